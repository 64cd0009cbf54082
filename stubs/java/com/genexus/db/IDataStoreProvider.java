// Stand-in for the generated code's runtime: runs a helper's cursors.
package com.genexus.db;

public interface IDataStoreProvider
{
	void execute(int cursor);

	void execute(int cursor, Object[] params);

	int getStatus(int cursor);

	void readNext(int cursor);

	void close(int cursor);
}
