package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

/**
 * Returns a Boolean: true when the device has a battery broadcast to read, false when it has none.
 */
public class IsBatteryManagerSupportedFunction implements FREFunction
{
	public IsBatteryManagerSupportedFunction()
	{
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject as3Supported = null;

		// Cast to the native FREContext
		DroidBatteryExtensionContext bec = ((DroidBatteryExtensionContext) context);

		// A null receiver returns the sticky battery intent, or null when there is none.
		Activity activity = bec.getActivity();
		Intent batteryIntent = activity.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		try
		{
			// Create the Object and return the value...
			as3Supported = FREObject.newObject(batteryIntent != null);
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}

		return as3Supported;
	}
}
