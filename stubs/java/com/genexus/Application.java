// Stand-in for the generated code's runtime: commits or rolls back the data store's open transaction.
package com.genexus;

import com.genexus.db.DBConnectionManager;
import com.genexus.db.IDataStoreProvider;

public class Application
{
	public static void commitDataStores(ModelContext context, int remoteHandle, IDataStoreProvider provider, String name)
	{
		DBConnectionManager.commit();
	}

	public static void rollbackDataStores(ModelContext context, int remoteHandle, IDataStoreProvider provider, String name)
	{
		DBConnectionManager.rollback();
	}
}
