package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtRetornaDadosLeitor for the other server flavour: posted to the location "RetornaDadosLeitorCSharp".
 */
public final  class SdtRetornaDadosLeitorCSharp extends SdtRetornaDadosLeitor
{
   public SdtRetornaDadosLeitorCSharp( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle, context, "RetornaDadosLeitorCSharp" );
   }
}
