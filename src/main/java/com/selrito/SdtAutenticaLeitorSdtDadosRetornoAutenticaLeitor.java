/*
 * Holds one item of the login answer and fills it from the SOAP reply. readxml walks the children
 * of the current element and keeps the text of TemErro and MensagemRetorno when each carries
 * SoapParm.NAMESPACE. It stops at the matching closing node or at the first child it cannot place.
 * The two getters then hand out the strings as read. On a new instance the fields stay null until
 * initialize or readxml sets them.
 */
package com.selrito;

import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;

/**
 * The answer to a reader's login: an error flag TemErro ("S" or "N") and a message. Read from the
 * service answer; both children must carry the fixed namespace.
 */
public final  class SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor( int remoteHandle ,
                                                            ModelContext context )
   {
      super( remoteHandle, context, "SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor" );
   }

   public void initialize( )
   {
      gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Temerro = "" ;
      gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Mensagemretorno = "" ;
      sTagName = "" ;
   }

   /**
    * Returns a positive status on success. A self-closing element returns 1 and leaves both fields
    * unchanged. On an unknown child the status is the negated pass count, so an unknown first
    * child gives -1, and the reason is added to context.globals.sSOAPErrMsg.
    */
   public short readxml( XMLReader reader ,
                         String sName )
   {
      short GXSoapError;
      sTagName = reader.getName();
      if ( reader.getIsSimple() == 0 )
      {
         GXSoapError = reader.read() ;
         nOutParmCount = 0 ;
         // Loops until the reader is back on a node named like the opening tag that is not of node
         // type 1, or until a read or an earlier pass has left the status at zero or below.
         while ( ( ( GXutil.strcmp(reader.getName(), sTagName) != 0 ) || ( reader.getNodeType() == 1 ) ) && ( GXSoapError > 0 ) )
         {
            readOk = 0 ;
            // The two checks run in turn on the same pass, so after TemErro is read the reader may
            // already sit on MensagemRetorno and take it too.
            if ( GXutil.strcmp2( reader.getLocalName(), "TemErro") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Temerro = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "MensagemRetorno") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Mensagemretorno = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            // Counts loop passes, not children: one pass can consume both children when
            // MensagemRetorno follows TemErro.
            nOutParmCount = (short)(nOutParmCount+1) ;
            // An unknown child, or one in another namespace, ends the read with a negative status.
            if ( readOk == 0 )
            {
               context.globals.sSOAPErrMsg += "Error reading " + sTagName + GXutil.newLine( ) ;
               // Appends to the shared error text rather than replacing it, so messages from
               // earlier reads in the same context stay in front.
               context.globals.sSOAPErrMsg += "Message: " + reader.readRawXML() ;
               GXSoapError = (short)(nOutParmCount*-1) ;
            }
         }
         return GXSoapError ;
      }
      return 1 ;
   }

   public String getgxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Temerro( )
   {
      return gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Temerro ;
   }

   public String getgxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Mensagemretorno( )
   {
      return gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Mensagemretorno ;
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
   protected String gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Temerro ;
   protected String gxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Mensagemretorno ;
}
