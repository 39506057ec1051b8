// Stand-in for the AIR runtime's Java API, which only the runtime itself ships: the runtime loads
// the extension through this interface. Only the members this project calls are here.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
