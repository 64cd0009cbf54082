// Stand-in for the generated code's runtime: a SELECT read row by row.
package com.genexus.db;

public class ForEachCursor extends Cursor
{
	public ForEachCursor(String name, String sql, boolean a, int b, boolean c, DataStoreHelperBase helper, int fetchSize, int d, boolean singleRow)
	{
		super(name, sql);
	}
}
