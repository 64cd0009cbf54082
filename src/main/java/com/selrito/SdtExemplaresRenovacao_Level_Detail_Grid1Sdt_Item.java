/*
 * Carries one borrowed copy of the renewal grid into an entity and is filled only through its
 * setters. sdttoentity writes each of the eight fields as text under the names Grddsctitulo
 * through Gxdynprop. initialize gives the strings and the date a starting value. On a new instance
 * the strings and the date stay null until initialize or a setter sets them, as Java leaves any
 * unset object field.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.Date;

/**
 * One borrowed copy in the renewal grid, with the panel parameters and the row's dynamic
 * properties. It is only converted to an entity, under the setter names; it never travels in XML
 * or JSON.
 */
public final  class SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item( int remoteHandle ,
                                                             ModelContext context )
   {
      super( remoteHandle, context, "SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item" );
   }

   /**
    * Strings are trimmed, the date is REST date text and numbers are trimmed text: 9
    * digits wide for tombo and documento, 6 for the client code.
    */
   public void sdttoentity( IEntity entity )
   {
      // Strings are trimmed only here, so the setters keep any surrounding spaces they are given.
      entity.setProperty("Grddsctitulo", GXutil.trim( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo));
      entity.setProperty("Grdnomautor", GXutil.trim( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor));
      // For example, tombo 5021 is formatted as "     5021" and trimmed to "5021". The unset
      // default 0 gives "0".
      entity.setProperty("Grdnrotombo", GXutil.trim( GXutil.str( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrotombo, 9, 0)));
      // The date goes through GXutil.dateToCharREST, so the entity gets the REST date text rather
      // than a number or the Date itself.
      entity.setProperty("Grddatdevolucaoprevista", GXutil.dateToCharREST( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista));
      entity.setProperty("Grdnrodocumento", GXutil.trim( GXutil.str( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrodocumento, 9, 0)));
      // The client code is formatted 6 wide, so 42 becomes "    42" and then "42".
      entity.setProperty("Parmcodcliente", GXutil.trim( GXutil.str( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodcliente, 6, 0)));
      entity.setProperty("Parmcodusuario", GXutil.trim( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario));
      // The dynamic properties pass through as one trimmed string, which this class never parses.
      entity.setProperty("Gxdynprop", GXutil.trim( gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop));
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo( String value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor( String value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrotombo( int value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrotombo = value ;
   }

   /**
    * Keeps the caller's Date object itself, so later changes to that object show up in the next
    * sdttoentity call.
    */
   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista( Date value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrodocumento( int value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrodocumento = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodcliente( int value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodcliente = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario( String value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop( String value )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop = value ;
   }

   /**
    * Strings start empty and the date starts as the null date; the numbers keep their Java
    * default of 0.
    */
   public void initialize( )
   {
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo = "" ;
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor = "" ;
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista = GXutil.nullDate() ;
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario = "" ;
      gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop = "" ;
   }

   protected String gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo ;
   protected String gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor ;
   protected int gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrotombo ;
   protected Date gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista ;
   protected int gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrodocumento ;
   /**
    * The same client code as the panel detail, repeated on each row so that every row's entity
    * carries it.
    */
   protected int gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodcliente ;
   protected String gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario ;
   protected String gxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop ;
}
