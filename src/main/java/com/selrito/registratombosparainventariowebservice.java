/*
 * Sends a client's user code, inventory date string and item collection to one of two remote
 * services, chosen from that client's database row, and returns the collection the service gives
 * back. The property-based execute turns the incoming entity list into SDT items, runs the
 * procedure and turns the returned items back into entities. Each run goes through initialize and
 * then privateExecute. privateExecute reads the client row through pr_default, picks the Java or
 * C# service by the client's application type, sets host, base URL and port on the Location, and
 * calls the matching client. cleanup then copies the result into the caller's one-slot array.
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

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final  class registratombosparainventariowebservice extends GXProcedure implements IGxProcedure
{

	@Override
	public boolean execute( IPropertiesObject props )
	{
		// A one-element array acts as the out-parameter: cleanup stores the service's collection
		// in slot 0, and it is read here after execute returns.
		GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>[]  aP4 ;

		aP4 = new GXBaseCollection[] {new GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>()};
		// The client code arrives as a string; GXutil.lval parses it and the cast narrows the
		// parsed value to int.
		AV15ParmCodCliente = (int)(GXutil.lval( props.optStringProperty("ParmCodCliente"))) ;
		AV22ParmCodUsuario = props.optStringProperty("ParmCodUsuario") ;
		AV30ParmDatInventarioChar = props.optStringProperty("ParmDatInventarioChar") ;
		AV32ParmSdtRolTombosInventario = new GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>() ;
		// If the property is absent, the list is null and an empty collection is still sent on;
		// otherwise every entry must be an IEntity, or the cast below throws ClassCastException.
		List parmList = (List)props.getProperty("ParmSdtRolTombosInventario");
		if ( parmList != null )
		{
			IEntity parmEntity;
			Iterator iterator = parmList.iterator();
			while ( iterator.hasNext() )
			{
				parmEntity = (IEntity)iterator.next();
				// Each incoming entity is copied by entitytosdt into a newly created SDT, so the
				// collection sent holds new objects, not the incoming entities.
				SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples  sdt = new SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples();
				sdt.entitytosdt(parmEntity);
				AV32ParmSdtRolTombosInventario.add(sdt);
			}
		}
		execute(AV15ParmCodCliente, AV22ParmCodUsuario, AV30ParmDatInventarioChar, AV32ParmSdtRolTombosInventario, aP4) ;
		LinkedList output = new LinkedList();
		// Slot 0 holds whatever the chosen service returned; if that is null, the output property
		// is still set, to an empty list.
		if ( aP4[0] != null )
		{
			for( int i = 0 ; i < aP4[0].size(); i++)
			{
				SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples item = aP4[0].elementAt(i);
				// Each returned item gets its own new entity of this SDT type, filled by
				// sdttoentity, so the output keeps the service's item order.
				IEntity entity = AndroidContext.ApplicationContext.createEntity( "", "RegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples", null);
				item.sdttoentity(entity);
				output.add(entity);
			}
		}
		// The result goes under SdtRolTombosInventario, not the Parm-prefixed input name, and true
		// is returned whatever the service answered.
		props.setProperty("SdtRolTombosInventario", output);
		return true;
	}

	public registratombosparainventariowebservice( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(registratombosparainventariowebservice.class), "");
	}

	public registratombosparainventariowebservice( int remoteHandle ,
			                                       ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	/**
	 * Function-style entry: it builds its own one-slot result array, runs the same
	 * initialize-then-privateExecute sequence as execute_int, and returns the slot that cleanup
	 * filled.
	 */
	public GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> executeUdp( int aP0 ,
															   String aP1 ,
															   String aP2 ,
															   GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> aP3 )
	{
		AV15ParmCodCliente = aP0;
		AV22ParmCodUsuario = aP1;
		AV30ParmDatInventarioChar = aP2;
		AV32ParmSdtRolTombosInventario = aP3;
		this.aP4 = new GXBaseCollection[] {new GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>()};
		initialize();
		privateExecute();
		return this.aP4[0];
	}

	/**
	 * The caller's aP4 needs at least one slot, because cleanup writes the result to aP4[0].
	 */
	public void execute( int aP0 ,
			                                                                                         String aP1 ,
			                                                                                         String aP2 ,
			                                                                                         GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> aP3 ,
			                                 GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> []aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int( int aP0 ,
			                                                                                               String aP1 ,
			                                                                                               String aP2 ,
			                                                                                               GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> aP3 ,
			                                       GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> []aP4 )
	{
		AV15ParmCodCliente = aP0;
		AV22ParmCodUsuario = aP1;
		AV30ParmDatInventarioChar = aP2;
		AV32ParmSdtRolTombosInventario = aP3;
		this.aP4 = aP4;
		// initialize must run before privateExecute, because it creates pr_default, the Location,
		// both service clients and an empty result collection; it runs on every call.
		initialize();

		privateExecute();
	}

	/**
	 * Host, base URL, port and type are cleared before the query. A client code with no row
	 * therefore leaves the type empty, which is not "J", so the call goes to the C# service with
	 * an empty host and base URL and no port override.
	 */
	private void privateExecute( )
	{
		/* Using cursor P000L2 */
		AV13CliValHost = "" ;
		AV14CliValBaseUrl = "" ;
		AV12CliValPorta = 0 ;
		AV17CliTipAplicacao = "" ;
		// Cursor 0 selects the Clientes row whose CliCod equals the parameter, and its columns
		// land in the P000L2 buffers. Any status other than 101 counts as a row found, and only
		// slot 0 is read.
		pr_default.execute(0, new Object[] {new Integer(AV15ParmCodCliente)});
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P000L2_A1CliCod[0] ;
			A4CliUrlAplicacao = P000L2_A4CliUrlAplicacao[0] ;
			A6CliValHost = P000L2_A6CliValHost[0] ;
			A7CliValBaseUrl = P000L2_A7CliValBaseUrl[0] ;
			A8CliValPorta = P000L2_A8CliValPorta[0] ;
			A9CliTipAplicacao = P000L2_A9CliTipAplicacao[0] ;
			A5CliQtdUsuariosLiberados = P000L2_A5CliQtdUsuariosLiberados[0] ;
			AV13CliValHost = GXutil.trim( A6CliValHost) ;
			AV14CliValBaseUrl = GXutil.trim( A7CliValBaseUrl) ;
			AV12CliValPorta = A8CliValPorta ;
			AV17CliTipAplicacao = A9CliTipAplicacao ;
			// The application URL's scheme gives the secure flag applied on the Java branch.
			AV34CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao) ;
		}
		// The cursor is closed before either remote call, so no database cursor stays open across
		// the network round trip.
		pr_default.close(0);
		// Only an exact "J" selects the Java service. The secure flag is read only on this branch,
		// which is reached only when a row was found, so it always holds the value just computed
		// from that row.
		if ( GXutil.strcmp(AV17CliTipAplicacao, "J") == 0 )
		{
			AV16Location = SoapParm.getlocation(context, "RegistraTombosParaInventario") ;
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			// A stored port of 0 means none was given, so the Location keeps the port it already
			// had.
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			AV16Location.setSecure((byte)(AV34CliIndProtocoloSeguro));
			AV31SdtRolTombosInventario = AV29RegistraTombosParaInventario.execute(AV22ParmCodUsuario, AV30ParmDatInventarioChar, AV32ParmSdtRolTombosInventario);
		}
		else
		{
			// The C# branch sets host, base URL and port but does not touch the secure setting of
			// the Location it receives.
			AV16Location = SoapParm.getlocation(context, "RegistraTombosParaInventarioCSharp") ;
			AV16Location.setHost( GXutil.trim( AV13CliValHost));
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl));
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta);
			}
			AV31SdtRolTombosInventario = AV33RegistraTombosParaInventarioCSharp.execute(AV22ParmCodUsuario, AV30ParmDatInventarioChar, AV32ParmSdtRolTombosInventario);
		}
		// cleanup runs only after the remote call returns, so if that call throws, the caller's
		// result slot keeps its previous contents.
		cleanup();
	}

	@Override
	protected void cleanup( )
	{
		this.aP4[0] = this.AV31SdtRolTombosInventario;
		CloseOpenCursors();
		exitApplication();
	}

	@Override
	public void initialize( )
	{
		// Each run starts from a new empty collection, which the chosen service's return value
		// then replaces.
		AV31SdtRolTombosInventario = new GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>(SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples.class, "SdtTrabalhoComEntidadesSimples", "Multiacervo", remoteHandle);
		AV13CliValHost = "" ;
		AV14CliValBaseUrl = "" ;
		AV17CliTipAplicacao = "" ;
		// Single-slot buffers that the data store fills by index; their order in the Object[]
		// passed below must match the SELECT column order read in getResults.
		P000L2_A1CliCod = new int[1] ;
		P000L2_A4CliUrlAplicacao = new String[] {""} ;
		P000L2_A6CliValHost = new String[] {""} ;
		P000L2_A7CliValBaseUrl = new String[] {""} ;
		P000L2_A8CliValPorta = new int[1] ;
		P000L2_A9CliTipAplicacao = new String[] {""} ;
		P000L2_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "" ;
		A6CliValHost = "" ;
		A7CliValBaseUrl = "" ;
		A9CliTipAplicacao = "" ;
		AV16Location = new Location();
		AV29RegistraTombosParaInventario = new SdtRegistraTombosParaInventario(remoteHandle, context);
		AV33RegistraTombosParaInventarioCSharp = new SdtRegistraTombosParaInventarioCSharp(remoteHandle, context);
		pr_default = new DataStoreProvider(context, remoteHandle, new registratombosparainventariowebservice__default(),
			new Object[] {
				new Object[] {
				P000L2_A1CliCod, P000L2_A4CliUrlAplicacao, P000L2_A6CliValHost, P000L2_A7CliValBaseUrl, P000L2_A8CliValPorta, P000L2_A9CliTipAplicacao, P000L2_A5CliQtdUsuariosLiberados
				}
			}
		);
		Gx_err = 0 ;
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Secure flag derived from the client's application URL; it is assigned only when a client row
	 * is found.
	 */
	private int AV34CliIndProtocoloSeguro ;
	private short Gx_err ;
	private int AV15ParmCodCliente ;
	private int A1CliCod ;
	private int A8CliValPorta ;
	private int AV12CliValPorta ;
	private int A5CliQtdUsuariosLiberados ;
	private String AV22ParmCodUsuario ;
	private String A4CliUrlAplicacao ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String A9CliTipAplicacao ;
	private String AV30ParmDatInventarioChar ;
	private String AV13CliValHost ;
	private String AV14CliValBaseUrl ;
	private String AV17CliTipAplicacao ;
	private Location AV16Location ;
	/**
	 * Result holder; cleanup writes the service's collection to slot 0.
	 */
	private GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples>[] aP4 ;
	private GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> AV31SdtRolTombosInventario ;
	private GXBaseCollection<SdtRegistraTombosParaInventarioSdtTrabalhoComEntidadesSimples> AV32ParmSdtRolTombosInventario ;
	private IDataStoreProvider pr_default ;
	private int[] P000L2_A1CliCod ;
	private String[] P000L2_A4CliUrlAplicacao ;
	private String[] P000L2_A6CliValHost ;
	private String[] P000L2_A7CliValBaseUrl ;
	private int[] P000L2_A8CliValPorta ;
	private String[] P000L2_A9CliTipAplicacao ;
	private int[] P000L2_A5CliQtdUsuariosLiberados ;
	private SdtRegistraTombosParaInventario AV29RegistraTombosParaInventario ;
	private SdtRegistraTombosParaInventarioCSharp AV33RegistraTombosParaInventarioCSharp ;
}
