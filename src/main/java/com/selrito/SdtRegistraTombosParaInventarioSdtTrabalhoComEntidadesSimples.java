package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

/**
 * One item of an inventory registration: the item number sent (NroTombo) and the result text the
 * service sends back for it (MsgRetorno). Only the number is written; both are read back, and the
 * children must carry the fixed namespace.
 */
public final  class SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples extends GXXMLSerializable implements Cloneable, java.io.Serializable
{
   public SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples( )
   {
      super( new ModelContext(SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples.class), "SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples" );
   }

   public SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples( int remoteHandle ,
                                                                         ModelContext context )
   {
      super( remoteHandle, context, "SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples" );
   }

   /**
    * Nrotombo is not reset here and keeps its Java default of 0 on a new instance.
    */
   public void initialize( )
   {
      gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Msgretorno = "" ;
      sTagName = "" ;
   }

   public void sdttoentity( IEntity entity )
   {
      entity.setProperty("Nrotombo", GXutil.trim( GXutil.str( gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Nrotombo, 9, 0)));
      entity.setProperty("Msgretorno", GXutil.trim( gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Msgretorno));
   }

   /**
    * The number is read with lval, so an absent or non-numeric property gives 0.
    */
   public void entitytosdt( IEntity entity )
   {
      gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Nrotombo = (int)(GXutil.lval( entity.optStringProperty("Nrotombo"))) ;
      gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Msgretorno = entity.optStringProperty("Msgretorno") ;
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
            if ( GXutil.strcmp2( reader.getLocalName(), "NroTombo") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               // Non-numeric text sets formatError.
               gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Nrotombo = (int)(getnumericvalue(reader)) ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
            if ( GXutil.strcmp2( reader.getLocalName(), "MsgRetorno") && ( GXutil.strcmp(reader.getNamespaceURI( ), SoapParm.NAMESPACE) == 0 ) )
            {
               gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Msgretorno = reader.getValue() ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = reader.read() ;
            }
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
    * Writes the element with the number only, as an integer with no decimal places.
    */
   public void writexml( XMLWriter oWriter ,
                         String name ,
                         String sNameSpace )
   {
      oWriter.writeStartElement(name);
      oWriter.writeAttribute("xmlns", sNameSpace);
      oWriter.writeElement("NroTombo", GXutil.trim( GXutil.str( gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Nrotombo, 9, 0)));
      oWriter.writeEndElement();
   }

   public long getnumericvalue( XMLReader oReader )
   {
      if ( GXutil.notNumeric( oReader.getValue()) )
      {
         formatError = true ;
      }
      return GXutil.lval(oReader.getValue()) ;
   }

   protected short readOk ;
   protected short nOutParmCount ;
   protected String sTagName ;
   protected boolean formatError ;
   protected int gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Nrotombo ;
   protected String gxTv_SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples_Msgretorno ;
}
