/*
 * Packs the stored snapshot's level, scale, voltage and temperature into a JSON string for the
 * caller. The values are raw readings and no percentage is worked out here: a level of 45 on a
 * scale of 100 means 45 percent, which the caller must compute.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.content.Intent;
import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBatteryDataFunction implements FREFunction {
   public FREObject call(FREContext context, FREObject[] args) {
      FREObject result = null;

      final DroidBatteryExtensionContext bec = (DroidBatteryExtensionContext) context;
      Intent batteryIntent = bec.batteryIntent;

      // Each extra missing from the snapshot reads as -1, and that value goes into the JSON
      // unchanged.
      int rawlevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      // scale is held as a double, so it is put into the JSON through the double overload.
      double scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
      int temp = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);

      JSONObject obj = null;

      try {
         obj = new JSONObject();
         obj.put("RAWLEVEL", rawlevel);
         obj.put("SCALE", scale);
         obj.put("VOLTAGE", voltage);
         obj.put("TEMPERATURE", temp);

         // On either exception the trace is printed and null is returned instead of a string.
         result = FREObject.newObject(String.valueOf(obj));

         obj = null;
      } catch (FREWrongThreadException e) {
         e.printStackTrace();
         obj = null;
      } catch (JSONException e) {
         e.printStackTrace();
         obj = null;
      }

      return result;
   }
}
