// Stand-in for the generated code's runtime: string, number and date helpers (GXutil).
package com.genexus;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public final class GXutil
{
	private static final Date NULL_DATE = toDate(LocalDate.of(1, 1, 1));

	public static String trim(String s) { return s == null ? "" : s.strip(); }

	public static String rtrim(String s) { return s == null ? "" : s.stripTrailing(); }

	public static int strcmp(String a, String b) { return rtrim(a).compareTo(rtrim(b)); }

	public static boolean strcmp2(String a, String b) { return strcmp(a, b) == 0; }

	/** Right-aligned in length characters, blank-padded; decimals after a point when asked. */
	public static String str(double value, int length, int decimals)
	{
		String s = decimals > 0 ? String.format(java.util.Locale.ROOT, "%." + decimals + "f", value) : Long.toString(Math.round(value));
		// A number that does not fit in length comes back longer than length here, where GeneXus
		// Str returns asterisks instead.
		return s.length() >= length ? s : " ".repeat(length - s.length()) + s;
	}

	public static long lval(String s) { return (long) val(s, "."); }

	/** Reads the leading number of s, ignoring blanks; 0 when there is none. */
	public static double val(String s, String decimalSep)
	{
		String t = trim(s).replace(decimalSep, ".");
		int end = 0;
		while (end < t.length() && ("+-".indexOf(t.charAt(end)) >= 0 && end == 0 || Character.isDigit(t.charAt(end)) || t.charAt(end) == '.'))
			end++;
		try { return Double.parseDouble(t.substring(0, end)); }
		catch (NumberFormatException e) { return 0; }
	}

	public static boolean notNumeric(String s) { return !trim(s).matches("[+-]?\\d*(\\.\\d*)?"); }

	/** 1-based start and a length, clamped to the string. */
	public static String substring(String s, int start1, int length)
	{
		s = s == null ? "" : s;
		int from = Math.max(start1 - 1, 0);
		if (length <= 0 || from >= s.length())
			return "";
		return s.substring(from, Math.min(s.length(), from + length));
	}

	public static int len(String s) { return s == null ? 0 : s.length(); }

	public static String left(String s, int n) { return substring(s, 1, n); }

	public static String right(String s, int n) { return n <= 0 ? "" : substring(s, len(s) - n + 1, n); }

	public static String strReplace(String s, String from, String to) { return s.replace(from, to); }

	public static String newLine() { return "\n"; }

	public static void msg(Object source, String text) { System.err.println(text); }

	public static Date nullDate() { return NULL_DATE; }

	public static boolean isNullDate(Date d) { return d == null || resetTime(d).equals(NULL_DATE); }

	static LocalDate toLocal(Date d) { return d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(); }

	public static Date toDate(LocalDate d) { return Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant()); }

	public static Date resetTime(Date d) { return d == null ? NULL_DATE : toDate(toLocal(d)); }

	public static boolean dateCompare(Date a, Date b) { return resetTime(a).equals(resetTime(b)); }

	public static int year(Date d) { return isNullDate(d) ? 0 : toLocal(d).getYear(); }

	public static int month(Date d) { return isNullDate(d) ? 0 : toLocal(d).getMonthValue(); }

	public static int day(Date d) { return isNullDate(d) ? 0 : toLocal(d).getDayOfMonth(); }

	/** "yyyy-MM-dd"; "0000-00-00" for the null date. */
	public static String dateToCharREST(Date d)
	{
		return isNullDate(d) ? "0000-00-00" : toLocal(d).toString();
	}

	/** Reads "yyyy-MM-dd" (a time part is ignored); anything else is the null date. */
	public static Date charToDateREST(String s)
	{
		try { return toDate(LocalDate.parse(substring(trim(s), 1, 10))); }
		catch (RuntimeException e) { return NULL_DATE; }
	}
}
