/*
 * Exposes the battery functions to ActionScript by name and holds the battery-status Intent they
 * share. initBatteryManagerExtension fills batteryIntent from the sticky battery broadcast, the
 * getters read that stored snapshot, and destroy clears it. Init must therefore run before any
 * getter, and again after destroy.
 */
package com.dalvera.mobile.android.extensions.os.battery;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.BatteryManagerDisposeFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.GetBatteryChargingTypeFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.GetBatteryDataFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.InitBatteryManagerExtensionFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.IsBatteryManagerSupportedFunction;
import com.dalvera.mobile.android.extensions.os.battery.functions.IsChargingFunction;

import java.util.HashMap;
import java.util.Map;

public class DroidBatteryExtensionContext extends FREContext
{
	// Intent which holds the Battery info
	public Intent batteryIntent;

	@Override
	public void dispose()
	{
		// Once the Intent is dropped, the getters have no data to read until
		// initBatteryManagerExtension stores a new one.
		this.batteryIntent = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// Create a Map instance which will store the functions available to
		// Flash.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

		// Each key is the name the ActionScript side passes when it calls the function.
		functionMap.put("getBatteryData", new GetBatteryDataFunction());

		// This registers the context's initialize function with Flash.
		functionMap.put("initBatteryManagerExtension", new InitBatteryManagerExtensionFunction());

		functionMap.put("isSupported", new IsBatteryManagerSupportedFunction());

		functionMap.put("destroy", new BatteryManagerDisposeFunction());

		functionMap.put("isCharging", new IsChargingFunction());

		functionMap.put("getBatteryChargingType", new GetBatteryChargingTypeFunction());

		// Each call builds a new map filled with new function instances.
		return functionMap;
	}
}
