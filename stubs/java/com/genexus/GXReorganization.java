// Stand-in for the generated code's runtime: reorganization messages.
package com.genexus;

import java.util.ArrayList;
import java.util.List;

public class GXReorganization
{
	/** What the last reorganizations reported, for the host to show. */
	public static final List<String> messages = new ArrayList<>();

	public static void addMsg(String message)
	{
		messages.add(message);
	}

	/** This runtime never only counts records: the tables are always reorganized. */
	public static boolean getRecordCount()
	{
		return false;
	}
}
