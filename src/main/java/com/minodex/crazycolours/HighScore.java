package com.minodex.crazycolours;

import android.app.Activity;

public class HighScore extends Activity {
}
