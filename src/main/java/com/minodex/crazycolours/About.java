package com.minodex.crazycolours;

import android.app.Activity;

public class About extends Activity {
}
