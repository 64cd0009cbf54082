// Stand-in for the Android client's services: where the generated code finds the app.
package com.artech.base.services;

public class AndroidContext
{
	public static AppContext ApplicationContext = new AppContext();
}
