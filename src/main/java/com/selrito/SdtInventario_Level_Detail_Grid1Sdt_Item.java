/*
 * Holds one grid row of a date and four integers, and converts it between its fields, an IEntity
 * property bag, XML and JSON. sdttoentity and entitytosdt exchange every value as a string,
 * readxml matches child elements in the same fixed order that writexml writes them, and tojson
 * adds the same five values as object properties. readxml, writexml and tojson share the scratch
 * fields sTagName, sDateCnv and sNumToPad and the status fields readOk, nOutParmCount and
 * formatError, so concurrent calls on one instance overwrite each other's state. initialize sets
 * the date to the null date and clears the scratch strings.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.Serializable;
import java.util.HashMap;

public final class SdtInventario_Level_Detail_Grid1Sdt_Item extends GXXMLSerializable implements
		Cloneable, Serializable {
	/**
	 * Class-wide map read by getJsonMap; a key with no entry yields null.
	 */
	private static HashMap mapper = new HashMap();

	public String getJsonMap(String value) {
		return (String) mapper.get(value);
	}

	public SdtInventario_Level_Detail_Grid1Sdt_Item(ModelContext context) {
		super(context, "SdtInventario_Level_Detail_Grid1Sdt_Item");
	}

	public SdtInventario_Level_Detail_Grid1Sdt_Item(int remoteHandle,
			ModelContext context) {
		super(remoteHandle, context, "SdtInventario_Level_Detail_Grid1Sdt_Item");
	}

	/**
	 * Builds a fresh ModelContext bound to this class.
	 */
	public SdtInventario_Level_Detail_Grid1Sdt_Item() {
		this(new ModelContext(SdtInventario_Level_Detail_Grid1Sdt_Item.class));
	}

	/**
	 * Each integer is formatted by GXutil.str with a width of 9 or 5 and no decimals, then
	 * trimmed, so 42 becomes "42" rather than a space-padded string.
	 */
	public void sdttoentity(IEntity entity) {
		entity.setProperty("AceData",
				GXutil.dateToCharREST(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata));
		entity.setProperty("AceNroTombo",
				GXutil.trim(GXutil.str(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo, 9, 0)));
		entity.setProperty("Grdqtdtomboslidos",
				GXutil.trim(GXutil.str(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos, 5, 0)));
		entity.setProperty("Grdqtdtombossincronizados",
				GXutil.trim(GXutil.str(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados, 5, 0)));
		entity.setProperty("Grdqtdtomboscomerro",
				GXutil.trim(GXutil.str(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro, 5, 0)));
	}

	/**
	 * GXutil.lval parses each string to a long and the cast to int keeps only the low 32 bits, so
	 * a value outside the int range wraps.
	 */
	public void entitytosdt(IEntity entity) {
		setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata(GXutil
				.charToDateREST(entity.optStringProperty("AceData")));
		setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo((int) (GXutil.lval(entity.optStringProperty("AceNroTombo"))));
		setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos((int) (GXutil.lval(entity.optStringProperty("Grdqtdtomboslidos"))));
		setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados((int) (GXutil.lval(entity.optStringProperty("Grdqtdtombossincronizados"))));
		setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro((int) (GXutil.lval(entity.optStringProperty("Grdqtdtomboscomerro"))));
	}

	public void initialize(int remoteHandle) {
		initialize();
	}

	/**
	 * The int fields are not touched and keep their current values, which are 0 on a new instance.
	 */
	public void initialize() {
		gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata = GXutil
				.nullDate();
		sTagName = "";
		sDateCnv = "";
		sNumToPad = "";
	}

	/**
	 * For a non-simple element, reads children until the closing tag of sTagName, trying each
	 * known child in order once per pass. A pass that matches nothing, or that raises formatError,
	 * appends to context.globals.sSOAPErrMsg and returns minus the pass count, which also ends the
	 * loop; an unknown element met on the third pass gives -3. A simple element returns 1 without
	 * reading.
	 */
	public short readxml(XMLReader oReader, String sName) {
		formatError = false;
		sTagName = oReader.getName();
		if (oReader.getIsSimple() == 0) {
			short GXSoapError = oReader.read();
			nOutParmCount = 0;
			// The loop continues while the reader is not at the end tag of this element (node type
			// 1 is a start tag) and the last read succeeded.
			while ((GXutil.strcmp(oReader.getName(), sTagName) != 0 || (oReader
					.getNodeType() == 1))
					&& (GXSoapError > 0)) {
				readOk = 0;
				// The text is split by 1-based position: year at 1 to 4, month at 6 and 7, day at
				// 9 and 10. An empty value or an xsi:nil attribute gives the null date.
				if (GXutil.strcmp2(oReader.getLocalName(), "AceData")) {
					if ((GXutil.strcmp(oReader.getValue(), "") != 0)
							&& (oReader.existsAttribute("xsi:nil") != 1)) {
						gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata = localUtil
								.ymdtod(
										(int) (DecimalUtil
												.decToDouble(CommonUtil.decimalVal(
														GXutil.substring(oReader.getValue(), 1, 4),
														"."))),
										(int) (DecimalUtil
												.decToDouble(CommonUtil.decimalVal(
														GXutil.substring(oReader.getValue(), 6, 2),
														"."))),
										(int) (DecimalUtil
												.decToDouble(CommonUtil.decimalVal(
														GXutil.substring(oReader.getValue(), 9, 2),
														"."))));
					} else {
						gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata = GXutil
								.nullDate();
					}
					if (GXSoapError > 0) {
						readOk = 1;
					}
					GXSoapError = oReader.read();
				}
				// getnumericvalue still stores the lval result when the text is not numeric, but
				// sets formatError so this pass reports an error.
				if (GXutil.strcmp2(oReader.getLocalName(), "AceNroTombo")) {
					gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo = (int) (getnumericvalue(oReader
							.getValue()));
					if (GXSoapError > 0) {
						readOk = 1;
					}
					GXSoapError = oReader.read();
				}
				if (GXutil.strcmp2(oReader.getLocalName(), "Grdqtdtomboslidos")) {
					gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos = (int) (getnumericvalue(oReader
							.getValue()));
					if (GXSoapError > 0) {
						readOk = 1;
					}
					GXSoapError = oReader.read();
				}
				if (GXutil.strcmp2(oReader.getLocalName(), "Grdqtdtombossincronizados")) {
					gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados = (int) (getnumericvalue(oReader
							.getValue()));
					if (GXSoapError > 0) {
						readOk = 1;
					}
					GXSoapError = oReader.read();
				}
				if (GXutil.strcmp2(oReader.getLocalName(), "Grdqtdtomboscomerro")) {
					gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro = (int) (getnumericvalue(oReader
							.getValue()));
					if (GXSoapError > 0) {
						readOk = 1;
					}
					GXSoapError = oReader.read();
				}
				// Counts passes so a failure can be reported as a negative code showing where it
				// happened.
				nOutParmCount = (short) (nOutParmCount + 1);
				if (((readOk == 0) || (formatError))) {
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg
							+ "Error reading " + sTagName + GXutil.newLine();
					context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg
							+ "Message: " + oReader.readRawXML();
					GXSoapError = (short) (nOutParmCount * -1);
				}
			}
			return GXSoapError;
		}
		return 1;
	}

	public void writexml(XMLWriter oWriter, String sName, String sNamespace) {
		writexml(oWriter, sName, sNamespace, true);
	}

	/**
	 * An empty sName falls back to the default element name. A namespace with the 10-character
	 * marker prefix gets no xmlns attribute and is stripped to its remainder for the comparisons
	 * below.
	 */
	public void writexml(XMLWriter oWriter, String sName, String sNamespace,
			boolean sIncludeState) {
		oWriter
				.writeStartElement(((GXutil.strcmp("", sName) == 0) ? "Inventario_Level_Detail_Grid1Sdt.Item"
						: sName));
		if (GXutil.strcmp(GXutil.left(sNamespace, 10),
				"[*:nosend]") != 0) {
			oWriter.writeAttribute("xmlns", sNamespace);
		} else {
			sNamespace = GXutil.right(sNamespace, GXutil
					.len(sNamespace) - 10);
		}
		// The null date is written as an empty element carrying xsi:nil="true", which readxml
		// turns back into the null date.
		if (GXutil
				.dateCompare(GXutil.nullDate(),
						gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata)) {
			oWriter.writeStartElement("AceData");
			oWriter.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			oWriter.writeAttribute("xsi:nil", "true");
			oWriter.writeEndElement();
		} else {
			// Builds a zero-padded year-month-day string by prefixing each part with just enough
			// zeros: year 7 becomes "000" + "7" and month 3 becomes "0" + "3".
			sDateCnv = "";
			sNumToPad = GXutil
					.trim(GXutil
							.str(
									GXutil
											.year(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata),
									10, 0));
			sDateCnv = sDateCnv + GXutil.substring("0000", 1, 4
					- GXutil.len(sNumToPad))
					+ sNumToPad;
			sDateCnv = sDateCnv + "-";
			sNumToPad = GXutil
					.trim(GXutil
							.str(
									GXutil
											.month(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata),
									10, 0));
			sDateCnv = sDateCnv + GXutil.substring("00", 1, 2
					- GXutil.len(sNumToPad))
					+ sNumToPad;
			sDateCnv = sDateCnv + "-";
			sNumToPad = GXutil
					.trim(GXutil
							.str(
									GXutil
											.day(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata),
									10, 0));
			sDateCnv = sDateCnv + GXutil.substring("00", 1, 2
					- GXutil.len(sNumToPad))
					+ sNumToPad;
			oWriter.writeElement("AceData", sDateCnv);
			// After each data element, an xmlns attribute for the fixed namespace is written
			// unless the namespace passed in already equals it.
			if (GXutil.strcmp(sNamespace, "http://tempuri.org/") != 0) {
				oWriter.writeAttribute("xmlns", "http://tempuri.org/");
			}
		}
		oWriter
				.writeElement(
						"AceNroTombo",
						GXutil
								.trim(GXutil
										.str(
												gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo,
												9, 0)));
		if (GXutil.strcmp(sNamespace, "http://tempuri.org/") != 0) {
			oWriter.writeAttribute("xmlns", "http://tempuri.org/");
		}
		oWriter
				.writeElement(
						"Grdqtdtomboslidos",
						GXutil
								.trim(GXutil
										.str(
												gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos,
												5, 0)));
		if (GXutil.strcmp(sNamespace, "http://tempuri.org/") != 0) {
			oWriter.writeAttribute("xmlns", "http://tempuri.org/");
		}
		oWriter
				.writeElement(
						"Grdqtdtombossincronizados",
						GXutil
								.trim(GXutil
										.str(
												gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados,
												5, 0)));
		if (GXutil.strcmp(sNamespace, "http://tempuri.org/") != 0) {
			oWriter.writeAttribute("xmlns", "http://tempuri.org/");
		}
		oWriter
				.writeElement(
						"Grdqtdtomboscomerro",
						GXutil
								.trim(GXutil
										.str(
												gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro,
												5, 0)));
		if (GXutil.strcmp(sNamespace, "http://tempuri.org/") != 0) {
			oWriter.writeAttribute("xmlns", "http://tempuri.org/");
		}
		oWriter.writeEndElement();
	}

	/**
	 * Returns GXutil.lval(sValue) in every case; non-numeric text only sets formatError.
	 */
	public long getnumericvalue(String sValue) {
		if (GXutil.notNumeric(sValue)) {
			formatError = true;
		}
		return GXutil.lval(sValue);
	}

	public void tojson() {
		tojson(true);
	}

	public void tojson(boolean includeState) {
		tojson(includeState, true);
	}

	/**
	 * The date is formatted as in writexml, but without a null-date branch. The integers are added
	 * as numbers, not strings.
	 */
	public void tojson(boolean includeState, boolean includeNonInitialized) {
		sDateCnv = "";
		sNumToPad = GXutil
				.trim(GXutil
						.str(
								GXutil
										.year(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata),
								10, 0));
		sDateCnv = sDateCnv + GXutil.substring("0000", 1,
				4 - GXutil.len(sNumToPad))
				+ sNumToPad;
		sDateCnv = sDateCnv + "-";
		sNumToPad = GXutil
				.trim(GXutil
						.str(
								GXutil
										.month(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata),
								10, 0));
		sDateCnv = sDateCnv + GXutil.substring("00", 1,
				2 - GXutil.len(sNumToPad))
				+ sNumToPad;
		sDateCnv = sDateCnv + "-";
		sNumToPad = GXutil
				.trim(GXutil
						.str(
								GXutil
										.day(gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata),
								10, 0));
		sDateCnv = sDateCnv + GXutil.substring("00", 1,
				2 - GXutil.len(sNumToPad))
				+ sNumToPad;
		AddObjectProperty("AceData", sDateCnv, false, false);
		AddObjectProperty(
				"AceNroTombo",
				gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo,
				false, false);
		AddObjectProperty(
				"Grdqtdtomboslidos",
				gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos,
				false, false);
		AddObjectProperty(
				"Grdqtdtombossincronizados",
				gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados,
				false, false);
		AddObjectProperty(
				"Grdqtdtomboscomerro",
				gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro,
				false, false);
	}

	public java.util.Date getgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata() {
		return gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata;
	}

	public void setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata(java.util.Date value) {
		gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata = value;
	}

	public int getgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo() {
		return gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo;
	}

	public void setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo(int value) {
		gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo = value;
	}

	public int getgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos() {
		return gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos;
	}

	public void setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos(int value) {
		gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos = value;
	}

	public int getgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados() {
		return gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados;
	}

	public void setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados(int value) {
		gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados = value;
	}

	public int getgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro() {
		return gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro;
	}

	public void setgxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro(int value) {
		gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro = value;
	}

	/**
	 * Set to 1 when the current readxml pass matched a known child.
	 */
	protected short readOk;
	/**
	 * Count of readxml passes, used for the negative error code.
	 */
	protected short nOutParmCount;
	/**
	 * Scratch strings shared by readxml, writexml and tojson.
	 */
	protected String sTagName;
	protected String sDateCnv;
	protected String sNumToPad;
	protected java.util.Date gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acedata;
	protected int gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Acenrotombo;
	protected int gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboslidos;
	protected int gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtombossincronizados;
	protected int gxTv_SdtInventario_Level_Detail_Grid1Sdt_Item_Grdqtdtomboscomerro;
	/**
	 * Set by getnumericvalue on non-numeric text; readxml clears it only at its start.
	 */
	protected boolean formatError;

	/**
	 * Returns clone() cast to this type.
	 */
	public SdtInventario_Level_Detail_Grid1Sdt_Item Clone() {
		return (SdtInventario_Level_Detail_Grid1Sdt_Item) (clone());
	}

}
