/*
 * Builds the detail record of one inventory entry for a listing date and returns it to the caller
 * as an Inventario_Level_Detail entity. privateExecute first seeds three counter values in the
 * Android session under a key derived from gxid, once per gxid. It then reads the first row of
 * cursor 0 for the date and copies the date and tag number into the SDT that cleanup hands back.
 * initialize creates that SDT, the session handle and pr_default, so it must run before
 * privateExecute.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IAndroidSession;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

import java.util.Date;

public final  class inventario_level_detail extends GXProcedure implements IGxProcedure
{
	@Override
	public boolean execute( IPropertiesObject aP )
   {
		 GXutil.nullDate();
		SdtInventario_Level_DetailSdt [] aP2 = new SdtInventario_Level_DetailSdt [] { new SdtInventario_Level_DetailSdt() };

		// AceData is parsed with charToDateREST and gxid with lval and an int cast; gxid only
		// selects the session key.
		execute(GXutil.charToDateREST(aP.optStringProperty("AceData")), (int) GXutil.lval(aP.optStringProperty("gxid")), aP2);
		IEntity outEntity =  AndroidContext.ApplicationContext.createEntity("", "Inventario_Level_Detail",null );
		
		if (aP2[0] !=null )
			aP2[0].sdttoentity( outEntity);

		// The entity is returned under Gx_Output; when no row matched, it carries the SDT's
		// initial values.
		aP.setProperty("Gx_Output", outEntity );
		return true;
   }

   public inventario_level_detail( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(inventario_level_detail.class), "");
   }

   public inventario_level_detail( int remoteHandle ,
                                   ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   public SdtInventario_Level_DetailSdt executeUdp( Date aP0 ,
                                                    int aP1 )
   {
      A13AceData = aP0;
      AV12gxid = aP1;
      aP2 = new SdtInventario_Level_DetailSdt[] {new SdtInventario_Level_DetailSdt()};
      initialize();
      privateExecute();
      return aP2[0];
   }

   public void execute( Date aP0 ,
                        int aP1 ,
                        SdtInventario_Level_DetailSdt[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Date aP0 ,
                             int aP1 ,
                             SdtInventario_Level_DetailSdt[] aP2 )
   {
      A13AceData = aP0;
      this.AV12gxid = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // For gxid 7, the key is "gxid_" followed by 7 formatted to width 8, and each counter key
      // appends a gxvar_ suffix to that key.
      Gxids = "gxid_" + GXutil.str ( AV12gxid, 8, 0) ;
      // An empty value under the key means this gxid has not yet been seeded in this session.
      if ( ( GXutil.strcmp(Gxwebsession.getValue(Gxids), "") == 0 ) )
      {
         Gxwebsession.setValue(Gxids+"gxvar_Grdqtdtomboslidos", GXutil.str( AV9GrdQtdTombosLidos, 5, 0));
         Gxwebsession.setValue(Gxids+"gxvar_Grdqtdtombossincronizados", GXutil.str( AV10GrdQtdTombosSincronizados, 5, 0));
         Gxwebsession.setValue(Gxids+"gxvar_Grdqtdtomboscomerro", GXutil.str( AV11GrdQtdTombosComErro, 5, 0));
         // The key is set to "true" last, which stops later calls with the same gxid from
         // overwriting the counters.
         Gxwebsession.setValue(Gxids, "true");
      }
      /* Using cursor P00002 */
      pr_default.execute(0, new Object[] {A13AceData});
      // Status 101 means no row was found; otherwise only the first fetched row is used, because
      // the cursor is closed right after.
      if ( (pr_default.getStatus(0) != 101) )
      {
         A14AceNroTombo = P00002_A14AceNroTombo[0] ;
         // The date set here is the requested A13AceData, not the buffer value; only the tag
         // number comes from the row.
         AV15GXM1Inventario_Level_DetailSdt.setgxTv_SdtInventario_Level_DetailSdt_Acedata( A13AceData );
         AV15GXM1Inventario_Level_DetailSdt.setgxTv_SdtInventario_Level_DetailSdt_Acenrotombo( A14AceNroTombo );
      }
      pr_default.close(0);
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
	   // The caller's array receives the SDT created in initialize, whether or not a row filled
	   // it.
	   aP2[0] = AV15GXM1Inventario_Level_DetailSdt;
      CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      // A new SDT for each run keeps values from an earlier call on this instance out of the
      // result.
      AV15GXM1Inventario_Level_DetailSdt = new SdtInventario_Level_DetailSdt(remoteHandle, context);
      Gxids = "" ;
      Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
      P00002_A13AceData = new Date[] {GXutil.nullDate()} ;
      P00002_A14AceNroTombo = new int[1] ;
      // Gives one buffer list for the single cursor, holding the date and tag-number arrays that
      // are read after the fetch.
      pr_default = new DataStoreProvider(context, remoteHandle, new inventario_level_detail__default(),
         new Object[][] {
             new Object[] {
            P00002_A13AceData, P00002_A14AceNroTombo
            }
         }
      );
      Gx_err = 0 ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short Gx_err ;
   private int AV12gxid ;
   private int A14AceNroTombo ;
   private int AV9GrdQtdTombosLidos ;
   private int AV10GrdQtdTombosSincronizados ;
   private int AV11GrdQtdTombosComErro ;
   private String Gxids ;
   private Date A13AceData ;
   private IAndroidSession Gxwebsession ;
   private IDataStoreProvider pr_default ;
   private Date[] P00002_A13AceData ;
   private int[] P00002_A14AceNroTombo ;
   private SdtInventario_Level_DetailSdt aP2[] ;
   private SdtInventario_Level_DetailSdt AV15GXM1Inventario_Level_DetailSdt ;
}
