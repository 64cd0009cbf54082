/*
 * Holds one grid row: a date (Grddatvalidade) and three strings (Grddsctitulo, Grdnomautor,
 * Gxdynprop). It moves them between an IEntity property bag, XML and JSON object properties.
 * readxml walks the child elements until the closing tag of the element it started on, storing
 * each recognized child. It counts passes so that a failed pass can produce a negative error code.
 * writexml and tojson both render the date as zero-padded year-month-day text. The scratch fields
 * sTagName, sDateCnv and sNumToPad belong to the instance, so overlapping serialization calls on
 * one object would overwrite each other's intermediate values.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.Date;
import java.util.HashMap;

public final  class SdtReservasLeitor_Level_Detail_Grid1Sdt_Item extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtReservasLeitor_Level_Detail_Grid1Sdt_Item( )
   {
      this( new ModelContext(SdtReservasLeitor_Level_Detail_Grid1Sdt_Item.class) );
   }

   public SdtReservasLeitor_Level_Detail_Grid1Sdt_Item( ModelContext context )
   {
      super( context, "SdtReservasLeitor_Level_Detail_Grid1Sdt_Item" );
   }

   public SdtReservasLeitor_Level_Detail_Grid1Sdt_Item( int remoteHandle ,
                                                        ModelContext context )
   {
      super( remoteHandle, context, "SdtReservasLeitor_Level_Detail_Grid1Sdt_Item" );
   }

   public void sdttoentity( IEntity entity )
   {
      // The date goes through its REST character form and each string is trimmed. entitytosdt
      // below reverses the date conversion with charToDateREST.
      entity.setProperty("Grddatvalidade", GXutil.dateToCharREST( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade));
      entity.setProperty("Grddsctitulo", GXutil.trim( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo));
      entity.setProperty("Grdnomautor", GXutil.trim( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor));
      entity.setProperty("Gxdynprop", GXutil.trim( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop));
   }

   public void entitytosdt( IEntity entity )
   {
      setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade(GXutil.charToDateREST(entity.optStringProperty("Grddatvalidade")));
      setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo(entity.optStringProperty("Grddsctitulo"));
      setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor(entity.optStringProperty("Grdnomautor"));
      setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop(entity.optStringProperty("Gxdynprop"));
   }

   public short readxml( XMLReader reader ,
                         String sName )
   {
      short GXSoapError;
      // The flag is cleared at the start of every read, so a format error from an earlier call
      // does not carry over.
      formatError = false ;
      // The starting element's name is kept so the loop can recognise that element's own closing
      // node.
      sTagName = reader.getName();
      // When getIsSimple is non-zero, nothing is read and 1 is returned, treating the element as
      // having no children.
      if ( reader.getIsSimple() == 0 )
      {
         GXSoapError = reader.read() ;
         nOutParmCount = 0 ;
         // The loop stops at a node with the starting name whose node type is not 1, or as soon as
         // read returns zero or less. A same-named node of type 1 therefore does not end the loop.
         while ( ( ( GXutil.strcmp(reader.getName(), sTagName) != 0 ) || ( reader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            // readOk is reset on each pass. A pass that matches none of the four names leaves it
            // at 0, and that is reported as an error below.
            readOk = 0 ;
            // The four tests are not chained with else. After one child is consumed, the next node
            // is tested against the remaining names in the same pass, so children in this order
            // can all be read in one pass.
            if ( ( GXutil.strcmp2( reader.getLocalName(), "Grddatvalidade") ) )
            {
               // An empty value or an xsi:nil attribute stores the null date rather than trying to
               // parse digits.
               if ( ( GXutil.strcmp( reader.getValue(), "") == 0 ) || ( reader.existsAttribute("xsi:nil") == 1 ) )
               {
                  gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade = GXutil.nullDate() ;
               }
               else
               {
                  // Substring positions are 1-based: characters 1–4 give the year, 6–7 the month
                  // and 9–10 the day. Text shaped yyyy-mm-dd is therefore split at fixed offsets,
                  // and anything after the tenth character is ignored.
                  gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade = localUtil.ymdtod( (int)(GXutil.val( GXutil.substring( reader.getValue(), 1, 4), ".")), (int)(GXutil.val( GXutil.substring( reader.getValue(), 6, 2), ".")), (int)(GXutil.val( GXutil.substring( reader.getValue(), 9, 2), "."))) ;
               }
               // Success is recorded only if the read that reached this child returned a positive
               // status.
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( ( GXutil.strcmp2( reader.getLocalName(), "Grddsctitulo") ) )
            {
               gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( ( GXutil.strcmp2( reader.getLocalName(), "Grdnomautor") ) )
            {
               gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( ( GXutil.strcmp2( reader.getLocalName(), "Gxdynprop") ) )
            {
               gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            // The pass count becomes the magnitude of the error code when a pass fails.
            nOutParmCount = (short)(nOutParmCount+1) ;
            if ( ( readOk == 0 ) || ( formatError ) )
            {
               // The message is appended to the shared global SOAP error text, followed by the raw
               // XML at the current reader position.
               context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg += "Message: " + reader.readRawXML() ;
               // Failing on the third pass gives -3. Because the value is no longer positive, the
               // loop ends and -3 is returned.
               GXSoapError = (short)(nOutParmCount*-1) ;
            }
         }
         // After a normal exit this is the positive status of the last read.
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
      // When name is empty, the default element name carries a dot-separated Item suffix.
      oWriter.writeStartElement(GXutil.strcmp("", name)==0 ? "ReservasLeitor_Level_Detail_Grid1Sdt.Item" : name);
      if ( ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 ) )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
      }
      // A null date is written as an empty element with xsi:nil="true", which readxml turns back
      // into the null date.
      if ( GXutil.dateCompare(GXutil.nullDate(), gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade) )
      {
         oWriter.writeStartElement("Grddatvalidade");
         oWriter.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
         oWriter.writeAttribute("xsi:nil", "true");
         oWriter.writeEndElement();
      }
      else
      {
         sDateCnv = "" ;
         // Each part is zero-padded on the left. A year of 5 gives "5", then substring("0000", 1,
         // 3) adds "000", producing "0005". A month of 3 becomes "03".
         sNumToPad = GXutil.trim( GXutil.str( GXutil.year( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade), 10, 0)) ;
         sDateCnv += GXutil.substring( "0000", 1, 4-GXutil.len( sNumToPad)) + sNumToPad ;
         sDateCnv += "-" ;
         sNumToPad = GXutil.trim( GXutil.str( GXutil.month( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade), 10, 0)) ;
         sDateCnv += GXutil.substring( "00", 1, 2-GXutil.len( sNumToPad)) + sNumToPad ;
         sDateCnv += "-" ;
         sNumToPad = GXutil.trim( GXutil.str( GXutil.day( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade), 10, 0)) ;
         sDateCnv += GXutil.substring( "00", 1, 2-GXutil.len( sNumToPad)) + sNumToPad ;
         oWriter.writeElement("Grddatvalidade", sDateCnv);
         // The fixed element namespace is declared only when it differs from the namespace passed
         // in. The same check is repeated after every child element.
         if ( GXutil.strcmp(sNameSpace, "http://tempuri.org/") != 0 )
         {
            oWriter.writeAttribute("xmlns", "http://tempuri.org/");
         }
      }
      // rtrim removes only trailing spaces, unlike the full trim used in sdttoentity.
      oWriter.writeElement("Grddsctitulo", GXutil.rtrim( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo));
      if ( GXutil.strcmp(sNameSpace, "http://tempuri.org/") != 0 )
      {
         oWriter.writeAttribute("xmlns", "http://tempuri.org/");
      }
      oWriter.writeElement("Grdnomautor", GXutil.rtrim( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor));
      if ( GXutil.strcmp(sNameSpace, "http://tempuri.org/") != 0 )
      {
         oWriter.writeAttribute("xmlns", "http://tempuri.org/");
      }
      oWriter.writeElement("Gxdynprop", GXutil.rtrim( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop));
      if ( GXutil.strcmp(sNameSpace, "http://tempuri.org/") != 0 )
      {
         oWriter.writeAttribute("xmlns", "http://tempuri.org/");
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
      // Unlike writexml, there is no null-date branch here, so a null date is formatted with the
      // same padding as any other date.
      sDateCnv = "" ;
      sNumToPad = GXutil.trim( GXutil.str( GXutil.year( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade), 10, 0)) ;
      sDateCnv += GXutil.substring( "0000", 1, 4-GXutil.len( sNumToPad)) + sNumToPad ;
      sDateCnv += "-" ;
      sNumToPad = GXutil.trim( GXutil.str( GXutil.month( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade), 10, 0)) ;
      sDateCnv += GXutil.substring( "00", 1, 2-GXutil.len( sNumToPad)) + sNumToPad ;
      sDateCnv += "-" ;
      sNumToPad = GXutil.trim( GXutil.str( GXutil.day( gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade), 10, 0)) ;
      sDateCnv += GXutil.substring( "00", 1, 2-GXutil.len( sNumToPad)) + sNumToPad ;
      AddObjectProperty("Grddatvalidade", sDateCnv, false);
      AddObjectProperty("Grddsctitulo", gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo, false);
      AddObjectProperty("Grdnomautor", gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor, false);
      AddObjectProperty("Gxdynprop", gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop, false);
   }

   public Date getgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade( )
   {
      return gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade ;
   }

   public void setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade( Date value )
   {
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade = value ;
   }

   public String getgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo( )
   {
      return gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo ;
   }

   public void setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo( String value )
   {
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo = value ;
   }

   public String getgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor( )
   {
      return gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor ;
   }

   public void setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor( String value )
   {
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor = value ;
   }

   public String getgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop( )
   {
      return gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop ;
   }

   public void setgxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop( String value )
   {
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop = value ;
   }

   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   /**
    * Gives every data and scratch field a defined starting value: the null date for the date and
    * empty text for the strings.
    */
   public void initialize( )
   {
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade = GXutil.nullDate() ;
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo = "" ;
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor = "" ;
      gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop = "" ;
      sTagName = "" ;
      sDateCnv = "" ;
      sNumToPad = "" ;
   }

   public SdtReservasLeitor_Level_Detail_Grid1Sdt_Item Clone( )
   {
      return (SdtReservasLeitor_Level_Detail_Grid1Sdt_Item)(clone()) ;
   }

   private static HashMap mapper = new HashMap<>() ;
   /**
    * Set to 1 on a pass that consumed at least one known child with a positive read status.
    */
   protected short readOk ;
   /**
    * Number of loop passes in the current readxml call.
    */
   protected short nOutParmCount ;
   protected String sTagName ;
   protected boolean formatError ;
   /**
    * Scratch buffers for building the padded date text in writexml and tojson.
    */
   protected String sDateCnv ;
   protected String sNumToPad ;
   protected Date gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddatvalidade ;
   protected String gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grddsctitulo ;
   protected String gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Grdnomautor ;
   protected String gxTv_SdtReservasLeitor_Level_Detail_Grid1Sdt_Item_Gxdynprop ;
}
