package com.minodex.crazycolours;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	Intent clickAndGetStarted(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchShowsMenuRatingAndStickee() {
		assertTrue(dialog().isShowing());
		assertTrue(ShadowLog.getLogsForTag("MobileCore").get(0).msg.contains("MainActivity"));
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.minodex.crazycolours", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void startPicksDifficulty() {
		assertNull(clickAndGetStarted(R.id.start_button));
		assertEquals(activity.getString(R.string.start_title), shadowOf(dialog()).getTitle());
		shadowOf(dialog()).clickOnItem(2);
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameBoard.class.getName(), game.getComponent().getClassName());
		assertEquals("2", game.getStringExtra("difficulty"));
	}

	@Test
	public void menuOpensHighScoreAndAbout() {
		assertEquals(HighScore.class.getName(), clickAndGetStarted(R.id.score_button).getComponent().getClassName());
		assertEquals(About.class.getName(), clickAndGetStarted(R.id.about_button).getComponent().getClassName());
	}
}
