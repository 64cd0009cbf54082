/*
 * Models a structure with no data fields. The entity, initialize, readxml and JSON methods do
 * nothing, and readxml returns 1 without consuming input. writexml emits only an empty element,
 * named by sName or the default name, with the same namespace-marker handling as the other
 * structure types.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.Serializable;
import java.util.HashMap;

public final class SdtListaInventarios_Level_DetailSdt extends GXXMLSerializable implements
		Cloneable, Serializable {
	private static HashMap mapper = new HashMap();

	public String getJsonMap(String value) {
		return (String) mapper.get(value);
	}

	public SdtListaInventarios_Level_DetailSdt(ModelContext context) {
		super(context, "SdtListaInventarios_Level_DetailSdt");
	}

	public SdtListaInventarios_Level_DetailSdt(int remoteHandle,
			ModelContext context) {
		super(remoteHandle, context, "SdtListaInventarios_Level_DetailSdt");
	}

	public SdtListaInventarios_Level_DetailSdt() {
		this(new ModelContext(SdtListaInventarios_Level_DetailSdt.class));
	}

	public void sdttoentity(IEntity entity) {
	}

	public void entitytosdt(IEntity entity) {
	}

	public void initialize(int remoteHandle) {
		initialize();
	}

	public void initialize() {
	}

	/**
	 * Returning 1 signals success to the caller and leaves the reader where it was.
	 */
	public short readxml(XMLReader oReader, String sName) {
		return 1;
	}

	public void writexml(XMLWriter oWriter, String sName, String sNamespace) {
		writexml(oWriter, sName, sNamespace, true);
	}

	public void writexml(XMLWriter oWriter, String sName, String sNamespace,
			boolean sIncludeState) {
		oWriter
				.writeStartElement(((GXutil.strcmp("", sName) == 0) ? "ListaInventarios_Level_DetailSdt"
						: sName));
		// A namespace starting with the 10-character marker is not written as xmlns. The stripped
		// value is then unused, because no child elements follow.
		if (GXutil.strcmp(GXutil.left(sNamespace, 10),
				"[*:nosend]") != 0) {
			oWriter.writeAttribute("xmlns", sNamespace);
		} else {
			sNamespace = GXutil.right(sNamespace, GXutil
					.len(sNamespace) - 10);
		}
		oWriter.writeEndElement();
	}

	public void tojson() {
		tojson(true);
	}

	public void tojson(boolean includeState) {
		tojson(includeState, true);
	}

	public void tojson(boolean includeState, boolean includeNonInitialized) {
	}
	/**
	 * Returns clone() cast to this type.
	 */
	public SdtListaInventarios_Level_DetailSdt Clone() {
		return (SdtListaInventarios_Level_DetailSdt) (clone());
	}

}
