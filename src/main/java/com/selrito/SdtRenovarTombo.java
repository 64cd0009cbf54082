package com.selrito;

import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Asks to renew the reader's loan of an item. Returns the service's message, or "" after an error.
 * The location "RenovarTombo" is looked up at each call, so the host, base URL and port the caller
 * sets on it apply.
 */
public class SdtRenovarTombo
{
   public SdtRenovarTombo( int remoteHandle ,
                           ModelContext context )
   {
      this( remoteHandle, context, "RenovarTombo" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtRenovarTombo( int remoteHandle ,
                              ModelContext context ,
                              String name )
   {
      this.context = context ;
      this.name = name ;
   }

   public String execute( String CodUsuario ,
                          int NroItem )
   {
      XMLWriter oWriter = SoapParm.request("RenovarTombo");
      oWriter.writeElement("CodUsuario", CodUsuario);
      oWriter.writeElement("NroItem", GXutil.trim( GXutil.str( NroItem, 9, 0)));
      return SoapParm.readText( SoapParm.post(context, name, oWriter)) ;
   }

   private final ModelContext context ;
   private final String name ;
}
