/*
 * Reports how the device is being charged as one of the BatteryState labels, read from the battery
 * snapshot stored on the context. The plug type is read only while the status is charging or full,
 * so a discharging device reads as unknown whatever it is plugged into.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.content.Intent;
import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.BatteryState;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

public class GetBatteryChargingTypeFunction implements FREFunction {
   public FREObject call(FREContext context, FREObject[] args) {
      FREObject result = null;
      String chargingMethod = BatteryState.UNKNOWN;
      int status = -1;
      int chargePlug = -1;

      final DroidBatteryExtensionContext bec = (DroidBatteryExtensionContext) context;
      Intent batteryIntent = bec.batteryIntent;

      status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

      boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
            || status == BatteryManager.BATTERY_STATUS_FULL;

      // Example: status CHARGING with plug USB gives USB_CHARGE; status DISCHARGING leaves
      // chargePlug at -1, which matches neither constant, so the result stays UNKNOWN.
      if (isCharging) {
         chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
      }

      boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
      boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

      // Any other plug value, such as wireless, also falls through to UNKNOWN.
      if (usbCharge) {
         chargingMethod = BatteryState.USB_CHARGE;
      } else if (acCharge) {
         chargingMethod = BatteryState.AC_CHARGE;
      }

      // If the object cannot be created on this thread, the stack trace is printed and null is
      // returned.
      try {
         result = FREObject.newObject(chargingMethod);
      } catch (FREWrongThreadException e) {
         e.printStackTrace();
      }

      return result;
   }
}
