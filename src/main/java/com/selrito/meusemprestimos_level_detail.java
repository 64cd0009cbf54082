/*
 * Fetches a user's loan history through meusemprestimoswebservice and caches it in the Android
 * session, once per gxid. execute(props) parses the client code and gxid from string properties
 * and calls the typed execute, which stores its inputs, runs initialize and then privateExecute.
 * privateExecute loads only when the session marker "gxid_" plus the formatted gxid is empty. It
 * then saves the collection and six empty grid values under keys with that prefix, and sets the
 * marker. cleanup writes a fresh, empty detail SDT into the caller's output slot and exits.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IAndroidSession;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

public final  class meusemprestimos_level_detail extends GXProcedure implements IGxProcedure
{
   /**
    * Always returns true. If an ArrayIndexOutOfBoundsException is thrown, it is swallowed and
    * Gx_Output is not set. Numeric properties are parsed with GXutil.val using "." as the decimal
    * separator and then cast to int, which truncates any fraction.
    */
   public boolean execute(IPropertiesObject props)
   {
      SdtMeusEmprestimos_Level_DetailSdt[] aP3 = new SdtMeusEmprestimos_Level_DetailSdt[1];
      aP3[0] = new SdtMeusEmprestimos_Level_DetailSdt();
      try
      {
         execute(((int)GXutil.val( props.optStringProperty( "ParmCodCliente"), ".")), props.optStringProperty( "ParmCodUsuario"), ((int)GXutil.val( props.optStringProperty( "gxid"), ".")), aP3);
         IEntity ent = AndroidContext.ApplicationContext.createEntity("", "MeusEmprestimos_Level_Detail" , null);
         if (aP3[0] != null)
            aP3[0].sdttoentity(ent);
         props.setProperty("Gx_Output",ent);
      }
      catch ( ArrayIndexOutOfBoundsException e)
      {
      }
      return true;
   }


   public meusemprestimos_level_detail( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( meusemprestimos_level_detail.class ), "" );
   }

   public meusemprestimos_level_detail( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Allocates its own one-element output array instead of taking one from the caller. It returns
    * slot 0, which cleanup has replaced with the SDT built in initialize.
    */
   public  SdtMeusEmprestimos_Level_DetailSdt executeUdp( int aP0 ,
                                                                             String aP1 ,
                                                                             int aP2 )
   {
      this.AV5ParmCodCliente = aP0;
      this.AV6ParmCodUsuario = aP1;
      this.AV15gxid = aP2;
      this.aP3 = new SdtMeusEmprestimos_Level_DetailSdt[] {new SdtMeusEmprestimos_Level_DetailSdt()};
      initialize();
      privateExecute();
      return aP3[0] ;
   }

   public void execute( int aP0 ,
                        String aP1 ,
                        int aP2 ,
                        SdtMeusEmprestimos_Level_DetailSdt[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( int aP0 ,
                             String aP1 ,
                             int aP2 ,
                             SdtMeusEmprestimos_Level_DetailSdt[] aP3 )
   {
      this.AV5ParmCodCliente = aP0;
      this.AV6ParmCodUsuario = aP1;
      this.AV15gxid = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The gxid is formatted in an 8-character field with no decimals, so each gxid gets a
      // separate family of session keys.
      Gxids = "gxid_" + GXutil.str( AV15gxid, 8, 0) ;
      /* Load the loan history into the session only once per gxid */
      if ( GXutil.strcmp(Gxwebsession.getValue(Gxids), "") == 0 )
      {
         // The one-element array acts as an in/out parameter. The web service may replace the
         // collection, so the result is read back from slot 0.
         GXv_objcol_SdtMeusEmprestimosSdtHistoricoEmprestimos1[0] = AV7SdtRolMeusEmprestimos;
         new meusemprestimoswebservice(remoteHandle, context).execute( AV5ParmCodCliente, AV6ParmCodUsuario, GXv_objcol_SdtMeusEmprestimosSdtHistoricoEmprestimos1) ;
         AV7SdtRolMeusEmprestimos = GXv_objcol_SdtMeusEmprestimosSdtHistoricoEmprestimos1[0] ;
         Gxwebsession.setObject(Gxids+"gxvar_Sdtrolmeusemprestimos", AV7SdtRolMeusEmprestimos);
         // The three dates still hold GXutil.nullDate() from initialize, and the text fields are
         // empty. These keys store formatted empty values as placeholders for the grid.
         Gxwebsession.setValue(Gxids+"gxvar_Grddatretirada", localUtil.dtoc( AV8GrdDatRetirada, 3, "/"));
         Gxwebsession.setValue(Gxids+"gxvar_Grddatdevolucaoprevista", localUtil.dtoc( AV12GrdDatDevolucaoPrevista, 3, "/"));
         Gxwebsession.setValue(Gxids+"gxvar_Grddatdevefetiva", localUtil.dtoc( AV13GrdDatDevEfetiva, 3, "/"));
         Gxwebsession.setValue(Gxids+"gxvar_Grddsctitulo", AV9GrdDscTitulo);
         Gxwebsession.setValue(Gxids+"gxvar_Grdnomautor", AV10GrdNomAutor);
         Gxwebsession.setValue(Gxids+"gxvar_Grddsctipodocumento", AV11GrdDscTipoDocumento);
         // The marker is written last, so if any earlier step throws, the next call with the same
         // gxid finds it empty and loads again.
         Gxwebsession.setValue(Gxids, "true");
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The caller receives the empty detail SDT from initialize, not the loaded collection. The
      // loan data reaches other code only through the session.
      this.aP3[0] = AV18GXM1MeusEmprestimos_Level_DetailSdt;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Resets every field before each run, so values left on a reused instance from an earlier call
    * cannot leak into the session keys or the output.
    */
   public void initialize( )
   {
      AV18GXM1MeusEmprestimos_Level_DetailSdt = new SdtMeusEmprestimos_Level_DetailSdt(remoteHandle, context);
      Gxids = "" ;
      Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
      AV7SdtRolMeusEmprestimos = new GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>(SdtMeusEmprestimosSdtHistoricoEmprestimos.class, "MeusEmprestimosSdtHistoricoEmprestimos", "Multiacervo", remoteHandle);
      GXv_objcol_SdtMeusEmprestimosSdtHistoricoEmprestimos1 = new GXBaseCollection [1];
      AV8GrdDatRetirada = GXutil.nullDate() ;
      AV12GrdDatDevolucaoPrevista = GXutil.nullDate() ;
      AV13GrdDatDevEfetiva = GXutil.nullDate() ;
      AV9GrdDscTitulo = "" ;
      AV10GrdNomAutor = "" ;
      AV11GrdDscTipoDocumento = "" ;
      Gx_err = 0 ;
   }

   private SdtMeusEmprestimos_Level_DetailSdt[] aP3 ;
   private short Gx_err ;
   private int AV5ParmCodCliente ;
   private int AV15gxid ;
   private String Gxids ;
   private String AV6ParmCodUsuario ;
   private String AV9GrdDscTitulo ;
   private String AV10GrdNomAutor ;
   private String AV11GrdDscTipoDocumento ;
   private Date AV8GrdDatRetirada ;
   private Date AV12GrdDatDevolucaoPrevista ;
   private Date AV13GrdDatDevEfetiva ;
   private SdtMeusEmprestimos_Level_DetailSdt AV18GXM1MeusEmprestimos_Level_DetailSdt ;
   private GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos> AV7SdtRolMeusEmprestimos ;
   /**
    * One-slot holder that passes AV7SdtRolMeusEmprestimos to the web service and receives its
    * replacement back.
    */
   private GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>[] GXv_objcol_SdtMeusEmprestimosSdtHistoricoEmprestimos1 ;
   private IAndroidSession Gxwebsession ;
}
