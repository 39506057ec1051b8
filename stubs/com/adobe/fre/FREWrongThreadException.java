// Stand-in for the AIR runtime's Java API, which only the runtime itself ships: the runtime throws
// it when an FREObject is made off the thread that called the function.
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
