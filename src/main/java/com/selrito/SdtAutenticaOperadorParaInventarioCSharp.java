package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtAutenticaOperadorParaInventario for the other server flavour: posted to the location "AutenticaOperadorParaInventarioCSharp".
 */
public final  class SdtAutenticaOperadorParaInventarioCSharp extends SdtAutenticaOperadorParaInventario
{
   public SdtAutenticaOperadorParaInventarioCSharp( int remoteHandle ,
                                                    ModelContext context )
   {
      super( remoteHandle, context, "AutenticaOperadorParaInventarioCSharp" );
   }
}
