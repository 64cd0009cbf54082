package com.selrito;

import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Asks whether a user may take inventory. Returns the service's answer ("S" or "N"), or "" after
 * an error. The location "AutenticaOperadorParaInventario" is looked up at each call, so the host,
 * base URL and port the caller sets on it apply.
 */
public class SdtAutenticaOperadorParaInventario
{
   public SdtAutenticaOperadorParaInventario( int remoteHandle ,
                                              ModelContext context )
   {
      this( remoteHandle, context, "AutenticaOperadorParaInventario" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtAutenticaOperadorParaInventario( int remoteHandle ,
                                                 ModelContext context ,
                                                 String name )
   {
      this.context = context ;
      this.name = name ;
   }

   public String execute( String CodUsuario )
   {
      XMLWriter oWriter = SoapParm.request("AutenticaOperadorParaInventario");
      oWriter.writeElement("CodUsuario", CodUsuario);
      return SoapParm.readText( SoapParm.post(context, name, oWriter)) ;
   }

   private final ModelContext context ;
   private final String name ;
}
