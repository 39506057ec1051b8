/*
 * Captures the current battery state once and stores it on the context for the getter functions.
 * Later reads see this snapshot until init runs again, so callers must call it first and call it
 * again to refresh the values.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

public class InitBatteryManagerExtensionFunction implements FREFunction {
   public FREObject call(FREContext context, FREObject[] args) {
      final DroidBatteryExtensionContext bec = (DroidBatteryExtensionContext) context;
      Activity activity = bec.getActivity();

      // Sticky broadcast: a null receiver just returns the latest battery state
      IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
      // With no receiver registered there is nothing to unregister later; the result is null if no
      // battery broadcast has been sent yet.
      Intent batteryIntent = activity.getApplicationContext().registerReceiver(null, ifilter);
      bec.batteryIntent = batteryIntent;

      return null;
   }
}
