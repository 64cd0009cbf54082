/*
 * Looks up one client row by client code, points a web-service location at that client's host,
 * base URL and port, and asks the remote service for the given user's reader data. The execute
 * overloads and executeUdp store the inputs, call initialize to rebuild all state and the cursor,
 * then call privateExecute. Its cleanup copies the unit number and the three-character reader type
 * into the caller's one-element arrays. The application type chooses the service: "J" uses
 * RetornaDadosLeitor and any other value uses RetornaDadosLeitorCSharp.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.internet.Location;

public final  class retornadadosleitorwebservice extends GXProcedure implements IGxProcedure
{
	public retornadadosleitorwebservice( int remoteHandle )
	{
		super(remoteHandle,  new ModelContext( retornadadosleitorwebservice.class ),"" );
	}

	public retornadadosleitorwebservice( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Returns the reader type directly and writes the unit number into aP2[0], so aP2 needs at
	 * least one element because cleanup writes to it.
	 */
	public String executeUdp( int aP0 ,
						  String aP1 ,
						  short[] aP2 )
	{
		AV20ParmCodCliente = aP0;
		AV12ParmCodUsuario = aP1;
		this.outNroUnidade = aP2;
		this.outTipLeitor = new String [] {""};
		initialize();
		privateExecute();
		return outTipLeitor[0] ;
	}

	/**
	 * cleanup writes both output arrays only at index 0, so each needs a length of at least one.
	 */
	public void execute( int aP0 ,
						  String aP1 ,
						  short[] aP2 ,
						  String[] aP3 )
	{
		this.AV20ParmCodCliente = aP0;
		this.AV12ParmCodUsuario = aP1;
		this.outNroUnidade = aP2;
		this.outTipLeitor = aP3;
		initialize();
		privateExecute();
	}

	/**
	 * Locals are reset first so that, when no client row matches, the branch below sees an empty
	 * type and host rather than values left from an earlier call.
	 */
	private void privateExecute( )
	{
		AV9CliValHost = "";
		AV8CliValBaseUrl = "";
		AV10CliValPorta = 0;
		AV18CliTipAplicacao = "";
		/* Using cursor P00022 */
		pr_default.execute(0, new Object[] {new Integer(AV20ParmCodCliente)});
		// Status 101 is treated as no row. Otherwise the bound buffers hold the single matching
		// client.
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P00022_A1CliCod[0];
			A4CliUrlAplicacao = P00022_A4CliUrlAplicacao[0];
			A6CliValHost = P00022_A6CliValHost[0];
			A7CliValBaseUrl = P00022_A7CliValBaseUrl[0];
			A8CliValPorta = P00022_A8CliValPorta[0];
			A9CliTipAplicacao = P00022_A9CliTipAplicacao[0];
			A5CliQtdUsuariosLiberados = P00022_A5CliQtdUsuariosLiberados[0];
			AV9CliValHost = GXutil.trim( A6CliValHost);
			AV8CliValBaseUrl = GXutil.trim( A7CliValBaseUrl);
			AV10CliValPorta = A8CliValPorta;
			AV18CliTipAplicacao = A9CliTipAplicacao;
			AV21CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao);
		}
		pr_default.close(0);
		if ( (GXutil.strcmp(AV18CliTipAplicacao, "J")==0) )
		{
			AV11Location = SoapParm.getlocation(context, "RetornaDadosLeitor");
			AV11Location.setHost( GXutil.trim( AV9CliValHost) );
			AV11Location.setBaseURL( GXutil.trim( AV8CliValBaseUrl) );
			// A port of 0, which happens when the row stores 0 or no row matched, leaves the
			// location's own port in place.
			if ( ( AV10CliValPorta != 0 ) )
			{
				AV11Location.setPort( AV10CliValPorta );
			}
			// 1 for an https application URL, else 0. This branch is the only one that calls
			// setSecure.
			AV11Location.setSecure( ((byte)(AV21CliIndProtocoloSeguro)) );
			AV15SdtRolDadosLeitor = AV13RetornaDadosLeitor.execute( AV12ParmCodUsuario);
		}
		else
		{
			// Reached for any type other than "J", including the empty type left when no client
			// row exists, in which case the host and base URL are empty too.
			AV11Location = SoapParm.getlocation(context, "RetornaDadosLeitorCSharp");
			AV11Location.setHost( GXutil.trim( AV9CliValHost) );
			AV11Location.setBaseURL( GXutil.trim( AV8CliValBaseUrl) );
			if ( ( AV10CliValPorta != 0 ) )
			{
				AV11Location.setPort( AV10CliValPorta );
			}
			AV15SdtRolDadosLeitor = AV19RetornaDadosLeitorCSharp.execute( AV12ParmCodUsuario);
		}
		// The trimmed TiuCod is cut to positions 1 to 3, so "ABCD " becomes "ABC". Only the first
		// element of the answer is read, and with an empty answer this read ends the call before
		// cleanup, so no output is written.
		AV16UsuTipLeitor = GXutil.substring( GXutil.trim( AV15SdtRolDadosLeitor.elementAt(0).getgxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Tiucod()), 1, 3);
		AV17UsuNroUnidade = AV15SdtRolDadosLeitor.elementAt(0).getgxTv_SdtRetornaDadosLeitorSdtDadosLeitor_Undcod();
		cleanup();
	}

	protected void cleanup( )
	{
		// Outputs reach the caller's arrays only here, after privateExecute has set both values.
		this.outNroUnidade[0] = this.AV17UsuNroUnidade;
		this.outTipLeitor[0] = this.AV16UsuTipLeitor;
		CloseOpenCursors();
		exitApplication();
	}

	/**
	 * Rebuilds every buffer, the result collection, both service proxies and the data store on
	 * each call, so one instance can be executed more than once.
	 */
	public void initialize( )
	{
		AV16UsuTipLeitor = "";
		AV9CliValHost = "";
		AV8CliValBaseUrl = "";
		AV18CliTipAplicacao = "";
		P00022_A1CliCod = new int[1] ;
		P00022_A4CliUrlAplicacao = new String[] {""} ;
		P00022_A6CliValHost = new String[] {""} ;
		P00022_A7CliValBaseUrl = new String[] {""} ;
		P00022_A8CliValPorta = new int[1] ;
		P00022_A9CliTipAplicacao = new String[] {""} ;
		P00022_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "";
		A6CliValHost = "";
		A7CliValBaseUrl = "";
		A9CliTipAplicacao = "";
		AV11Location = new Location();
		AV15SdtRolDadosLeitor = new GXBaseCollection<SdtRetornaDadosLeitorSdtDadosLeitor>(SdtRetornaDadosLeitorSdtDadosLeitor.class, "RetornaDadosLeitorSdtDadosLeitor", "Multiacervo", remoteHandle);
		AV13RetornaDadosLeitor = new SdtRetornaDadosLeitor(remoteHandle, context);
		AV19RetornaDadosLeitorCSharp = new SdtRetornaDadosLeitorCSharp(remoteHandle, context);
		// The buffer order here must match the buf indexes that the helper's getResults fills:
		// code, URL, host, base URL, port, type, user count.
		pr_default = new DataStoreProvider(context, remoteHandle, new retornadadosleitorwebservice__default(),
			new Object[] {
					new Object[] {
					P00022_A1CliCod, P00022_A4CliUrlAplicacao, P00022_A6CliValHost, P00022_A7CliValBaseUrl, P00022_A8CliValPorta, P00022_A9CliTipAplicacao, P00022_A5CliQtdUsuariosLiberados
					}
			}
		);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private short AV17UsuNroUnidade ;
	private int AV21CliIndProtocoloSeguro ;
	private int A1CliCod ;
	private int AV20ParmCodCliente ;
	private int A5CliQtdUsuariosLiberados ;
	private int A8CliValPorta ;
	private int AV10CliValPorta ;
	private String AV18CliTipAplicacao ;
	private String AV12ParmCodUsuario ;
	private String AV16UsuTipLeitor ;
	private String AV8CliValBaseUrl ;
	private String AV9CliValHost ;
	private String A4CliUrlAplicacao ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String A9CliTipAplicacao ;
	/**
	 * Caller-owned holders; only element 0 is written.
	 */
	private short[] outNroUnidade ;
	private String[] outTipLeitor ;
	private Location AV11Location ;
	private IDataStoreProvider pr_default ;
	private int[] P00022_A1CliCod ;
	private String[] P00022_A4CliUrlAplicacao ;
	private String[] P00022_A6CliValHost ;
	private String[] P00022_A7CliValBaseUrl ;
	private int[] P00022_A8CliValPorta ;
	private String[] P00022_A9CliTipAplicacao ;
	private int[] P00022_A5CliQtdUsuariosLiberados ;
	private GXBaseCollection<SdtRetornaDadosLeitorSdtDadosLeitor> AV15SdtRolDadosLeitor ;
	private SdtRetornaDadosLeitorCSharp AV19RetornaDadosLeitorCSharp ;
	private SdtRetornaDadosLeitor AV13RetornaDadosLeitor ;

	/**
	 * ParmCodCliente is parsed with "." as the decimal separator and then truncated to int, so
	 * "12.9" becomes 12. With no reader data in the answer, no output property is set and false
	 * is returned.
	 */
	public boolean execute( IPropertiesObject props )
	{
		// One-element holders that receive the outputs of the four-argument execute.
		short []aP2 = {0};
		String []aP3 = {""};
		try { 
			execute( (int) GXutil.val( props.optStringProperty("ParmCodCliente"), ".") ,
				 props.optStringProperty("ParmCodUsuario") ,
				 aP2 ,
				 aP3 );
			// The unit number is formatted four wide with no decimals and then trimmed, so 7
			// becomes "7".
			props.setProperty( "UsuNroUnidade" , GXutil.trim( GXutil.str( aP2[0], 4, 0)));
			props.setProperty( "UsuTipLeitor" , GXutil.trim( aP3[0]));
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
		return true;
	}
}
