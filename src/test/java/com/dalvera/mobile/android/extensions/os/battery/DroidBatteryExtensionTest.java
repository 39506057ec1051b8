/*
 * Drives the extension's functions by name under Robolectric, as the AIR runtime would: each test
 * posts a sticky battery broadcast with chosen extras, then calls initBatteryManagerExtension
 * before reading values. The tests pin down that getBatteryData returns a JSON snapshot taken at
 * init time, that destroy clears it, and how isSupported, isCharging and getBatteryChargingType
 * map the status and plugged extras.
 */
package com.dalvera.mobile.android.extensions.os.battery;

import static com.dalvera.mobile.android.extensions.os.battery.BatteryHostExample.sendBattery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BatteryManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DroidBatteryExtensionTest
{
	private static final int CHARGING = BatteryManager.BATTERY_STATUS_CHARGING;

	private FREContext context;
	private Map<String, FREFunction> functions;

	/**
	 * Runs before each test, so every test starts from a new extension and context on which no
	 * function has been called yet.
	 */
	@Before
	public void createContext()
	{
		DroidBatteryExtension extension = new DroidBatteryExtension();
		extension.initialize();
		context = BatteryHostExample.createContext(extension);
		functions = context.getFunctions();
	}

	/**
	 * Looks the function up by its registered name and calls it with no arguments; a name the
	 * context does not register makes this line throw NullPointerException.
	 */
	private FREObject call(String name)
	{
		return functions.get(name).call(context, new FREObject[0]);
	}

	/**
	 * getBatteryData hands back its snapshot as a JSON string, so parsing it lets the tests read
	 * each value by key.
	 */
	private JSONObject batteryData() throws Exception
	{
		return new JSONObject(call("getBatteryData").getAsString());
	}

	@Test
	public void getBatteryDataGivesTheSnapshotWithMinusOneForAMissingExtra() throws Exception
	{
		sendBattery("level=57 scale=100 voltage=4100");
		call("initBatteryManagerExtension");

		JSONObject data = batteryData();
		assertEquals(57, data.getInt("RAWLEVEL"));
		assertEquals(100, data.getInt("SCALE"));
		assertEquals(4100, data.getInt("VOLTAGE"));
		assertEquals(-1, data.getInt("TEMPERATURE"));
	}

	@Test
	public void snapshotStaysFixedUntilInitRunsAgain() throws Exception
	{
		sendBattery("level=57");
		call("initBatteryManagerExtension");
		// This broadcast replaces the sticky one, yet the read below still gives 57, because
		// getBatteryData reads the snapshot taken at the last init call.
		sendBattery("level=20");
		assertEquals(57, batteryData().getInt("RAWLEVEL"));

		call("initBatteryManagerExtension");
		assertEquals(20, batteryData().getInt("RAWLEVEL"));
	}

	@Test
	public void destroyClearsTheSnapshotUntilInitRunsAgain() throws Exception
	{
		sendBattery("level=57");
		call("initBatteryManagerExtension");
		call("destroy");
		// Once destroy has run there is no snapshot to read, so the call fails rather than
		// returning empty data.
		assertThrows(NullPointerException.class, () -> call("getBatteryData"));

		call("initBatteryManagerExtension");
		assertEquals(57, batteryData().getInt("RAWLEVEL"));
	}

	@Test
	public void isSupportedOnlyWithABatteryBroadcast()
	{
		// No broadcast has been sent yet in this test, so the sticky lookup finds nothing and the
		// result is false.
		assertFalse(call("isSupported").getAsBool());
		sendBattery("level=57");
		assertTrue(call("isSupported").getAsBool());
	}

	/**
	 * Sends the state and runs init before the call, so the function reads this state and not
	 * whatever an earlier step in the same test left behind.
	 */
	private FREObject callAfterInit(String name, String battery)
	{
		sendBattery(battery);
		call("initBatteryManagerExtension");
		return call(name);
	}

	@Test
	public void isChargingForChargingAndFullOnly()
	{
		assertTrue(callAfterInit("isCharging", "status=" + CHARGING).getAsBool());
		assertTrue(callAfterInit("isCharging", "status=" + BatteryManager.BATTERY_STATUS_FULL).getAsBool());
		assertFalse(callAfterInit("isCharging", "status=" + BatteryManager.BATTERY_STATUS_DISCHARGING).getAsBool());
		// With no status extra at all the result is false, the same as for discharging.
		assertFalse(callAfterInit("isCharging", "level=57").getAsBool());
	}

	@Test
	public void chargingTypeNamesUsbAndAcOnlyWhileCharging()
	{
		String plugged = " plugged=";
		assertEquals(BatteryState.USB_CHARGE, callAfterInit("getBatteryChargingType",
				"status=" + CHARGING + plugged + BatteryManager.BATTERY_PLUGGED_USB).getAsString());
		assertEquals(BatteryState.AC_CHARGE, callAfterInit("getBatteryChargingType",
				"status=" + CHARGING + plugged + BatteryManager.BATTERY_PLUGGED_AC).getAsString());
		// Wireless charging maps to UNKNOWN; among these cases only USB and AC get their own
		// names.
		assertEquals(BatteryState.UNKNOWN, callAfterInit("getBatteryChargingType",
				"status=" + CHARGING + plugged + BatteryManager.BATTERY_PLUGGED_WIRELESS).getAsString());
		// AC is plugged but the status is discharging, and the result is still UNKNOWN, so the
		// plugged value names a type only while charging.
		assertEquals(BatteryState.UNKNOWN, callAfterInit("getBatteryChargingType",
				"status=" + BatteryManager.BATTERY_STATUS_DISCHARGING + plugged + BatteryManager.BATTERY_PLUGGED_AC).getAsString());
	}
}
