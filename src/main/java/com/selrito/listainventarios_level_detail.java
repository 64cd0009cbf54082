/*
 * Prepares the detail screen for an inventory list: it records two grid variables in the Android
 * session under a key built from gxid, then returns a detail structure to the caller.
 * execute(IPropertiesObject) reads gxid, runs the typed execute, and turns the result into a
 * ListaInventarios_Level_Detail entity under Gx_Output. The grid procedure reads the session
 * values written here back under the same key.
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

public final class listainventarios_level_detail extends GXProcedure implements IGxProcedure {
	@Override
	public boolean execute( IPropertiesObject properties )
	{
		SdtListaInventarios_Level_DetailSdt[] output = new SdtListaInventarios_Level_DetailSdt[] {new SdtListaInventarios_Level_DetailSdt()};
		execute((int) GXutil.lval(properties.optStringProperty("gxid")), output);
		IEntity entity = AndroidContext.ApplicationContext.createEntity("", "ListaInventarios_Level_Detail", null);
		if ( output[0] != null )
		{
			output[0].sdttoentity(entity);
		}
		properties.setProperty("Gx_Output", entity);
		return true;
	}

	public listainventarios_level_detail( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( listainventarios_level_detail.class ), "");
	}

	public listainventarios_level_detail( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public SdtListaInventarios_Level_DetailSdt executeUdp( int aP0 )
	{
		execute(aP0, new SdtListaInventarios_Level_DetailSdt[] {new SdtListaInventarios_Level_DetailSdt()} );
		return AV13GXM1ListaInventarios_Level_DetailSdt ;
	}

	public void execute( int aP0 ,
		SdtListaInventarios_Level_DetailSdt[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( int aP0 ,
		SdtListaInventarios_Level_DetailSdt[] aP1 )
	{
		this.AV10gxid = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	@Override
	protected void cleanup( )
	{
		// The structure placed in aP1[0] is the one created in initialize; privateExecute sets
		// none of its fields.
		this.aP1[0] = this.AV13GXM1ListaInventarios_Level_DetailSdt;
		CloseOpenCursors();
		exitApplication();
	}

	@Override
	public void initialize( )
	{
		AV13GXM1ListaInventarios_Level_DetailSdt = new SdtListaInventarios_Level_DetailSdt(remoteHandle, context);
		Gxids = "";
		Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
		AV6GrdDataInventario = GXutil.nullDate();
		Gx_err = 0;
	}

	private void privateExecute( )
	{
		// Session keys are prefixed with gxid_ plus gxid formatted by GXutil.str to width 8, so
		// each gxid has its own set of grid variables.
		Gxids = "gxid_" + GXutil.str( AV10gxid, 8, 0);
		/* Store the grid variables in the session only the first time */
		if ( GXutil.strcmp(Gxwebsession.getValue(Gxids), "") == 0 )
		{
			// At this point the date is still the null date from initialize and the count its
			// default of zero; the date is written with format 3 and a slash separator, the same
			// format the grid procedure parses.
			Gxwebsession.setValue(Gxids + "gxvar_Grddatainventario", localUtil.dtoc( AV6GrdDataInventario, 3, "/"));
			Gxwebsession.setValue(Gxids + "gxvar_Grdqtdtombos", GXutil.str( AV5GrdQtdTombos, 4, 0));
			Gxwebsession.setValue(Gxids, "true");
		}
		/* Close Cursors */
		cleanup();
	}

	protected void CloseOpenCursors( )
	{
	}

	private SdtListaInventarios_Level_DetailSdt[] aP1 ;
	private String Gxids ;
	private short Gx_err ;
	private int AV10gxid ;
	private IAndroidSession Gxwebsession ;
	private Date AV6GrdDataInventario ;
	private short AV5GrdQtdTombos ;
	private SdtListaInventarios_Level_DetailSdt AV13GXM1ListaInventarios_Level_DetailSdt ;
}
