/*
 * Declares the two write statements used by gravaloginnatabela: cursor 0 clears Usuario and cursor
 * 1 inserts one login row. Only cursor 1 takes parameters, which are bound in the column order of
 * its INSERT. getResults does nothing because neither statement returns rows.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.UpdateCursor;

import java.sql.SQLException;

final  class gravaloginnatabela__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   @Override
   public Cursor[] getCursors( )
   {
      Cursor[] cursors = new Cursor[2];
      // There is no WHERE clause, so every Usuario row is removed, whatever its client.
      cursors[0] = new UpdateCursor("P000H2", "DELETE FROM [Usuario] ", 16);
      cursors[1] = new UpdateCursor("P000H3", "INSERT INTO [Usuario]([UsuCod], [CliCod], [UsuNroUnidade], [UsuTipLeitor]) VALUES(?, ?, ?, ?)", 16);
      return cursors;
   }

   @Override
   public void getResults(int cursor, IFieldGetter rslt, Object[] buf ) throws SQLException
   {
   }

   @Override
   public void setParameters( int cursor ,  IFieldSetter stmt , Object[] parms )  throws SQLException
   {
            switch ( cursor )
            {
             case 1 :
                  // The two string parameters are passed with lengths 14 and 3, for UsuCod and
                  // UsuTipLeitor; the client code and unit number are narrowed from any Number.
                  stmt.setString(1, (String)parms[0], 14);
                  stmt.setInt(2, ((Number) parms[1]).intValue());
                  stmt.setShort(3, ((Number) parms[2]).shortValue());
                  stmt.setString(4, (String)parms[3], 3);
                  return;
             default:
                  return;
            }
   }

}
