/*
 * Describes the single query cursor P00002 for a DataStoreProvider. The query selects the date and
 * tombo number of at most one Inventario row with a given AceData. It binds that date as its only
 * parameter and copies the two columns into one-element buffers supplied by the caller.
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

final  class inventario_level_detail__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
 public Cursor[] getCursors( )
 {
  return new Cursor[] {
   new ForEachCursor("P00002", "SELECT [AceData], [AceNroTombo] FROM [Inventario] WHERE [AceData] = ? ORDER BY [AceData]  LIMIT 1",false, 16, false, this,1,0,true )
  };
 }

 public void getResults( int cursor ,
                         IFieldGetter rslt ,
                         Object[] buf )
                         throws SQLException
 {
  switch ( cursor )
  {
        // Column 1 goes to buf[0] and column 2 to buf[1], so the buffers handed to the provider
        // must follow the SELECT order. Any cursor index other than 0 reads nothing.
        case 0 :
             ((Date[]) buf[0])[0] = rslt.getGXDate(1);
             ((int[]) buf[1])[0] = rslt.getInt(2);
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
