// Stand-in for the AIR runtime's Java API, which only the runtime itself ships: a function that
// the runtime calls by the name its context registers.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
