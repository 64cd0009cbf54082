/*
 * Describes a record that holds no values of its own. Its entity-conversion and JSON methods do
 * nothing. readxml reports success without moving the reader. writexml emits one empty element,
 * named ReservasLeitor_Level_DetailSdt when no name is given. That element gets an xmlns attribute
 * unless the namespace begins with the ten-character marker [*:nosend].
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;

/**
 * There are no instance fields, so Clone and serialization carry no data.
 */
public final  class SdtReservasLeitor_Level_DetailSdt extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtReservasLeitor_Level_DetailSdt( )
   {
      this( new ModelContext(SdtReservasLeitor_Level_DetailSdt.class) );
   }

   public SdtReservasLeitor_Level_DetailSdt( ModelContext context )
   {
      super( context, "SdtReservasLeitor_Level_DetailSdt" );
   }

   public SdtReservasLeitor_Level_DetailSdt( int remoteHandle ,
                                             ModelContext context )
   {
      super( remoteHandle, context, "SdtReservasLeitor_Level_DetailSdt" );
   }

   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   public void initialize( )
   {
   }

   public SdtReservasLeitor_Level_DetailSdt Clone( )
   {
      return (SdtReservasLeitor_Level_DetailSdt)(clone()) ;
   }

   public void sdttoentity( IEntity entity )
   {
   }

   public void entitytosdt( IEntity entity )
   {
   }

   public short readxml( XMLReader reader ,
                         String sName )
   {
      // Returns 1, the same success value the sibling classes return. The reader is left where the
      // caller put it, so the caller must skip this element itself if it needs to.
      return 1 ;
   }

   public void writexml( XMLWriter oWriter ,
                         String name ,
                         String sNameSpace )
   {
      writexml(oWriter, name, sNameSpace, true);
   }

   public void writexml( XMLWriter oWriter ,
                         String name ,
                         String sNameSpace ,
                         boolean withState )
   {
      // An empty name falls back to the fixed element name, and any non-empty name is used as
      // given.
      oWriter.writeStartElement(GXutil.strcmp("", name)==0 ? "ReservasLeitor_Level_DetailSdt" : name);
      // A namespace starting with the marker is written with no xmlns attribute at all. The else
      // branch keeps only the text after the first ten characters of the marker.
      if ( ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
      }
      oWriter.writeEndElement();
   }

   public String getJsonMap( String value )
   {
      // mapper is never filled in this class, so every lookup returns null.
      return (String)mapper.get(value);
   }

   public void tojson( )
   {
      tojson( true) ;
   }

   public void tojson( boolean includeState )
   {
   }

   private static HashMap mapper = new HashMap<>() ;
}
