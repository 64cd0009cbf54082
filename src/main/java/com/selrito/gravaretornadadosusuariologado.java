/*
 * Saves the logged-in user code and client code in client storage, or reads them back, under the
 * keys DadosUsuarioConexao and DadosClienteConexao. The operation flag picks the direction: "S"
 * writes the inputs, "G" replaces them with the stored values, and any other flag leaves them as
 * given. Values travel in and out through the caller's one-element arrays, which cleanup fills at
 * the end of each run.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexuscore.genexus.client.SdtClientStorage;

public final  class gravaretornadadosusuariologado extends GXProcedure implements IGxProcedure
{
	@Override
	public boolean execute( IPropertiesObject aP )
   {
		int [] aP1 = new int [] { 0 };
		String [] aP2 =new String [] { "" };
		// The same property names serve as input and output, so the caller's ParmCliCod and
		// ParmUsuCod are overwritten with the results.
		String aP0 = aP.optStringProperty("ParmIndOperacao");
		aP1[0] = (int) GXutil.lval(aP.optStringProperty("ParmCliCod"));
		aP2[0] = aP.optStringProperty("ParmUsuCod");

		execute(aP0, aP1, aP2);

		// The client code is formatted to width 6 and trimmed on the way back, so 42 returns as
		// "42".
		aP.setProperty("ParmCliCod", GXutil.trim(GXutil.str(aP1[0], 6, 0)));
		aP.setProperty("ParmUsuCod", GXutil.trim(aP2[0]));
		return true;
   }

   public gravaretornadadosusuariologado( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gravaretornadadosusuariologado.class), "");
   }

   public gravaretornadadosusuariologado( int remoteHandle ,
                                          ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Returns only the user code; the client code comes back through aP1[0].
    */
   public String executeUdp( String aP0 ,
                             int[] aP1 )
   {
      AV8ParmIndOperacao = aP0;
      AV10ParmCliCod = aP1[0];
      this.aP1 = aP1;
      aP2 = new String[] {""};
      // On this entry point the user code starts as the empty string from the new array, because
      // no user code is passed in.
      AV9ParmUsuCod = aP2[0];
      initialize();
      privateExecute();
      return aP2[0];
   }

   public void execute( String aP0 ,
                        int[] aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             int[] aP1 ,
                             String[] aP2 )
   {
      this.AV8ParmIndOperacao = aP0;
      this.AV10ParmCliCod = aP1[0];
      this.aP1 = aP1;
      this.AV9ParmUsuCod = aP2[0];
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( ( GXutil.strcmp(AV8ParmIndOperacao, "S") == 0 ) )
      {
         new SdtClientStorage(remoteHandle, context).set("DadosUsuarioConexao", AV9ParmUsuCod);
         // The client code is stored as its width-6 text, without trimming.
         new SdtClientStorage(remoteHandle, context).set("DadosClienteConexao", GXutil.str(AV10ParmCliCod, 6, 0));
      }
      else if ( ( GXutil.strcmp(AV8ParmIndOperacao, "G") == 0 ) )
      {
         AV9ParmUsuCod = new SdtClientStorage(remoteHandle, context).get("DadosUsuarioConexao");
         // The stored text is parsed as a decimal with "." as separator, converted to double and
         // cast to int. A stored 42 reads back as 42, and any fractional part is dropped.
         AV10ParmCliCod = (int) DecimalUtil.decToDouble(CommonUtil.decimalVal(new SdtClientStorage(remoteHandle, context).get("DadosClienteConexao"), ".")) ;
      }
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
	   // Because cleanup writes back on every path, an unknown operation flag returns the inputs
	   // unchanged.
	   aP1[0] = AV10ParmCliCod;
	   aP2[0] = AV9ParmUsuCod;
      CloseOpenCursors();
      exitApplication();
   }

   @Override
   public void initialize( )
   {
      Gx_err = 0 ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short Gx_err ;
   private int AV10ParmCliCod ;
   private String AV8ParmIndOperacao ;
   private String AV9ParmUsuCod ;
   private int[] aP1 ;
   private String[] aP2 ;
}
