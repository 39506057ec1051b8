package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.content.Intent;
import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

/**
 * Returns a Boolean read from the snapshot captured at init, so it shows the charging state at
 * that moment.
 */
public class IsChargingFunction implements FREFunction
{
	public IsChargingFunction()
	{
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject as3IsCharging = null;

		// Cast to the native FREContext
		DroidBatteryExtensionContext bec = ((DroidBatteryExtensionContext) context);

		// The Intent holding the battery data captured at init.
		Intent batteryIntent = bec.batteryIntent;

		// Get the battery status and check if the device is charging or not.
		int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

		// A full battery counts as charging. A missing status (-1) gives false.
		boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);

		try
		{
			// Create the Object and return the value...
			as3IsCharging = FREObject.newObject(isCharging);
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}

		return as3IsCharging;
	}

}
