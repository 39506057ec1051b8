/*
 * Returns a boolean telling whether the stored battery snapshot shows the device charging, with a
 * full battery counted as charging.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.content.Intent;
import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

public class IsChargingFunction implements FREFunction {

   public FREObject call(FREContext context, FREObject[] args) {
      FREObject result = null;

      final DroidBatteryExtensionContext bec = (DroidBatteryExtensionContext) context;
      Intent batteryIntent = bec.batteryIntent;

      // A missing status reads as -1 and so gives false, as do discharging and not-charging; the
      // snapshot must exist, because getIntExtra is called on it directly.
      int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
            || status == BatteryManager.BATTERY_STATUS_FULL;

      // A wrong-thread failure prints its trace and leaves the result null.
      try {
         result = FREObject.newObject(isCharging);
      } catch (FREWrongThreadException e) {
         e.printStackTrace();
      }

      return result;
   }

}
