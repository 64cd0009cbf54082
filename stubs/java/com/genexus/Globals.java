// Stand-in for the generated code's runtime: the per-context globals (SOAP error text).
package com.genexus;

public class Globals
{
	public String sSOAPErrMsg = "";

	public String getSoapErrMsg()
	{
		return sSOAPErrMsg;
	}
}
