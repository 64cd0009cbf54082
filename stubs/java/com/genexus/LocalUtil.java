// Stand-in for the generated code's runtime: locale-dependent date conversion and messages.
package com.genexus;

import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

public class LocalUtil
{
	private static final Messages MESSAGES = new Messages();

	public Messages getMessages()
	{
		return MESSAGES;
	}

	public Date ymdtod(int year, int month, int day)
	{
		try { return GXutil.toDate(LocalDate.of(year, month, day)); }
		catch (RuntimeException e) { return GXutil.nullDate(); }
	}

	/** Date to text as yyyy/MM/dd (with the given separator); "" for the null date. */
	public String dtoc(Date date, int format, String separator)
	{
		if (GXutil.isNullDate(date))
			return "";
		return String.format("%04d%s%02d%s%02d", GXutil.year(date), separator, GXutil.month(date), separator, GXutil.day(date));
	}

	/** Reads the text that dtoc writes; anything else is the null date. */
	public Date ctod(String text, int format)
	{
		String[] parts = GXutil.trim(text).split("\\D+");
		if (parts.length != 3)
			return GXutil.nullDate();
		return ymdtod((int) GXutil.lval(parts[0]), (int) GXutil.lval(parts[1]), (int) GXutil.lval(parts[2]));
	}

	public static class Messages
	{
		private static final Map<String, String> TEXTS = Map.of(
			"GXM_noupdate", "Record could not be updated: it already exists or a key is missing",
			"GXM_filecrea", "Creating table %1",
			"GXM_creaindx", "Creating index %1");

		public String getMessage(String key)
		{
			return TEXTS.getOrDefault(key, key);
		}

		/** Fills %1, %2, ... with the arguments. */
		public String getMessage(String key, Object[] args)
		{
			String text = getMessage(key);
			for (int i = 0; i < args.length; i++)
				text = text.replace("%" + (i + 1), String.valueOf(args[i]));
			return text.trim();
		}
	}
}
