/*
 * Supplies the only cursor the renewal procedure uses: a lookup of one Clientes row by CliCod.
 * setParameters binds the client code before execution. getResults copies the seven columns, in
 * SELECT order, into the one-element arrays that the procedure's initialize registered.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class renovacaotombowebservice__default  extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	@Override
	public Cursor[] getCursors( )
	{
		return new Cursor[] {
		new ForEachCursor("P00072", "SELECT [CliCod], [CliUrlAplicacao], [CliValHost], [CliValBaseUrl], [CliValPorta], [CliTipAplicacao], [CliQtdUsuariosLiberados] FROM [Clientes] WHERE [CliCod] = ? ORDER BY [CliCod] ",false, 16, false, this,1,0,true )
		};
	}

	@Override
	public void getResults( int cursor ,
								IFieldGetter rslt ,
								Object[] buf )
 throws SQLException
	{
		switch ( cursor )
		{
			// Column i goes to buf[i-1][0]; the length arguments 200, 100, 100 and 1 belong to the
			// URL, host, base URL and type columns.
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

	@Override
	public void setParameters( int cursor ,
								IFieldSetter stmt ,
								Object[] parms )
 throws SQLException
	{
		switch ( cursor )
		{
			case 0 :
			// parms[0] is the Integer built from the client code in privateExecute, and it fills
			// the single placeholder.
			stmt.setInt(1, ((Number) parms[0]).intValue());
			return;
		}
	}

}
