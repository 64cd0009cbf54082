package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtRegistraTombosParaInventario for the other server flavour: posted to the location "RegistraTombosParaInventarioCSharp".
 */
public final  class SdtRegistraTombosParaInventarioCSharp extends SdtRegistraTombosParaInventario
{
   public SdtRegistraTombosParaInventarioCSharp( int remoteHandle ,
                                                 ModelContext context )
   {
      super( remoteHandle, context, "RegistraTombosParaInventarioCSharp" );
   }
}
