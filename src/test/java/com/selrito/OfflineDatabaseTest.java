/*
 * Checks the two reorganisation jobs and the sync step of multiacervoofflinedatabase on a new
 * database each time, reading results with COUNT queries on the shared connection. The static
 * error flag of ReorgSubmitThreadPool is what marks a failed reorganisation, so each
 * reorganisation test asserts it stayed false.
 */
package com.selrito;

import com.genexus.db.DBConnectionManager;
import com.genexus.util.ReorgSubmitThreadPool;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.HostRunner;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class OfflineDatabaseTest
{
	@BeforeEach
	void database() throws Exception
	{
		// Cleared before newDatabase runs its own reorganisation, so a failure left set by an
		// earlier test cannot make these asserts fail.
		ReorgSubmitThreadPool.anError = false;
		TestSupport.newDatabase();
	}

	private static int count(String sql) throws Exception
	{
		try (ResultSet rs = DBConnectionManager.getConnection().createStatement().executeQuery(sql))
		{
			// -1 marks a query that returned no row, which no COUNT result equals.
			return rs.next() ? rs.getInt(1) : -1;
		}
	}

	@Test
	void reorgCreatesTheTablesAndRecreatesThemOnAnExistingDatabase() throws Exception
	{
		assertEquals(List.of("Clientes", "DispositivosMoveis", "Inventario", "Usuario"), HostRunner.tables());
		assertEquals(1, count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'index' AND name = 'IUSUARIO1'"));
		TestSupport.addCliente(1, "J", 80, "S");

		// Rerunning menuofflinedatabase_reorg on a built database keeps the four tables and the
		// single IUSUARIO1 index but leaves Clientes empty.
		new menuofflinedatabase_reorg(-1).execute();

		assertFalse(ReorgSubmitThreadPool.anError);
		assertEquals(List.of("Clientes", "DispositivosMoveis", "Inventario", "Usuario"), HostRunner.tables());
		assertEquals(0, count("SELECT COUNT(*) FROM Clientes"), "the table whose CREATE failed is dropped and created again");
		assertEquals(1, count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'index' AND name = 'IUSUARIO1'"));
	}

	@Test
	void secondReorgHasNothingToCreate() throws Exception
	{
		TestSupport.addCliente(1, "J", 80, "S");
		// multiacervoofflinedatabase_reorg, by contrast, keeps the Clientes row added before it.
		new multiacervoofflinedatabase_reorg(-1).execute();
		assertFalse(ReorgSubmitThreadPool.anError);
		assertEquals(1, count("SELECT COUNT(*) FROM Clientes"));
	}

	@Test
	void syncRecordsEachTableChecksumAndCommits() throws Exception
	{
		multiacervoofflinedatabase sync = new multiacervoofflinedatabase(-1);
		Connection connection = DBConnectionManager.getConnection();
		connection.createStatement().executeUpdate("INSERT INTO Inventario VALUES ('2024-03-05', 7, 0)");
		// The answer is a list of [table, checksum] pairs; the empty pair adds no entry, so two
		// checksums are recorded.
		assertTrue(sync.openSyncAnswer("[[\"Clientes\",\"c1\"],[],[\"Inventario\",\"i9\"]]"));
		sync.initialize();
		assertTrue(sync.gxAllSync());
		assertEquals(Map.of("Clientes", "c1", "Inventario", "i9"), sync.tableChecksums);
		// The row inserted before the sync survives this rollback, which shows that gxAllSync
		// committed the connection.
		connection.rollback();
		assertEquals(1, count("SELECT COUNT(*) FROM Inventario"));
	}

	@Test
	void syncStopsWithoutCommitOnABracketThatDoesNotMatch() throws Exception
	{
		Connection connection = DBConnectionManager.getConnection();
		connection.createStatement().executeUpdate("INSERT INTO Inventario VALUES ('2024-03-05', 7, 0)");
		// Three malformed answers: a brace closing a bracket, a missing outer bracket, and a flat
		// list instead of pairs. Each opens but fails to sync, and the final rollback removes the
		// uncommitted row, so none of them committed.
		for (String answer : new String[] {"[[\"Clientes\",\"c1\"}]", "[[\"Clientes\",\"c1\"]", "[\"Clientes\"]"})
		{
			multiacervoofflinedatabase sync = new multiacervoofflinedatabase(-1);
			assertTrue(sync.openSyncAnswer(answer));
			sync.initialize();
			assertFalse(sync.gxAllSync(), answer);
		}
		connection.rollback();
		assertEquals(0, count("SELECT COUNT(*) FROM Inventario"));
	}
}
