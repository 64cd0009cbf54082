/*
 * Builds the rows of a paged grid for one AceData, counting Inventario rows read, rows with status
 * 99 and rows with any other status. execute or executeUdp store the arguments. initialize then
 * creates the result collection, the session handle, the cursor buffers and the DataStoreProvider,
 * and privateExecute walks the cursor and fills the collection. The three counters are loaded from
 * the Android session and saved back to it under keys prefixed by the gxid. cleanup hands the
 * collection to aP4[0] and closes the cursor.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IAndroidSession;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

import java.util.Date;
import java.util.LinkedList;

public final  class inventario_level_detail_grid1 extends GXProcedure implements IGxProcedure
{
 /**
  * Entry point from the properties object: reads AceData, start, count and gxid, runs the
  * procedure and puts one entity per item in Gx_Output. Always returns true.
  */
 public boolean execute( IPropertiesObject props)
 {
	GXutil.nullDate();
	GXBaseCollection[] aP4 = new GXBaseCollection[] {
		new GXBaseCollection()
	};
	// start and count arrive as strings and are parsed with lval, and gxid is truncated to int.
	// cleanup replaces the collection placed in aP4 here.
	execute(GXutil.charToDateREST(props.optStringProperty("AceData")), GXutil.lval(props.optStringProperty("start")), GXutil.lval(props.optStringProperty("count")), (int) GXutil.lval(props.optStringProperty("gxid")), aP4);
	
	java.util.List output = new LinkedList() ;
	
	if (aP4[0] != null) {
		for (int i = 0; i < aP4[0].size(); i++)
		{
			SdtInventario_Level_Detail_Grid1Sdt_Item item = (SdtInventario_Level_Detail_Grid1Sdt_Item)aP4[0].elementAt(i);
			IEntity entity= AndroidContext.ApplicationContext.createEntity("", "Inventario_Level_Detail_Grid1",null) ;
			item.sdttoentity(entity);
			output.add(entity);
		}
	}
	
	props.setProperty("Gx_Output",output);
	return true ;
}

public inventario_level_detail_grid1( int remoteHandle )
 {
	super( remoteHandle , new ModelContext( inventario_level_detail_grid1.class ), "" );
 }

public inventario_level_detail_grid1( int remoteHandle ,
                       ModelContext context )
 {
	super( remoteHandle , context, "");
 }

 /**
  * Uses a private holder array and returns its collection directly, instead of writing into an
  * array from the caller.
  */
 public GXBaseCollection<SdtInventario_Level_Detail_Grid1Sdt_Item> executeUdp( Date aP0 ,
                       long aP1 ,
                       long aP2 ,
                       int aP3 )
 {
	this.A13AceData = aP0;
	this.AV15start = aP1;
	this.AV16count = aP2;
	this.AV12gxid = aP3;
	this.aP4 = new GXBaseCollection[] {new GXBaseCollection()};
	initialize();
	privateExecute();
	return aP4[0] ;
}

 public void execute( Date aP0 ,
                       long aP1 ,
                       long aP2 ,
                       int aP3 ,
                       GXBaseCollection<SdtInventario_Level_Detail_Grid1Sdt_Item>[] aP4 )
 {
	execute_int(aP0, aP1, aP2, aP3, aP4);
}

 private void execute_int( Date aP0 ,
                       long aP1 ,
                       long aP2 ,
                       int aP3 ,
                       GXBaseCollection<SdtInventario_Level_Detail_Grid1Sdt_Item>[] aP4 )
 {
	this.A13AceData = aP0;
	this.AV15start = aP1;
	this.AV16count = aP2;
	this.AV12gxid = aP3;
	this.aP4 = aP4;
	initialize();
	privateExecute();
}

 private void privateExecute( )
 {
	// Session keys are scoped by gxid, so calls with different gxid values keep separate counters.
	Gxids = "gxid_"+GXutil.str( AV12gxid, 8, 0) ;
	// The counters start from the session values. If no row passes the paging window, those values
	// are written back unchanged; otherwise each emitted item resets them to 0.
	AV9GrdQtdTombosLidos = (int) ( (GXutil.lval( Gxwebsession.getValue(Gxids+"gxvar_Grdqtdtomboslidos")))) ;
	AV10GrdQtdTombosSincronizados = (int) ( (GXutil.lval( Gxwebsession.getValue(Gxids+"gxvar_Grdqtdtombossincronizados")))) ;
	AV11GrdQtdTombosComErro = (int) ( (GXutil.lval( Gxwebsession.getValue(Gxids+"gxvar_Grdqtdtomboscomerro")))) ;
	// A row starts an item only once its 1-based index is above start. The outer loop continues
	// while the index is below start+count. A count of 0 makes From equal To, which removes the
	// upper bound.
	GXPagingIdx2 = 0;
	GXPagingFrom2 = (int) (AV15start);
	GXPagingTo2 = (int) (AV15start+AV16count);
	/* Using cursor P00002 */
	pr_default.execute(0, new Object[] {A13AceData});
	for ( ; ( (pr_default.getStatus(0) != 101) && ( GXPagingTo2 == GXPagingFrom2 || GXPagingIdx2 < GXPagingTo2 ) ); )
	{
		brk002 = false ;
		A15AceIndStatus = P00002_A15AceIndStatus[0] ;
		A14AceNroTombo = P00002_A14AceNroTombo[0] ;
		GXPagingIdx2 = GXPagingIdx2 + 1 ;
		// Rows at or before start are skipped. With start=1, the first row gets index 1, which is
		// not above 1, so it is passed over and the cursor is advanced at the bottom of the loop.
		if ( GXPagingIdx2 > GXPagingFrom2 )
		{
			AV18GXM1Inventario_Level_Detail_Grid1Sdt = new SdtInventario_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
			AV9GrdQtdTombosLidos = 0 ;
			AV10GrdQtdTombosSincronizados = 0 ;
			AV11GrdQtdTombosComErro = 0 ;
			// Keeps reading while dateCompare of the row date and the parameter holds, so one item
			// sums a run of rows. For example, with statuses 99, 5, 99, start=0 and every date
			// matching, the counts are lidos 3, sincronizados 2 and comerro 1.
			while ( (pr_default.getStatus(0) != 101) && ( GXutil.dateCompare(P00002_A13AceData[0], A13AceData)) )
			{
				brk002 = false ;
				A15AceIndStatus = P00002_A15AceIndStatus[0] ;
				A14AceNroTombo = P00002_A14AceNroTombo[0] ;
				AV9GrdQtdTombosLidos = AV9GrdQtdTombosLidos+1 ;
				// Only status 99 counts as synchronized. Every other value, 0 included, counts as
				// an error.
				if ( (A15AceIndStatus==99) )
				{
					AV10GrdQtdTombosSincronizados = AV10GrdQtdTombosSincronizados+1 ;
				}
				else
				{
					AV11GrdQtdTombosComErro = AV11GrdQtdTombosComErro+1 ;
				}
				// Records that this loop already advanced the cursor, so the outer loop must not
				// call readNext again.
				brk002 = true ;
				pr_default.readNext(0);
			}
			// The item stores the parameter date and the tombo number of the last row read in the
			// run.
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata(A13AceData);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo(A14AceNroTombo);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos(AV9GrdQtdTombosLidos);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados(AV10GrdQtdTombosSincronizados);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro(AV11GrdQtdTombosComErro);
			AV17GXM2RootCol.add(AV18GXM1Inventario_Level_Detail_Grid1Sdt, 0);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt = new SdtInventario_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata(A13AceData);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo(A14AceNroTombo);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos(AV9GrdQtdTombosLidos);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados(AV10GrdQtdTombosSincronizados);
			AV18GXM1Inventario_Level_Detail_Grid1Sdt.setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro(AV11GrdQtdTombosComErro);
		}
		// When the inner loop did not run, as for a skipped row, the cursor is advanced here so
		// each outer pass moves forward.
		if ( ! brk002 )
		{
			brk002 = true ;
			pr_default.readNext(0);
		}
	}
	// Saves the last counters, formatted by GXutil.str with width 5 and no decimals, for the next
	// call with the same gxid.
	Gxwebsession.setValue(Gxids+"gxvar_Grdqtdtomboslidos", GXutil.str( AV9GrdQtdTombosLidos, 5, 0));
	Gxwebsession.setValue(Gxids+"gxvar_Grdqtdtombossincronizados", GXutil.str( AV10GrdQtdTombosSincronizados, 5, 0));
	Gxwebsession.setValue(Gxids+"gxvar_Grdqtdtomboscomerro", GXutil.str( AV11GrdQtdTombosComErro, 5, 0));
	cleanup();
}

 protected void cleanup( )
 {
	// Publishes the collection built by privateExecute through element 0 of the holder array.
	aP4[0] = this.AV17GXM2RootCol;
	this.CloseOpenCursors();
	this.exitApplication();
}

 protected void CloseOpenCursors( )
 {
	pr_default.close(0);
}

 public void initialize( )
 {
	AV17GXM2RootCol = new GXBaseCollection(SdtInventario_Level_Detail_Grid1Sdt_Item.class, "Inventario_Level_Detail_Grid1Sdt.Item", "http://tempuri.org/", remoteHandle);
	Gxids = "";
	Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
	P00002_A13AceData = new Date[] {GXutil.nullDate()} ;
	P00002_A15AceIndStatus = new byte[1] ;
	P00002_A14AceNroTombo = new int[1] ;
	AV18GXM1Inventario_Level_Detail_Grid1Sdt = new SdtInventario_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
	// Buffers are registered in the order date, status, tombo, matching the columns that
	// inventario_level_detail_grid1__default.getResults writes.
	pr_default = new DataStoreProvider(context, remoteHandle, new inventario_level_detail_grid1__default(),
		new Object[] {
			new Object[] {
			P00002_A13AceData, P00002_A15AceIndStatus, P00002_A14AceNroTombo
			}
		}
	);
	Gx_err = 0 ;
}

 private short Gx_err ;
 private byte A15AceIndStatus ;
 private int A14AceNroTombo ;
 /**
  * Paging bounds and the running 1-based row index: From equals start and To equals start+count.
  */
 private int GXPagingFrom2 ;
 private int GXPagingTo2 ;
 private int GXPagingIdx2 ;
 private int AV9GrdQtdTombosLidos ;
 private int AV10GrdQtdTombosSincronizados ;
 private int AV11GrdQtdTombosComErro ;
 private int AV12gxid ;
 private long AV15start ;
 private long AV16count ;
 private String Gxids ;
 private Date A13AceData ;
 private boolean brk002 ;
 private IAndroidSession Gxwebsession ;
 private GXBaseCollection<SdtInventario_Level_Detail_Grid1Sdt_Item>[] aP4 ;
 private IDataStoreProvider pr_default ;
 private Date[] P00002_A13AceData ;
 private byte[] P00002_A15AceIndStatus ;
 private int[] P00002_A14AceNroTombo ;
 private GXBaseCollection<SdtInventario_Level_Detail_Grid1Sdt_Item> AV17GXM2RootCol ;
 private SdtInventario_Level_Detail_Grid1Sdt_Item AV18GXM1Inventario_Level_Detail_Grid1Sdt ;
}
