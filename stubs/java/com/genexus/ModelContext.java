// Stand-in for the generated code's runtime: the context each procedure runs in.
package com.genexus;

public class ModelContext
{
	public Globals globals = new Globals();

	public ModelContext(Class<?> owner)
	{
	}
}
