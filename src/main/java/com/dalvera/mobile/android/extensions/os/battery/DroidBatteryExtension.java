/*
 * Entry point the AIR runtime uses for this native extension: it logs each lifecycle call under
 * this class's name and hands out battery contexts.
 */
package com.dalvera.mobile.android.extensions.os.battery;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DroidBatteryExtension implements FREExtension
{
	@Override
	public FREContext createContext(String contextType)
	{
		Log.v(DroidBatteryExtension.class.getName(), "CREATE");

		// contextType is ignored, so every call gets a new context.
		return new DroidBatteryExtensionContext();
	}

	@Override
	public void dispose()
	{
		Log.v(DroidBatteryExtension.class.getName(), "DISPOSE");
	}

	@Override
	public void initialize()
	{
		Log.v(DroidBatteryExtension.class.getName(), "INIT");
	}
}
