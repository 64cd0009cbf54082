/*
 * Holds one loaned copy and fills it from the SOAP reply. readxml walks the children, matches each
 * by local name and SoapParm.NAMESPACE, and converts numbers through getnumericvalue and the due
 * datetime through SoapParm.readTime. Text for the other fields is kept as read. The formatError
 * flag links the two methods: getnumericvalue raises it, and readxml checks it after every pass to
 * stop at the first bad number. sdttoentity and the getters then hand out what was read.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;

import java.util.Date;

/**
 * One copy the reader has on loan: document and item numbers, author, title, subtitle and the
 * datetime it is due back. Read from the service answer; the children must carry the fixed
 * namespace.
 */
public final  class SdtExemplaresEmprestadosSdtExemplaresEmprestados extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtExemplaresEmprestadosSdtExemplaresEmprestados( int remoteHandle ,
                                                            ModelContext context )
   {
      super( remoteHandle, context, "SdtExemplaresEmprestadosSdtExemplaresEmprestados" );
   }

   /**
    * The numbers are not reset here and keep their Java default of 0 on a new instance.
    */
   public void initialize( )
   {
      gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor = "" ;
      gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo = "" ;
      gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo = "" ;
      gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista = GXutil.nullDate() ;
      sTagName = "" ;
   }

   /**
    * Numbers are formatted 9 wide and trimmed; the datetime becomes yyyy-MM-ddTHH:mm:ss text.
    */
   public void sdttoentity( IEntity entity )
   {
      // For example, 1234 is formatted as "     1234" and trimmed to "1234". A number never read
      // stays 0 and gives "0".
      entity.setProperty("Nrodocumento", GXutil.trim( GXutil.str( gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrodocumento, 9, 0)));
      entity.setProperty("Nrotombo", GXutil.trim( GXutil.str( gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrotombo, 9, 0)));
      entity.setProperty("Nomautor", GXutil.trim( gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor));
      entity.setProperty("Dsctitulo", GXutil.trim( gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo));
      entity.setProperty("Dscsubtitulo", GXutil.trim( gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo));
      entity.setProperty("Datdevolucaoprevista", SoapParm.timeToChar( gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista));
   }

   /**
    * Returns a positive status on success. A self-closing element returns 1 and leaves every field
    * unchanged. On failure the status is the negated pass count, and the reason is appended to
    * context.globals.sSOAPErrMsg.
    */
   public short readxml( XMLReader reader ,
                         String sName )
   {
      short GXSoapError;
      // Cleared for each record so that a bad number in an earlier item cannot fail this one. Only
      // getnumericvalue sets it again.
      formatError = false ;
      sTagName = reader.getName();
      if ( reader.getIsSimple() == 0 )
      {
         GXSoapError = reader.read() ;
         nOutParmCount = 0 ;
         // Loops until the reader is back on a node named like the opening tag that is not of node
         // type 1, or until the status drops to zero or below.
         while ( ( ( GXutil.strcmp(reader.getName(), sTagName) != 0 ) || ( reader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            readOk = 0 ;
            // The six checks run in sequence on the same pass. When, after a read, the reader sits
            // on the next checked name, several children are taken in one pass.
            if ( GXutil.strcmp2( reader.getLocalName(), "NroDocumento") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               // Non-numeric text sets formatError.
               gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrodocumento = (int)(getnumericvalue(reader)) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "NroTombo") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               // The cast keeps the low 32 bits of the long, so values beyond the int range wrap
               // around.
               gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrotombo = (int)(getnumericvalue(reader)) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "NomAutor") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DscTitulo") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DscSubtitulo") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DatDevolucaoPrevista") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               // Empty text and xsi:nil both give the null date.
               gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista = SoapParm.readTime( reader) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            // Counts passes, not children. For example, if the first child seen is unknown, the
            // count is 1 and the status becomes -1.
            nOutParmCount = (short)(nOutParmCount+1) ;
            // An unknown child, one in another namespace or a bad number ends the read with a
            // negative status.
            if ( ( readOk == 0 ) || ( formatError ) )
            {
               context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg += "Message: " + reader.readRawXML() ;
               GXSoapError = (short)(nOutParmCount*-1) ;
            }
         }
         return GXSoapError ;
      }
      return 1 ;
   }

   /**
    * Flags text that is not numeric but still converts it with GXutil.lval, so the caller gets a
    * value in every case and learns of the problem only through formatError.
    */
   public long getnumericvalue( XMLReader oReader )
   {
      if ( GXutil.notNumeric( oReader.getValue()) )
      {
         formatError = true ;
      }
      return GXutil.lval(oReader.getValue()) ;
   }

   public int getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrodocumento( )
   {
      return gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrodocumento ;
   }

   public int getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrotombo( )
   {
      return gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrotombo ;
   }

   public String getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor( )
   {
      return gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor ;
   }

   public String getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo( )
   {
      return gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo ;
   }

   public String getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo( )
   {
      return gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo ;
   }

   /**
    * Returns the stored Date object itself, so a caller that changes it changes this item's date.
    */
   public Date getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista( )
   {
      return gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista ;
   }

   /**
    * Set to 1 only when a check in the current pass matched. It is cleared at the start of each
    * pass.
    */
   protected short readOk ;
   protected short nOutParmCount ;
   /**
    * Name of the element being read. It is kept for the loop's end test and for the error text.
    */
   protected String sTagName ;
   /**
    * Stays true from the first bad number until the next readxml call resets it.
    */
   protected boolean formatError ;
   protected int gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrodocumento ;
   protected int gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrotombo ;
   protected String gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor ;
   protected String gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo ;
   protected String gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo ;
   protected Date gxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista ;
}
