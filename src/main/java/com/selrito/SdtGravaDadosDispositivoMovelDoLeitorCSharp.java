package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtGravaDadosDispositivoMovelDoLeitor for the other server flavour: posted to the location "GravaDadosDispositivoMovelDoLeitorCSharp".
 */
public final  class SdtGravaDadosDispositivoMovelDoLeitorCSharp extends SdtGravaDadosDispositivoMovelDoLeitor
{
   public SdtGravaDadosDispositivoMovelDoLeitorCSharp( int remoteHandle ,
                                                       ModelContext context )
   {
      super( remoteHandle, context, "GravaDadosDispositivoMovelDoLeitorCSharp" );
   }
}
