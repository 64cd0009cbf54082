package com.selrito;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Returns the reader's type and unit as one item, or no item for an unknown reader. The location
 * "RetornaDadosLeitor" is looked up at each call, so the host, base URL and port the caller sets
 * on it apply.
 */
public class SdtRetornaDadosLeitor
{
   public SdtRetornaDadosLeitor( int remoteHandle ,
                                 ModelContext context )
   {
      this( remoteHandle, context, "RetornaDadosLeitor" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtRetornaDadosLeitor( int remoteHandle ,
                                    ModelContext context ,
                                    String name )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
      this.name = name ;
   }

   public GXBaseCollection<SdtRetornaDadosLeitorSdtDadosLeitor> execute( String CodUsuario )
   {
      XMLWriter oWriter = SoapParm.request("RetornaDadosLeitor");
      oWriter.writeElement("CodUsuario", CodUsuario);
      return SoapParm.readItems( SoapParm.post(context, name, oWriter),
                                 new GXBaseCollection<SdtRetornaDadosLeitorSdtDadosLeitor>(SdtRetornaDadosLeitorSdtDadosLeitor.class, "RetornaDadosLeitorSdtDadosLeitor", SoapParm.NAMESPACE, remoteHandle),
                                 () -> new SdtRetornaDadosLeitorSdtDadosLeitor(remoteHandle, context)) ;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
   private final String name ;
}
