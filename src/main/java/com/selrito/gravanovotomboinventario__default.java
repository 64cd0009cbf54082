/*
 * Declares the statements behind gravanovotomboinventario: cursor 0 looks up an Inventario row by
 * date and tag number, and cursor 1 inserts one. setParameters binds the date first and the number
 * second for both cursors. getResults copies the tag number and date of a found row into
 * one-element buffers at index 0.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.UpdateCursor;

import java.sql.SQLException;
import java.util.Date;

final  class gravanovotomboinventario__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   @Override
   public Cursor[] getCursors( )
   {
      Cursor[] cursors = new Cursor[2];
      // Both key columns are filtered, so the lookup matches only the exact date and tag pair.
      cursors[0] = new ForEachCursor("P000I2", "SELECT [AceNroTombo], [AceData] FROM [Inventario] WHERE [AceData] = ? and [AceNroTombo] = ? ORDER BY [AceData], [AceNroTombo] ",false, 16,false,this,1,0,true );
      cursors[1] = new UpdateCursor("P000I3", "INSERT INTO [Inventario]([AceData], [AceNroTombo], [AceIndStatus]) VALUES(?, ?, ?)", 16);
      return cursors;
   }

   @Override
   public void getResults(int cursor, IFieldGetter rslt, Object[] buf ) throws SQLException
   {
            switch ( cursor )
            {
                  // The select lists AceNroTombo before AceData, so buf[0] receives the int and
                  // buf[1] the date read with getGXDate.
                  case 0 :
                     ((int[])buf[0])[0] = rslt.getInt(1) ;
                     ((Date[])buf[1])[0] = rslt.getGXDate(2) ;
                     return;
            }
   }

   @Override
   public void setParameters( int cursor ,  IFieldSetter stmt , Object[] parms )  throws SQLException
   {
            switch ( cursor )
            {
             case 0 :
                  // parms[0] must be a java.util.Date; any other type throws ClassCastException.
                  stmt.setDate(1, (Date)parms[0]);
                  stmt.setInt(2, ((Number) parms[1]).intValue());
                  return;
             case 1 :
                  stmt.setDate(1, (Date)parms[0]);
                  stmt.setInt(2, ((Number) parms[1]).intValue());
                  // The status is passed as a byte, so a Number outside -128 to 127 wraps: 200
                  // becomes -56.
                  stmt.setByte(3, ((Number) parms[2]).byteValue());
                  return;
             default:
                  return;
            }
   }

}
