// Stand-in for the generated code's runtime: binds statement parameters (1-based).
package com.genexus.db;

import java.sql.SQLException;
import java.util.Date;

public interface IFieldSetter
{
	void setInt(int index, int value) throws SQLException;

	void setShort(int index, short value) throws SQLException;

	void setByte(int index, byte value) throws SQLException;

	void setString(int index, String value, int length) throws SQLException;

	void setDate(int index, Date value) throws SQLException;
}
