/*
 * Looks up one Inventario row for a given AceData and returns its date and tombo number in a
 * detail SDT. initialize must run first, since it builds the SDT, the two result buffers and a
 * DataStoreProvider bound to the single-row cursor. privateExecute runs that cursor and copies the
 * buffered tombo into the SDT when a row came back. It then closes the cursor, and cleanup hands
 * the SDT to the caller through aP2[0].
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

import java.util.Date;

public final  class inventariodetalhado_level_detail extends GXProcedure implements IGxProcedure
{
 /**
  * Entry point from the properties object: Gx_Output always gets an entity, left unfilled when
  * the output SDT is null. Always returns true.
  */
 public boolean execute( IPropertiesObject props)
 {
	GXutil.nullDate();
	SdtInventarioDetalhado_Level_DetailSdt[] aP2 = new SdtInventarioDetalhado_Level_DetailSdt[] {
		new SdtInventarioDetalhado_Level_DetailSdt()
	}
	;
	// AceData is converted by the REST date parser, and gxid is parsed with lval and then cast to
	// int.
	execute(GXutil.charToDateREST(props.optStringProperty("AceData")), (int) GXutil.lval(props.optStringProperty("gxid")), aP2);
	
	IEntity entity= AndroidContext.ApplicationContext.createEntity("", "InventarioDetalhado_Level_Detail",null) ;
	if (aP2[0] != null)
	{
		aP2[0].sdttoentity(entity);
	}
	props.setProperty("Gx_Output",entity);
	return true ;
}

public inventariodetalhado_level_detail( int remoteHandle )
 {
	super( remoteHandle , new ModelContext( inventariodetalhado_level_detail.class ), "" );
 }

public inventariodetalhado_level_detail( int remoteHandle ,
                       ModelContext context )
 {
	super( remoteHandle , context, "");
 }

 /**
  * Runs with a fresh holder array and returns the SDT that cleanup stored in it.
  */
 public SdtInventarioDetalhado_Level_DetailSdt executeUdp( Date aP0 ,
                       int aP1 )
 {
	this.A13AceData = aP0;
	this.AV7gxid = aP1;
	this.aP2 = new SdtInventarioDetalhado_Level_DetailSdt[] {new SdtInventarioDetalhado_Level_DetailSdt()};
	initialize();
	privateExecute();
	return aP2[0] ;
}

 public void execute( Date aP0 ,
                       int aP1 ,
                       SdtInventarioDetalhado_Level_DetailSdt[] aP2 )
 {
	execute_int(aP0, aP1, aP2);
}

 private void execute_int( Date aP0 ,
                       int aP1 ,
                       SdtInventarioDetalhado_Level_DetailSdt[] aP2 )
 {
	this.A13AceData = aP0;
	this.AV7gxid = aP1;
	// The caller's array is kept so cleanup can write the result into its element 0.
	this.aP2 = aP2;
	initialize();
	privateExecute();
}

 private void privateExecute( )
 {
	/* Using cursor P00002 */
	pr_default.execute(0, new Object[] {A13AceData});
	// After execute, the first fetched row, if any, is in the P00002 buffers. With status 101 the
	// SDT stays as built in initialize, with no date or tombo set. The date stored is the
	// parameter, not the buffered column.
	if ( (pr_default.getStatus(0) != 101) )
	{
		A14AceNroTombo = P00002_A14AceNroTombo[0] ;
		AV8GXM1InventarioDetalhado_Level_DetailSdt.setgxTv_SdtInventarioDetalhado_Level_DetailSdt_Acedata(A13AceData);
		AV8GXM1InventarioDetalhado_Level_DetailSdt.setgxTv_SdtInventarioDetalhado_Level_DetailSdt_Acenrotombo(A14AceNroTombo);
	}
	pr_default.close(0);
	cleanup();
}

 protected void cleanup( )
 {
	// Replaces the holder's pre-filled element, so the caller receives the SDT built in initialize
	// whether or not a row was found.
	aP2[0] = this.AV8GXM1InventarioDetalhado_Level_DetailSdt;
	this.CloseOpenCursors();
	this.exitApplication();
}

 public void initialize( )
 {
	AV8GXM1InventarioDetalhado_Level_DetailSdt = new SdtInventarioDetalhado_Level_DetailSdt(remoteHandle, context);
	P00002_A13AceData = new Date[] {GXutil.nullDate()} ;
	P00002_A14AceNroTombo = new int[1] ;
	// The buffer order, date then tombo, must match the column order that the helper's getResults
	// writes.
	pr_default = new DataStoreProvider(context, remoteHandle, new inventariodetalhado_level_detail__default(),
		new Object[] {
			new Object[] {
			P00002_A13AceData, P00002_A14AceNroTombo
			}
		}
	);
	Gx_err = 0 ;
}

 protected void CloseOpenCursors( )
 {
	/* The cursor is already closed in privateExecute. */
}

 private short Gx_err ;
 private int A14AceNroTombo ;
 private int AV7gxid ;
 private Date A13AceData ;
 private IDataStoreProvider pr_default ;
 private Date[] P00002_A13AceData ;
 private int[] P00002_A14AceNroTombo ;
 private SdtInventarioDetalhado_Level_DetailSdt[] aP2 ;
 private SdtInventarioDetalhado_Level_DetailSdt AV8GXM1InventarioDetalhado_Level_DetailSdt ;
}
