package com.dalvera.mobile.android.extensions.batterymanager;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
