/*
 * Handles the "destroy" call by running the context's dispose, which drops the stored battery
 * snapshot; it always returns null, so the caller gets no value.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

public class BatteryManagerDisposeFunction implements FREFunction {
   public FREObject call(FREContext context, FREObject[] args) {
      final DroidBatteryExtensionContext bec = (DroidBatteryExtensionContext) context;
      bec.dispose();
      return null;
   }
}
