/*
 * Returns one page of Inventario rows for a single date, as items of an inventory-by-date detail
 * grid. The typed execute stores the date, start, count and gxid in fields. initialize builds the
 * result collection and the data store over the helper's query. privateExecute walks the cursor
 * and keeps only the rows inside the paging window, then cleanup hands the collection back through
 * the caller's one-element array. execute(IPropertiesObject) turns each item into an entity under
 * Gx_Output.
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

import java.util.Date;
import java.util.LinkedList;

public final class inventariodetalhado_level_detail_grid1 extends GXProcedure implements IGxProcedure {
	@Override
	public boolean execute( IPropertiesObject properties )
	{
		GXutil.nullDate();
		GXBaseCollection[] collections = new GXBaseCollection[] {new GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item>()};
		// Request properties arrive as strings: AceData is parsed as a REST date, and start, count
		// and gxid go through lval; the typed execute fills collections[0] with the page of rows.
		execute(GXutil.charToDateREST(properties.optStringProperty("AceData")),
			GXutil.lval(properties.optStringProperty("start")),
			GXutil.lval(properties.optStringProperty("count")),
			(int) GXutil.lval(properties.optStringProperty("gxid")), collections);
		LinkedList<IEntity> output = new LinkedList<IEntity>();
		// Each item in the returned page is copied into a new
		// InventarioDetalhado_Level_Detail_Grid1 entity, and the list goes back under Gx_Output;
		// an empty page yields an empty list.
		if ( collections[0] != null )
		{
			for (int i = 0; i < collections[0].size(); i++)
			{
				SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item item = (SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item) collections[0].elementAt(i);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("", "InventarioDetalhado_Level_Detail_Grid1", null);
				item.sdttoentity(entity);
				output.add(entity);
			}
		}
		properties.setProperty("Gx_Output", output);
		return true;
	}

	public inventariodetalhado_level_detail_grid1( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( inventariodetalhado_level_detail_grid1.class ), "");
	}

	public inventariodetalhado_level_detail_grid1( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the field that cleanup also stores into the array slot, so the fresh array passed in
	 * serves only as that slot.
	 */
	public GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item> executeUdp( Date aP0 ,
		long aP1 ,
		long aP2 ,
		int aP3 )
	{
		execute(aP0, aP1, aP2, aP3, new GXBaseCollection[] {new GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item>()} );
		return AV10GXM2RootCol ;
	}

	public void execute( Date aP0 ,
		long aP1 ,
		long aP2 ,
		int aP3 ,
		GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item>[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	/**
	 * Inputs must be in fields before initialize and privateExecute run, since privateExecute
	 * reads them and cleanup writes the result into aP4[0].
	 */
	private void execute_int( Date aP0 ,
		long aP1 ,
		long aP2 ,
		int aP3 ,
		GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item>[] aP4 )
	{
		this.A13AceData = aP0;
		this.AV8start = aP1;
		this.AV9count = aP2;
		this.AV7gxid = aP3;
		this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	/**
	 * Called at the end of privateExecute; it publishes the built collection to the caller's
	 * one-element array before closing and exiting.
	 */
	@Override
	protected void cleanup( )
	{
		this.aP4[0] = this.AV10GXM2RootCol;
		CloseOpenCursors();
		exitApplication();
	}

	@Override
	public void initialize( )
	{
		AV10GXM2RootCol = new GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item>(SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item.class, "InventarioDetalhado_Level_Detail_Grid1Sdt.Item", "http://tempuri.org/", remoteHandle);
		// One-element buffers that the data store refills for each row through the helper's
		// getResults; their order here (date, number, status) must match the buf indices used
		// there.
		P00002_A13AceData = new Date[] {GXutil.nullDate()} ;
		P00002_A14AceNroTombo = new int[1] ;
		P00002_A15AceIndStatus = new byte[1] ;
		AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt = new SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
		pr_default = new DataStoreProvider(context, remoteHandle, new inventariodetalhado_level_detail_grid1__default(),
			new Object[][] {
				new Object[] {
			   P00002_A13AceData, P00002_A14AceNroTombo, P00002_A15AceIndStatus
				}
			}
		);
		Gx_err = 0;
	}

	private void privateExecute( )
	{
		/* Using cursor P00002 */
		GXPagingIdx2 = 0;
		// Paging window: rows numbered From+1 through To are kept. For start 10 and count 5, From
		// is 10 and To is 15, so rows 11 to 15 are added and the loop stops once 15 rows are read.
		GXPagingFrom2 = (int)(AV8start);
		GXPagingTo2 = (int)(AV8start+AV9count);
		// Cursor 0 binds A13AceData as its only parameter, so only rows of that date are read; a
		// status of 101 marks the end of the rows.
		pr_default.execute(0, new Object[] {A13AceData});
		/* A zero count means no upper paging limit */
		while ( (pr_default.getStatus(0) != 101) && ( ( GXPagingTo2 == GXPagingFrom2 ) || ( GXPagingIdx2 < GXPagingTo2 ) ) )
		{
			A14AceNroTombo = P00002_A14AceNroTombo[0] ;
			A15AceIndStatus = P00002_A15AceIndStatus[0] ;
			// The index counts every row read, skipped or kept, so the first From rows are
			// consumed without producing items.
			GXPagingIdx2 = GXPagingIdx2 + 1;
			if ( ( GXPagingIdx2 > GXPagingFrom2 ) )
			{
				AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt = new SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
				AV10GXM2RootCol.add(AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt, 0);
				// The date comes from the filter field rather than the row buffer; the query's
				// equality filter makes the two the same.
				AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt.setgxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acedata( A13AceData );
				AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt.setgxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acenrotombo( A14AceNroTombo );
				AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt.setgxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Aceindstatus( A15AceIndStatus );
			}
			// readNext refills the P00002 buffers for the next pass of the loop.
			pr_default.readNext(0);
		}
		pr_default.close(0);
		/* Close Cursors */
		cleanup();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Caller's output slot; cleanup writes the result collection into element 0.
	 */
	private GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item>[] aP4 ;
	private GXBaseCollection<SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item> AV10GXM2RootCol ;
	private long AV8start ;
	private long AV9count ;
	private int A14AceNroTombo ;
	private int AV7gxid ;
	private int GXPagingIdx2 ;
	private int GXPagingFrom2 ;
	private int GXPagingTo2 ;
	private short Gx_err ;
	private Date A13AceData ;
	private byte A15AceIndStatus ;
	private IDataStoreProvider pr_default ;
	private Date[] P00002_A13AceData ;
	private int[] P00002_A14AceNroTombo ;
	private byte[] P00002_A15AceIndStatus ;
	private SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item AV11GXM1InventarioDetalhado_Level_Detail_Grid1Sdt ;
}
