// Stand-in for the generated code's runtime: the one SQLite connection of the app.
// The database file is the setting selrito.db (a system property; default selrito.db).
package com.genexus.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnectionManager
{
	private static Connection connection;
	private static String path;

	/** Opens the database of the current setting, again when the setting changed. */
	public static synchronized Connection getConnection() throws SQLException
	{
		String wanted = System.getProperty("selrito.db", "selrito.db");
		if (connection == null || !wanted.equals(path))
		{
			if (connection != null)
				connection.close();
			connection = DriverManager.getConnection("jdbc:sqlite:" + wanted);
			connection.setAutoCommit(false);
			path = wanted;
		}
		return connection;
	}

	public static void commit()
	{
		try
		{
			getConnection().commit();
		}
		catch (SQLException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void rollback()
	{
		try
		{
			getConnection().rollback();
		}
		catch (SQLException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void StartCreateDataBase()
	{
	}
}
