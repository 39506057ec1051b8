/*
 * String labels for how the battery is charging, returned by the charging-type function.
 */
package com.dalvera.mobile.android.extensions.os.battery;

public class BatteryState {
   public static String UNKNOWN = "BATTERY_PLUGGED_UNKNOWN";
   public static String USB_CHARGE = "BATTERY_PLUGGED_USB";
   public static String AC_CHARGE = "BATTERY_PLUGGED_AC";
}
