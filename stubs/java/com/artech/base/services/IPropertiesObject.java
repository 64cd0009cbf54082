// Stand-in for the Android client's services: the property bag a procedure is called with.
package com.artech.base.services;

public interface IPropertiesObject
{
	/** "" when the property is absent. */
	String optStringProperty(String name);

	void setProperty(String name, Object value);

	Object getProperty(String name);
}
