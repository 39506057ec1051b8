/*
 * Handles the ActionScript destroy call by clearing the context's stored battery Intent through
 * its dispose method, then returns null.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

public class BatteryManagerDisposeFunction implements FREFunction
{
	public BatteryManagerDisposeFunction()
	{
	}

	/**
	 * Assumes the context is a DroidBatteryExtensionContext; args are ignored.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		// Cast to the native FREContext
		DroidBatteryExtensionContext bec = ((DroidBatteryExtensionContext) context);

		// Finalize.
		bec.dispose();

		return null;
	}
}
