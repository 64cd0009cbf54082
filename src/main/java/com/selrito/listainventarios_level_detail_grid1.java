/*
 * Builds the rows of the inventory list grid: one row per inventory date, with the number of
 * Inventario records carrying that date. execute(IPropertiesObject) reads start, count and gxid,
 * runs the typed execute and turns each returned item into a ListaInventarios_Level_Detail_Grid1
 * entity. privateExecute restores the grid variables from the session under the gxid key and scans
 * the whole table on the first page only. It groups rows by date in a working list and emits one
 * grid item per group. It then saves the grid variables back to the session before cleanup hands
 * the collection to the caller.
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

public final class listainventarios_level_detail_grid1 extends GXProcedure implements IGxProcedure {
	@Override
	public boolean execute( IPropertiesObject properties )
	{
		GXBaseCollection[] collections = new GXBaseCollection[] {new GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item>()};
		execute(GXutil.lval(properties.optStringProperty("start")),
			GXutil.lval(properties.optStringProperty("count")),
			(int) GXutil.lval(properties.optStringProperty("gxid")), collections);
		LinkedList<IEntity> output = new LinkedList<IEntity>();
		if ( collections[0] != null )
		{
			for (int i = 0; i < collections[0].size(); i++)
			{
				SdtListaInventarios_Level_Detail_Grid1Sdt_Item item = (SdtListaInventarios_Level_Detail_Grid1Sdt_Item) collections[0].elementAt(i);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("", "ListaInventarios_Level_Detail_Grid1", null);
				item.sdttoentity(entity);
				output.add(entity);
			}
		}
		properties.setProperty("Gx_Output", output);
		return true;
	}

	public listainventarios_level_detail_grid1( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( listainventarios_level_detail_grid1.class ), "");
	}

	public listainventarios_level_detail_grid1( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the field that cleanup also writes into the array slot, so the fresh array passed in
	 * serves only as that slot.
	 */
	public GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item> executeUdp( long aP0 ,
		long aP1 ,
		int aP2 )
	{
		execute(aP0, aP1, aP2, new GXBaseCollection[] {new GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item>()} );
		return AV16GXM3RootCol ;
	}

	public void execute( long aP0 ,
		long aP1 ,
		int aP2 ,
		GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item>[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	/**
	 * Inputs are stored first because initialize creates the cursor buffers and collections that
	 * privateExecute then fills.
	 */
	private void execute_int( long aP0 ,
		long aP1 ,
		int aP2 ,
		GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item>[] aP3 )
	{
		this.AV13start = aP0;
		this.AV14count = aP1;
		this.AV10gxid = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	@Override
	protected void cleanup( )
	{
		this.aP3[0] = this.AV16GXM3RootCol;
		CloseOpenCursors();
		exitApplication();
	}

	@Override
	public void initialize( )
	{
		AV16GXM3RootCol = new GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item>(SdtListaInventarios_Level_Detail_Grid1Sdt_Item.class, "ListaInventarios_Level_Detail_Grid1Sdt.Item", "http://tempuri.org/", remoteHandle);
		Gxids = "";
		AV6GrdDataInventario = GXutil.nullDate();
		Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
		AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt = new SdtListaInventarios_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
		AV7IndPrimeiraVez = "";
		AV9SdtRolListaInventario = new GXBaseCollection<SdtSdtListaDeInventarios>(SdtSdtListaDeInventarios.class, "SdtListaDeInventarios", "MultiAcervo_app", remoteHandle);
		P00002_A15AceIndStatus = new byte[1] ;
		P00002_A13AceData = new Date[] {GXutil.nullDate()} ;
		P00002_A14AceNroTombo = new int[1] ;
		A13AceData = GXutil.nullDate();
		AV8SdtItemListaInventario = new SdtSdtListaDeInventarios(remoteHandle, context);
		pr_default = new DataStoreProvider(context, remoteHandle, new listainventarios_level_detail_grid1__default(),
			new Object[][] {
				new Object[] {
			   P00002_A15AceIndStatus, P00002_A13AceData, P00002_A14AceNroTombo
				}
			}
		);
		Gx_err = 0;
	}

	private void privateExecute( )
	{
		Gxids = "gxid_" + GXutil.str( AV10gxid, 8, 0);
		// Reads back the values stored under this gxid's prefix, parsing the date with the same
		// format 3 used when it was written.
		AV6GrdDataInventario = localUtil.ctod( Gxwebsession.getValue(Gxids + "gxvar_Grddatainventario"), 3);
		AV5GrdQtdTombos = (short)(GXutil.lval( Gxwebsession.getValue(Gxids + "gxvar_Grdqtdtombos")));
		// SkipCount is 1 minus start, so the table is scanned only when start is 0 or negative.
		// For start 0 it is 1 and the body runs; for start 5 it is -4 and the request gets no
		// rows.
		AV15GXV1SkipCount = (int)(-AV13start);
		AV15GXV1SkipCount = AV15GXV1SkipCount+1;
		if ( AV15GXV1SkipCount > 0 )
		{
			AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt = new SdtListaInventarios_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
			AV7IndPrimeiraVez = "S";
			// The working list of date groups starts empty on each call.
			AV9SdtRolListaInventario.clear();
			/* Using cursor P00002 */
			pr_default.execute(0);
			while ( (pr_default.getStatus(0) != 101) )
			{
				A15AceIndStatus = P00002_A15AceIndStatus[0] ;
				A13AceData = P00002_A13AceData[0] ;
				A14AceNroTombo = P00002_A14AceNroTombo[0] ;
				AV21GXV1 = 1;
				// Scans every group for one whose date equals the row's date and bumps its count;
				// the flag is reset to S for each group visited and set to N on a match.
				while ( AV21GXV1 <= AV9SdtRolListaInventario.size() )
				{
					AV8SdtItemListaInventario = AV9SdtRolListaInventario.elementAt(-1+AV21GXV1);
					AV7IndPrimeiraVez = "S";
					if ( GXutil.dateCompare(AV8SdtItemListaInventario.getgxTv_SdtSdtListaDeInventarios_Data(), A13AceData) )
					{
						// The count is held in a short, so the increment is cast back and wraps
						// past 32767.
						AV8SdtItemListaInventario.setgxTv_SdtSdtListaDeInventarios_Qtdinventario((short)(AV8SdtItemListaInventario.getgxTv_SdtSdtListaDeInventarios_Qtdinventario()+1));
						AV7IndPrimeiraVez = "N";
					}
					AV21GXV1 = AV21GXV1+1;
				}
				// A flag still at S after the scan, including when the list is empty, adds a new
				// group for this date with count 1. Example: rows dated D, D give the group (D, 1)
				// after the first row and (D, 2) after the second.
				if ( GXutil.strcmp(AV7IndPrimeiraVez, "S") == 0 )
				{
					AV8SdtItemListaInventario = new SdtSdtListaDeInventarios(remoteHandle, context);
					AV8SdtItemListaInventario.setgxTv_SdtSdtListaDeInventarios_Data(A13AceData);
					AV8SdtItemListaInventario.setgxTv_SdtSdtListaDeInventarios_Qtdinventario((short)(1));
					AV9SdtRolListaInventario.add(AV8SdtItemListaInventario, 0);
				}
				pr_default.readNext(0);
			}
			pr_default.close(0);
			AV22GXV2 = 1;
			while ( AV22GXV2 <= AV9SdtRolListaInventario.size() )
			{
				// Each group's date and count are copied into the grid variables and then into the
				// current item before it is added.
				AV8SdtItemListaInventario = AV9SdtRolListaInventario.elementAt(-1+AV22GXV2);
				AV6GrdDataInventario = AV8SdtItemListaInventario.getgxTv_SdtSdtListaDeInventarios_Data();
				AV5GrdQtdTombos = AV8SdtItemListaInventario.getgxTv_SdtSdtListaDeInventarios_Qtdinventario();
				AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt.setgxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario( AV6GrdDataInventario );
				AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt.setgxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grdqtdtombos( AV5GrdQtdTombos );
				AV16GXM3RootCol.add(AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt, 0);
				// A new item is created after each add, so the next group's values land on a fresh
				// object rather than the one just added.
				AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt = new SdtListaInventarios_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
				AV22GXV2 = AV22GXV2+1;
			}
			AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt.setgxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario( AV6GrdDataInventario );
			AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt.setgxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grdqtdtombos( AV5GrdQtdTombos );
		}
		// When at least one group was built, these hold the last group's values; otherwise they
		// still hold what was read from the session, and the same values are written back.
		Gxwebsession.setValue(Gxids + "gxvar_Grddatainventario", localUtil.dtoc( AV6GrdDataInventario, 3, "/"));
		Gxwebsession.setValue(Gxids + "gxvar_Grdqtdtombos", GXutil.str( AV5GrdQtdTombos, 4, 0));
		/* Close Cursors */
		cleanup();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Caller's output slot; cleanup stores the result collection in element 0.
	 */
	private GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item>[] aP3 ;
	private GXBaseCollection<SdtListaInventarios_Level_Detail_Grid1Sdt_Item> AV16GXM3RootCol ;
	private long AV13start ;
	private long AV14count ;
	private int AV15GXV1SkipCount ;
	private int AV21GXV1 ;
	private int AV22GXV2 ;
	private int A14AceNroTombo ;
	private int AV10gxid ;
	private short AV5GrdQtdTombos ;
	private short Gx_err ;
	private String AV7IndPrimeiraVez ;
	private String Gxids ;
	private Date AV6GrdDataInventario ;
	private Date A13AceData ;
	private byte A15AceIndStatus ;
	private IAndroidSession Gxwebsession ;
	private IDataStoreProvider pr_default ;
	/**
	 * One-element buffers filled per row by the helper's getResults, in status, date, number
	 * order.
	 */
	private Date[] P00002_A13AceData ;
	private int[] P00002_A14AceNroTombo ;
	private byte[] P00002_A15AceIndStatus ;
	private SdtListaInventarios_Level_Detail_Grid1Sdt_Item AV17GXM2ListaInventarios_Level_Detail_Grid1Sdt ;
	private GXBaseCollection<SdtSdtListaDeInventarios> AV9SdtRolListaInventario ;
	private SdtSdtListaDeInventarios AV8SdtItemListaInventario ;
}
