package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtRenovarTombo for the other server flavour: posted to the location "RenovarTomboCSharp".
 */
public final  class SdtRenovarTomboCSharp extends SdtRenovarTombo
{
   public SdtRenovarTomboCSharp( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle, context, "RenovarTomboCSharp" );
   }
}
