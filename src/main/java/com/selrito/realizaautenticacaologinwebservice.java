/*
 * Checks a login and password against a client's remote reader-authentication service. It loads
 * the client's host, base URL, port, application type and application URL for the given client
 * code, points a service location at that host, and calls one of two service proxies. The error
 * flag and message of the first answer item are returned through the one-element arrays aP3 and
 * aP4, which cleanup fills from AV17TemErro and AV18MensagemRetorno. The props entry point maps
 * these to TemErro and MensagemRetorno, while executeUdp returns only the message.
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

@SuppressWarnings("unchecked")
public final  class realizaautenticacaologinwebservice extends GXProcedure implements IGxProcedure
{
	public boolean execute(IPropertiesObject props)
	{
		// These arrays are created here so the call has somewhere to write; their trimmed first
		// items become the output properties.
		String[] aP3 = new String[] {""};
		String[] aP4 = new String[] {""};

	    try {
		execute ( 
			(int) GXutil.val( props.optStringProperty("ParmCodCliente"), "."), 
			props.optStringProperty("ParmValLogin"), 
			props.optStringProperty("ParmValSenha"), 
			aP3,
			aP4
		);
		props.setProperty("TemErro", GXutil.trim(aP3[0]));
		props.setProperty("MensagemRetorno", GXutil.trim(aP4[0]));
	    } catch (ArrayIndexOutOfBoundsException e) {
		// No answer item, as after a failed call: the error flag and the SOAP error go out.
		props.setProperty("TemErro", "S");
		props.setProperty("MensagemRetorno", GXutil.trim(context.globals.getSoapErrMsg()));
		return false;
	    }

		return true;
	}

	public realizaautenticacaologinwebservice( int remoteHandle )
	{
		this( remoteHandle, new ModelContext(realizaautenticacaologinwebservice.class));
	}

	public realizaautenticacaologinwebservice( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context , "");
	}

	public String executeUdp( int aP0 ,
			String aP1 ,
			String aP2 ,
			String[] aP3 )
	{
		AV11ParmCodCliente = aP0;
		AV15ParmValLogin = aP1;
		AV16ParmValSenha = aP2;
		// The caller's aP3 still receives the error flag, but the message goes into an array made
		// here, and its first item is returned after the call.
		this.aP3 = aP3;
		this.aP4 = new String[] {""};
		initialize();
		privateExecute();
		return aP4[0];
	}

	public void execute( int aP0 ,
			String aP1 ,
			String aP2 ,
			String[] aP3 ,
			String[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int(int aP0 ,
			String aP1 ,
			String aP2 ,
			String[] aP3 ,
			String[] aP4 )
	{
		AV11ParmCodCliente = aP0;
		AV15ParmValLogin = aP1;
		AV16ParmValSenha = aP2;
		this.aP3 = aP3;
		this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// These resets mean a missing client row falls through with an empty host, base URL and
		// type and with port 0, which sends the call down the non-J branch.
		AV8CliValHost = "" ;
		AV9CliValBaseUrl = "" ;
		AV10CliValPorta = 0 ;
		AV19CliTipAplicacao = "" ;
		/* Using cursor P00062 */
		pr_default.execute(0, new Object[] {new Integer(AV11ParmCodCliente)});
		// A status other than 101 after opening cursor 0 is taken as a found row; only its first
		// row is read before the cursor is closed.
		if ( (pr_default.getStatus(0) != 101) )
		{
			A1CliCod = P00062_A1CliCod[0] ;
			A4CliUrlAplicacao = P00062_A4CliUrlAplicacao[0] ;
			A6CliValHost = P00062_A6CliValHost[0] ;
			A7CliValBaseUrl = P00062_A7CliValBaseUrl[0] ;
			A8CliValPorta = P00062_A8CliValPorta[0] ;
			A9CliTipAplicacao = P00062_A9CliTipAplicacao[0] ;
			A5CliQtdUsuariosLiberados = P00062_A5CliQtdUsuariosLiberados[0] ;
			AV8CliValHost = GXutil.trim( A6CliValHost) ;
			AV9CliValBaseUrl = GXutil.trim( A7CliValBaseUrl) ;
			AV10CliValPorta = A8CliValPorta ;
			AV19CliTipAplicacao = A9CliTipAplicacao ;
			// The secure-protocol indicator comes from the client's application URL and is used
			// only on the J branch.
			AV21CliIndProtocoloSeguro = SoapParm.secure(A4CliUrlAplicacao) ;
		}
		pr_default.close(0);
		// Application type "J" selects the AutenticaLeitor location and proxy along with the
		// secure flag, the cancel-on-error setting and a display of the service error message. Any
		// other type, including empty, selects AutenticaLeitorCSharp without any of these.
		if ( GXutil.strcmp(AV19CliTipAplicacao, "J") == 0 )
		{
			AV12Location = SoapParm.getlocation(context, "AutenticaLeitor");
			AV12Location.setHost( GXutil.trim( AV8CliValHost));
			AV12Location.setBaseURL( GXutil.trim( AV9CliValBaseUrl));
			// With port 0, setPort is skipped and the location's port stays as getlocation
			// returned it.
			if ( (0 != AV10CliValPorta) )
			{
				AV12Location.setPort( AV10CliValPorta);
			}
			AV12Location.setSecure( (byte)(AV21CliIndProtocoloSeguro));
			AV12Location.setCancelOnError( (short)(2));
			AV13SdtRolDadosRetornoAutenticaLeitor = AV14AutenticaLeitor.execute( AV15ParmValLogin, AV16ParmValSenha);
			// The service error message is read right after the call and shown with GXutil.msg;
			// below, it is overwritten by the answer's own message.
			AV18MensagemRetorno = context.globals.getSoapErrMsg();
			GXutil.msg( this, "retornou: "+AV18MensagemRetorno );
		}
		else
		{
			AV12Location = SoapParm.getlocation(context, "AutenticaLeitorCSharp");
			AV12Location.setHost( GXutil.trim( AV8CliValHost));
			AV12Location.setBaseURL( GXutil.trim( AV9CliValBaseUrl));
			if ( (0 != AV10CliValPorta) )
			{
				AV12Location.setPort( AV10CliValPorta);
			}
			AV13SdtRolDadosRetornoAutenticaLeitor = AV20AutenticaLeitorCSharp.execute( AV15ParmValLogin, AV16ParmValSenha);
		}
		// Element 0 of the answer collection is used: TemErro keeps only the first character of
		// the trimmed flag (for example "ABC" becomes "A"), and MensagemRetorno keeps at most 70
		// characters of the trimmed message.
		AV17TemErro = GXutil.substring( GXutil.trim( AV13SdtRolDadosRetornoAutenticaLeitor.elementAt(0).getgxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Temerro()), 1, 1);
		AV18MensagemRetorno = GXutil.substring( GXutil.trim( AV13SdtRolDadosRetornoAutenticaLeitor.elementAt(0).getgxTv_SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor_Mensagemretorno()), 1, 70);
		cleanup();
	}

	protected  void cleanup( )
	{
		// The outputs are written before cursors close and exitApplication runs.
		this.aP3[0] = this.AV17TemErro;
		this.aP4[0] = this.AV18MensagemRetorno;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors()
	{
	}

	public void initialize( )
	{
		AV17TemErro = "" ;
		AV18MensagemRetorno = "" ;
		AV8CliValHost = "" ;
		AV9CliValBaseUrl = "" ;
		AV19CliTipAplicacao = "" ;
		P00062_A1CliCod = new int[1] ;
		P00062_A4CliUrlAplicacao = new String[] {""} ;
		P00062_A6CliValHost = new String[] {""} ;
		P00062_A7CliValBaseUrl = new String[] {""} ;
		P00062_A8CliValPorta = new int[1] ;
		P00062_A9CliTipAplicacao = new String[] {""} ;
		P00062_A5CliQtdUsuariosLiberados = new int[1] ;
		A4CliUrlAplicacao = "" ;
		A6CliValHost = "" ;
		A7CliValBaseUrl = "" ;
		A9CliTipAplicacao = "" ;
		// A new Location, answer collection and pair of proxies are built on every initialize, so
		// each call starts with new service objects.
		AV12Location = new Location();
		AV13SdtRolDadosRetornoAutenticaLeitor = new GXBaseCollection<SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor>(SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor.class, "AutenticaLeitorSdtDadosRetornoAutenticaLeitor", "Multiacervo", remoteHandle);
		AV14AutenticaLeitor = new SdtAutenticaLeitor(remoteHandle, context);
		AV20AutenticaLeitorCSharp = new SdtAutenticaLeitorCSharp(remoteHandle, context);
		// The P00062 arrays are given to the provider as cursor 0's output buffers; getResults
		// fills their first items, and privateExecute then copies them into the A fields.
		pr_default = new DataStoreProvider(context, remoteHandle, new realizaautenticacaologinwebservice__default(),
				new Object[] {
					new Object[] {
					P00062_A1CliCod, P00062_A4CliUrlAplicacao, P00062_A6CliValHost, P00062_A7CliValBaseUrl, P00062_A8CliValPorta, P00062_A9CliTipAplicacao, P00062_A5CliQtdUsuariosLiberados
					}
				}
			);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int AV11ParmCodCliente ;
	private int AV10CliValPorta ;
	private int A1CliCod ;
	private int A8CliValPorta ;
	private int A5CliQtdUsuariosLiberados ;
	private int AV21CliIndProtocoloSeguro ;
	private String AV9CliValBaseUrl ;
	private String AV19CliTipAplicacao ;
	private String A9CliTipAplicacao ;
	private String AV17TemErro ;
	private String AV18MensagemRetorno ;
	private String AV8CliValHost ;
	private String AV15ParmValLogin ;
	private String AV16ParmValSenha ;
	private String A6CliValHost ;
	private String A7CliValBaseUrl ;
	private String A4CliUrlAplicacao ;
	private String[] aP3 ;
	private String[] aP4 ;
	private IDataStoreProvider pr_default ;
	private int[] P00062_A1CliCod ;
	private String[] P00062_A4CliUrlAplicacao ;
	private String[] P00062_A6CliValHost ;
	private String[] P00062_A7CliValBaseUrl ;
	private int[] P00062_A8CliValPorta ;
	private String[] P00062_A9CliTipAplicacao ;
	private int[] P00062_A5CliQtdUsuariosLiberados ;
	private Location AV12Location ;
	private SdtAutenticaLeitor AV14AutenticaLeitor ;
	private GXBaseCollection<SdtAutenticaLeitorSdtDadosRetornoAutenticaLeitor> AV13SdtRolDadosRetornoAutenticaLeitor ;
	private SdtAutenticaLeitorCSharp AV20AutenticaLeitorCSharp ;
}
