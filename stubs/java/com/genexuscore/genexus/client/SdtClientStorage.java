// Stand-in for the generated code's runtime: the phone's key-value client storage, kept in a
// properties file beside the database (<selrito.db>.storage) so values outlive the run.
package com.genexuscore.genexus.client;

import com.genexus.ModelContext;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class SdtClientStorage
{
	public SdtClientStorage(int remoteHandle, ModelContext context)
	{
	}

	private static Path file()
	{
		return Path.of(System.getProperty("selrito.db", "selrito.db") + ".storage");
	}

	private static Properties load()
	{
		Properties values = new Properties();
		if (Files.exists(file()))
			try (Reader in = Files.newBufferedReader(file()))
			{
				values.load(in);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		return values;
	}

	public void set(String key, String value)
	{
		Properties values = load();
		values.setProperty(key, value);
		try (Writer out = Files.newBufferedWriter(file()))
		{
			values.store(out, null);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/** "" for a key never set. */
	public String get(String key)
	{
		return load().getProperty(key, "");
	}
}
