/*
 * Carries one device row into an entity and is filled only through its setters. sdttoentity writes
 * each field as text under DeviceId, DeviceToken, DeviceType and DeviceName. initialize gives the
 * three strings a starting value. On a new instance those strings stay null until initialize or a
 * setter sets them, as Java leaves any unset object field.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

/**
 * One DispositivosMoveis row in the device grid. It is only converted to an entity, under the
 * table's attribute names; it never travels in XML or JSON.
 */
public final  class SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item( int remoteHandle ,
                                                               ModelContext context )
   {
      super( remoteHandle, context, "SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item" );
   }

   /**
    * Strings are trimmed; DeviceType is written as trimmed text 2 digits wide.
    */
   public void sdttoentity( IEntity entity )
   {
      entity.setProperty("DeviceId", GXutil.trim( gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid));
      entity.setProperty("DeviceToken", GXutil.trim( gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken));
      // The byte is formatted 2 wide and then trimmed. For example, 3 becomes " 3" and then "3",
      // and the unset default 0 gives "0".
      entity.setProperty("DeviceType", GXutil.trim( GXutil.str( gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetype, 2, 0)));
      entity.setProperty("DeviceName", GXutil.trim( gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename));
   }

   /**
    * Stores the string as given, with no trimming. Trimming happens only when sdttoentity writes
    * the entity.
    */
   public void setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid( String value )
   {
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid = value ;
   }

   public void setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken( String value )
   {
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken = value ;
   }

   public void setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetype( byte value )
   {
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetype = value ;
   }

   public void setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename( String value )
   {
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename = value ;
   }

   /**
    * Strings start empty; DeviceType keeps its Java default of 0.
    */
   public void initialize( )
   {
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid = "" ;
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken = "" ;
      gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename = "" ;
   }

   protected String gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid ;
   protected String gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken ;
   /**
    * A byte, so the setter accepts only values from -128 to 127.
    */
   protected byte gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetype ;
   protected String gxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename ;
}
