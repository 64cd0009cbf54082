// Stand-in for the generated code's runtime: reads an XML document node by node.
// An element with child elements is a start node (type 1), its children, then an end node
// (type 2); an element without child elements is one simple node holding its text.
package com.genexus.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class XMLReader
{
	private final List<Element> nodes = new ArrayList<>();
	private final List<Boolean> ends = new ArrayList<>();
	private int position = -1;
	private int errCode;

	public void openFromString(String xml)
	{
		nodes.clear();
		ends.clear();
		position = -1;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			add(factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement());
			errCode = 0;
		}
		catch (Exception e)
		{
			errCode = 1;
		}
	}

	private void add(Element element)
	{
		nodes.add(element);
		ends.add(false);
		if (isSimple(element))
			return;
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element)
				add((Element) child);
		nodes.add(element);
		ends.add(true);
	}

	private static boolean isSimple(Element element)
	{
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element)
				return false;
		return true;
	}

	public int getErrCode()
	{
		return errCode;
	}

	/** Moves to the next node: 1, or 0 at the end of the document. */
	public short read()
	{
		if (position < nodes.size())
			position++;
		return (short) (position < nodes.size() ? 1 : 0);
	}

	private Element current()
	{
		return position >= 0 && position < nodes.size() ? nodes.get(position) : null;
	}

	public int getNodeType()
	{
		return current() == null ? 0 : ends.get(position) ? 2 : 1;
	}

	public int getIsSimple()
	{
		return current() != null && isSimple(current()) ? 1 : 0;
	}

	public String getName()
	{
		return current() == null ? "" : current().getTagName();
	}

	public String getLocalName()
	{
		return current() == null ? "" : current().getLocalName();
	}

	public String getNamespaceURI()
	{
		String uri = current() == null ? null : current().getNamespaceURI();
		return uri == null ? "" : uri;
	}

	public String getValue()
	{
		return current() == null || !isSimple(current()) ? "" : current().getTextContent();
	}

	public int existsAttribute(String name)
	{
		return current() != null && current().hasAttribute(name) ? 1 : 0;
	}

	public String readRawXML()
	{
		return current() == null ? "" : current().getTextContent();
	}
}
