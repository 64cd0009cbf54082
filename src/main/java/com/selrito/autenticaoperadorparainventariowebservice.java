/*
 * Looks up one client row by its code, then calls a remote SOAP authentication service for an
 * operator on that client's host and returns the service's answer as a string. Each entry point
 * stores the parameters and runs initialize, which builds the single-element result buffers and
 * the data store bound to them. It then runs privateExecute, which reads the row, sets up the
 * Location and calls the service. Finally, cleanup copies the answer into the caller's one-element
 * output array. Which of the two service proxies is called depends on the client's application
 * type column.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.internet.Location;

public final class autenticaoperadorparainventariowebservice extends GXProcedure implements IGxProcedure
{
	public autenticaoperadorparainventariowebservice( int remoteHandle )
	{
		super(remoteHandle, new ModelContext( autenticaoperadorparainventariowebservice.class), "");
	}

	public autenticaoperadorparainventariowebservice( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Adapter for property-bag callers. ParmCodCliente arrives as text, is parsed as a number and
	 * truncated to int, and the trimmed result is written back as IndAutenticado. An
	 * ArrayIndexOutOfBoundsException is swallowed and leaves IndAutenticado unset, and the method
	 * returns true in every case.
	 */
	public boolean execute( IPropertiesObject props )
	{
		String[] aP2 = new String[] {""};
		try
		{
			execute( (int)(GXutil.val( props.optStringProperty("ParmCodCliente"), ".")), props.optStringProperty("ParmCodUsuario"), aP2);
			props.setProperty( "IndAutenticado", GXutil.trim( aP2[0] ) );
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
		}
		return true ;
	}

	/**
	 * Follows the same flow as execute, but allocates its own output array and returns its first
	 * element.
	 */
	public String executeUdp( int aP0 ,
	                          String aP1 )
	{
		this.parmCodCliente = aP0;
		this.parmCodUsuario = aP1;
		this.aP2 = new String[] {""};
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute( int aP0 ,
	                     String aP1 ,
	                     String[] aP2 )
	{
		execute_int( aP0, aP1, aP2);
	}

	private void execute_int( int aP0 ,
	                          String aP1 ,
	                          String[] aP2 )
	{
		this.parmCodCliente = aP0;
		this.parmCodUsuario = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		host = "" ;
		baseUrl = "" ;
		porta = 0 ;
		tipAplicacao = "" ;
		/* Using cursor P000K2 */
		dataStore.execute(0, new Object[] {new Integer(parmCodCliente)});
		// The buffered columns are copied only when the status differs from 101. Otherwise host,
		// baseUrl, porta and tipAplicacao keep the blanks set just above, so the else branch below
		// runs with an empty host.
		if ( dataStore.getStatus(0) != 101 )
		{
			cliCod = resultCliCod[0] ;
			cliUrlAplicacao = resultCliUrlAplicacao[0] ;
			cliValHost = resultCliValHost[0] ;
			cliValBaseUrl = resultCliValBaseUrl[0] ;
			cliValPorta = resultCliValPorta[0] ;
			cliTipAplicacao = resultCliTipAplicacao[0] ;
			cliQtdUsuariosLiberados = resultCliQtdUsuariosLiberados[0] ;
			host = GXutil.trim( cliValHost) ;
			baseUrl = GXutil.trim( cliValBaseUrl) ;
			porta = cliValPorta ;
			tipAplicacao = cliTipAplicacao ;
			// SoapParm derives the protocol flag from the client's application URL; only the "J"
			// branch applies it to the Location.
			cliIndProtocoloSeguro = SoapParm.secure(cliUrlAplicacao) ;
		}
		dataStore.close(0);
		// Type "J" selects the AutenticaOperadorParaInventario location and proxy; any other
		// value, including blank, selects the CSharp variant.
		if ( GXutil.strcmp(tipAplicacao, "J") == 0 )
		{
			location = SoapParm.getlocation( context, "AutenticaOperadorParaInventario");
			location.setHost( GXutil.trim( host));
			location.setBaseURL( GXutil.trim( baseUrl));
			// A port of 0 leaves the Location's port as SoapParm supplied it.
			if ( porta != 0 )
			{
				location.setPort( porta);
			}
			location.setSecure( (byte)(cliIndProtocoloSeguro));
			indAutenticado = autenticaOperadorParaInventario.execute( parmCodUsuario) ;
		}
		else
		{
			location = SoapParm.getlocation( context, "AutenticaOperadorParaInventarioCSharp");
			location.setHost( GXutil.trim( host));
			location.setBaseURL( GXutil.trim( baseUrl));
			if ( porta != 0 )
			{
				location.setPort( porta);
			}
			indAutenticado = autenticaOperadorParaInventarioCSharp.execute( parmCodUsuario) ;
		}
		cleanup();
	}

	/**
	 * Writes the answer into the caller's array before exitApplication, which is how the void
	 * execute delivers its result.
	 */
	protected void cleanup( )
	{
		aP2[0] = indAutenticado;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		indAutenticado = "" ;
		host = "" ;
		baseUrl = "" ;
		tipAplicacao = "" ;
		resultCliCod = new int[1] ;
		resultCliUrlAplicacao = new String[] {""} ;
		resultCliValHost = new String[] {""} ;
		resultCliValBaseUrl = new String[] {""} ;
		resultCliValPorta = new int[1] ;
		resultCliTipAplicacao = new String[] {""} ;
		resultCliQtdUsuariosLiberados = new int[1] ;
		cliUrlAplicacao = "" ;
		cliValHost = "" ;
		cliValBaseUrl = "" ;
		cliTipAplicacao = "" ;
		location = new Location();
		autenticaOperadorParaInventario = new SdtAutenticaOperadorParaInventario(remoteHandle, context);
		autenticaOperadorParaInventarioCSharp = new SdtAutenticaOperadorParaInventarioCSharp(remoteHandle, context);
		// The buffer order here must match the indexes that getResults in the __default helper
		// writes: code, URL, host, base URL, port, type, released-user count.
		dataStore = new DataStoreProvider(context, remoteHandle, new autenticaoperadorparainventariowebservice__default(),
			new Object[][] {
				new Object[] {
				resultCliCod, resultCliUrlAplicacao, resultCliValHost, resultCliValBaseUrl, resultCliValPorta, resultCliTipAplicacao, resultCliQtdUsuariosLiberados
				}
			}
		);
		gxErr = 0 ;
	}

	private short gxErr ;
	private int cliCod ;
	private int cliValPorta ;
	private int cliQtdUsuariosLiberados ;
	private int porta ;
	private String parmCodUsuario ;
	private String indAutenticado ;
	private String host ;
	private String baseUrl ;
	private String tipAplicacao ;
	private int cliIndProtocoloSeguro ;
	private int[] resultCliCod ;
	private String[] resultCliUrlAplicacao ;
	private String cliUrlAplicacao ;
	private String[] resultCliValHost ;
	private String cliValHost ;
	private String[] resultCliValBaseUrl ;
	private String cliValBaseUrl ;
	private int[] resultCliValPorta ;
	private String[] resultCliTipAplicacao ;
	private String cliTipAplicacao ;
	private int[] resultCliQtdUsuariosLiberados ;
	private int parmCodCliente ;
	private IDataStoreProvider dataStore ;
	private String[] aP2 ;
	private Location location ;

	private SdtAutenticaOperadorParaInventario autenticaOperadorParaInventario ;
	private SdtAutenticaOperadorParaInventarioCSharp autenticaOperadorParaInventarioCSharp ;
}
