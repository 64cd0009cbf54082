/*
 * Takes an operation flag, a client code and a user code through the same entry points as the
 * other procedures. privateExecute goes straight to cleanup, so each call hands the client code
 * and user code back to the caller exactly as it received them.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class hteste2 extends GXProcedure implements IGxProcedure
{
	@Override
	public boolean execute( IPropertiesObject aP )
   {
		int [] aP1 = new int [] { 0 };
		String [] aP2 =new String [] { "" };
		String aP0 = aP.optStringProperty("ParmIndGetSet");
		aP1[0] = (int) GXutil.lval(aP.optStringProperty("ParmCliCod"));
		aP2[0] = aP.optStringProperty("ParmUsuCod");

		execute(aP0, aP1, aP2);

		 // Because nothing changes the values, the output is the input client code formatted to
		 // width 6 and trimmed: 42 comes back as "42".
		 aP.setProperty("ParmCliCod", GXutil.trim(GXutil.str(aP1[0], 6, 0)));
		 aP.setProperty("ParmUsuCod", GXutil.trim(aP2[0]));
		return true;
   }

   public hteste2( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(hteste2.class), "");
   }

   public hteste2( int remoteHandle ,
                   ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   /**
    * Returns aP2[0], which starts empty and is written back unchanged, so this entry point returns
    * the empty string.
    */
   public String executeUdp( String aP0 ,
                             int[] aP1 )
   {
      AV11ParmIndGetSet = aP0;
      AV9ParmCliCod = aP1[0];
      this.aP1 = aP1;
      aP2 = new String[] {""};
      AV10ParmUsuCod = aP2[0];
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
      this.AV11ParmIndGetSet = aP0;
      this.AV9ParmCliCod = aP1[0];
      this.aP1 = aP1;
      this.AV10ParmUsuCod = aP2[0];
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // No step runs before cleanup.
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
	   // Copies the stored inputs back into the caller's arrays; this write-back is the whole
	   // effect of a run.
	   aP1[0] = AV9ParmCliCod;
	   aP2[0] = AV10ParmUsuCod;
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
   private int AV9ParmCliCod ;
   private String AV11ParmIndGetSet ;
   private String AV10ParmUsuCod ;
   private int[] aP1 ;
   private String[] aP2 ;
}
