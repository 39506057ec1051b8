/*
 * Holds the battery snapshot that the extension's functions share, and maps the names the caller
 * invokes to their handlers. Init stores the snapshot in batteryIntent, the getters read from it,
 * and destroy clears it.
 */
package com.dalvera.mobile.android.extensions.os.battery;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.BatteryManagerDisposeFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.GetBatteryDataFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.InitBatteryManagerExtensionFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.IsBatteryManagerSupportedFunction;

import java.util.HashMap;
import java.util.Map;

public class DroidBatteryExtensionContext extends FREContext {
   /**
    * Null until initBatteryManagerExtension runs, and null again after dispose; readers call
    * getIntExtra on it directly, so they throw while it is null.
    */
   public Intent batteryIntent;

   @Override
   public void dispose() {
      batteryIntent = null;
   }

   @Override
   public Map<String, FREFunction> getFunctions() {
      // A new map holding new handler instances is built on each call, keyed by the names the
      // caller invokes.
      Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

      functionMap.put("getBatteryData", new GetBatteryDataFunction());
      functionMap.put("initBatteryManagerExtension", new InitBatteryManagerExtensionFunction());
      functionMap.put("isSupported", new IsBatteryManagerSupportedFunction());
      functionMap.put("destroy", new BatteryManagerDisposeFunction());

      return functionMap;
   }
}
