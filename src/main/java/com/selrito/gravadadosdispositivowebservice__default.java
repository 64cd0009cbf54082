/*
 * Data-store helper with one read-only cursor that fetches a client's row from Clientes by CliCod:
 * URL, host, base URL, port, application type and released-user count. getCursors declares the
 * query, setParameters binds the code, and getResults copies each column of the current row into
 * the caller's one-element buffers.
 */
package com.selrito;

import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final class gravadadosdispositivowebservice__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   @Override
   public Cursor[] getCursors( )
   {
      Cursor[] cursors = new Cursor[1];
      // The WHERE on CliCod takes one bound parameter and matches only rows with that code; ORDER
      // BY keeps the order fixed if more than one row matches.
      cursors[0] = new ForEachCursor("P000U2", "SELECT [CliCod], [CliUrlAplicacao], [CliValHost], [CliValBaseUrl], [CliValPorta], [CliTipAplicacao], [CliQtdUsuariosLiberados] FROM [Clientes] WHERE [CliCod] = ? ORDER BY [CliCod] ",false, 16,false,this,1,0,true );
      return cursors;
   }

   @Override
   public void getResults(int cursor, IFieldGetter rslt, Object[] buf ) throws SQLException
   {
            switch ( cursor )
            {
                  // The buf slots follow the select column order, and each slot is a one-element
                  // array written at index 0. The second argument of getString is the column
                  // length, so CliTipAplicacao is read as 1 character and CliUrlAplicacao as up to
                  // 200.
                  case 0 :
                     ((int[])buf[0])[0] = rslt.getInt(1) ;
                     ((String[])buf[1])[0] = rslt.getString(2, 200) ;
                     ((String[])buf[2])[0] = rslt.getString(3, 100) ;
                     ((String[])buf[3])[0] = rslt.getString(4, 100) ;
                     ((int[])buf[4])[0] = rslt.getInt(5) ;
                     ((String[])buf[5])[0] = rslt.getString(6, 1) ;
                     ((int[])buf[6])[0] = rslt.getInt(7) ;
                     return;
            }
   }

   @Override
   public void setParameters( int cursor ,  IFieldSetter stmt , Object[] parms )  throws SQLException
   {
            switch ( cursor )
            {
             case 0 :
                  // parms[0] may be any Number, for example an Integer or a Long, and is narrowed
                  // with intValue; a null or non-Number value throws before the query runs.
                  stmt.setInt(1, ((Number) parms[0]).intValue());
                  return;
             default:
                  return;
            }
   }

}
