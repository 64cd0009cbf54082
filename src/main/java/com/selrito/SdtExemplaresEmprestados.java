package com.selrito;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Returns the copies the reader has on loan now, one item each. The location
 * "ExemplaresEmprestados" is looked up at each call, so the host, base URL and port the caller
 * sets on it apply.
 */
public class SdtExemplaresEmprestados
{
   public SdtExemplaresEmprestados( int remoteHandle ,
                                    ModelContext context )
   {
      this( remoteHandle, context, "ExemplaresEmprestados" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtExemplaresEmprestados( int remoteHandle ,
                                       ModelContext context ,
                                       String name )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
      this.name = name ;
   }

   public GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados> execute( String CodUsuario )
   {
      XMLWriter oWriter = SoapParm.request("ExemplaresEmprestados");
      oWriter.writeElement("CodUsuario", CodUsuario);
      return SoapParm.readItems( SoapParm.post(context, name, oWriter),
                                 new GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>(SdtExemplaresEmprestadosSdtExemplaresEmprestados.class, "ExemplaresEmprestadosSdtExemplaresEmprestados", SoapParm.NAMESPACE, remoteHandle),
                                 () -> new SdtExemplaresEmprestadosSdtExemplaresEmprestados(remoteHandle, context)) ;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
   private final String name ;
}
