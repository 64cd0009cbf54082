// Stand-in for the generated code's runtime: base of the Sdt data types.
package com.genexus.xml;

import com.genexus.LocalUtil;
import com.genexus.ModelContext;

import java.util.LinkedHashMap;

public abstract class GXXMLSerializable implements Cloneable, java.io.Serializable
{
	protected ModelContext context;
	protected int remoteHandle;
	protected transient LocalUtil localUtil = new LocalUtil();
	private final LinkedHashMap<String, Object> jsonProperties = new LinkedHashMap<>();

	public GXXMLSerializable(ModelContext context, String sdtName)
	{
		this(-1, context, sdtName);
	}

	/** A new instance is initialized: its dates are the null date and its texts empty. */
	public GXXMLSerializable(int remoteHandle, ModelContext context, String sdtName)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
		initialize();
	}

	public void initialize()
	{
	}

	/** Reads the element the reader stands on; 1 when there is nothing to read. */
	public short readxml(XMLReader reader, String name)
	{
		return 1;
	}

	public void writexml(XMLWriter writer, String name, String namespace)
	{
		writexml(writer, name, namespace, true);
	}

	public void writexml(XMLWriter writer, String name, String namespace, boolean includeState)
	{
	}

	public void AddObjectProperty(String name, Object value, boolean includeState)
	{
		jsonProperties.put(name, value);
	}

	public void AddObjectProperty(String name, Object value, boolean includeState, boolean includeNonInitialized)
	{
		jsonProperties.put(name, value);
	}

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
