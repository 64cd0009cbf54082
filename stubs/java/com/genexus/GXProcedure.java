// Stand-in for the generated code's runtime: base class of the procedures.
package com.genexus;

public abstract class GXProcedure
{
	protected ModelContext context;
	protected int remoteHandle;
	protected LocalUtil localUtil = new LocalUtil();

	public GXProcedure(int remoteHandle, ModelContext context, String name)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}

	public abstract void initialize();

	protected abstract void cleanup();

	protected void CloseOpenCursors()
	{
	}

	/** On the phone this ends a procedure run; here the caller simply goes on. */
	public void exitApplication()
	{
	}

	public void SetCreateDataBase()
	{
	}
}
