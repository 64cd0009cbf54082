/*
 * Holds a text code (TiuCod) and a short number (UndCod), and converts them to and from XML in a
 * namespace that defaults to "Multiacervo", and to JSON. The entity-conversion methods are empty.
 * readxml accepts a child only when its namespace URI is exactly "Multiacervo". It parses UndCod
 * through getnumericvalue, which raises formatError on non-numeric text, and that turns the
 * current pass into a negative error code, as in the sibling classes. writexml defaults the
 * element name to SdtDadosLeitor.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;

public final  class SdtRetornaDadosLeitorSdtDadosLeitor extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtRetornaDadosLeitorSdtDadosLeitor( )
   {
      this( new ModelContext(SdtRetornaDadosLeitorSdtDadosLeitor.class) );
   }

   public SdtRetornaDadosLeitorSdtDadosLeitor( ModelContext context )
   {
      super( context, "SdtRetornaDadosLeitorSdtDadosLeitor" );
   }

   public SdtRetornaDadosLeitorSdtDadosLeitor( int remoteHandle ,
                                               ModelContext context )
   {
      super( remoteHandle, context, "SdtRetornaDadosLeitorSdtDadosLeitor" );
   }

   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   /**
    * Undcod is not assigned here, so it keeps the Java default of 0 until it is set or read.
    */
   public void initialize( )
   {
      gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod = "" ;
      sTagName = "" ;
   }

   public SdtRetornaDadosLeitorSdtDadosLeitor Clone( )
   {
      return (SdtRetornaDadosLeitorSdtDadosLeitor)(clone()) ;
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
      short GXSoapError;
      formatError = false ;
      sTagName = reader.getName();
      if ( reader.getIsSimple() == 0 )
      {
         GXSoapError = reader.read() ;
         nOutParmCount = 0 ;
         while ( ( ( GXutil.strcmp(reader.getName(), sTagName) != 0 ) || ( reader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            readOk = 0 ;
            if ( ( GXutil.strcmp2( reader.getLocalName(), "TiuCod") ) )
            {
               // A node of type 2 with this name is not consumed, so on its own it leaves readOk
               // at 0 for that pass.
               if ( ( reader.getNodeType() != 2 ) )
               {
                  // The namespace comparison is exact. A TiuCod in any other namespace is left
                  // unread, and unless UndCod matches in the same pass, that pass fails.
                  if ( GXutil.strcmp(reader.getNamespaceURI( ), "Multiacervo") == 0 )
                  {
                     gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod = reader.getValue() ;
                     if ( GXSoapError > 0 )
                     {
                        readOk = 1 ;
                     }
                     GXSoapError = reader.read() ;
                  }
               }
            }
            if ( ( GXutil.strcmp2( reader.getLocalName(), "UndCod") ) )
            {
               if ( ( reader.getNodeType() != 2 ) )
               {
                  if ( GXutil.strcmp(reader.getNamespaceURI( ), "Multiacervo") == 0 )
                  {
                     // The long from getnumericvalue is narrowed to short, so out-of-range input
                     // wraps: 40000 becomes 40000 − 65536 = −25536.
                     gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod = (short)(getnumericvalue(reader)) ;
                     if ( GXSoapError > 0 )
                     {
                        readOk = 1 ;
                     }
                     GXSoapError = reader.read() ;
                  }
               }
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ( readOk == 0 ) || ( formatError ) )
            {
               context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg += "Message: " + reader.readRawXML() ;
               // The error code is the negative pass count, and it also ends the loop.
               GXSoapError = (short)(nOutParmCount*-1) ;
            }
         }
         return GXSoapError ;
      }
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
      String sName;
      String sNameSpace1;
      // An empty name or namespace argument falls back to the defaults, and a non-empty argument
      // replaces them.
      sName = "SdtDadosLeitor" ;
      if ( GXutil.strcmp("", name) != 0 )
      {
         sName = name ;
      }
      sNameSpace1 = "Multiacervo" ;
      if ( GXutil.strcmp("", sNameSpace) != 0 )
      {
         sNameSpace1 = sNameSpace ;
      }
      oWriter.writeStartElement(sName);
      // With the [*:nosend] prefix, no xmlns attribute is written, and only the text after the
      // ten-character marker is kept for the comparisons below.
      if ( ( GXutil.strcmp(GXutil.left( sNameSpace1, 10), "[*:nosend]") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", sNameSpace1);
      }
      else
      {
         sNameSpace1 = GXutil.right( sNameSpace1, GXutil.len( sNameSpace1)-10);
      }
      oWriter.writeElement("TiuCod", GXutil.rtrim( gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod));
      // The element namespace is declared on a child only when the working namespace is not
      // already "Multiacervo".
      if ( GXutil.strcmp(sNameSpace1, "Multiacervo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "Multiacervo");
      }
      // str formats with width 4 and no decimals, and trim removes the padding, so 7 is written as
      // "7".
      oWriter.writeElement("UndCod", GXutil.trim( GXutil.str( gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod, 4, 0)));
      if ( GXutil.strcmp(sNameSpace1, "Multiacervo") != 0 )
      {
         oWriter.writeAttribute("xmlns", "Multiacervo");
      }
      oWriter.writeEndElement();
   }

   public String getJsonMap( String value )
   {
      return (String)mapper.get(value);
   }

   public void tojson( )
   {
      tojson( true) ;
   }

   public void tojson( boolean includeState )
   {
      AddObjectProperty("TiuCod", gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod, false);
      AddObjectProperty("UndCod", gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod, false);
   }

   public long getnumericvalue( XMLReader oReader )
   {
      // Non-numeric text sets formatError but lval is still returned. readxml then sees the flag
      // and reports that pass as failed.
      if ( GXutil.notNumeric( oReader.getValue()) )
      {
         formatError = true ;
      }
      return GXutil.lval(oReader.getValue()) ;
   }

   public String getgxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod( )
   {
      return gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod ;
   }

   public void setgxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod( String value )
   {
      gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod = value ;
   }

   public short getgxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod( )
   {
      return gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod ;
   }

   public void setgxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod( short value )
   {
      gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod = value ;
   }

   private static HashMap mapper = new HashMap<>() ;
   /**
    * readOk, nOutParmCount and sTagName carry per-call state for readxml, and formatError carries
    * it between getnumericvalue and readxml.
    */
   protected short readOk ;
   protected short nOutParmCount ;
   protected String sTagName ;
   protected boolean formatError ;
   protected short gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod ;
   protected String gxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod ;
}
