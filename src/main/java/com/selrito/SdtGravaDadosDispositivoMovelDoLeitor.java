package com.selrito;

import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Registers the type and token of the reader's device. The answer carries nothing. The location
 * "GravaDadosDispositivoMovelDoLeitor" is looked up at each call, so the host, base URL and port
 * the caller sets on it apply.
 */
public class SdtGravaDadosDispositivoMovelDoLeitor
{
   public SdtGravaDadosDispositivoMovelDoLeitor( int remoteHandle ,
                                                 ModelContext context )
   {
      this( remoteHandle, context, "GravaDadosDispositivoMovelDoLeitor" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtGravaDadosDispositivoMovelDoLeitor( int remoteHandle ,
                                                    ModelContext context ,
                                                    String name )
   {
      this.context = context ;
      this.name = name ;
   }

   public void execute( String CodUsuario ,
                        byte TipoDispositivo ,
                        String TokenDispositivo )
   {
      XMLWriter oWriter = SoapParm.request("GravaDadosDispositivoMovelDoLeitor");
      oWriter.writeElement("CodUsuario", CodUsuario);
      oWriter.writeElement("TipoDispositivo", GXutil.trim( GXutil.str( TipoDispositivo, 4, 0)));
      oWriter.writeElement("TokenDispositivo", TokenDispositivo);
      SoapParm.post(context, name, oWriter);
   }

   private final ModelContext context ;
   private final String name ;
}
