/*
 * Sends a client's user code and an item number to one of two remote services, chosen from that
 * client's database row, and returns the message text the service gives back. The property-based
 * execute parses the client code and item number from strings, runs the procedure and stores the
 * trimmed message as MsgRetorno. Each run goes through initialize and then privateExecute.
 * privateExecute reads the client row, sets host, base URL and port on the Location, and calls the
 * Java or C# client by the client's application type. cleanup then places the message in the
 * caller's one-slot array.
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

public final  class renovacaotombowebservice extends GXProcedure implements IGxProcedure
{

	@Override
	public boolean execute( IPropertiesObject props )
	{
		String GXv_char2[] ;
		GXv_char2 = new String[] {""};
		try {
		// Both numbers are parsed with "." as decimal separator and then narrowed to int by the
		// cast.
		AV15ParmCodCliente = (int)(GXutil.val( props.optStringProperty("ParmCodCliente"), ".")) ;
		AV22ParmCodUsuario = props.optStringProperty("ParmCodUsuario") ;
		AV21ParmNroItem = (int)(GXutil.val( props.optStringProperty("ParmNroItem"), ".")) ;
		execute(AV15ParmCodCliente, AV22ParmCodUsuario, AV21ParmNroItem, GXv_char2) ;
		props.setProperty("MsgRetorno", GXutil.trim( GXv_char2[0]));
		}
		catch(ArrayIndexOutOfBoundsException e) {}
		return true;
	}

	public renovacaotombowebservice( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(renovacaotombowebservice.class), "");
	}

	public renovacaotombowebservice( int remoteHandle ,
			                         ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	/**
	 * Function-style entry: it allocates its own one-slot array, runs initialize and then
	 * privateExecute, and returns the message that cleanup stored.
	 */
	public String executeUdp( int aP0 ,
							  String aP1 ,
							  int aP2 )
	{
		AV15ParmCodCliente = aP0;
		AV22ParmCodUsuario = aP1;
		AV21ParmNroItem = aP2;
		this.aP3 = new String[] {""};
		initialize();
		privateExecute();
		return this.aP3[0];
	}

	/**
	 * The caller's aP3 needs at least one slot, because cleanup writes the message to aP3[0].
	 */
	public void execute( int aP0 ,
			                                                String aP1 ,
			                                                int aP2 ,
			                        String []aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( int aP0 ,
			                                                      String aP1 ,
			                                                      int aP2 ,
			                              String []aP3 )
	{
		AV15ParmCodCliente = aP0;
		AV22ParmCodUsuario = aP1;
		AV21ParmNroItem = aP2;
		this.aP3 = aP3;
		initialize();

		privateExecute();
	}

	/**
	 * Connection fields are cleared before the query. An unknown client code therefore leaves the
	 * type empty and routes the call to the C# service, with empty host and base URL and no port
	 * override.
	 */
	private void privateExecute( )
	{
		/* Using cursor P00072 */
		AV13CliValHost = "" ;
		AV14CliValBaseUrl = "" ;
		AV12CliValPorta = 0 ;
		AV17CliTipAplicacao = "" ;
		// Looks up the Clientes row for the parameter. Any status other than 101 counts as a row
		// found, and only the first buffered row is copied.
		pr_default.execute(0, new Object[] {new Integer(AV15ParmCodCliente)});
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P00072_A1CliCod[0] ;
			A4CliUrlAplicacao = P00072_A4CliUrlAplicacao[0] ;
			A6CliValHost = P00072_A6CliValHost[0] ;
			A7CliValBaseUrl = P00072_A7CliValBaseUrl[0] ;
			A8CliValPorta = P00072_A8CliValPorta[0] ;
			A9CliTipAplicacao = P00072_A9CliTipAplicacao[0] ;
			A5CliQtdUsuariosLiberados = P00072_A5CliQtdUsuariosLiberados[0] ;
			AV13CliValHost = GXutil.trim( A6CliValHost) ;
			AV14CliValBaseUrl = GXutil.trim( A7CliValBaseUrl) ;
			AV12CliValPorta = A8CliValPorta ;
			AV17CliTipAplicacao = A9CliTipAplicacao ;
			// The application URL's scheme gives the secure flag, which is used only on the Java branch.
			AV28CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao) ;
		}
		pr_default.close(0);
		// Only an exact "J" picks the Java service. Because the type is empty unless a row was
		// found, the secure flag read on this branch always comes from the current row.
		if ( GXutil.strcmp(AV17CliTipAplicacao, "J") == 0 )
		{
			AV16Location = SoapParm.getlocation(context, "RenovarTombo") ;
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			// Port 0 means none is stored, so the port already on the Location stays.
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			AV16Location.setSecure((byte)(AV28CliIndProtocoloSeguro));
			AV23MsgRetorno = AV27RenovarTombo.execute(AV22ParmCodUsuario, AV21ParmNroItem);
		}
		else
		{
			// The secure setting is not applied on this branch.
			AV16Location = SoapParm.getlocation(context, "RenovarTomboCSharp") ;
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			AV23MsgRetorno = AV26RenovarTomboCSharp.execute(AV22ParmCodUsuario, AV21ParmNroItem);
		}
		// cleanup publishes the message only after the remote call returns; if that call throws,
		// the caller's slot keeps its previous value.
		cleanup();
	}

	@Override
	protected void cleanup( )
	{
		this.aP3[0] = this.AV23MsgRetorno;
		CloseOpenCursors();
		exitApplication();
	}

	@Override
	public void initialize( )
	{
		// The message starts empty on each run and is replaced by the service's return value.
		AV23MsgRetorno = "" ;
		AV13CliValHost = "" ;
		AV14CliValBaseUrl = "" ;
		AV17CliTipAplicacao = "" ;
		// The data store fills these single-slot buffers by position, so their order in the
		// Object[] below must match the SELECT column order.
		P00072_A1CliCod = new int[1] ;
		P00072_A4CliUrlAplicacao = new String[] {""} ;
		P00072_A6CliValHost = new String[] {""} ;
		P00072_A7CliValBaseUrl = new String[] {""} ;
		P00072_A8CliValPorta = new int[1] ;
		P00072_A9CliTipAplicacao = new String[] {""} ;
		P00072_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "" ;
		A6CliValHost = "" ;
		A7CliValBaseUrl = "" ;
		A9CliTipAplicacao = "" ;
		AV16Location = new Location();
		AV27RenovarTombo = new SdtRenovarTombo(remoteHandle, context);
		AV26RenovarTomboCSharp = new SdtRenovarTomboCSharp(remoteHandle, context);
		pr_default = new DataStoreProvider(context, remoteHandle, new renovacaotombowebservice__default(),
			new Object[] {
				new Object[] {
				P00072_A1CliCod, P00072_A4CliUrlAplicacao, P00072_A6CliValHost, P00072_A7CliValBaseUrl, P00072_A8CliValPorta, P00072_A9CliTipAplicacao, P00072_A5CliQtdUsuariosLiberados
				}
			}
		);
		Gx_err = 0 ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private int AV28CliIndProtocoloSeguro ;
	private short Gx_err ;
	private int AV15ParmCodCliente ;
	private int A1CliCod ;
	private int A8CliValPorta ;
	private int AV12CliValPorta ;
	private int AV21ParmNroItem ;
	private int A5CliQtdUsuariosLiberados ;
	private String AV22ParmCodUsuario ;
	private String A4CliUrlAplicacao ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String A9CliTipAplicacao ;
	private String AV13CliValHost ;
	private String AV14CliValBaseUrl ;
	private String AV17CliTipAplicacao ;
	private String AV23MsgRetorno ;
	private Location AV16Location ;
	private String[] aP3 ;
	private IDataStoreProvider pr_default ;
	private int[] P00072_A1CliCod ;
	private String[] P00072_A4CliUrlAplicacao ;
	private String[] P00072_A6CliValHost ;
	private String[] P00072_A7CliValBaseUrl ;
	private int[] P00072_A8CliValPorta ;
	private String[] P00072_A9CliTipAplicacao ;
	private int[] P00072_A5CliQtdUsuariosLiberados ;
	private SdtRenovarTomboCSharp AV26RenovarTomboCSharp ;
	private SdtRenovarTombo AV27RenovarTombo ;
}
