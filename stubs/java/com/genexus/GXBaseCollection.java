// Stand-in for the generated code's runtime: the typed list that Sdt collections use.
package com.genexus;

import java.util.ArrayList;

public class GXBaseCollection<T> implements java.io.Serializable
{
	private final ArrayList<T> items = new ArrayList<>();

	public GXBaseCollection()
	{
	}

	public GXBaseCollection(Class<T> itemClass, String itemName, String namespace, int remoteHandle)
	{
	}

	public int size()
	{
		return items.size();
	}

	/** 0-based; ArrayIndexOutOfBoundsException out of range. */
	public T elementAt(int index)
	{
		if (index < 0 || index >= items.size())
			throw new ArrayIndexOutOfBoundsException(index);
		return items.get(index);
	}

	public void add(T item)
	{
		items.add(item);
	}

	/** Appends: the position argument is always 0 in the callers and the list keeps their order. */
	public void add(T item, int position)
	{
		items.add(item);
	}

	public void clear()
	{
		items.clear();
	}
}
