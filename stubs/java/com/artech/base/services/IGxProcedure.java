// Stand-in for the Android client's services: a procedure the client can run.
package com.artech.base.services;

public interface IGxProcedure
{
	boolean execute(IPropertiesObject parameters);
}
