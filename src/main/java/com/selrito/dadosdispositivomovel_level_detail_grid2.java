/*
 * Reads DispositivosMoveis rows in DeviceId order and returns one page of them as grid items; for
 * property-bag callers the items are converted to entities. execute and executeUdp set start,
 * count and gxId, then call initialize, which creates the empty result collection and the data
 * store bound to the result buffers. privateExecute then walks the cursor. cleanup hands the
 * collection to the caller's one-element array and closes the cursor.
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

import java.util.LinkedList;

public final class dadosdispositivomovel_level_detail_grid2 extends GXProcedure implements IGxProcedure
{
	public dadosdispositivomovel_level_detail_grid2( int remoteHandle )
	{
		super(remoteHandle, new ModelContext( dadosdispositivomovel_level_detail_grid2.class), "");
	}

	public dadosdispositivomovel_level_detail_grid2( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * start, count and gxid arrive as text. Each collected item is copied into a new
	 * DadosDispositivoMovel_Level_Detail_Grid2 entity, and the resulting list, which may be empty,
	 * is published as Gx_Output.
	 */
	public boolean execute( IPropertiesObject props )
	{
		@SuppressWarnings("unchecked")
		GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item>[] aP3 = new GXBaseCollection[]{ new GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item>() };
		execute( GXutil.lval(props.optStringProperty("start")), GXutil.lval(props.optStringProperty("count")), (int)(GXutil.lval( props.optStringProperty("gxid"))), aP3);
		java.util.List< IEntity > collection;
		collection = new LinkedList<IEntity>();
		if ( aP3[0] != null ) {
		for (int i=0; i< aP3[0].size(); i++)
		{
			SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item obj = aP3[0].elementAt(i);
			IEntity entity = AndroidContext.ApplicationContext.createEntity("", "DadosDispositivoMovel_Level_Detail_Grid2", null);
			obj.sdttoentity(entity);
			collection.add(entity);
		}
		}
		props.setProperty( "Gx_Output", collection );
		return true ;
	}

	@SuppressWarnings("unchecked")
	public GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item> executeUdp( long aP0 ,
	                                                                                         long aP1 ,
	                                                                                         int aP2 )
	{
		this.start = aP0;
		this.count = aP1;
		this.gxId = aP2;
		this.aP3 = new GXBaseCollection[]{ new GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item>() };
		initialize();
		privateExecute();
		return aP3[0];
	}

	public void execute( long aP0 ,
	                     long aP1 ,
	                     int aP2 ,
	                     GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item>[] aP3 )
	{
		execute_int( aP0, aP1, aP2, aP3);
	}

	private void execute_int( long aP0 ,
	                          long aP1 ,
	                          int aP2 ,
	                          GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item>[] aP3 )
	{
		this.start = aP0;
		this.count = aP1;
		this.gxId = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		/* Using cursor P00002 */
		pagingIdx = 0;
		// Both long values are cast to int, so a start+count beyond int range wraps. For example,
		// start 10 and count 5 give pagingFrom 10 and pagingTo 15.
		pagingFrom = (int)(start);
		pagingTo = (int)(start + count);
		dataStore.execute(0);
		// The loop continues while rows remain and either count is zero (from equals to, so there
		// is no upper limit) or pagingIdx is below pagingTo. In the example above, the loop stops
		// once pagingIdx reaches 15.
		while ( (dataStore.getStatus(0) != 101) && ( (pagingTo==pagingFrom) || (pagingIdx < pagingTo) ) )
		{
			breakFlag = false;
			deviceId = resultDeviceId[0] ;
			deviceToken = resultDeviceToken[0] ;
			deviceType = resultDeviceType[0] ;
			deviceName = resultDeviceName[0] ;
			pagingIdx = pagingIdx+1;
			// Positions up to pagingFrom are skipped one row each; with start 10, the first ten
			// rows are passed over and collection begins at the eleventh.
			if ( pagingIdx > pagingFrom )
			{
				item = new SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item(remoteHandle, context);
				// Consumes every consecutive row sharing the current DeviceId and adds one item
				// per row, so one collected position can yield several items and advance past
				// several rows.
				while ( (dataStore.getStatus(0) != 101) && ( GXutil.strcmp(resultDeviceId[0], deviceId) == 0 ) )
				{
					breakFlag = false;
					deviceToken = resultDeviceToken[0] ;
					deviceType = resultDeviceType[0] ;
					deviceName = resultDeviceName[0] ;
					GXutil.msg( this, "Achei 1") ;
					item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid( deviceId );
					item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken( deviceToken );
					item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetype( deviceType );
					item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename( deviceName );
					rootCol.add(item, 0);
					item = new SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item(remoteHandle, context);
					/* Using cursor P00002 */
					breakFlag = true;
					dataStore.readNext(0);
				}
				item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Deviceid( deviceId );
				item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetoken( deviceToken );
				item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicetype( deviceType );
				item.setgxTv_SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item_Devicename( deviceName );
			}
			// breakFlag is still false here only for a skipped row, so this read is what moves
			// past it.
			if ( !breakFlag )
			{
				breakFlag = true;
				dataStore.readNext(0);
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		aP3[0] = rootCol;
		this.CloseOpenCursors();
		exitApplication();
	}

	/**
	 * Closes cursor 0 during cleanup, after the collection has been handed to the caller.
	 */
	protected void CloseOpenCursors( )
	{
		dataStore.close(0);
	}

	public void initialize( )
	{
		// A fresh collection is built on every run, so repeated executions don't accumulate items.
		rootCol = new GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item>(SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item.class, "DadosDispositivoMovel_Level_Detail_Grid2Sdt.Item", "http://tempuri.org/", remoteHandle);
		resultDeviceId = new String[] {""} ;
		resultDeviceToken = new String[] {""} ;
		resultDeviceType = new byte[1] ;
		resultDeviceName = new String[] {""} ;
		deviceId = "" ;
		deviceToken = "" ;
		deviceName = "" ;
		item = new SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item(remoteHandle, context);
		// The buffer order must match the indexes that getResults in the __default helper writes:
		// id, token, type, name.
		dataStore = new DataStoreProvider(context, remoteHandle, new dadosdispositivomovel_level_detail_grid2__default(),
			new Object[][] {
				new Object[] {
				resultDeviceId, resultDeviceToken, resultDeviceType, resultDeviceName
				}
			}
		);
		gxErr = 0 ;
	}

	private short gxErr ;
	private long count ;
	private long start ;
	private int gxId ;
	private byte deviceType ;
	private byte[] resultDeviceType ;
	private int pagingFrom ;
	private int pagingTo ;
	private int pagingIdx ;
	private String deviceId ;
	private String deviceToken ;
	private String deviceName ;
	private String[] resultDeviceId ;
	private String[] resultDeviceToken ;
	private String[] resultDeviceName ;
	private boolean breakFlag ;
	private IDataStoreProvider dataStore ;
	private SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item item ;
	private GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item> aP3[] ;
	private GXBaseCollection<SdtDadosDispositivoMovel_Level_Detail_Grid2Sdt_Item> rootCol ;
}
