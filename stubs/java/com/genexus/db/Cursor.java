// Stand-in for the generated code's runtime: one SQL statement of a data-store helper.
package com.genexus.db;

public class Cursor
{
	final String name;
	final String sql;

	protected Cursor(String name, String sql)
	{
		this.name = name;
		this.sql = sql;
	}
}
