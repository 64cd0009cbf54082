/*
 * Looks up one client row by client code, uses its host, base URL, port and application type to
 * point a SOAP location at one of two service proxies, and calls that proxy with the user code to
 * get a collection of SdtExemplaresEmprestadosSdtExemplaresEmprestados records. There are three
 * entry points: execute(props) for the Android property object, executeUdp returning the
 * collection, and execute filling a caller's one-element array. Each one stores its parameters in
 * fields and then calls initialize() before privateExecute(), because initialize() creates the
 * data store provider, the read buffers and both proxy objects that privateExecute() uses.
 * cleanup() hands the proxy result back through aP2[0].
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

public final  class exemplaresemprestadoswebservice extends GXProcedure implements IGxProcedure
{
	/**
	 * Parses ParmCodCliente with "." as the decimal separator and truncates it to int, so "42"
	 * becomes 42. aP2 starts with an empty collection, which cleanup() replaces with the proxy
	 * result. If an ArrayIndexOutOfBoundsException is thrown, "SdtRolExemplaresEmprestados" is not
	 * set, but the method still returns true.
	 */
	public boolean execute( IPropertiesObject props) {
		GXBaseCollection[] aP2 = {
				new GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>() };
		try {
			execute( (int)GXutil.val(props.optStringProperty( "ParmCodCliente"),"."), props.optStringProperty( "ParmCodUsuario"), aP2);
			LinkedList output = new LinkedList();
			if (aP2[0] != null) {
				for( int i=0; i<aP2[0].size(); i++) {
					SdtExemplaresEmprestadosSdtExemplaresEmprestados sdtObj = (SdtExemplaresEmprestadosSdtExemplaresEmprestados) aP2[0].elementAt(i);
					// A fresh entity is created for each element, so every SDT in the result
					// becomes its own entry in the output list.
					IEntity ent = AndroidContext.ApplicationContext.createEntity("", "ExemplaresEmprestadosSdtExemplaresEmprestados", null);
					sdtObj.sdttoentity( ent);
					output.add(ent);
				}
			}
			// If aP2[0] is null, the property is still set, to an empty list.
			props.setProperty( "SdtRolExemplaresEmprestados", output);
		}
		catch (ArrayIndexOutOfBoundsException e) {
		}
		return true;
	}

	public exemplaresemprestadoswebservice( int remoteHandle )
	{
		// This constructor builds its own ModelContext for this class; the other constructor
		// reuses the caller's context.
		super( remoteHandle , new ModelContext(exemplaresemprestadoswebservice.class ), "");
	}

	public exemplaresemprestadoswebservice( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Creates its own result holder instead of taking one from the caller, then returns whatever
	 * cleanup() put in slot 0.
	 */
	public GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados> executeUdp( int aP0 ,
									   String aP1 )
	{
		this.AV15ParmCodCliente = aP0;
		this.AV22ParmCodUsuario = aP1;
		this.aP2 = new GXBaseCollection[] { new GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>() };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute( int aP0 ,
			 String aP1 ,
			 GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( int aP0 ,
			  String aP1 ,
			  GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>[] aP2 )
	{
		this.AV15ParmCodCliente = aP0;
		this.AV22ParmCodUsuario = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	/**
	 * The client fields are reset first, so a client code with no row leaves the host and base URL
	 * empty, the port at 0 and the type at "". That empty type then takes the else branch below.
	 */
	private void privateExecute( )
	{
		AV13CliValHost = "" ;
		AV14CliValBaseUrl = "" ;
		AV12CliValPorta = 0 ;
		AV17CliTipAplicacao = "" ;
		/* Using cursor P00042 */
		pr_default.execute(0, new Object[] {new Integer(AV15ParmCodCliente)});
		// The row's columns are copied out of the P00042 buffers only when the cursor status is
		// not 101.
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P00042_A1CliCod[0] ;
			A4CliUrlAplicacao = P00042_A4CliUrlAplicacao[0] ;
			A6CliValHost = P00042_A6CliValHost[0] ;
			A7CliValBaseUrl = P00042_A7CliValBaseUrl[0] ;
			A8CliValPorta = P00042_A8CliValPorta[0] ;
			A9CliTipAplicacao = P00042_A9CliTipAplicacao[0] ;
			A5CliQtdUsuariosLiberados = P00042_A5CliQtdUsuariosLiberados[0] ;
			AV13CliValHost = GXutil.trim( A6CliValHost) ;
			AV14CliValBaseUrl = GXutil.trim( A7CliValBaseUrl) ;
			AV12CliValPorta = A8CliValPorta ;
			AV17CliTipAplicacao = A9CliTipAplicacao ;
			AV27CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao) ;
		}
		pr_default.close(0);
		// Only the type "J" selects the "ExemplaresEmprestados" location and proxy. Any other
		// value, including "" for a missing row, selects "ExemplaresEmprestadosCSharp".
		if ( GXutil.strcmp(AV17CliTipAplicacao, "J") == 0 )
		{
			AV16Location = SoapParm.getlocation(context, "ExemplaresEmprestados") ;
			AV16Location.setHost( GXutil.trim( AV13CliValHost) );
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl) );
			// A port of 0 means no override, so the location keeps the port it came with. For
			// example, a port of 8080 is applied, but 0 is skipped.
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta );
			}
			// Only this branch sets the secure flag: 1 for an https application URL, else 0.
			AV16Location.setSecure( (byte)(AV27CliIndProtocoloSeguro) );
			// The proxy's return value replaces the empty collection that initialize() created.
			// cleanup() passes it on.
			AV25SdtRolExemplaresEmprestados = AV26ExemplaresEmprestados.execute(AV22ParmCodUsuario) ;
		}
		else
		{
			AV16Location = SoapParm.getlocation(context, "ExemplaresEmprestadosCSharp") ;
			AV16Location.setHost( GXutil.trim( AV13CliValHost) );
			AV16Location.setBaseURL( GXutil.trim( AV14CliValBaseUrl) );
			if ( AV12CliValPorta != 0 )
			{
				AV16Location.setPort( AV12CliValPorta );
			}
			AV25SdtRolExemplaresEmprestados = AV24ExemplaresEmprestadosCSharp.execute(AV22ParmCodUsuario) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// This writes into whichever array the entry point installed in this.aP2, so the caller of
		// execute sees the result in its own array.
		this.aP2[0] = AV25SdtRolExemplaresEmprestados;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// This default result is returned only if neither proxy call assigns one.
		AV25SdtRolExemplaresEmprestados = new GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>( SdtExemplaresEmprestadosSdtExemplaresEmprestados.class, "ExemplaresEmprestadosSdtExemplaresEmprestados", "Multiacervo", remoteHandle);
		AV13CliValHost = "" ;
		AV14CliValBaseUrl = "" ;
		AV17CliTipAplicacao = "" ;
		// Each buffer has one element, which getResults in the helper overwrites in place. Their
		// order in the Object[] below must match buf[0] to buf[6] there.
		P00042_A1CliCod = new int[1] ;
		P00042_A4CliUrlAplicacao = new String[] {""} ;
		P00042_A6CliValHost = new String[] {""} ;
		P00042_A7CliValBaseUrl = new String[] {""} ;
		P00042_A8CliValPorta = new int[1] ;
		P00042_A9CliTipAplicacao = new String[] {""} ;
		P00042_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "" ;
		A6CliValHost = "" ;
		A7CliValBaseUrl = "" ;
		A9CliTipAplicacao = "" ;
		AV16Location = new Location();
		AV26ExemplaresEmprestados = new SdtExemplaresEmprestados(remoteHandle, context);
		AV24ExemplaresEmprestadosCSharp = new SdtExemplaresEmprestadosCSharp(remoteHandle, context);
		// Cursor index 0 here is the single cursor that
		// exemplaresemprestadoswebservice__default.getCursors defines.
		pr_default = new DataStoreProvider(context, remoteHandle, new exemplaresemprestadoswebservice__default(),
			new Object[][] {
				new Object[] {
					P00042_A1CliCod, P00042_A4CliUrlAplicacao, P00042_A6CliValHost, P00042_A7CliValBaseUrl, P00042_A8CliValPorta, P00042_A9CliTipAplicacao,
					P00042_A5CliQtdUsuariosLiberados
				}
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
	/**
	 * This field is assigned only when a client row is read. Only the "J" branch reads it.
	 */
	private int AV27CliIndProtocoloSeguro ;
	private String AV22ParmCodUsuario ;
	private String AV17CliTipAplicacao ;
	private String A4CliUrlAplicacao ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String A9CliTipAplicacao ;
	private String AV13CliValHost ;
	private String AV14CliValBaseUrl ;
	private IDataStoreProvider pr_default ;
	private int[] P00042_A1CliCod ;
	private String[] P00042_A4CliUrlAplicacao ;
	private String[] P00042_A6CliValHost ;
	private String[] P00042_A7CliValBaseUrl ;
	private int[] P00042_A8CliValPorta ;
	private String[] P00042_A9CliTipAplicacao ;
	private int[] P00042_A5CliQtdUsuariosLiberados ;
	private Location AV16Location ;
	private GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>[] aP2 ;
	private SdtExemplaresEmprestadosCSharp AV24ExemplaresEmprestadosCSharp ;
	private SdtExemplaresEmprestados AV26ExemplaresEmprestados ;
	private GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados> AV25SdtRolExemplaresEmprestados ;
}
