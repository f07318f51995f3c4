/*
 * Lists each difficulty name with the best score stored under its index as the key; a level never
 * played shows 0.
 */
package com.minodex.crazycolours;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class HighScore extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] levels = getResources().getStringArray(R.array.difficulty);
		String text = "";
		for (int i = 0; i < levels.length; i++) {
			// The key "" + i turns index 1 into "1", the same string GameBoard stores under.
			text += levels[i] + ": " + MainActivity.getSharedPreferences().getInt("" + i, 0) + "\n";
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
