/*
 * Carries one row of the loan history grid from its six setters to an entity. Each setter stores
 * its value as given; sdttoentity writes the three dates as date text and the three strings
 * trimmed. The fields are null until initialize or their setter runs, so they must be set before
 * the export.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.Date;

/**
 * One loan in the loan history grid: three dates and three strings. It is only converted to an
 * entity, under the setter names; it never travels in XML or JSON.
 */
public final  class SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   /**
    * This is the only constructor; there is no no-argument form, so an instance always needs a
    * remote handle and a context.
    */
   public SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item( int remoteHandle ,
                                                         ModelContext context )
   {
      super( remoteHandle, context, "SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item" );
   }

   /**
    * Dates go out as REST date text, so a loan not yet returned gives "0000-00-00" for
    * Grddatdevefetiva. Strings are trimmed.
    */
   public void sdttoentity( IEntity entity )
   {
      // dateToCharREST writes date text, not datetime text, so any time of day held in the Date
      // does not reach the property.
      entity.setProperty("Grddatretirada", GXutil.dateToCharREST( gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada));
      entity.setProperty("Grddatdevolucaoprevista", GXutil.dateToCharREST( gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista));
      // The property is named Grddatdevefetiva, shorter than the other two date properties;
      // anything that reads the entity must use this exact spelling.
      entity.setProperty("Grddatdevefetiva", GXutil.dateToCharREST( gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva));
      entity.setProperty("Grddsctitulo", GXutil.trim( gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo));
      entity.setProperty("Grdnomautor", GXutil.trim( gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor));
      entity.setProperty("Grddsctipodocumento", GXutil.trim( gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento));
   }

   /**
    * Each setter keeps the reference it is given, with no trimming or null check, so a null passed
    * here reaches sdttoentity as null.
    */
   public void setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada( Date value )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada = value ;
   }

   public void setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista( Date value )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista = value ;
   }

   public void setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva( Date value )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva = value ;
   }

   /**
    * Strings are stored untrimmed; trimming happens only on export, so a field may hold trailing
    * blanks that the entity never shows.
    */
   public void setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo( String value )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo = value ;
   }

   public void setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor( String value )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor = value ;
   }

   public void setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento( String value )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento = value ;
   }

   /**
    * After this, all six fields are non-null: strings start empty and dates start as the null
    * date.
    */
   public void initialize( )
   {
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada = GXutil.nullDate() ;
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista = GXutil.nullDate() ;
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva = GXutil.nullDate() ;
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo = "" ;
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor = "" ;
      gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento = "" ;
   }

   /**
    * Each field is null on a new instance until initialize or its setter assigns it.
    */
   protected Date gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada ;
   protected Date gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista ;
   protected Date gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva ;
   protected String gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo ;
   protected String gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor ;
   protected String gxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento ;
}
