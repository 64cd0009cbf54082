package com.selrito;

import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.util.Date;

/**
 * One inventory date and the number of Inventario rows counted on it, used only to aggregate the
 * inventory list. It is never converted to an entity and never travels in XML or JSON.
 */
public final  class SdtSdtListaDeInventarios extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtSdtListaDeInventarios( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context, "SdtSdtListaDeInventarios" );
   }

   /**
    * Qtdinventario is not reset here and keeps its Java default of 0 on a new instance.
    */
   public void initialize( )
   {
      gxTv_SdtSdtListaDeInventarios_Data = GXutil.nullDate() ;
   }

   public Date getgxTv_SdtSdtListaDeInventarios_Data( )
   {
      return gxTv_SdtSdtListaDeInventarios_Data ;
   }

   public void setgxTv_SdtSdtListaDeInventarios_Data( Date value )
   {
      gxTv_SdtSdtListaDeInventarios_Data = value ;
   }

   public short getgxTv_SdtSdtListaDeInventarios_Qtdinventario( )
   {
      return gxTv_SdtSdtListaDeInventarios_Qtdinventario ;
   }

   public void setgxTv_SdtSdtListaDeInventarios_Qtdinventario( short value )
   {
      gxTv_SdtSdtListaDeInventarios_Qtdinventario = value ;
   }

   protected Date gxTv_SdtSdtListaDeInventarios_Data ;
   protected short gxTv_SdtSdtListaDeInventarios_Qtdinventario ;
}
