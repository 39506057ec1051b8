package com.dalvera.mobile.android.extensions.os.battery;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Example host: does the AIR runtime's part under Robolectric, which stands in for the device.
 * The test phase does not run it on its own; the README gives the command that starts it.
 * -Dbattery: BatteryManager extras as name=value pairs, sent as the sticky battery broadcast
 * (none is sent when it is empty). -Dcalls: the function names to call, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryHostExample
{
	/**
	 * Sends a battery state such as "level=57 scale=100" as the sticky ACTION_BATTERY_CHANGED
	 * broadcast, each value an int extra.
	 */
	public static void sendBattery(String state)
	{
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		for (String pair : state.trim().split("\\s+"))
		{
			String[] nameValue = pair.split("=", 2);
			battery.putExtra(nameValue[0], Integer.parseInt(nameValue[1]));
		}
		RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
	}

	/**
	 * Creates a context through the extension, as the runtime does, and hands it an activity.
	 */
	public static FREContext createContext(DroidBatteryExtension extension)
	{
		FREContext context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		return context;
	}

	@Test
	public void run()
	{
		String battery = System.getProperty("battery", "");
		if (!battery.trim().isEmpty())
		{
			sendBattery(battery);
		}

		DroidBatteryExtension extension = new DroidBatteryExtension();
		extension.initialize();
		FREContext context = createContext(extension);
		Map<String, FREFunction> functions = context.getFunctions();

		for (String name : System.getProperty("calls", "").trim().split("\\s+"))
		{
			FREFunction function = functions.get(name);
			String shown;
			if (function == null)
			{
				shown = "no such function";
			}
			else
			{
				try
				{
					shown = show(function.call(context, new FREObject[0]));
				}
				catch (RuntimeException e)
				{
					shown = e.getClass().getName();
				}
			}
			System.out.println(name + " -> " + shown);
		}

		context.dispose();
		extension.dispose();
	}

	private static String show(FREObject result)
	{
		if (result == null)
		{
			return "null";
		}
		try
		{
			return result.getAsString();
		}
		catch (ClassCastException notString)
		{
			return String.valueOf(result.getAsBool());
		}
	}
}
