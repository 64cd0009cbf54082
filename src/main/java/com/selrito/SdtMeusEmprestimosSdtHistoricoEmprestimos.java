/*
 * Holds one loan read from the service's XML answer and passes it on as entity properties. readxml
 * matches each child of the item's element by local name and namespace and fills the seven fields;
 * sdttoentity exports them and the getters return them unchanged. readxml does not call
 * initialize, so a field whose child is absent keeps its earlier value. readOk, nOutParmCount and
 * sTagName are scratch state that readxml keeps on the instance.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;

import java.util.Date;

/**
 * One loan of the reader's history: when the copy was taken, due and returned (datetimes; the
 * return is the null date while the loan is open), title, subtitle, author and document type.
 * Read from the service answer; the children must carry the fixed namespace.
 */
public final  class SdtMeusEmprestimosSdtHistoricoEmprestimos extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   /**
    * This is the only constructor, so an instance always needs a remote handle and a context;
    * readxml writes its error text into that context's globals.
    */
   public SdtMeusEmprestimosSdtHistoricoEmprestimos( int remoteHandle ,
                                                     ModelContext context )
   {
      super( remoteHandle, context, "SdtMeusEmprestimosSdtHistoricoEmprestimos" );
   }

   /**
    * After this, every date field is the null date and every string is empty, so the getters and
    * sdttoentity never see null; sTagName is cleared as well.
    */
   public void initialize( )
   {
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada = GXutil.nullDate() ;
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo = "" ;
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo = "" ;
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor = "" ;
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento = "" ;
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista = GXutil.nullDate() ;
      gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva = GXutil.nullDate() ;
      sTagName = "" ;
   }

   /**
    * Strings are trimmed; datetimes become yyyy-MM-ddTHH:mm:ss text.
    */
   public void sdttoentity( IEntity entity )
   {
      // Property names use the field suffixes (Datretirada), while readxml matches the XML
      // spelling (DatRetirada); a new field needs both spellings.
      entity.setProperty("Datretirada", SoapParm.timeToChar( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada));
      entity.setProperty("Dsctitulo", GXutil.trim( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo));
      entity.setProperty("Dscsubtitulo", GXutil.trim( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo));
      entity.setProperty("Nomautor", GXutil.trim( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor));
      entity.setProperty("Dsctipodocumento", GXutil.trim( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento));
      entity.setProperty("Datdevolucaoprevista", SoapParm.timeToChar( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista));
      entity.setProperty("Datdevolucaoefetiva", SoapParm.timeToChar( gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva));
   }

   public short readxml( XMLReader reader ,
                         String sName )
   {
      short GXSoapError;
      // The item's own tag name is kept so the loop below can recognise its closing tag.
      sTagName = reader.getName();
      // When getIsSimple is not 0 there are no children to read: the method returns 1 and leaves
      // every field as it was.
      if ( reader.getIsSimple() == 0 )
      {
         // Steps onto the first node inside the item; if this read fails, the loop is skipped and
         // its status is returned as it is.
         GXSoapError = reader.read() ;
         nOutParmCount = 0 ;
         // Stops on a node with the item's name that is not a start element (node type 1), which
         // is the closing tag, or once a read returns zero or less.
         while ( ( ( GXutil.strcmp(reader.getName(), sTagName) != 0 ) || ( reader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            // The ifs below are not exclusive: each one that matches reads its child and advances
            // the reader, so the next if tests the following node. Children that come in this same
            // order can all be taken in one pass; a pass that matches none leaves readOk at 0.
            readOk = 0 ;
            if ( GXutil.strcmp2( reader.getLocalName(), "DatRetirada") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               // Dates go through SoapParm.readTime and strings through getValue, untrimmed;
               // trimming happens only in sdttoentity.
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada = SoapParm.readTime( reader) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DscTitulo") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DscSubtitulo") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "NomAutor") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DscTipoDocumento") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DatDevolucaoPrevista") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista = SoapParm.readTime( reader) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "DatDevolucaoEfetiva") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva = SoapParm.readTime( reader) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            // This counts passes, not fields, and a single pass may take several children.
            // Example: an unknown child met on the second pass makes the status -2.
            nOutParmCount = (short)(nOutParmCount+1) ;
            // An unknown child, or one in another namespace, ends the read with a negative status.
            if ( readOk == 0 )
            {
               // The text is appended with +=, so errors from earlier reads in the same context
               // stay in sSOAPErrMsg ahead of this one.
               context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg += "Message: " + reader.readRawXML() ;
               GXSoapError = (short)(nOutParmCount*-1) ;
            }
         }
         // On success this is the positive status of the last read; after a rejection it is the
         // negative pass count, which also ended the loop.
         return GXSoapError ;
      }
      return 1 ;
   }

   /**
    * The getters return the fields as stored: strings untrimmed, and dates as the same Date
    * objects the fields hold.
    */
   public Date getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada ;
   }

   public String getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo ;
   }

   public String getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo ;
   }

   public String getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor ;
   }

   public String getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento ;
   }

   public Date getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista ;
   }

   public Date getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva( )
   {
      return gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva ;
   }

   protected short readOk ;
   protected short nOutParmCount ;
   protected String sTagName ;
   protected Date gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada ;
   protected String gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo ;
   protected String gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo ;
   protected String gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor ;
   protected String gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento ;
   protected Date gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista ;
   protected Date gxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva ;
}
