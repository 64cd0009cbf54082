/*
 * Defines the one unfiltered query behind the inventory list grid. It reads status, date and
 * number from every Inventario row, ordered by date, and copies them into the caller's one-element
 * buffers in that order. The statement has no placeholders, so setParameters binds nothing.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;
import java.util.Date;

final class listainventarios_level_detail_grid1__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	@Override
	public Cursor[] getCursors( )
	{
		return new Cursor[] {
         new ForEachCursor("P00002", "SELECT [AceIndStatus], [AceData], [AceNroTombo] FROM [Inventario] ORDER BY [AceData] ",false, 16, false, this,100,0,false )
       };
	}

	@Override
	public void getResults( int cursor ,
			IFieldGetter rslt ,
			Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			// Slot order (status, date, number) follows the select list and must match the buffer
			// array passed to the data store in the grid procedure.
			case 0 :
				((byte[]) buf[0])[0] = rslt.getByte(1);
				((Date[]) buf[1])[0] = rslt.getGXDate(2);
				((int[]) buf[2])[0] = rslt.getInt(3);
				return;
		}
	}

	@Override
	public void setParameters( int cursor ,
			IFieldSetter stmt ,
			Object[] parms ) throws SQLException
	{
	}

}
