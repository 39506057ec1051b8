/*
 * Prints the version string 2.1.7 to standard output when run.
 */
package air.air.A168Bet.A111;

public class GetVersionCode
{
	public static void main(String args[])
	{
		System.out.println("2.1.7");
	}
}
