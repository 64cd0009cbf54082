// Stand-in for the generated code's runtime: runs a helper's cursors on the SQLite database.
// A select fetches its first row on execute; status 101 is no row or end of data. An update
// refused by the database gives status 1. Nothing is thrown to the caller.
package com.genexus.db;

import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class DataStoreProvider implements IDataStoreProvider
{
	private final ILocalDataStoreHelper helper;
	private final Cursor[] cursors;
	private final Object[] buffers;
	private final PreparedStatement[] statements;
	private final ResultSet[] results;
	private final int[] status;

	public DataStoreProvider(ModelContext context, int remoteHandle, ILocalDataStoreHelper helper, Object[] buffers)
	{
		this.helper = helper;
		this.cursors = helper.getCursors();
		this.buffers = buffers;
		this.statements = new PreparedStatement[cursors.length];
		this.results = new ResultSet[cursors.length];
		this.status = new int[cursors.length];
	}

	public void execute(int cursor)
	{
		execute(cursor, new Object[0]);
	}

	public void execute(int cursor, Object[] params)
	{
		close(cursor);
		try
		{
			statements[cursor] = DBConnectionManager.getConnection().prepareStatement(cursors[cursor].sql);
			helper.setParameters(cursor, new Setter(statements[cursor]), params);
			if (cursors[cursor] instanceof ForEachCursor)
			{
				results[cursor] = statements[cursor].executeQuery();
				readNext(cursor);
			}
			else
			{
				statements[cursor].executeUpdate();
				status[cursor] = 0;
				close(cursor);
			}
		}
		catch (SQLException e)
		{
			// Any SQL failure only becomes a status here, while GeneXus by default hands database
			// errors other than a duplicate key to its error handling, which cancels the program.
			status[cursor] = cursors[cursor] instanceof ForEachCursor ? 101 : 1;
			close(cursor);
		}
	}

	public int getStatus(int cursor)
	{
		return status[cursor];
	}

	public void readNext(int cursor)
	{
		try
		{
			if (results[cursor] != null && results[cursor].next())
			{
				helper.getResults(cursor, new Getter(results[cursor]), (Object[]) buffers[cursor]);
				status[cursor] = 0;
				return;
			}
		}
		catch (SQLException e)
		{
			GXutil.msg(this, e.getMessage());
		}
		status[cursor] = 101;
	}

	public void close(int cursor)
	{
		try
		{
			if (statements[cursor] != null)
				statements[cursor].close();
		}
		catch (SQLException e)
		{
			GXutil.msg(this, e.getMessage());
		}
		statements[cursor] = null;
		results[cursor] = null;
	}

	private static final class Getter implements IFieldGetter
	{
		private final ResultSet rs;

		Getter(ResultSet rs) { this.rs = rs; }

		public int getInt(int column) throws SQLException { return rs.getInt(column); }

		public short getShort(int column) throws SQLException { return rs.getShort(column); }

		public byte getByte(int column) throws SQLException { return rs.getByte(column); }

		public String getString(int column, int length) throws SQLException
		{
			String value = rs.getString(column);
			return value == null ? "" : value;
		}

		public Date getGXDate(int column) throws SQLException { return GXutil.charToDateREST(rs.getString(column)); }
	}

	private static final class Setter implements IFieldSetter
	{
		private final PreparedStatement ps;

		Setter(PreparedStatement ps) { this.ps = ps; }

		public void setInt(int index, int value) throws SQLException { ps.setInt(index, value); }

		public void setShort(int index, short value) throws SQLException { ps.setShort(index, value); }

		public void setByte(int index, byte value) throws SQLException { ps.setByte(index, value); }

		public void setString(int index, String value, int length) throws SQLException { ps.setString(index, value); }

		public void setDate(int index, Date value) throws SQLException { ps.setString(index, GXutil.dateToCharREST(value)); }
	}
}
