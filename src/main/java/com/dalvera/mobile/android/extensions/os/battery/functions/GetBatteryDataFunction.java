/*
 * Reads level, scale, voltage and temperature from the battery Intent stored by
 * initBatteryManagerExtension and returns them to ActionScript as a JSON string. The values come
 * from the snapshot taken at init, not from live readings.
 */
package com.dalvera.mobile.android.extensions.os.battery.functions;

import android.content.Intent;
import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dalvera.mobile.android.extensions.os.battery.DroidBatteryExtensionContext;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBatteryDataFunction implements FREFunction
{
	public GetBatteryDataFunction()
	{
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject as3BatteryData = null;

		// Cast to the native FREContext
		DroidBatteryExtensionContext bec = ((DroidBatteryExtensionContext) context);

		// The Intent holding the battery data captured at init.
		Intent batteryIntent = bec.batteryIntent;

		// Get Battery Data...
		int rawlevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		// Scale is read into a double while the other values stay ints.
		double scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
		// Any extra missing from the Intent yields -1, which goes into the JSON unchanged.
		int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);

		JSONObject theData = null;
		
		// Pack the data as a JSON string for Flash.
		try
		{
			theData = new JSONObject();
			theData.put("RAWLEVEL", rawlevel);
			theData.put("SCALE", scale);
			theData.put("VOLTAGE", voltage);
			theData.put("TEMPERATURE", temperature);
			
			// String.valueOf turns the JSONObject into its JSON text, which is what ActionScript
			// receives.
			as3BatteryData = FREObject.newObject(String.valueOf(theData));
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// If either exception was caught, as3BatteryData is still null, so ActionScript receives
		// null.
		return as3BatteryData;
	}
}
