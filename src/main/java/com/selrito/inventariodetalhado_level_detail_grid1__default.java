/*
 * Defines the single query behind the inventory-by-date grid. It selects date, number and status
 * from Inventario for one date, ordered by date, binds that date as its only parameter, and copies
 * each row's three columns into the caller's one-element buffers.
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

final class inventariodetalhado_level_detail_grid1__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	@Override
	public Cursor[] getCursors( )
	{
		return new Cursor[] {
         new ForEachCursor("P00002", "SELECT [AceData], [AceNroTombo], [AceIndStatus] FROM [Inventario] WHERE [AceData] = ? ORDER BY [AceData] ",false, 16, false, this,100,0,false )
       };
	}

	@Override
	public void getResults( int cursor ,
			IFieldGetter rslt ,
			Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			// Columns 1 to 3 go to buf slots 0 to 2 in select order, matching the buffer array
			// order built in initialize.
			case 0 :
				((Date[]) buf[0])[0] = rslt.getGXDate(1);
				((int[]) buf[1])[0] = rslt.getInt(2);
				((byte[]) buf[2])[0] = rslt.getByte(3);
				return;
		}
	}

	@Override
	public void setParameters( int cursor ,
			IFieldSetter stmt ,
			Object[] parms ) throws SQLException
	{
		switch ( cursor )
		{
			case 0 :
				// parms is the Object[] passed to pr_default.execute and holds only the filter date.
				stmt.setDate(1, (Date)parms[0]);
				return;
		}
	}

}
