// Stand-in for the generated code's runtime: reads the columns of the current row (1-based).
package com.genexus.db;

import java.sql.SQLException;
import java.util.Date;

public interface IFieldGetter
{
	int getInt(int column) throws SQLException;

	short getShort(int column) throws SQLException;

	byte getByte(int column) throws SQLException;

	String getString(int column, int length) throws SQLException;

	Date getGXDate(int column) throws SQLException;
}
