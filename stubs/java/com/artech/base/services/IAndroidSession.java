// Stand-in for the Android client's services: the app's session, shared by its screens.
package com.artech.base.services;

public interface IAndroidSession
{
	/** "" when the key was never set. */
	String getValue(String key);

	void setValue(String key, String value);

	Object getObject(String key);

	void setObject(String key, Object value);
}
