package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

/**
 * Detail of the loan history panel. It has no fields, so the entity it fills gets nothing; the
 * loans themselves go through the session to the grid. It never travels in XML or JSON.
 */
public final  class SdtMeusEmprestimos_Level_DetailSdt extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtMeusEmprestimos_Level_DetailSdt( )
   {
      this( new ModelContext(SdtMeusEmprestimos_Level_DetailSdt.class) );
   }

   public SdtMeusEmprestimos_Level_DetailSdt( ModelContext context )
   {
      super( context, "SdtMeusEmprestimos_Level_DetailSdt" );
   }

   public SdtMeusEmprestimos_Level_DetailSdt( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle, context, "SdtMeusEmprestimos_Level_DetailSdt" );
   }

   public void initialize( )
   {
   }

   public void sdttoentity( IEntity entity )
   {
   }
}
