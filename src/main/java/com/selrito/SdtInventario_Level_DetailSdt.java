package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.io.Serializable;

/**
 * Detail of one inventory date: the date and the tombo of the first matching Inventario row,
 * converted to an entity under the attribute names. It never travels in XML or JSON.
 */
public final class SdtInventario_Level_DetailSdt extends GXXMLSerializable implements
		Cloneable, Serializable {
	public SdtInventario_Level_DetailSdt(ModelContext context) {
		super(context, "SdtInventario_Level_DetailSdt");
	}

	public SdtInventario_Level_DetailSdt(int remoteHandle,
			ModelContext context) {
		super(remoteHandle, context, "SdtInventario_Level_DetailSdt");
	}

	public SdtInventario_Level_DetailSdt() {
		this(new ModelContext(SdtInventario_Level_DetailSdt.class));
	}

	/**
	 * AceNroTombo is written as trimmed text 9 digits wide. With no matching row the entity gets
	 * "0000-00-00" and "0".
	 */
	public void sdttoentity(IEntity entity) {
		entity.setProperty("AceData",
				GXutil.dateToCharREST(gxTv_SdtInventario_Level_DetailSdt_Acedata));
		entity.setProperty("AceNroTombo",
				GXutil.trim(GXutil.str(gxTv_SdtInventario_Level_DetailSdt_Acenrotombo, 9, 0)));
	}

	/**
	 * The tombo is left as it is; a new instance has it at zero.
	 */
	public void initialize() {
		gxTv_SdtInventario_Level_DetailSdt_Acedata = GXutil
				.nullDate();
	}

	public void setgxTv_SdtInventario_Level_DetailSdt_Acedata(java.util.Date value) {
		gxTv_SdtInventario_Level_DetailSdt_Acedata = value;
	}

	public void setgxTv_SdtInventario_Level_DetailSdt_Acenrotombo(int value) {
		gxTv_SdtInventario_Level_DetailSdt_Acenrotombo = value;
	}

	protected java.util.Date gxTv_SdtInventario_Level_DetailSdt_Acedata;
	protected int gxTv_SdtInventario_Level_DetailSdt_Acenrotombo;

}
