package com.minodex.crazycolours;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
