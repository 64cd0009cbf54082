/*
 * Defines the single query for exemplaresemprestadoswebservice. Cursor 0 selects one client row by
 * code: setParameters binds that code, and getResults copies the seven selected columns into the
 * one-element buffers in column order.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class exemplaresemprestadoswebservice__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	public Cursor[] getCursors( )
	{
		return new Cursor[]{
				new ForEachCursor("P00042", "SELECT [CliCod], [CliUrlAplicacao], [CliValHost], [CliValBaseUrl], [CliValPorta], [CliTipAplicacao], [CliQtdUsuariosLiberados] FROM [Clientes] WHERE [CliCod] = ? ORDER BY [CliCod] ",false, 16, false, this,1,0,true )
		};
	}

	public void getResults( int cursor ,
							IFieldGetter rslt ,
							Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			case 0 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				((String[]) buf[1])[0] = rslt.getString(2, 200);
				((String[]) buf[2])[0] = rslt.getString(3, 100);
				((String[]) buf[3])[0] = rslt.getString(4, 100);
				((int[]) buf[4])[0] = rslt.getInt(5);
				((String[]) buf[5])[0] = rslt.getString(6, 1);
				((int[]) buf[6])[0] = rslt.getInt(7);
				break;
		}
	}

	public void setParameters( int cursor ,
							   IFieldSetter stmt ,
							   Object[] parms ) throws SQLException
	{
		switch ( cursor )
		{
			case 0 :
				// parms[0] is the Integer that privateExecute passes to pr_default.execute(0,
				// ...).
				stmt.setInt(1, ((Number) parms[0]).intValue());
				break;
		}
	}

}
