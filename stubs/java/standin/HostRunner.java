// Stand-in for the Android client that hosts the generated code: the app's start here.
// On first start (a database without tables) it runs menuofflinedatabase_reorg and loads the seed
// rows of stubs/data/Clientes.json, as the server's sync would. Then it reads one object a line,
// "<object> <JSON>", runs it in one session and prints one JSON line:
// - a procedure or panel gets the JSON object as its properties; it prints them after the call;
// - multiacervoofflinedatabase gets the JSON as the server's sync answer; it prints the table
//   checksums recorded and the result;
// - a reorganization runs execute(); it prints its messages and the tables in the database.
// A line whose object fails prints {"Error": ...}, and the work it left uncommitted is rolled back.
// The database file is the setting selrito.db (a system property).
package standin;

import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.PropertiesObject;
import com.artech.base.synchronization.GXOfflineDatabase;
import com.genexus.GXReorganization;
import com.genexus.db.DBConnectionManager;
import com.genexus.util.ReorgSubmitThreadPool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrito.menuofflinedatabase_reorg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HostRunner
{
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	public static void main(String[] args) throws Exception
	{
		if (tables().isEmpty())
		{
			new menuofflinedatabase_reorg(-1).execute();
			for (JsonElement row : JsonParser.parseString(Files.readString(Path.of("stubs/data/Clientes.json"))).getAsJsonArray())
				insertRow("Clientes", GSON.fromJson(row, Map.class));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
		{
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			int space = line.indexOf(' ');
			String object = space < 0 ? line : line.substring(0, space);
			String json = space < 0 ? "{}" : line.substring(space + 1).trim();
			try
			{
				System.out.println(run(object, json));
			}
			catch (RuntimeException e)
			{
				DBConnectionManager.rollback();
				System.out.println(GSON.toJson(Map.of("Error", String.valueOf(e.getMessage()))));
			}
		}
	}

	static String run(String object, String json) throws Exception
	{
		Object target = Class.forName("com.selrito." + object).getConstructor(int.class).newInstance(-1);
		Map<String, Object> printed = new LinkedHashMap<>();
		if (target instanceof GXOfflineDatabase)
		{
			GXOfflineDatabase sync = (GXOfflineDatabase) target;
			boolean result = false;
			if (sync.openSyncAnswer(json))
			{
				sync.initialize();
				result = sync.gxAllSync();
			}
			printed.put("Checksums", sync.tableChecksums);
			printed.put("Result", result);
		}
		else if (target instanceof IGxProcedure)
		{
			PropertiesObject properties = (PropertiesObject) toValue(JsonParser.parseString(json));
			((IGxProcedure) target).execute(properties);
			printed = properties.properties;
		}
		else
		{
			GXReorganization.messages.clear();
			target.getClass().getMethod("execute").invoke(target);
			printed.put("Messages", GXReorganization.messages);
			printed.put("Error", ReorgSubmitThreadPool.anError);
			printed.put("Tables", tables());
		}
		return GSON.toJson(toPlain(printed));
	}

	/** A JSON object becomes an entity, an array a list, anything else its text. */
	private static Object toValue(JsonElement json)
	{
		if (json.isJsonObject())
		{
			PropertiesObject entity = new PropertiesObject();
			for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet())
				entity.setProperty(entry.getKey(), toValue(entry.getValue()));
			return entity;
		}
		if (json.isJsonArray())
		{
			List<Object> list = new LinkedList<>();
			json.getAsJsonArray().forEach(element -> list.add(toValue(element)));
			return list;
		}
		return json.isJsonNull() ? "" : json.getAsString();
	}

	private static Object toPlain(Object value)
	{
		if (value instanceof PropertiesObject)
			return toPlain(((PropertiesObject) value).properties);
		if (value instanceof Map)
		{
			Map<Object, Object> plain = new LinkedHashMap<>();
			((Map<?, ?>) value).forEach((k, v) -> plain.put(k, toPlain(v)));
			return plain;
		}
		if (value instanceof List)
		{
			List<Object> plain = new ArrayList<>();
			((List<?>) value).forEach(v -> plain.add(toPlain(v)));
			return plain;
		}
		return value;
	}

	public static List<String> tables() throws SQLException
	{
		List<String> names = new ArrayList<>();
		try (ResultSet rs = DBConnectionManager.getConnection().createStatement().executeQuery("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name"))
		{
			while (rs.next())
				names.add(rs.getString(1));
		}
		return names;
	}

	/** Inserts one row, its column names as keys, and commits. */
	public static void insertRow(String table, Map<String, ?> row) throws SQLException
	{
		Connection connection = DBConnectionManager.getConnection();
		String sql = "INSERT INTO [" + table + "] ([" + String.join("], [", row.keySet()) + "]) VALUES (" + "?, ".repeat(row.size() - 1) + "?)";
		try (PreparedStatement insert = connection.prepareStatement(sql))
		{
			int i = 0;
			for (Object value : row.values())
				insert.setObject(++i, value instanceof Double ? (Object) ((Double) value).longValue() : value);
			insert.executeUpdate();
		}
		connection.commit();
	}
}
