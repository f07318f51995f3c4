/*
 * Runs a colour game in which a word names one colour but is painted in another, and the player
 * must tap the button for the paint colour. onCreate reads the difficulty extra, adds one button
 * for each colour in play, and shows the first word. Each right tap raises the score and draws a
 * new word. A wrong tap stores the score if it beats the best for that level, then closes the
 * screen.
 */
package com.minodex.crazycolours;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cengalabs.flatui.views.FlatButton;

import java.util.Random;

public class GameBoard extends Activity implements View.OnClickListener {
	static final String[] NAMES = {"Red", "Green", "Blue", "Black", "Purple"};
	static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.BLACK, Color.MAGENTA};
	private Random random = new Random();
	private String level;
	private TextView word;
	private int colours, score;
	/**
	 * Index into COLOURS of the current paint; onClick compares button ids with it, and the test
	 * reads it to find the right button.
	 */
	int painted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		level = getIntent().getStringExtra("difficulty");
		// Three colours on Easy, one more for each level above
		colours = 3 + Integer.parseInt(level);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		word = new TextView(this);
		word.setTextSize(48);
		layout.addView(word);
		for (int i = 0; i < colours; i++) {
			FlatButton button = new FlatButton(this);
			button.setText(NAMES[i]);
			// The id equals the colour's index, which is what lets onClick match a tap against
			// painted.
			button.setId(i);
			button.setOnClickListener(this);
			layout.addView(button);
		}
		setContentView(layout);
		nextWord();
	}

	// Show a random colour word painted in a random colour
	private void nextWord() {
		painted = random.nextInt(colours);
		// The word is drawn separately from the paint, so it may or may not match the paint
		// colour.
		word.setText(NAMES[random.nextInt(colours)]);
		word.setTextColor(COLOURS[painted]);
		setTitle("Score: " + score);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == painted) {
			score++;
			nextWord();
			return;
		}
		// Keep the best score of each level
		if (score > MainActivity.getSharedPreferences().getInt(level, 0)) {
			// The level string ("0", "1", ...) is the preference key that HighScore reads back.
			MainActivity.getSharedPreferencesEditor().putInt(level, score).commit();
		}
		Toast.makeText(this, "Game over! Score: " + score, Toast.LENGTH_SHORT).show();
		finish();
	}
}
