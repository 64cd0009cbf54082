/*
 * Drives the panels the phone shows: a detail procedure leaves one entity in Gx_Output, and a grid
 * procedure leaves a list of entities there, paged by the start and count properties. The
 * inventory and device panels read rows written through the same jobs the app uses, while the loan
 * and renewal panels get their rows from the LibraryServer through clients 1 and 2. show runs a
 * grid and turns each entity into the chosen properties joined by '|'.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.PropertiesObject;
import com.genexus.db.DBConnectionManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.LibraryServer;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Each detail panel and its grid, run one after the other in one session as the phone runs them. */
class PanelsTest
{
	private LibraryServer server;

	@BeforeEach
	void inventory() throws Exception
	{
		// The server starts on port 0 and both clients are pointed at server.port(), so they reach
		// the same server.
		server = LibraryServer.start(0, Path.of("stubs/data/library.json"));
		TestSupport.newDatabase();
		TestSupport.addCliente(1, "J", server.port(), "S");
		TestSupport.addCliente(2, "C", server.port(), "S");
		// Fixture: three items on the first date and one on the second; the update then gives only
		// item 8 status 99, and the commit stores it before the panels read the table.
		for (String[] item : new String[][] {{"2024-03-05", "7"}, {"2024-03-05", "8"}, {"2024-03-05", "9"}, {"2024-03-06", "7"}})
			new gravanovotomboinventario(-1).execute(TestSupport.props("ParmDataListagem", item[0], "ParmNroTombo", item[1]));
		DBConnectionManager.getConnection().createStatement().executeUpdate("UPDATE Inventario SET AceIndStatus = 99 WHERE AceNroTombo = 8");
		DBConnectionManager.getConnection().commit();
	}

	@AfterEach
	void stop()
	{
		server.stop();
	}

	/**
	 * Rows keep the order the grid returned, so the asserts also check each panel's ordering.
	 */
	static List<String> show(IGxProcedure panel, PropertiesObject props, String... names)
	{
		panel.execute(props);
		List<String> shown = new ArrayList<>();
		for (IEntity row : TestSupport.rows(props))
		{
			List<String> values = new ArrayList<>();
			for (String name : names)
				values.add(row.optStringProperty(name));
			shown.add(String.join("|", values));
		}
		return shown;
	}

	@Test
	void inventoryShowsItemsReadSynchronizedAndWithErrorsForTheDate()
	{
		PropertiesObject detail = TestSupport.props("AceData", "2024-03-05", "gxid", "1");
		new inventario_level_detail(-1).execute(detail);
		assertEquals("2024-03-05", ((IEntity) detail.getProperty("Gx_Output")).optStringProperty("AceData"));
		String[] counts = {"AceData", "Grdqtdtomboslidos", "Grdqtdtombossincronizados", "Grdqtdtomboscomerro"};
		// Worked counts for the first date: statuses 0, 99 and 0 give 3 read, 1 synchronized and 2
		// with errors, so status 99 counts as synchronized and 0 as an error, and the whole date
		// is one row.
		assertEquals(List.of("2024-03-05|3|1|2"), show(new inventario_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "0", "count", "10"), counts));
		// From start 1 the first item, 7 with status 0, is left out, leaving items 8 and 9: 2
		// read, 1 synchronized, 1 with an error.
		assertEquals(List.of("2024-03-05|2|1|1"), show(new inventario_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "1", "count", "10"), counts), "start skips rows, then the rest of the date is one row");
		// A count of 0 still returns the second date's row, whose single item has status 0.
		assertEquals(List.of("2024-03-06|1|0|1"), show(new inventario_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-06", "gxid", "2", "start", "0", "count", "0"), counts));
	}

	@Test
	void detailedInventoryShowsEachItemOfTheDateAndPages()
	{
		PropertiesObject detail = TestSupport.props("AceData", "2024-03-05", "gxid", "1");
		new inventariodetalhado_level_detail(-1).execute(detail);
		// The detail entity carries the date's first item, number 7.
		assertEquals("7", ((IEntity) detail.getProperty("Gx_Output")).optStringProperty("AceNroTombo"));
		String[] columns = {"AceData", "AceNroTombo", "AceIndStatus"};
		// Count 0 returns every item of the date in item order, each with its own status.
		assertEquals(List.of("2024-03-05|7|0", "2024-03-05|8|99", "2024-03-05|9|0"), show(new inventariodetalhado_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "0", "count", "0"), columns));
		// Start 1 with count 1 gives only the second item.
		assertEquals(List.of("2024-03-05|8|99"), show(new inventariodetalhado_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "1", "count", "1"), columns));
	}

	@Test
	void inventoryListShowsEachDateWithItsCount()
	{
		new listainventarios_level_detail(-1).execute(TestSupport.props("gxid", "1"));
		// One row per date with its item count, 3 and 1 here; from start 1 the grid is empty
		// although two dates exist, so the list comes whole only on the first page.
		assertEquals(List.of("2024-03-05|3", "2024-03-06|1"), show(new listainventarios_level_detail_grid1(-1), TestSupport.props("gxid", "1", "start", "0", "count", "10"), "Grddatainventario", "Grdqtdtombos"));
		assertEquals(List.of(), show(new listainventarios_level_detail_grid1(-1), TestSupport.props("gxid", "1", "start", "1", "count", "10"), "Grddatainventario", "Grdqtdtombos"));
	}

	@Test
	void devicePanelShowsTheRegisteredDevice()
	{
		// The one registered device gives one row, so start 1 gives none.
		new notificationsregistrationhandler(-1).execute(TestSupport.props("DeviceType", "1", "DeviceId", "d1", "DeviceToken", "t1", "DeviceName", "phone"));
		String[] columns = {"DeviceId", "DeviceToken", "DeviceType", "DeviceName"};
		assertEquals(List.of("d1|t1|1|phone"), show(new dadosdispositivomovel_level_detail_grid2(-1), TestSupport.props("gxid", "1", "start", "0", "count", "10"), columns));
		assertEquals(List.of(), show(new dadosdispositivomovel_level_detail_grid2(-1), TestSupport.props("gxid", "1", "start", "1", "count", "10"), columns));
	}

	@Test
	void loanHistoryPanelShowsTheReadersOwnLoans()
	{
		String[] columns = {"Grddatretirada", "Grddatdevolucaoprevista", "Grddatdevefetiva", "Grddsctitulo", "Grddsctipodocumento"};
		// Each grid call follows its detail call with the same gxid and reader; the two readers
		// use gxid 1 and 2.
		new meusemprestimos_level_detail(-1).execute(TestSupport.props("ParmCodCliente", "1", "ParmCodUsuario", "bruno", "gxid", "1"));
		// A subtitle is joined to the title by ': ', and the loan not yet returned shows its
		// effective return as 0000-00-00, the date text of the null date.
		assertEquals(List.of("2025-06-04|2025-06-11|0000-00-00|Cálculo: Volume 1|Livro", "2025-04-14|2025-04-21|2025-04-22|Central do Brasil|DVD", "2025-03-10|2025-03-17|2025-03-15|Dom Casmurro|Livro"),
			show(new meusemprestimos_level_detail_grid1(-1), TestSupport.props("ParmCodCliente", "1", "ParmCodUsuario", "bruno", "gxid", "1", "start", "0", "count", "10"), columns));
		new meusemprestimos_level_detail(-1).execute(TestSupport.props("ParmCodCliente", "1", "ParmCodUsuario", "ana", "gxid", "2"));
		assertEquals(3, show(new meusemprestimos_level_detail_grid1(-1), TestSupport.props("ParmCodCliente", "1", "ParmCodUsuario", "ana", "gxid", "2", "start", "0", "count", "10"), columns).size());
	}

	@Test
	void renewalPanelShowsTheCopiesOnLoan()
	{
		String[] columns = {"Grddsctitulo", "Grdnrotombo", "Grddatdevolucaoprevista", "Grdnrodocumento", "Parmcodusuario"};
		PropertiesObject detail = TestSupport.props("ParmCodCliente", "2", "ParmCodUsuario", "ana", "gxid", "1");
		// Client 2 is of the other server flavour; the detail entity echoes the reader's code.
		new exemplaresrenovacao_level_detail(-1).execute(detail);
		assertEquals("ana", ((IEntity) detail.getProperty("Gx_Output")).optStringProperty("Parmcodusuario"));
		PropertiesObject grid = TestSupport.props("ParmCodCliente", "2", "ParmCodUsuario", "ana", "gxid", "1", "start", "0", "count", "10");
		// The title is wrapped in <b>, followed by ': ' and the subtitle when there is one, and
		// each row repeats the reader it belongs to.
		assertEquals(List.of("<b>Dom Casmurro</b>|1001|2025-06-09|501|ana", "<b>Vidas Secas</b>: Romance|1002|2025-06-10|502|ana"), show(new exemplaresrenovacao_level_detail_grid1(-1), grid, columns));
		// Client 1 with the other reader gives that reader's single copy, so start 1 leaves
		// nothing.
		assertEquals(List.of("<b>Cálculo</b>: Volume 1|1004|2025-06-11|504|bruno"), show(new exemplaresrenovacao_level_detail_grid1(-1), TestSupport.props("ParmCodCliente", "1", "ParmCodUsuario", "bruno", "gxid", "2", "start", "0", "count", "10"), columns));
		assertEquals(List.of(), show(new exemplaresrenovacao_level_detail_grid1(-1), TestSupport.props("ParmCodCliente", "1", "ParmCodUsuario", "bruno", "gxid", "2", "start", "1", "count", "10"), columns));
	}
}
