/*
 * Takes a user code and a client code from the Usuario table, then runs
 * retornadadosleitorwebservice by name through the application context to fetch that user's unit
 * number and reader type. The execute overloads rebuild state in initialize, run privateExecute,
 * and rely on cleanup to copy all four results into the caller's one-element arrays. The
 * property-based execute then publishes them as trimmed strings.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

public final  class retornadadosusuariologado extends GXProcedure implements IGxProcedure
{
	public retornadadosusuariologado( int remoteHandle )
	{
		super(remoteHandle,  new ModelContext( retornadadosusuariologado.class ),"" );
	}

	public retornadadosusuariologado( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( int[] aP0 ,
						  String[] aP1 ,
						  short[] aP2 )
	{
		this.outCliCod = aP0;
		this.outUsuCod = aP1;
		this.outNroUnidade = aP2;
		this.outTipLeitor = new String [] {""};
		initialize();
		privateExecute();
		return outTipLeitor[0] ;
	}

	public void execute( int[] aP0 ,
						  String[] aP1 ,
						  short[] aP2 ,
						  String[] aP3 )
	{
		this.outCliCod = aP0;
		this.outUsuCod = aP1;
		this.outNroUnidade = aP2;
		this.outTipLeitor = aP3;
		initialize();
		privateExecute();
	}

	/**
	 * The cursor has no filter and is ordered by UsuCod, so only the first user in that order is
	 * used.
	 */
	private void privateExecute( )
	{
		/* Using cursor P000F2 */
		pr_default.execute(0);
		// With an empty table the user code stays empty and the remote call is still made.
		if ( (pr_default.getStatus(0) != 101) )
		{
			AV8UsuCod = P000F2_A2UsuCod[0];
			AV11CliCod = P000F2_A1CliCod[0];
		}
		pr_default.close(0);
		inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject() ;
		// The client code is formatted six wide and trimmed, so 42 is sent as "42". The keys are
		// the strings "0" and "1".
		inPropertyObject.setProperty( "0", GXutil.trim( GXutil.str( AV11CliCod, 6, 0)));
		inPropertyObject.setProperty( "1", GXutil.trim( AV8UsuCod));
		outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure( "retornadadosleitorwebservice", inPropertyObject) ;
		// The results are read back from keys "1" and "2". lval gives a long that is narrowed to
		// short, so values outside the short range wrap.
		AV9UsuNroUnidade = (short)(GXutil.lval( outPropertyObject.optStringProperty( "1")));
		AV10UsuTipLeitor = outPropertyObject.optStringProperty( "2");
		cleanup();
	}

	protected void cleanup( )
	{
		// Written in the same order as the outputs of the four-argument execute.
		this.outCliCod[0] = this.AV11CliCod;
		this.outUsuCod[0] = this.AV8UsuCod;
		this.outNroUnidade[0] = this.AV9UsuNroUnidade;
		this.outTipLeitor[0] = this.AV10UsuTipLeitor;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		AV8UsuCod = "";
		AV10UsuTipLeitor = "";
		P000F2_A2UsuCod = new String[] {""} ;
		P000F2_A11UsuNroUnidade = new short[1] ;
		P000F2_A12UsuTipLeitor = new String[] {""} ;
		P000F2_A1CliCod = new int[1] ;
		pr_default = new DataStoreProvider(context, remoteHandle, new retornadadosusuariologado__default(),
			new Object[] {
					new Object[] {
					P000F2_A2UsuCod, P000F2_A11UsuNroUnidade, P000F2_A12UsuTipLeitor, P000F2_A1CliCod
					}
			}
		);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private short AV9UsuNroUnidade ;
	private int AV11CliCod ;
	private String AV8UsuCod ;
	private String AV10UsuTipLeitor ;
	private short[] outNroUnidade ;
	private int[] outCliCod ;
	private String[] outUsuCod ;
	private String[] outTipLeitor ;
	private IPropertiesObject inPropertyObject ;
	private IPropertiesObject outPropertyObject ;
	private IDataStoreProvider pr_default ;
	private String[] P000F2_A2UsuCod ;
	private short[] P000F2_A11UsuNroUnidade ;
	private String[] P000F2_A12UsuTipLeitor ;
	private int[] P000F2_A1CliCod ;

	/**
	 * Always returns true; no exception is caught here.
	 */
	public boolean execute( IPropertiesObject props )
	{
		int []aP0 = {0};
		String []aP1 = {""};
		short []aP2 = {0};
		String []aP3 = {""};
		execute( aP0 ,
				 aP1 ,
				 aP2 ,
				 aP3 );
		props.setProperty( "CliCod" , GXutil.trim( GXutil.str( aP0[0], 6, 0)));
		props.setProperty( "UsuCod" , GXutil.trim( aP1[0]));
		props.setProperty( "UsuNroUnidade" , GXutil.trim( GXutil.str( aP2[0], 4, 0)));
		props.setProperty( "UsuTipLeitor" , GXutil.trim( aP3[0]));
		return true;
	}
}
