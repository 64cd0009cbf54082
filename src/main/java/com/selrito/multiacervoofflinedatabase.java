/*
 * Reads a JSON array of arrays from the base class's reader and hands each non-empty inner array,
 * as a string collection, to putTableChecksum, then commits the data stores. Both execute and
 * executeGXAllSync run initialize first, which resets the collections and the error code before
 * gxAllSync reads. gxtablemdata is shared with putTableChecksum and is overwritten for each inner
 * array.
 */
package com.selrito;

import com.artech.base.services.IPropertiesObject;
import com.artech.base.synchronization.GXOfflineDatabase;
import com.genexus.Application;
import com.genexus.ModelContext;
import com.genexus.db.IDataStoreProvider;
import com.genexus.internet.StringCollection;

@SuppressWarnings("unchecked")
public final  class multiacervoofflinedatabase extends GXOfflineDatabase
{
	/**
	 * The props are ignored, and true is returned whatever gxAllSync returns.
	 */
	public boolean execute(IPropertiesObject props)
	{
		execute();

		return true;
	}

	public multiacervoofflinedatabase( int remoteHandle ) {
		this( remoteHandle, new ModelContext(multiacervoofflinedatabase.class ));
	}

	public multiacervoofflinedatabase( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context , "");
	}

	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		initialize();
		gxAllSync();
	}

	public boolean gxAllSync( )
	{
		while (!getJsonReader().endOfArray())
		{
			// A missing opening or closing bracket on any inner array returns false at once and
			// skips the commit.
			if (!getJsonReader().readBeginArray()){ return false; }

			if (!getJsonReader().endOfArray())
			{
				gxtablemdata  = getJsonReader().readNextStringCollection();
				putTableChecksum(gxtablemdata);
			}
			if (!getJsonReader().readEndArray()){ return false; }
		}
		// The outer array's closing bracket is consumed only after the loop sees its end; failing
		// here also leaves the data stores uncommitted.
		if (!getJsonReader().readEndArray()){ return false; }

		Application.commitDataStores(context, remoteHandle, pr_default,"multiacervoofflinedatabase");

		return true;
	}

	public  void executeGXAllSync( )
	{
		initialize();
		gxAllSync( );
	}

	protected  void cleanup( )
	{
		CloseOpenCursors();
	}

	public void initialize( )
	{
		gxsyncline = new StringCollection() ;
		gxtablemdata = new StringCollection() ;
		Gx_err = 0 ;
	}

	protected void CloseOpenCursors()
	{
	}

	public String getSyncVersion()
	{
		return "";
	}

	protected IDataStoreProvider pr_default ;
	protected short Gx_err ;
	protected StringCollection gxsyncline ;
	protected StringCollection gxtablemdata ;
}
