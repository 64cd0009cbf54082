// Stand-in for the generated code's runtime: runs one statement (DDL) on the database.
package com.genexus;

import com.genexus.db.DBConnectionManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class ExecuteDirectSQL
{
	/** Runs and commits the statement; a failure is thrown to the caller. */
	public static void executeWithThrow(ModelContext context, int remoteHandle, String dataStore, String sql) throws SQLException
	{
		Connection connection = DBConnectionManager.getConnection();
		try (Statement statement = connection.createStatement())
		{
			statement.execute(sql);
			connection.commit();
		}
		catch (SQLException e)
		{
			connection.rollback();
			throw e;
		}
	}
}
