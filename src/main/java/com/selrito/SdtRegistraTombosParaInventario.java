package com.selrito;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Sends the items read in an inventory under the date given as text. Returns one item per item
 * sent, with its result text. The location "RegistraTombosParaInventario" is looked up at each
 * call, so the host, base URL and port the caller sets on it apply.
 */
public class SdtRegistraTombosParaInventario
{
   public SdtRegistraTombosParaInventario( int remoteHandle ,
                                           ModelContext context )
   {
      this( remoteHandle, context, "RegistraTombosParaInventario" );
   }

   /**
    * For the CSharp twin: same operation, posted to the location of the given name.
    */
   protected SdtRegistraTombosParaInventario( int remoteHandle ,
                                              ModelContext context ,
                                              String name )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
      this.name = name ;
   }

   public GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> execute( String CodUsuario ,
                                                                                                   String DatInventario ,
                                                                                                   GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> Tombos )
   {
      XMLWriter oWriter = SoapParm.request("RegistraTombosParaInventario");
      oWriter.writeElement("CodUsuario", CodUsuario);
      oWriter.writeElement("DatInventario", DatInventario);
      oWriter.writeStartElement("Tombos");
      for ( int i = 0 ; i < Tombos.size() ; i++ )
      {
         Tombos.elementAt(i).writexml(oWriter, "SdtTrabalhoComEntidadesSimples", SoapParm.NAMESPACE);
      }
      oWriter.writeEndElement();
      return SoapParm.readItems( SoapParm.post(context, name, oWriter),
                                 new GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>(SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples.class, "SdtTrabalhoComEntidadesSimples", SoapParm.NAMESPACE, remoteHandle),
                                 () -> new SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples(remoteHandle, context)) ;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
   private final String name ;
}
