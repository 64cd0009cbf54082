package com.selrito;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Checks a reader's login and password. The answer holds one item with the error flag and a
 * message. The location "AutenticaLeitor" is looked up at each call, so the host, base URL and
 * port the caller sets on it apply.
 */
public class SdtAutenticaLeitor
{
   public SdtAutenticaLeitor( int remoteHandle ,
                              ModelContext context )
   {
      this( remoteHandle, context, "AutenticaLeitor" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtAutenticaLeitor( int remoteHandle ,
                                 ModelContext context ,
                                 String name )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
      this.name = name ;
   }

   public GXBaseCollection<SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor> execute( String Login ,
                                                                                      String Senha )
   {
      XMLWriter oWriter = SoapParm.request("AutenticaLeitor");
      oWriter.writeElement("Login", Login);
      oWriter.writeElement("Senha", Senha);
      return SoapParm.readItems( SoapParm.post(context, name, oWriter),
                                 new GXBaseCollection<SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor>(SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor.class, "AutenticaLeitorSdtDadosRetornoAutenticaLeitor", SoapParm.NAMESPACE, remoteHandle),
                                 () -> new SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor(remoteHandle, context)) ;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
   private final String name ;
}
