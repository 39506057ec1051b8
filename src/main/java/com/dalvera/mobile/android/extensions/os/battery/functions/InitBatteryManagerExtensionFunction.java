package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

public class InitBatteryManagerExtensionFunction implements FREFunction
{
	public InitBatteryManagerExtensionFunction()
	{

	}

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{

		// Cast to the native FREContext
		DroidBatteryExtensionContext bec = ((DroidBatteryExtensionContext) context);

		// Create and get the latest Battery Intent, which holds the current
		// battery data for the device.
		Activity activity = bec.getActivity();
		// A null receiver returns the sticky battery intent without registering, so nothing needs
		// unregistering. The data is a one-time snapshot, so call this again to refresh.
		bec.batteryIntent = activity.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		return null;
	}
}
