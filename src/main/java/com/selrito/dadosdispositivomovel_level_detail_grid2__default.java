/*
 * Defines cursor 0 for the device grid procedure, an unfiltered read of DispositivosMoveis ordered
 * by DeviceId. That ordering is what lets the caller group consecutive rows that share an id.
 * getResults maps each fetched row into the caller's buffers.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class dadosdispositivomovel_level_detail_grid2__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	public Cursor[] getCursors( )
	{
		return new Cursor[] {
		new ForEachCursor("P00002", "SELECT [DeviceId], [DeviceToken], [DeviceType], [DeviceName] FROM [DispositivosMoveis] ORDER BY [DeviceId] ", false, 16, false, this,100, 0 , false)
		};
	}

	public void getResults( int cursor ,
	                        IFieldGetter rslt ,
	                        Object[] buf ) throws SQLException
	{
		switch ( cursor )
		{
			// Columns land in buf[0] to buf[3] in select order. Id and name are read up to 128
			// characters, token up to 255, and type as a byte.
			case 0 :
				((String[]) buf[0])[0] = rslt.getString(1, 128);
				((String[]) buf[1])[0] = rslt.getString(2, 255);
				((byte[]) buf[2])[0] = rslt.getByte(3);
				((String[]) buf[3])[0] = rslt.getString(4, 128);
				return;
		}
	}

	/**
	 * Left empty because the query has no ? placeholders to bind.
	 */
	public void setParameters( int cursor ,
	                           IFieldSetter stmt ,
	                           Object[] parms ) throws SQLException
	{
	}

}
