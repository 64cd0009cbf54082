package com.selrito;

import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.PropertiesObject;
import com.genexus.db.DBConnectionManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Each detail panel and its grid, run one after the other in one session as the phone runs them. */
class PanelsTest
{
	@BeforeEach
	void inventory() throws Exception
	{
		TestSupport.newDatabase();
		for (String[] item : new String[][] {{"2024-03-05", "7"}, {"2024-03-05", "8"}, {"2024-03-05", "9"}, {"2024-03-06", "7"}})
			new gravanovotomboinventario(-1).execute(TestSupport.props("ParmDataListagem", item[0], "ParmNroTombo", item[1]));
		DBConnectionManager.getConnection().createStatement().executeUpdate("UPDATE Inventario SET AceIndStatus = 99 WHERE AceNroTombo = 8");
		DBConnectionManager.getConnection().commit();
	}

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
		assertEquals(List.of("2024-03-05|3|1|2"), show(new inventario_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "0", "count", "10"), counts));
		assertEquals(List.of("2024-03-05|2|1|1"), show(new inventario_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "1", "count", "10"), counts), "start skips rows, then the rest of the date is one row");
		assertEquals(List.of("2024-03-06|1|0|1"), show(new inventario_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-06", "gxid", "2", "start", "0", "count", "0"), counts));
	}

	@Test
	void detailedInventoryShowsEachItemOfTheDateAndPages()
	{
		PropertiesObject detail = TestSupport.props("AceData", "2024-03-05", "gxid", "1");
		new inventariodetalhado_level_detail(-1).execute(detail);
		assertEquals("7", ((IEntity) detail.getProperty("Gx_Output")).optStringProperty("AceNroTombo"));
		String[] columns = {"AceData", "AceNroTombo", "AceIndStatus"};
		assertEquals(List.of("2024-03-05|7|0", "2024-03-05|8|99", "2024-03-05|9|0"), show(new inventariodetalhado_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "0", "count", "0"), columns));
		assertEquals(List.of("2024-03-05|8|99"), show(new inventariodetalhado_level_detail_grid1(-1), TestSupport.props("AceData", "2024-03-05", "gxid", "1", "start", "1", "count", "1"), columns));
	}

	@Test
	void inventoryListShowsEachDateWithItsCount()
	{
		new listainventarios_level_detail(-1).execute(TestSupport.props("gxid", "1"));
		assertEquals(List.of("2024-03-05|3", "2024-03-06|1"), show(new listainventarios_level_detail_grid1(-1), TestSupport.props("gxid", "1", "start", "0", "count", "10"), "Grddatainventario", "Grdqtdtombos"));
		assertEquals(List.of(), show(new listainventarios_level_detail_grid1(-1), TestSupport.props("gxid", "1", "start", "1", "count", "10"), "Grddatainventario", "Grdqtdtombos"));
	}

	@Test
	void devicePanelShowsTheRegisteredDevice()
	{
		new notificationsregistrationhandler(-1).execute(TestSupport.props("DeviceType", "1", "DeviceId", "d1", "DeviceToken", "t1", "DeviceName", "phone"));
		String[] columns = {"DeviceId", "DeviceToken", "DeviceType", "DeviceName"};
		assertEquals(List.of("d1|t1|1|phone"), show(new dadosdispositivomovel_level_detail_grid2(-1), TestSupport.props("gxid", "1", "start", "0", "count", "10"), columns));
		assertEquals(List.of(), show(new dadosdispositivomovel_level_detail_grid2(-1), TestSupport.props("gxid", "1", "start", "1", "count", "10"), columns));
	}
}
