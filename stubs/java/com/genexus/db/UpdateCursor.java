// Stand-in for the generated code's runtime: an INSERT, UPDATE or DELETE.
package com.genexus.db;

public class UpdateCursor extends Cursor
{
	public UpdateCursor(String name, String sql, int a)
	{
		super(name, sql);
	}
}
