package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

/**
 * Detail of the renewal panel: the client and user codes it was opened with, converted to an
 * entity under the setter names. It never travels in XML or JSON.
 */
public final  class SdtExemplaresRenovacao_Level_DetailSdt extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtExemplaresRenovacao_Level_DetailSdt( )
   {
      this( new ModelContext(SdtExemplaresRenovacao_Level_DetailSdt.class) );
   }

   public SdtExemplaresRenovacao_Level_DetailSdt( ModelContext context )
   {
      super( context, "SdtExemplaresRenovacao_Level_DetailSdt" );
   }

   public SdtExemplaresRenovacao_Level_DetailSdt( int remoteHandle ,
                                                  ModelContext context )
   {
      super( remoteHandle, context, "SdtExemplaresRenovacao_Level_DetailSdt" );
   }

   /**
    * The client code is written as trimmed text 6 digits wide; the user code as it is.
    */
   public void sdttoentity( IEntity entity )
   {
      entity.setProperty("Parmcodcliente", GXutil.trim( GXutil.str( gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodcliente, 6, 0)));
      entity.setProperty("Parmcodusuario", GXutil.trim( gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodusuario));
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodcliente( int value )
   {
      gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodcliente = value ;
   }

   public void setgxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodusuario( String value )
   {
      gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodusuario = value ;
   }

   /**
    * The client code keeps its Java default of 0.
    */
   public void initialize( )
   {
      gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodusuario = "" ;
   }

   protected int gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodcliente ;
   protected String gxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodusuario ;
}
