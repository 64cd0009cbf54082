// Stand-in for the Android client's offline-database sync: the host hands it the server's sync
// answer (a JSON array of ["<table>","<checksum>"] arrays) with its outer "[" already read.
package com.artech.base.synchronization;

import com.artech.base.services.IPropertiesObject;
import com.genexus.ModelContext;
import com.genexus.internet.StringCollection;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class GXOfflineDatabase
{
	protected ModelContext context;
	protected int remoteHandle;
	private JsonReader jsonReader;
	/** Table name to checksum, as the sync recorded them. */
	public final Map<String, String> tableChecksums = new LinkedHashMap<>();

	public GXOfflineDatabase(int remoteHandle, ModelContext context, String name)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}

	public abstract boolean execute(IPropertiesObject parameters);

	public abstract void initialize();

	public abstract boolean gxAllSync();

	/** Opens the sync answer and reads its outer "["; false when the answer does not start so. */
	public boolean openSyncAnswer(String json)
	{
		jsonReader = new JsonReader(json);
		return jsonReader.readBeginArray();
	}

	public JsonReader getJsonReader()
	{
		return jsonReader;
	}

	public void putTableChecksum(StringCollection tableAndChecksum)
	{
		if (!tableAndChecksum.isEmpty())
			tableChecksums.put(tableAndChecksum.get(0), tableAndChecksum.size() > 1 ? tableAndChecksum.get(1) : "");
	}

	/** Reads the sync answer: each call answers false where the JSON does not have what it reads. */
	public static class JsonReader
	{
		private final com.google.gson.stream.JsonReader reader;

		JsonReader(String json)
		{
			reader = new com.google.gson.stream.JsonReader(new StringReader(json));
		}

		public boolean endOfArray()
		{
			try
			{
				return reader.peek() == JsonToken.END_ARRAY;
			}
			catch (IOException e)
			{
				return false;
			}
		}

		public boolean readBeginArray()
		{
			try
			{
				reader.beginArray();
				return true;
			}
			catch (IOException | IllegalStateException e)
			{
				return false;
			}
		}

		public boolean readEndArray()
		{
			try
			{
				reader.endArray();
				return true;
			}
			catch (IOException | IllegalStateException e)
			{
				return false;
			}
		}

		/** The strings up to the end of the current array; the "]" itself is left to read. */
		public StringCollection readNextStringCollection()
		{
			StringCollection strings = new StringCollection();
			try
			{
				while (reader.peek() == JsonToken.STRING || reader.peek() == JsonToken.NUMBER)
					strings.add(reader.nextString());
			}
			catch (IOException e)
			{
				// what was read is kept; the caller's readEndArray then fails
			}
			return strings;
		}
	}
}
