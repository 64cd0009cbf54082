/*
 * Supplies the unfiltered Usuario query for retornadadosusuariologado and copies each row's four
 * columns into that procedure's buffers.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class retornadadosusuariologado__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	public Cursor[] getCursors( )
	{
		// There is no WHERE clause, so setParameters binds nothing, and ordering by UsuCod decides
		// which row the caller sees first.
		return new Cursor[] {
				new ForEachCursor("P000F2", "SELECT [UsuCod], [UsuNroUnidade], [UsuTipLeitor], [CliCod] FROM [Usuario] ORDER BY [UsuCod] ",false, 16, false, this,100,0,false )
		   };
	}

	public void getResults( int cursor ,
							IFieldGetter rslt ,
							Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			// The buf order follows initialize in the caller: user code (up to 14 characters),
			// unit number, reader type (up to 3 characters), client code.
			case 0 :
				((String[]) buf[0])[0] = rslt.getString(1, 14);
				((short[]) buf[1])[0] = rslt.getShort(2);
				((String[]) buf[2])[0] = rslt.getString(3, 3);
				((int[]) buf[3])[0] = rslt.getInt(4);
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
				return;
	}
	}

}
