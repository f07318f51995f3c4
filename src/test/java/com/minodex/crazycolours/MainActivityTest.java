/*
 * Robolectric tests that drive the main menu, the difficulty dialog, the game and the score and
 * about screens through helpers that click views and read the resulting screens.
 */
package com.minodex.crazycolours;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Set up again for each test instance, so every test starts on a freshly launched menu.
	 */
	MainActivity main = Robolectric.setupActivity(MainActivity.class);

	AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	String started(int id) {
		main.findViewById(id).performClick();
		// Returns the class name of the activity that the click launched.
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	String text(Class<? extends Activity> screen) {
		return ((TextView) shadowOf(Robolectric.setupActivity(screen)).getContentView()).getText().toString();
	}

	GameBoard play(int rightTaps) {
		GameBoard game = Robolectric.buildActivity(GameBoard.class, new Intent().putExtra("difficulty", "1")).setup().get();
		for (int i = 0; i < rightTaps; i++) {
			game.findViewById(game.painted).performClick();
		}
		// With four buttons, (painted + 1) % 4 is always a wrong one (painted 3 taps 0), which
		// ends the game.
		game.findViewById((game.painted + 1) % 4).performClick();
		return game;
	}

	@Test
	public void launchShowsMenuRatingAndStickee() {
		// The MobileCore stub logs each stickee shown, naming the activity.
		assertTrue(ShadowLog.getLogsForTag("MobileCore").get(0).msg.contains("MainActivity"));
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		main.onDestroy();
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		assertEquals("market://details?id=com.minodex.crazycolours", shadowOf(main).getNextStartedActivity().getDataString());
		// The test expects exactly one more stickee log once the queued main-looper tasks have
		// run.
		assertEquals(2, ShadowLog.getLogsForTag("MobileCore").size());
	}

	@Test
	public void startPicksDifficulty() {
		main.findViewById(R.id.start_button).performClick();
		assertEquals(main.getString(R.string.start_title), shadowOf(dialog()).getTitle());
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("difficulty"));
	}

	@Test
	public void menuOpensHighScoreAndAbout() {
		assertEquals(HighScore.class.getName(), started(R.id.score_button));
		assertEquals(About.class.getName(), started(R.id.about_button));
	}

	@Test
	public void gameKeepsBestScore() {
		GameBoard game = play(2);
		assertEquals("Score: 2", game.getTitle());
		assertTrue(game.isFinishing());
		// A score of 1 is below the stored 2, so the best stays 2.
		play(1);
		assertEquals(2, MainActivity.getSharedPreferences().getInt("1", 0));
	}

	@Test
	public void highScoreShowsBest() {
		play(3);
		// Level "1" is expected to be listed as Medium.
		assertTrue(text(HighScore.class).contains("Medium: 3"));
	}

	@Test
	public void aboutShowsText() {
		assertEquals(main.getString(R.string.about_text), text(About.class));
	}
}
