package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.content.Intent;
import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.BatteryState;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

/**
 * Returns a BatteryState string: USB_CHARGE, AC_CHARGE or UNKNOWN, taken from the snapshot
 * captured at init.
 */
public class GetBatteryChargingTypeFunction implements FREFunction
{
	public GetBatteryChargingTypeFunction()
	{
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject as3ChargeMethod = null;

		String chargeMethod = BatteryState.UNKNOWN;
		// -1 matches no plug constant, so a device that is not charging ends up as UNKNOWN.
		int chargePlug = -1;

		// Cast to the native FREContext
		DroidBatteryExtensionContext bec = ((DroidBatteryExtensionContext) context);

		// The Intent holding the battery data captured at init.
		Intent batteryIntent = bec.batteryIntent;

		// Get the battery status and check if the device is charging or not.
		int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

		// A full battery that is still plugged in counts as charging.
		boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);

		if (isCharging == true)
		{
			// When charging, determine whether this is USB or AC charging.

			// How are we charging?
			chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
		}

		// Wireless or other plug types match neither check, so they stay UNKNOWN.
		boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;

		boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

		// Determine our charging type
		if (usbCharge == true)
			chargeMethod = BatteryState.USB_CHARGE;
		else if (acCharge == true)
			chargeMethod = BatteryState.AC_CHARGE;

		try
		{
			// Create the Object and return the value...
			as3ChargeMethod = FREObject.newObject(chargeMethod);
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}

		// Null if the object could not be created on this thread.
		return as3ChargeMethod;
	}
}
