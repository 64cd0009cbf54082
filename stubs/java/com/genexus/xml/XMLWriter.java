// Stand-in for the generated code's runtime: writes an XML document into a string.
package com.genexus.xml;

import java.util.ArrayDeque;

public class XMLWriter
{
	private final StringBuilder out = new StringBuilder();
	private final ArrayDeque<String> open = new ArrayDeque<>();
	/** The tag still open for attributes: its end (">" or the text and end tag) is written later. */
	private String pendingEnd;

	public void writeStartElement(String name)
	{
		flush();
		out.append('<').append(name);
		open.push(name);
		pendingEnd = ">";
	}

	/** Applies to the element last started or last written by writeElement. */
	public void writeAttribute(String name, String value)
	{
		out.append(' ').append(name).append("=\"").append(escape(value)).append('"');
	}

	public void writeElement(String name, String text)
	{
		flush();
		out.append('<').append(name);
		pendingEnd = ">" + escape(text) + "</" + name + ">";
	}

	public void writeEndElement()
	{
		flush();
		out.append("</").append(open.pop()).append('>');
	}

	public String getResultingString()
	{
		while (!open.isEmpty())
			writeEndElement();
		flush();
		return out.toString();
	}

	private void flush()
	{
		if (pendingEnd != null)
			out.append(pendingEnd);
		pendingEnd = null;
	}

	private static String escape(String text)
	{
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
