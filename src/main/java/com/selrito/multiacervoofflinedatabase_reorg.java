/*
 * Runs a database reorganization whose creation, counting, first-action and table steps have empty
 * bodies here. Execution initializes a data store provider with no cursors, sets and starts
 * database creation, and then runs executeReorganization when previousCheck passes. That step
 * needs ErrCode to be zero and GXReorganization.getRecordCount() to be false before it runs the
 * table and referential-integrity steps. An SQLException from either step is printed and flagged
 * to ReorgSubmitThreadPool.
 */
package com.selrito;

import com.genexus.GXProcedure;
import com.genexus.GXReorganization;
import com.genexus.ModelContext;
import com.genexus.db.DBConnectionManager;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.util.ReorgSubmitThreadPool;

import java.sql.SQLException;

@SuppressWarnings("unchecked")
public final  class multiacervoofflinedatabase_reorg extends GXProcedure
{
	public multiacervoofflinedatabase_reorg( int remoteHandle )
	{
		this( remoteHandle, new ModelContext(multiacervoofflinedatabase_reorg.class));
	}

	public multiacervoofflinedatabase_reorg( int remoteHandle , ModelContext context )
	{
		super(remoteHandle , context, "");
	}

	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		initialize();
		SetCreateDataBase();
		// Creation is set and started before CreateDataBase, and all three come before any
		// reorganization step.
		DBConnectionManager.StartCreateDataBase();
		CreateDataBase();
		if ( previousCheck() )
		{
			executeReorganization();
		}
	}

	private void executeTablesReorganization( )
	{
		try
		{
			// Tables are reorganized before referential integrity, and the first SQLException
			// skips the integrity step.
			executeOnlyTablesReorganization();
			executeOnlyRisReorganization();
		}
		catch(SQLException e)
		{
			ReorgSubmitThreadPool.setAnError();
			e.printStackTrace();
		}
	}

	private void setPrecedence( )
	{
		setPrecedencetables();
		setPrecedenceris();
	}

	private void CreateDataBase( )
	{
	}

	private void setPrecedencetables( )
	{
	}

	private void tablesCount( )
	{
	}

	private void FirstActions( )
	{
	}

	private boolean previousCheck( )
	{
		return true ;
	}

	private void setPrecedenceris( )
	{
	}

	private void executeReorganization( )
	{
		if ( ErrCode == 0 )
		{
			tablesCount();
			if ( ! GXReorganization.getRecordCount() )
			{
				FirstActions();
				executeTablesReorganization();
			}
		}
	}

	public void UtilsCleanup( )
	{
		cleanup();
	}

	protected  void cleanup( )
	{
		CloseOpenCursors();
	}

	protected void CloseOpenCursors()
	{
	}

	public void initialize( )
	{
		pr_default = new DataStoreProvider(context, remoteHandle, new multiacervoofflinedatabase_reorg__default(),
				new Object[] {
				}
			);
	}

	private void executeOnlyTablesReorganization() throws SQLException
	{
	}

	private void executeOnlyRisReorganization() throws SQLException
	{
	}

	protected IDataStoreProvider pr_default ;
	/**
	 * ErrCode is never assigned in this class, so it keeps its default 0 and the check in
	 * executeReorganization passes.
	 */
	protected short ErrCode ;
}
