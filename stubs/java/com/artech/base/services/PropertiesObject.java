// Stand-in for the Android client's services: a property bag in insertion order.
package com.artech.base.services;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertiesObject implements IEntity
{
	public final Map<String, Object> properties = new LinkedHashMap<>();

	public String optStringProperty(String name)
	{
		Object value = properties.get(name);
		return value == null ? "" : value.toString();
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}
}
