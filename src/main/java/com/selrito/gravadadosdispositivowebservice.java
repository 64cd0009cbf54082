/*
 * Registers a device for a user by calling one of two remote services chosen by a client's stored
 * configuration. privateExecute reads the client's row by code through cursor P000U2 and takes the
 * host, base URL, port, application type and a secure flag derived from the application URL. When
 * the type is "J" it points the "GravaDadosDispositivoMovelDoLeitor" location at that host and
 * calls that service; otherwise it does the same with the
 * "GravaDadosDispositivoMovelDoLeitorCSharp" location. Both calls receive the user code, device
 * type and device token, and nothing is returned to the caller.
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

public final  class gravadadosdispositivowebservice extends GXProcedure implements IGxProcedure
{
	/**
	 * Converts the client code and device type from strings, with the device type cast to byte.
	 * Returns true even when an ArrayIndexOutOfBoundsException is caught.
	 */
	public boolean execute(IPropertiesObject propertiesObject)
	{

		try
		{
			execute((int)(GXutil.val(propertiesObject.optStringProperty("ParmCodCliente"), ".")), propertiesObject.optStringProperty("ParmCodUsuario"), (byte)(GXutil.val(propertiesObject.optStringProperty("ParmTipoDispositivo"), ".")), propertiesObject.optStringProperty("ParmTokenDispositivo"));
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
		}

		return true;
	}

	public gravadadosdispositivowebservice( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gravadadosdispositivowebservice.class ), "" );
	}

	public gravadadosdispositivowebservice( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public void execute( int aP0 ,
						 String aP1 ,
						 byte aP2 ,
						 String aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( int aP0 ,
							  String aP1 ,
							  byte aP2 ,
							  String aP3 )
	{
		AV15ParmCodCliente = aP0;
		AV22ParmCodUsuario = aP1;
		AV21ParmTipoDispositivo = aP2;
		AV29ParmTokenDispositivo = aP3;
		// initialize must run first because it creates the cursor buffers and the data store
		// provider that privateExecute reads.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// These are reset before the lookup. If no client row is found, the type stays "", and the
		// call goes to the second service with an empty host and base URL.
		AV13CliValHost = "";
		AV14CliValBaseUrl = "";
		AV12CliValPorta = 0;
		AV17CliTipAplicacao = "";
		/* Using cursor P000U2 */
		pr_default.execute(0, new Object[] {new Integer(AV15ParmCodCliente)});
		// A status other than 101 means a row was read, and only that first row's values, held in
		// slot 0 of each buffer, are used.
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P000U2_A1CliCod[0] ;
			A4CliUrlAplicacao = P000U2_A4CliUrlAplicacao[0] ;
			A6CliValHost = P000U2_A6CliValHost[0] ;
			A7CliValBaseUrl = P000U2_A7CliValBaseUrl[0] ;
			A8CliValPorta = P000U2_A8CliValPorta[0] ;
			A9CliTipAplicacao = P000U2_A9CliTipAplicacao[0] ;
			A5CliQtdUsuariosLiberados = P000U2_A5CliQtdUsuariosLiberados[0] ;
			AV13CliValHost = GXutil.trim( A6CliValHost);
			AV14CliValBaseUrl = GXutil.trim( A7CliValBaseUrl);
			AV12CliValPorta = A8CliValPorta ;
			AV17CliTipAplicacao = A9CliTipAplicacao;
			// SoapParm.secure derives the flag from the application URL, and the flag is later
			// passed to setSecure cast to byte.
			AV31CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao) ;
		}
		pr_default.close(0);
		// Only an exact match with "J" selects the first service; any other type, including "",
		// uses the second one.
		if ( GXutil.strcmp(AV17CliTipAplicacao, "J") == 0 )
		{
			AV16Location = SoapParm.getlocation(context, "GravaDadosDispositivoMovelDoLeitor");
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			// A stored port of 0 leaves the location's own port unchanged.
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			AV16Location.setSecure( (byte)AV31CliIndProtocoloSeguro);
			AV28GravaDadosDispositivoMovelDoLeitor.execute( AV22ParmCodUsuario, AV21ParmTipoDispositivo, AV29ParmTokenDispositivo) ;
		}
		else
		{
			AV16Location = SoapParm.getlocation(context, "GravaDadosDispositivoMovelDoLeitorCSharp");
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			AV30GravaDadosDispositivoMovelDoLeitorCSharp.execute( AV22ParmCodUsuario, AV21ParmTipoDispositivo, AV29ParmTokenDispositivo) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		AV13CliValHost = "";
		AV14CliValBaseUrl = "";
		AV17CliTipAplicacao = "";
		P000U2_A1CliCod = new int[1] ;
		P000U2_A4CliUrlAplicacao = new String[] {""} ;
		P000U2_A6CliValHost = new String[] {""} ;
		P000U2_A7CliValBaseUrl = new String[] {""} ;
		P000U2_A8CliValPorta = new int[1] ;
		P000U2_A9CliTipAplicacao = new String[] {""} ;
		P000U2_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "";
		A6CliValHost = "";
		A7CliValBaseUrl = "";
		A9CliTipAplicacao = "";
		AV16Location = new Location();
		AV28GravaDadosDispositivoMovelDoLeitor = new SdtGravaDadosDispositivoMovelDoLeitor(remoteHandle, context);
		AV30GravaDadosDispositivoMovelDoLeitorCSharp = new SdtGravaDadosDispositivoMovelDoLeitorCSharp(remoteHandle, context);
		// The provider binds the seven P000U2 arrays as the output buffers of cursor 0, which is
		// why the row is read from their slot 0 after execute.
		pr_default = new DataStoreProvider(context, remoteHandle, new gravadadosdispositivowebservice__default(),
			new Object[] {
				new Object[] {
				P000U2_A1CliCod, P000U2_A4CliUrlAplicacao, P000U2_A6CliValHost, P000U2_A7CliValBaseUrl, P000U2_A8CliValPorta, P000U2_A9CliTipAplicacao, P000U2_A5CliQtdUsuariosLiberados
				}
			}
		);
		Gx_err = 0;
	}

	protected void CloseOpenCursors()
	{
	}

	private short Gx_err ;
	private int AV15ParmCodCliente ;
	private int A1CliCod ;
	private int AV12CliValPorta ;
	private int A5CliQtdUsuariosLiberados ;
	private int A8CliValPorta ;
	private int AV31CliIndProtocoloSeguro ;
	private byte AV21ParmTipoDispositivo ;
	private String AV22ParmCodUsuario ;
	private String AV29ParmTokenDispositivo ;
	private String AV17CliTipAplicacao ;
	private String A4CliUrlAplicacao ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String A9CliTipAplicacao ;
	private String AV13CliValHost ;
	private String AV14CliValBaseUrl ;
	private Location AV16Location ;
	private IDataStoreProvider pr_default ;
	private int[] P000U2_A1CliCod ;
	private String[] P000U2_A4CliUrlAplicacao ;
	private String[] P000U2_A6CliValHost ;
	private String[] P000U2_A7CliValBaseUrl ;
	private int[] P000U2_A8CliValPorta ;
	private String[] P000U2_A9CliTipAplicacao ;
	private int[] P000U2_A5CliQtdUsuariosLiberados ;
	private SdtGravaDadosDispositivoMovelDoLeitor AV28GravaDadosDispositivoMovelDoLeitor ;
	private SdtGravaDadosDispositivoMovelDoLeitorCSharp AV30GravaDadosDispositivoMovelDoLeitorCSharp ;
}
