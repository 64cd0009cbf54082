/*
 * Reports whether a client is active. It reads CliIndAtivo for one client code and returns it, or
 * "N" when no row matches. The two execute overloads store the code and the output array, rebuild
 * the cursor in initialize and run privateExecute, whose cleanup writes the flag to
 * outCliIndAtivo[0]. The property-based execute reads CliCod from a string and sets CliIndAtivo.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

public final  class retornastatuscliente extends GXProcedure implements IGxProcedure
{
	public retornastatuscliente( int remoteHandle )
	{
		super(remoteHandle,  new ModelContext( retornastatuscliente.class ),"" );
	}

	public retornastatuscliente( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( int aP0 )
	{
		// The input goes straight into the key field, which privateExecute binds as the query
		// parameter.
		A1CliCod = aP0;
		this.outCliIndAtivo = new String [] {""};
		initialize();
		privateExecute();
		return outCliIndAtivo[0] ;
	}

	public void execute( int aP0 ,
						  String[] aP1 )
	{
		this.A1CliCod = aP0;
		this.outCliIndAtivo = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// This is the default for a missing client, so an unknown code reads as inactive.
		AV8CliIndAtivo = "N";
		/* Using cursor P000O2 */
		pr_default.execute(0, new Object[] {new Integer(A1CliCod)});
		if ( (pr_default.getStatus(0) != 101) )
		{
			A10CliIndAtivo = P000O2_A10CliIndAtivo[0];
			AV8CliIndAtivo = A10CliIndAtivo;
		}
		pr_default.close(0);
		cleanup();
	}

	protected void cleanup( )
	{
		this.outCliIndAtivo[0] = this.AV8CliIndAtivo;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		AV8CliIndAtivo = "";
		P000O2_A1CliCod = new int[1] ;
		P000O2_A10CliIndAtivo = new String[] {""} ;
		A10CliIndAtivo = "";
		pr_default = new DataStoreProvider(context, remoteHandle, new retornastatuscliente__default(),
			new Object[] {
					new Object[] {
					P000O2_A1CliCod, P000O2_A10CliIndAtivo
					}
			}
		);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int A1CliCod ;
	private String AV8CliIndAtivo ;
	private String A10CliIndAtivo ;
	private String[] outCliIndAtivo ;
	private IDataStoreProvider pr_default ;
	private int[] P000O2_A1CliCod ;
	private String[] P000O2_A10CliIndAtivo ;

	public boolean execute( IPropertiesObject props )
	{
		String []aP1 = {""};
		// An ArrayIndexOutOfBoundsException is swallowed and true is still returned, leaving
		// CliIndAtivo unset.
		try { 
			// The code string is parsed with "." as the decimal separator and truncated, so "7.5"
			// queries client 7.
			execute( (int) GXutil.val( props.optStringProperty("CliCod"), ".") ,
				 aP1 );
			props.setProperty( "CliIndAtivo" , GXutil.trim( aP1[0]));
		} catch (ArrayIndexOutOfBoundsException e) {}
		return true;
	}
}
