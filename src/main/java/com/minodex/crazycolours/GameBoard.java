package com.minodex.crazycolours;

import android.app.Activity;

public class GameBoard extends Activity {
}
