/*
 * Records an inventory tag number for a listing date in the Inventario table, adding it only if
 * that date and number pair is not stored yet. privateExecute first runs the lookup cursor. If it
 * finds no row, it runs the insert with status 0, and either way cleanup commits. initialize
 * builds pr_default with the buffers the lookup fills, so it must run before privateExecute.
 * Nothing is returned to the caller.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

import java.util.Date;

public final  class gravanovotomboinventario extends GXProcedure implements IGxProcedure
{
   @Override
   public boolean execute( IPropertiesObject aP )
   {
	   GXutil.nullDate();
	   // The date is parsed with charToDateREST and the tag number with lval and an int cast;
	   // nothing is reported back through aP.
	   execute(GXutil.charToDateREST(aP.optStringProperty("ParmDataListagem")), (int) GXutil.lval(aP.optStringProperty("ParmNroTombo")));
		return true;
   }

   public gravanovotomboinventario( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gravanovotomboinventario.class), "");
   }

   public gravanovotomboinventario( int remoteHandle ,
                                    ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   public void execute( Date aP0 ,
                        int aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Date aP0 ,
                             int aP1 )
   {
      this.AV8ParmDataListagem = aP0;
      this.AV9ParmNroTombo = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // AV10IndExiste is an S/N flag that records whether the date and tag pair is already stored.
      AV10IndExiste = "N" ;
      /* Using cursor P000I2 */
      pr_default.execute(0, new Object[] {AV8ParmDataListagem, new Integer(AV9ParmNroTombo)});
      // Status 101 means the lookup found no row; any other status counts the fetched row as proof
      // that the pair exists.
      if ( (pr_default.getStatus(0) != 101) )
      {
         A14AceNroTombo = P000I2_A14AceNroTombo[0] ;
         A13AceData = P000I2_A13AceData[0] ;
         AV10IndExiste = "S" ;
      }
      pr_default.close(0);
      // Repeating a call is harmless. With date D and tag 1234, the first call inserts (D, 1234,
      // 0); a second call finds that row and inserts nothing.
      if ( ( GXutil.strcmp(AV10IndExiste, "N") == 0 ) )
      {
         A13AceData = AV8ParmDataListagem ;
         A14AceNroTombo = AV9ParmNroTombo ;
         // New rows from this procedure start with AceIndStatus 0.
         A15AceIndStatus = 0 ;
         /* Using cursor P000I3 */
         pr_default.execute(1, new Object[] {A13AceData, new Integer(A14AceNroTombo), new Byte(A15AceIndStatus)});
         // A status of 1 only sets Gx_err and the GXM_noupdate message: there is no rollback and
         // no exception, and cleanup still commits.
         if ( (pr_default.getStatus(1) == 1) )
         {
            Gx_err = 1 ;
            Gx_emsg = localUtil.getMessages().getMessage("GXM_noupdate") ;
         }
         else
         {
            Gx_err = 0 ;
            Gx_emsg = "" ;
         }
      }
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
      // The commit runs on every path, including when no insert was made.
      Application.commitDataStores(context, remoteHandle, pr_default, "gravanovotomboinventario");
      CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      AV10IndExiste = "" ;
      P000I2_A14AceNroTombo = new int[1] ;
      P000I2_A13AceData = new Date[] {GXutil.nullDate()} ;
      A13AceData = GXutil.nullDate() ;
      Gx_emsg = "" ;
      // The lookup buffers are listed as tag number first, then date, matching the slots that
      // getResults fills for cursor 0; the insert gets an empty list.
      pr_default = new DataStoreProvider(context, remoteHandle, new gravanovotomboinventario__default(),
         new Object[][] {
             new Object[] {
            P000I2_A14AceNroTombo, P000I2_A13AceData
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

   private byte A15AceIndStatus ;
   private short Gx_err ;
   private int AV9ParmNroTombo ;
   private int A14AceNroTombo ;
   private String AV10IndExiste ;
   private String Gx_emsg ;
   private Date AV8ParmDataListagem ;
   private Date A13AceData ;
   private IDataStoreProvider pr_default ;
   private int[] P000I2_A14AceNroTombo ;
   private Date[] P000I2_A13AceData ;
}
