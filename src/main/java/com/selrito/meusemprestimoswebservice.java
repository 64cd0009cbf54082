/*
 * Looks up a client's connection settings in the Clientes table and, when that client's
 * application type is "J", calls a remote service with the reader code and returns the collection
 * it gives back. The property-based execute parses inputs and turns each returned item into an
 * entity. execute and executeUdp store the parameters, and initialize builds the empty result, the
 * row buffers, the location, the service proxy and the data store provider. privateExecute runs
 * the query, configures the location and makes the call, and cleanup puts the result in slot 0 of
 * the output array.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.internet.Location;

import java.util.LinkedList;

public final  class meusemprestimoswebservice extends GXProcedure implements IGxProcedure
{
	/**
	 * Property-bag entry point: ParmCodCliente is parsed as a number and cast to int, and
	 * ParmCodLeitor is passed as text. Returned items become
	 * MeusEmprestimosSdtHistoricoEmprestimos entities stored under SdtRolMeusEmprestimos. It
	 * returns true in every case, and an ArrayIndexOutOfBoundsException leaves that property
	 * unset.
	 */
	public  boolean execute( IPropertiesObject propertiesObject )
	{
		GXBaseCollection[] outputCollection = new GXBaseCollection[] {new GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>()};
		try
		{
			execute( ( int ) GXutil.val( propertiesObject.optStringProperty( "ParmCodCliente"), "."), 
			propertiesObject.optStringProperty( "ParmCodLeitor"), 
			outputCollection);
			LinkedList<IEntity> outputRoot = new LinkedList<IEntity>();
			if ( outputCollection[0] != null)
			{
				for ( int idx = 0 ; idx < outputCollection[0].size() ; idx++ )
				{
					SdtMeusEmprestimosSdtHistoricoEmprestimos item = ((SdtMeusEmprestimosSdtHistoricoEmprestimos)outputCollection[0].elementAt(idx)) ;
					IEntity entity = AndroidContext.ApplicationContext.createEntity( "", "MeusEmprestimosSdtHistoricoEmprestimos", null);
					item.sdttoentity(entity);
					outputRoot.add(entity);
				}
			}
			propertiesObject.setProperty("SdtRolMeusEmprestimos", outputRoot);
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
		}
		return true ;
	}


	public meusemprestimoswebservice( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( meusemprestimoswebservice.class ), "");
	}

	public meusemprestimoswebservice( int remoteHandle ,
	                                  ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Variant that makes its own output slot and returns the collection directly.
	 */
	public GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos> executeUdp( int aP0 ,
	                                                                               String aP1 )
	{
		this.AV15ParmCodCliente = aP0;
		this.AV19ParmCodLeitor = aP1;
		this.aP2 = new GXBaseCollection[] {new GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>()};
		initialize();
		privateExecute();
		return this.aP2[0];
	}

	public  void execute( int aP0 ,
	                      String aP1 ,
	                      GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private  void execute_int( int aP0 ,
	                           String aP1 ,
	                           GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>[] aP2 )
	{
		this.AV15ParmCodCliente = aP0;
		this.AV19ParmCodLeitor = aP1;
		// The caller's array is kept so cleanup can place the result in its slot 0.
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private  void privateExecute( )
	{
		 // Cleared before the query so that a missing client row leaves the type empty and the
		 // remote call is skipped.
		 AV13CliValHost = "" ;
		 AV14CliValBaseUrl = "" ;
		 AV12CliValPorta = 0 ;
		 AV17CliTipAplicacao = "" ;
		/* Using cursor P00162 */
		pr_default.execute(0, new Object[] {new Integer(AV15ParmCodCliente)});
		// Status 101 is treated as no row for the client code. Otherwise the row's columns,
		// already copied into the P00162 buffers by the helper's getResults, are read from slot 0.
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P00162_A1CliCod[0] ;
			A4CliUrlAplicacao = P00162_A4CliUrlAplicacao[0] ;
			A6CliValHost = P00162_A6CliValHost[0] ;
			A7CliValBaseUrl = P00162_A7CliValBaseUrl[0] ;
			A8CliValPorta = P00162_A8CliValPorta[0] ;
			A9CliTipAplicacao = P00162_A9CliTipAplicacao[0] ;
			A5CliQtdUsuariosLiberados = P00162_A5CliQtdUsuariosLiberados[0] ;
			AV13CliValHost = GXutil.trim( A6CliValHost) ;
			AV14CliValBaseUrl = GXutil.trim( A7CliValBaseUrl) ;
			AV12CliValPorta = A8CliValPorta ;
			AV17CliTipAplicacao = A9CliTipAplicacao ;
			AV22CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao) ;
		}
		// The cursor is closed right after the single read, whether or not a row was found, so
		// only the first matching row is used.
		pr_default.close(0);
		// Only application type "J" triggers the remote call. Any other value, including the empty
		// default, returns the empty collection from initialize.
		if ( ( GXutil.strcmp(AV17CliTipAplicacao, "J") == 0 ) )
		{
			// Starts from the location registered under MeusEmprestimosWebServiceJAVA and
			// overrides its host and base URL with the client's values.
			AV16Location = SoapParm.getlocation(context, "MeusEmprestimosWebServiceJAVA");
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			// A port of 0 keeps the port already set on the location, while a value such as 8080
			// replaces it.
			if ( ( AV12CliValPorta != 0 ) )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			// The secure flag is 1 for an https application URL, else 0.
			AV16Location.setSecure((byte)(AV22CliIndProtocoloSeguro));
			// The returned collection replaces the empty one built in initialize.
			AV20SdtRolMeusEmprestimos = AV21MeusEmprestimosWebServiceJAVA.execute(AV19ParmCodLeitor);
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Without this assignment the caller's slot keeps the collection it passed in.
		this.aP2[0] = this.AV20SdtRolMeusEmprestimos;
		this.CloseOpenCursors();
		this.exitApplication();
	}

	public void initialize( )
	{
		AV20SdtRolMeusEmprestimos = new GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>(SdtMeusEmprestimosSdtHistoricoEmprestimos.class, "MeusEmprestimosSdtHistoricoEmprestimos", "Multiacervo", remoteHandle);
		AV13CliValHost = "";
		AV14CliValBaseUrl = "";
		AV17CliTipAplicacao = "";
		// One-element buffers that the data store provider fills on each read.
		P00162_A1CliCod = new int[1] ;
		P00162_A4CliUrlAplicacao = new String[] {""} ;
		P00162_A6CliValHost = new String[] {""} ;
		P00162_A7CliValBaseUrl = new String[] {""} ;
		P00162_A8CliValPorta = new int[1] ;
		P00162_A9CliTipAplicacao = new String[] {""} ;
		P00162_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "";
		A6CliValHost = "";
		A7CliValBaseUrl = "";
		A9CliTipAplicacao = "";
		AV16Location = new Location();
		AV21MeusEmprestimosWebServiceJAVA = new SdtMeusEmprestimosWebServiceJAVA(remoteHandle, context);
		// The buffer order here must match the buf indices written in
		// meusemprestimoswebservice__default.getResults, from P00162_A1CliCod at 0 to
		// P00162_A5CliQtdUsuariosLiberados at 6.
		pr_default = new DataStoreProvider(context, remoteHandle, new meusemprestimoswebservice__default(),
				new Object[] { new Object[]{P00162_A1CliCod, P00162_A4CliUrlAplicacao, P00162_A6CliValHost, P00162_A7CliValBaseUrl, P00162_A8CliValPorta, P00162_A9CliTipAplicacao, P00162_A5CliQtdUsuariosLiberados}
			}
		);
		Gx_err = 0 ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private short Gx_err ;
	private int AV15ParmCodCliente ;
	private int A1CliCod ;
	private int A8CliValPorta ;
	private int A5CliQtdUsuariosLiberados ;
	private int AV12CliValPorta ;
	private int AV22CliIndProtocoloSeguro ;
	private String A9CliTipAplicacao ;
	private String AV17CliTipAplicacao ;
	private String AV19ParmCodLeitor ;
	private String A4CliUrlAplicacao ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String AV13CliValHost ;
	private String AV14CliValBaseUrl ;
	private Location AV16Location ;
	private IDataStoreProvider pr_default ;
	private int[] P00162_A1CliCod ;
	private String[] P00162_A4CliUrlAplicacao ;
	private String[] P00162_A6CliValHost ;
	private String[] P00162_A7CliValBaseUrl ;
	private int[] P00162_A8CliValPorta ;
	private String[] P00162_A9CliTipAplicacao ;
	private int[] P00162_A5CliQtdUsuariosLiberados ;
	private GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>[] aP2 ;
	private GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos> AV20SdtRolMeusEmprestimos ;
	private SdtMeusEmprestimosWebServiceJAVA AV21MeusEmprestimosWebServiceJAVA ;
}
