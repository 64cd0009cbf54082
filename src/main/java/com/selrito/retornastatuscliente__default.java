/*
 * Supplies the one query behind retornastatuscliente. It selects CliCod and the one-character
 * CliIndAtivo from Clientes for a given client code.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class retornastatuscliente__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	public Cursor[] getCursors( )
	{
		return new Cursor[] {
				new ForEachCursor("P000O2", "SELECT [CliCod], [CliIndAtivo] FROM [Clientes] WHERE [CliCod] = ? ORDER BY [CliCod] ",false, 16, false, this,1,0,true )
		   };
	}

	public void getResults( int cursor ,
							IFieldGetter rslt ,
							Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			// buf[0] receives the code and buf[1] the flag, matching the buffers registered in the
			// caller's initialize.
			case 0 :
				((int[]) buf[0])[0] = rslt.getInt(1);
				((String[]) buf[1])[0] = rslt.getString(2, 1);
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
				// The single parameter is the client code boxed in privateExecute.
				stmt.setInt(1, ((Number) parms[0]).intValue());
				return;
	}
	}

}
