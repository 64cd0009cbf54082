// Stand-in for the generated code's runtime: records that a reorganization step failed.
package com.genexus.util;

public class ReorgSubmitThreadPool
{
	public static boolean anError;

	public static void setAnError()
	{
		anError = true;
	}
}
