// Stand-in for the generated code's runtime: what a data-store helper gives its provider.
package com.genexus.db;

import java.sql.SQLException;

public interface ILocalDataStoreHelper
{
	Cursor[] getCursors();

	void getResults(int cursor, IFieldGetter rslt, Object[] buf) throws SQLException;

	void setParameters(int cursor, IFieldSetter stmt, Object[] parms) throws SQLException;
}
