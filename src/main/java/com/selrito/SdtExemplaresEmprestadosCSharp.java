package com.selrito;

import com.genexus.ModelContext;

/**
 * SdtExemplaresEmprestados for the other server flavour: posted to the location "ExemplaresEmprestadosCSharp".
 */
public final  class SdtExemplaresEmprestadosCSharp extends SdtExemplaresEmprestados
{
   public SdtExemplaresEmprestadosCSharp( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle, context, "ExemplaresEmprestadosCSharp" );
   }
}
