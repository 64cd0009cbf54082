/*
 * Supplies the SQL and column mapping for cursor 0 of the client-authentication procedure, a
 * single-row lookup in Clientes by CliCod. setParameters binds the code before the query runs, and
 * getResults copies each fetched row into the caller's one-element arrays.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class autenticaoperadorparainventariowebservice__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	public Cursor[] getCursors( )
	{
		return new Cursor[] {
		new ForEachCursor("P000K2", "SELECT [CliCod], [CliUrlAplicacao], [CliValHost], [CliValBaseUrl], [CliValPorta], [CliTipAplicacao], [CliQtdUsuariosLiberados] FROM [Clientes] WHERE [CliCod] = ? ORDER BY [CliCod] ", false, 16, false, this,1, 0 , true)
		};
	}

	public void getResults( int cursor ,
	                        IFieldGetter rslt ,
	                        Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			// Columns 1 to 7 go to buf[0] to buf[6] in select order. Strings are read with lengths
			// 200, 100, 100 and 1; the last is the application type that the procedure compares
			// with "J".
			case 0 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				((String[]) buf[1])[0] = rslt.getString(2, 200);
				((String[]) buf[2])[0] = rslt.getString(3, 100);
				((String[]) buf[3])[0] = rslt.getString(4, 100);
				((int[]) buf[4])[0] = rslt.getInt(5);
				((String[]) buf[5])[0] = rslt.getString(6, 1);
				((int[]) buf[6])[0] = rslt.getInt(7);
				return;
		}
	}

	public void setParameters( int cursor ,
	                           IFieldSetter stmt ,
	                           Object[] parms ) throws SQLException
	{
		switch ( cursor )
		{
			case 0 :
				// parms[0] arrives boxed and fills the single ? placeholder; any other cursor
				// number is ignored.
				stmt.setInt(1, ((Number) parms[0]).intValue());
				return;
		}
	}

}
