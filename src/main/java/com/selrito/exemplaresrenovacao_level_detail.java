/*
 * Seeds the Android session once for each gxid with the initial grid values, then returns an
 * SdtExemplaresRenovacao_Level_DetailSdt holding only the client and user codes. execute(props)
 * parses the parameters, runs the procedure and publishes the SDT as the "Gx_Output" entity. Every
 * entry point stores its parameters and calls initialize() before privateExecute(), because
 * initialize() creates the result SDT and gets the session that privateExecute() writes to.
 * cleanup() returns the SDT through aP3[0].
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IAndroidSession;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

public final  class exemplaresrenovacao_level_detail extends GXProcedure implements IGxProcedure
{
	/**
	 * ParmCodCliente and gxid are parsed with "." as the decimal separator and truncated to int.
	 * The entity is created even when aP3[0] is null, so "Gx_Output" is then set to an unfilled
	 * entity.
	 */
	public boolean execute( IPropertiesObject props) {
		SdtExemplaresRenovacao_Level_DetailSdt[] aP3 = {
				new SdtExemplaresRenovacao_Level_DetailSdt()};
		try {
			execute( (int)GXutil.val(props.optStringProperty( "ParmCodCliente"),"."), props.optStringProperty( "ParmCodUsuario"), (int)GXutil.val(props.optStringProperty( "gxid"),"."), aP3);
			IEntity entity = AndroidContext.ApplicationContext.createEntity("", "ExemplaresRenovacao_Level_Detail", null);
			if (aP3[0] != null) {
				aP3[0].sdttoentity(entity);
			}
			props.setProperty( "Gx_Output", entity);
		}
		catch (ArrayIndexOutOfBoundsException e) {
		}
		return true;
	}

	public exemplaresrenovacao_level_detail( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(exemplaresrenovacao_level_detail.class ), "");
	}

	public exemplaresrenovacao_level_detail( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Like execute, but it allocates its own one-element holder and returns the SDT that cleanup()
	 * placed in it.
	 */
	public SdtExemplaresRenovacao_Level_DetailSdt executeUdp( int aP0 ,
									   String aP1 ,
									   int aP2 )
	{
		this.AV6ParmCodCliente = aP0;
		this.AV7ParmCodUsuario = aP1;
		this.AV17gxid = aP2;
		this.aP3 = new SdtExemplaresRenovacao_Level_DetailSdt[] { new SdtExemplaresRenovacao_Level_DetailSdt() };
		initialize();
		privateExecute();
		return aP3[0];
	}

	public void execute( int aP0 ,
			 String aP1 ,
			 int aP2 ,
			 SdtExemplaresRenovacao_Level_DetailSdt[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( int aP0 ,
			  String aP1 ,
			  int aP2 ,
			  SdtExemplaresRenovacao_Level_DetailSdt[] aP3 )
	{
		this.AV6ParmCodCliente = aP0;
		this.AV7ParmCodUsuario = aP1;
		this.AV17gxid = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The key prefix is "gxid_" followed by gxid formatted to width 8 with no decimals. Each
		// gxid therefore has its own group of session keys, and every grid key below adds a
		// "gxvar_" suffix to it.
		Gxids = "gxid_"+GXutil.str( AV17gxid, 8, 0) ;
		// The bare prefix key works as an "already seeded" marker. It is written last, so later
		// calls with the same gxid skip the block and keep whatever is already stored under those
		// keys.
		if ( GXutil.strcmp(Gxwebsession.getValue(Gxids), "") == 0 )
		{
			// The stored values are the ones initialize() set: empty title and author, zeros for
			// the two numbers, and a null date formatted with dtoc.
			Gxwebsession.setValue(Gxids+"gxvar_Grddsctitulo", AV12GrdDscTitulo );
			Gxwebsession.setValue(Gxids+"gxvar_Grdnomautor", AV11GrdNomAutor );
			Gxwebsession.setValue(Gxids+"gxvar_Grdnrotombo", GXutil.str( AV10GrdNroTombo, 9, 0) );
			Gxwebsession.setValue(Gxids+"gxvar_Grddatdevolucaoprevista", localUtil.dtoc( AV14GrdDatDevolucaoPrevista, 3, "/")  );
			Gxwebsession.setValue(Gxids+"gxvar_Grdnrodocumento", GXutil.str( AV9GrdNroDocumento, 9, 0) );
			Gxwebsession.setValue(Gxids, "true");
		}
		// Only the client and user codes are copied onto the SDT. gxid and the grid values stay in
		// the session.
		AV20GXM1ExemplaresRenovacao_Level_DetailSdt.setgxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodcliente( AV6ParmCodCliente );
		AV20GXM1ExemplaresRenovacao_Level_DetailSdt.setgxTv_SdtExemplaresRenovacao_Level_DetailSdt_Parmcodusuario( AV7ParmCodUsuario );
		cleanup();
	}

	protected void cleanup( )
	{
		// This writes into the array chosen by the entry point: the caller's array for execute, or
		// the private one for executeUdp.
		this.aP3[0] = AV20GXM1ExemplaresRenovacao_Level_DetailSdt;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// A new SDT is created on every run, so no values carry over between calls. The session
		// comes from the shared application context.
		AV20GXM1ExemplaresRenovacao_Level_DetailSdt = new SdtExemplaresRenovacao_Level_DetailSdt(remoteHandle, context);
		Gxids = "" ;
		Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
		AV12GrdDscTitulo = "" ;
		AV11GrdNomAutor = "" ;
		AV14GrdDatDevolucaoPrevista = GXutil.nullDate() ;
		Gx_err = 0 ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private short Gx_err ;
	private int AV6ParmCodCliente ;
	private int AV17gxid ;
	private int AV10GrdNroTombo ;
	private int AV9GrdNroDocumento ;
	private String AV7ParmCodUsuario ;
	private String Gxids ;
	private String AV11GrdNomAutor ;
	private String AV12GrdDscTitulo ;
	private Date AV14GrdDatDevolucaoPrevista ;
	private IAndroidSession Gxwebsession ;
	private SdtExemplaresRenovacao_Level_DetailSdt[] aP3 ;
	private SdtExemplaresRenovacao_Level_DetailSdt AV20GXM1ExemplaresRenovacao_Level_DetailSdt ;
}
