/*
 * Defines the query cursor P00002 that inventario_level_detail_grid1 runs. It selects the date,
 * status and tombo number of every Inventario row with a given AceData, with no row limit. It
 * binds the date as its one parameter and copies each fetched row into three one-element buffers.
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

final  class inventario_level_detail_grid1__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
 public Cursor[] getCursors( )
 {
  return new Cursor[] {
   new ForEachCursor("P00002", "SELECT [AceData], [AceIndStatus], [AceNroTombo] FROM [Inventario] WHERE [AceData] = ? ORDER BY [AceData] ",false, 16, false, this,100,0,false )
  };
 }

 public void getResults( int cursor ,
                         IFieldGetter rslt ,
                         Object[] buf )
                         throws SQLException
 {
  switch ( cursor )
  {
        // Buffer order is date, then status byte, then tombo int, matching both the SELECT list
        // and the arrays registered in the procedure's initialize.
        case 0 :
             ((Date[]) buf[0])[0] = rslt.getGXDate(1);
             ((byte[]) buf[1])[0] = rslt.getByte(2);
             ((int[]) buf[2])[0] = rslt.getInt(3);
       return;
 }
 }

 public void setParameters( int cursor ,
                            IFieldSetter stmt ,
                            Object[] parms )
                            throws SQLException
 {
  switch ( cursor )
  {
        case 0 :
             stmt.setDate(1, (Date)parms[0]);
       return;
 }
 }

}
