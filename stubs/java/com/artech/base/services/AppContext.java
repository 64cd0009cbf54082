// Stand-in for the Android client's services: entities, the session, and procedures called by
// name. A by-name call reads the procedure's parameters (one "in Name" or "out Name" a line) from
// the resource com/selrito/<name>.parms: input key "i" is the i-th parameter counted from 0 over
// all of them, and output key "k" is the k-th output counted from 1. A procedure that returns
// false fails the call.
package com.artech.base.services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppContext
{
	private final Session session = new Session();

	public IEntity createEntity(String module, String name, IEntity parent)
	{
		return new PropertiesObject();
	}

	public IPropertiesObject createPropertyObject()
	{
		return new PropertiesObject();
	}

	public IAndroidSession getAndroidSession()
	{
		return session;
	}

	public IPropertiesObject runGxObjectFromProcedure(String name, IPropertiesObject in)
	{
		List<String> parameters;
		try (InputStream stream = AppContext.class.getResourceAsStream("/com/selrito/" + name + ".parms"))
		{
			parameters = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).lines().filter(l -> !l.isBlank()).toList();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		PropertiesObject call = new PropertiesObject();
		for (int i = 0; i < parameters.size(); i++)
			if (parameters.get(i).startsWith("in "))
				call.setProperty(parameters.get(i).substring(3).trim(), in.optStringProperty(Integer.toString(i)));
		try
		{
			IGxProcedure procedure = (IGxProcedure) Class.forName("com.selrito." + name).getConstructor(int.class).newInstance(-1);
			if (!procedure.execute(call))
				throw new IllegalStateException(name + " failed");
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		PropertiesObject out = new PropertiesObject();
		int k = 0;
		for (String parameter : parameters)
			if (parameter.startsWith("out "))
				out.setProperty(Integer.toString(++k), call.optStringProperty(parameter.substring(4).trim()));
		return out;
	}

	private static final class Session implements IAndroidSession
	{
		private final Map<String, Object> values = new HashMap<>();

		public String getValue(String key)
		{
			Object value = values.get(key);
			return value == null ? "" : value.toString();
		}

		public void setValue(String key, String value)
		{
			values.put(key, value);
		}

		public Object getObject(String key)
		{
			return values.get(key);
		}

		public void setObject(String key, Object value)
		{
			values.put(key, value);
		}
	}
}
