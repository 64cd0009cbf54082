/*
 * Holds the two statements of the device procedure: cursor 0 deletes all rows of
 * DispositivosMoveis and cursor 1 inserts one row. setParameters binds only cursor 1, and
 * getResults does nothing because neither statement returns rows.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.UpdateCursor;

import java.sql.SQLException;

@SuppressWarnings("unchecked")
final  class notificationsregistrationhandler__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
	public Cursor[] getCursors( )
	{
			return new Cursor[] 
		{ 
			new UpdateCursor("P00082", "DELETE FROM [DispositivosMoveis] ", 16)
			, new UpdateCursor("P00083", "INSERT INTO [DispositivosMoveis]([DeviceId], [DeviceType], [DeviceToken], [DeviceName]) VALUES(?, ?, ?, ?)", 16)
		};
	}

public void getResults( int cursor ,
                        IFieldGetter rslt ,
                        Object[] buf) throws SQLException
{
}

public void setParameters( int cursor ,
                           IFieldSetter stmt ,
                           Object[] parms) throws SQLException
{
switch ( cursor )
{
	case 1 :
		// Binds id, type, token and name in column order, with 128, 255 and 128 as the string
		// length limits.
		stmt.setString(1, (String)parms[0], 128);
		stmt.setByte(2, ((Number) parms[1]).byteValue());
		stmt.setString(3, (String)parms[2], 255);
		stmt.setString(4, (String)parms[3], 128);
		break;
}
}

}
