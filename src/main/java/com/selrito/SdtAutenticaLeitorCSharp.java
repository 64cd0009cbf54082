package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtAutenticaLeitor for the other server flavour: posted to the location "AutenticaLeitorCSharp".
 */
public final  class SdtAutenticaLeitorCSharp extends SdtAutenticaLeitor
{
   public SdtAutenticaLeitorCSharp( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context, "AutenticaLeitorCSharp" );
   }
}
