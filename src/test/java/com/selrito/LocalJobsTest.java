/*
 * Runs the jobs that work on the local database and the session, each test on a new database from
 * TestSupport.newDatabase, and checks their results both in the job's properties and straight from
 * the tables through rows. Only the login test needs a LibraryServer, started on port 0 with the
 * client row pointed at server.port(); the other tests make no calls out. Several tests roll back
 * the shared connection before reading a table, so what they see is only what the jobs committed.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.AppContext;
import com.artech.base.services.PropertiesObject;
import com.genexus.db.DBConnectionManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.LibraryServer;

import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LocalJobsTest
{
	/**
	 * Runs before each test, so rows and session data left by one test do not reach the next.
	 */
	@BeforeEach
	void database() throws Exception
	{
		TestSupport.newDatabase();
	}

	/**
	 * Each result row becomes its columns' text joined by '|', in column order, and rows keep the
	 * query's order, so a test comparing several rows needs an ORDER BY.
	 */
	private static List<String> rows(String sql) throws Exception
	{
		List<String> rows = new ArrayList<>();
		try (ResultSet rs = DBConnectionManager.getConnection().createStatement().executeQuery(sql))
		{
			while (rs.next())
			{
				StringBuilder row = new StringBuilder(rs.getString(1));
				for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++)
					row.append('|').append(rs.getString(i));
				rows.add(row.toString());
			}
		}
		return rows;
	}

	@Test
	void loginReplacesTheUserWithTheReadersDataAndIsReadBack() throws Exception
	{
		LibraryServer server = LibraryServer.start(0, Path.of("stubs/data/library.json"));
		try
		{
			TestSupport.addCliente(1, "J", server.port(), "S");
			// Two logins in a row: after each, Usuario holds exactly the latest reader's row, so a
			// login replaces the user before it rather than adding one, and
			// retornadadosusuariologado gives back client 1 followed by that reader's login, unit
			// number and reader type.
			for (String[] reader : new String[][] {{"ana", "1", "ALU"}, {"bruno", "2", "PRF"}})
			{
				PropertiesObject login = TestSupport.props("ParmCodCliente", "1", "ParmCodLogin", reader[0]);
				new gravaloginnatabela(-1).execute(login);
				assertEquals("", login.optStringProperty("MensagemRetorno"));
				assertEquals(List.of(reader[0] + "|1|" + reader[1] + "|" + reader[2]), rows("SELECT UsuCod, CliCod, UsuNroUnidade, UsuTipLeitor FROM Usuario"));
				PropertiesObject logged = TestSupport.props();
				new retornadadosusuariologado(-1).execute(logged);
				assertEquals("1|" + String.join("|", reader), String.join("|", logged.optStringProperty("CliCod"), logged.optStringProperty("UsuCod"), logged.optStringProperty("UsuNroUnidade"), logged.optStringProperty("UsuTipLeitor")));
			}
			// A login the server has no reader data for throws; the rollback then drops anything
			// it left uncommitted, and the second login's row is still there, so that login had
			// been committed.
			assertThrows(IllegalStateException.class, () -> new gravaloginnatabela(-1).execute(TestSupport.props("ParmCodCliente", "1", "ParmCodLogin", "zeca")), "no reader data fails the login");
			DBConnectionManager.getConnection().rollback();
			assertEquals(List.of("bruno|1|2|PRF"), rows("SELECT UsuCod, CliCod, UsuNroUnidade, UsuTipLeitor FROM Usuario"), "the previous login is kept");
		}
		finally
		{
			server.stop();
		}
	}

	@Test
	void clientStorageKeepsTheLoggedUserAcrossRuns()
	{
		// G copies the stored client and user into the properties and overwrites what the caller
		// passed: with nothing stored yet, client 5 becomes 0 and the user becomes empty.
		PropertiesObject get = TestSupport.props("ParmIndOperacao", "G", "ParmCliCod", "5", "ParmUsuCod", "x");
		new gravaretornadadosusuariologado(-1).execute(get);
		assertEquals("0", get.optStringProperty("ParmCliCod"), "G before any S reads nothing");
		assertEquals("", get.optStringProperty("ParmUsuCod"));

		new gravaretornadadosusuariologado(-1).execute(TestSupport.props("ParmIndOperacao", "S", "ParmCliCod", "42", "ParmUsuCod", "ana"));
		// Replacing the application context acts as a new run of the app, and G still returns the
		// pair that S stored, so the storage outlives the context.
		AndroidContext.ApplicationContext = new AppContext();
		get = TestSupport.props("ParmIndOperacao", "G", "ParmCliCod", "0", "ParmUsuCod", "");
		new gravaretornadadosusuariologado(-1).execute(get);
		assertEquals("42", get.optStringProperty("ParmCliCod"));
		assertEquals("ana", get.optStringProperty("ParmUsuCod"));

		// executeUdp takes the client code through a one-element array: with G it writes 42 into
		// the array and returns the user code.
		int[] client = {0};
		assertEquals("ana", new gravaretornadadosusuariologado(-1).executeUdp("G", client));
		assertEquals(42, client[0]);
	}

	@Test
	void hteste2ReturnsItsInputs()
	{
		PropertiesObject props = TestSupport.props("ParmIndGetSet", "G", "ParmCliCod", "042", "ParmUsuCod", "ana");
		new hteste2(-1).execute(props);
		// The client code comes back as a number, so 042 turns into 42, while the user code is
		// returned as given.
		assertEquals("42", props.optStringProperty("ParmCliCod"));
		assertEquals("ana", props.optStringProperty("ParmUsuCod"));
		int[] client = {7};
		// With S the call returns an empty user and the array keeps the 7 it was given.
		assertEquals("", new hteste2(-1).executeUdp("S", client));
		assertEquals(7, client[0]);
	}

	@Test
	void clientStatusIsReadFromClientes() throws Exception
	{
		TestSupport.addCliente(1, "J", 80, "S");
		TestSupport.addCliente(3, "J", 80, "N");
		// A client whose indicator is N and a client with no row at all both give N.
		for (String[] c : new String[][] {{"1", "S"}, {"3", "N"}, {"99", "N"}})
		{
			PropertiesObject props = TestSupport.props("CliCod", c[0]);
			new retornastatuscliente(-1).execute(props);
			assertEquals(c[1], props.optStringProperty("CliIndAtivo"), c[0]);
		}
	}

	@Test
	void dateBecomesYyyymmdd()
	{
		// Worked cases: a three-digit year keeps a leading zero so the year is four digits, and an
		// empty date gives eight zeros.
		for (String[] d : new String[][] {{"2024-03-05", "20240305"}, {"0987-12-25", "09871225"}, {"", "00000000"}})
		{
			PropertiesObject props = TestSupport.props("ParmData", d[0]);
			new convertedataemstringaaaammdd(-1).execute(props);
			assertEquals(d[1], props.optStringProperty("DataSaida"), d[0]);
		}
	}

	@Test
	void deviceRegistrationReplacesTheDevice() throws Exception
	{
		new notificationsregistrationhandler(-1).execute(TestSupport.props("DeviceType", "1", "DeviceId", "d1", "DeviceToken", "t1", "DeviceName", "phone"));
		new notificationsregistrationhandler(-1).execute(TestSupport.props("DeviceType", "2", "DeviceId", "d2", "DeviceToken", "t2", "DeviceName", "tablet"));
		// After the rollback only the second device is left, so each registration commits and
		// replaces the device stored before it.
		DBConnectionManager.getConnection().rollback();
		assertEquals(List.of("d2|2|t2|tablet"), rows("SELECT DeviceId, DeviceType, DeviceToken, DeviceName FROM DispositivosMoveis"));
	}

	@Test
	void inventoryItemIsAddedOncePerDate() throws Exception
	{
		// The second entry repeats the first date and item and adds no row; the same item on
		// another date does, and each new row starts with status 0.
		for (String[] item : new String[][] {{"2024-03-05", "7"}, {"2024-03-05", "7"}, {"2024-03-05", "8"}, {"2024-03-06", "7"}})
			new gravanovotomboinventario(-1).execute(TestSupport.props("ParmDataListagem", item[0], "ParmNroTombo", item[1]));
		DBConnectionManager.getConnection().rollback();
		assertEquals(List.of("2024-03-05|7|0", "2024-03-05|8|0", "2024-03-06|7|0"), rows("SELECT AceData, AceNroTombo, AceIndStatus FROM Inventario ORDER BY AceData, AceNroTombo"));
	}
}
