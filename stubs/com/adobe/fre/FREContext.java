// Stand-in for the AIR runtime's Java API, which only the runtime itself ships: a context that
// the runtime creates through the extension, and whose functions it calls by name.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext
{
	private Activity activity;

	/**
	 * The host's part: the runtime hands each context the activity it runs in.
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
