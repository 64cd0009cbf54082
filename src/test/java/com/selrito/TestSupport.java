/*
 * Shared setup for the tests: a new database and session as the app starts them, a Clientes row
 * pointed at a given port, a PropertiesObject built from key and value pairs, and the list a grid
 * leaves in Gx_Output.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.AppContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IPropertiesObject;
import com.artech.base.services.PropertiesObject;
import standin.HostRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A new database made by menuofflinedatabase_reorg and a new session, as the host starts the app. */
final class TestSupport
{
	static Path newDatabase() throws Exception
	{
		Path db = Files.createTempFile("selrito", ".db");
		db.toFile().deleteOnExit();
		Path.of(db + ".storage").toFile().deleteOnExit();
		// The property is set before the reorganisation runs, and the fresh AppContext replaces
		// any session left by an earlier test.
		System.setProperty("selrito.db", db.toString());
		new menuofflinedatabase_reorg(-1).execute();
		AndroidContext.ApplicationContext = new AppContext();
		return db;
	}

	static void addCliente(int cliCod, String tipAplicacao, int port, String indAtivo) throws Exception
	{
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("CliCod", cliCod);
		row.put("CliNom", "Cliente " + cliCod);
		row.put("CliQtdUsuariosLiberados", 0);
		// An empty application URL makes SoapParm.secure give 0, so calls go over plain http to
		// localhost at the given port under the base URL ws.
		row.put("CliUrlAplicacao", "");
		row.put("CliValHost", "localhost");
		row.put("CliValBaseUrl", "ws");
		row.put("CliValPorta", port);
		row.put("CliTipAplicacao", tipAplicacao);
		row.put("CliIndAtivo", indAtivo);
		HostRunner.insertRow("Clientes", row);
	}

	/**
	 * Arguments alternate key then value, all as text; an odd count fails on the last key with an
	 * index out of bounds.
	 */
	static PropertiesObject props(String... keyValuePairs)
	{
		PropertiesObject props = new PropertiesObject();
		for (int i = 0; i < keyValuePairs.length; i += 2)
			props.setProperty(keyValuePairs[i], keyValuePairs[i + 1]);
		return props;
	}

	@SuppressWarnings("unchecked")
	static List<IEntity> rows(IPropertiesObject props)
	{
		// Meant for grids; a detail panel leaves a single entity in Gx_Output instead of a list,
		// so this cast does not fit its result.
		return (List<IEntity>) props.getProperty("Gx_Output");
	}
}
