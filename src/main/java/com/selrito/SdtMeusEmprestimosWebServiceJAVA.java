package com.selrito;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Returns the reader's loan history, one item per loan. The location
 * "MeusEmprestimosWebServiceJAVA" is looked up at each call, so the host, base URL and port the
 * caller sets on it apply. There is no CSharp twin.
 */
public final  class SdtMeusEmprestimosWebServiceJAVA
{
   public SdtMeusEmprestimosWebServiceJAVA( int remoteHandle ,
                                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   public GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos> execute( String CodLeitor )
   {
      XMLWriter oWriter = SoapParm.request("MeusEmprestimosWebServiceJAVA");
      oWriter.writeElement("CodLeitor", CodLeitor);
      return SoapParm.readItems( SoapParm.post(context, "MeusEmprestimosWebServiceJAVA", oWriter),
                                 new GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>(SdtMeusEmprestimosSdtHistoricoEmprestimos.class, "MeusEmprestimosSdtHistoricoEmprestimos", SoapParm.NAMESPACE, remoteHandle),
                                 () -> new SdtMeusEmprestimosSdtHistoricoEmprestimos(remoteHandle, context)) ;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
}
