/*
 * Replaces the contents of the Usuario table with one login row for a client. privateExecute
 * deletes every Usuario row and asks the retornadadosleitorwebservice procedure for the unit
 * number and reader type of the given client and login. It then inserts a row with those values.
 * initialize creates pr_default over the two cursors of gravaloginnatabela__default, so it must
 * run before privateExecute, and both entry paths call them in that order. The only result is a
 * message string, which is empty on success.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

public final  class gravaloginnatabela extends GXProcedure implements IGxProcedure
{
   @Override
   public boolean execute( IPropertiesObject aP )
   {
	   String [] aP2 = new String [] { "" };
		// The client code arrives as text and goes through lval and an int cast; the login is
		// passed on as given.
		execute((int) GXutil.lval(aP.optStringProperty("ParmCodCliente")), aP.optStringProperty("ParmCodLogin"), aP2);
		// The message is trimmed before it is handed back, so a successful run yields an empty
		// MensagemRetorno.
		aP.setProperty("MensagemRetorno", GXutil.trim(aP2[0]));
		return true;
   }

   public gravaloginnatabela( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gravaloginnatabela.class), "");
   }

   public gravaloginnatabela( int remoteHandle ,
                             ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Returns the message directly: the run gets a fresh one-element array, and cleanup fills it.
    */
   public String executeUdp( int aP0 ,
                             String aP1 )
   {
      AV9ParmCodCliente = aP0;
      AV8ParmCodLogin = aP1;
      aP2 = new String[] {""};
      initialize();
      privateExecute();
      return aP2[0];
   }

   public void execute( int aP0 ,
                        String aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( int aP0 ,
                             String aP1 ,
                             String[] aP2 )
   {
      AV9ParmCodCliente = aP0;
      AV8ParmCodLogin = aP1;
      // Keeps the caller's array so that cleanup can write the message into aP2[0].
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      /* Using cursor P000H2 */
      pr_default.execute(0);
      // The delete stays uncommitted until the insert is done, so a failed service call keeps the
      // previous login.
      inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
      // The service receives the positional properties "0" and "1". The client code is formatted
      // to width 6 and trimmed, so 42 is sent as "42".
      inPropertyObject.setProperty("0", GXutil.trim(GXutil.str(AV9ParmCodCliente, 6, 0)));
      inPropertyObject.setProperty("1", GXutil.trim(AV8ParmCodLogin));
      outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("retornadadosleitorwebservice", inPropertyObject);
      // Property "1" of the answer becomes the unit number through lval and a short cast, which
      // wraps values above 32767: 70000 becomes 4464.
      AV10UsuNroUnidade = (short) GXutil.lval(outPropertyObject.optStringProperty("1")) ;
      AV11UsuTipLeitor = outPropertyObject.optStringProperty("2") ;
      // The A-prefixed fields hold the column values of the new row, taken from the parameters and
      // from the service answer.
      A2UsuCod = AV8ParmCodLogin ;
      A1CliCod = AV9ParmCodCliente ;
      A11UsuNroUnidade = AV10UsuNroUnidade ;
      A12UsuTipLeitor = AV11UsuTipLeitor ;
      /* Using cursor P000H3 */
      pr_default.execute(1, new Object[] {A2UsuCod, new Integer(A1CliCod), new Short(A11UsuNroUnidade), A12UsuTipLeitor});
      // A status of 1 from the insert sets the GXM_noupdate message and Gx_err 1, returns the
      // message and rolls the delete back. The caller receives no exception.
      if ( (pr_default.getStatus(1) == 1) )
      {
         Gx_err = 1 ;
         Gx_emsg = localUtil.getMessages().getMessage("GXM_noupdate") ;
         // Only this path sets the returned message; on success the message keeps the empty value
         // set in initialize.
         AV22MensagemRetorno = Gx_emsg ;
         Application.rollbackDataStores(context, remoteHandle, pr_default, "gravaloginnatabela");
      }
      else
      {
         Gx_err = 0 ;
         Gx_emsg = "" ;
      }
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
	   // The message is copied into the caller's array before the commit, so it is already in
	   // place when commitDataStores and exitApplication run.
	   aP2[0] = AV22MensagemRetorno;
      // This commit covers the delete and the insert together.
      Application.commitDataStores(context, remoteHandle, pr_default, "gravaloginnatabela");
      CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      // Resets the message so that a reused instance does not return the text of an earlier
      // failure.
      AV22MensagemRetorno = "";
      AV11UsuTipLeitor = "";
      Gx_emsg = "";
      A2UsuCod = "" ;
      A12UsuTipLeitor = "" ;
      // Gives one empty buffer list per cursor, in cursor order, because neither the delete nor
      // the insert returns columns.
      pr_default = new DataStoreProvider(context, remoteHandle, new gravaloginnatabela__default(),
         new Object[][] {
             new Object[] {
            }
         , new Object[] {
            }
         }
      );
      Gx_err = 0 ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short A11UsuNroUnidade ;
   private short Gx_err ;
   private int AV9ParmCodCliente ;
   private int A1CliCod ;
   private String AV11UsuTipLeitor ;
   private String AV8ParmCodLogin ;
   private String AV22MensagemRetorno ;
   private String Gx_emsg ;
   private String A2UsuCod ;
   private String A12UsuTipLeitor ;
   private short AV10UsuNroUnidade ;
   private String[] aP2 ;
   private IDataStoreProvider pr_default ;
   private IPropertiesObject inPropertyObject;
   private IPropertiesObject outPropertyObject;

}
