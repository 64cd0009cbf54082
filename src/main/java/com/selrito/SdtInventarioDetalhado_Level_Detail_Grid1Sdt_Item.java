package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.io.Serializable;

/**
 * Row of the detailed inventory grid: the date, tombo and status of one Inventario row, converted
 * to an entity under the attribute names. It never travels in XML or JSON.
 */
public final class SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item extends GXXMLSerializable implements
		Cloneable, Serializable {
	public SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item(int remoteHandle,
			ModelContext context) {
		super(remoteHandle, context, "SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item");
	}

	/**
	 * Numbers are written as trimmed text, 9 digits wide for AceNroTombo and 2 for AceIndStatus
	 * (0 or 99).
	 */
	public void sdttoentity(IEntity entity) {
		entity.setProperty("AceData",
				GXutil.dateToCharREST(gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acedata));
		entity.setProperty("AceNroTombo",
				GXutil.trim(GXutil.str(gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acenrotombo, 9, 0)));
		entity.setProperty("AceIndStatus",
				GXutil.trim(GXutil.str(gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Aceindstatus, 2, 0)));
	}

	/**
	 * The number fields are left as they are; a new instance has them at zero.
	 */
	public void initialize() {
		gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acedata = GXutil
				.nullDate();
	}

	public void setgxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acedata(java.util.Date value) {
		gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acedata = value;
	}

	public void setgxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acenrotombo(int value) {
		gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acenrotombo = value;
	}

	public void setgxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Aceindstatus(byte value) {
		gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Aceindstatus = value;
	}

	protected java.util.Date gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acedata;
	protected int gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Acenrotombo;
	protected byte gxTv_SdtInventarioDetalhado_Level_Detail_Grid1Sdt_Item_Aceindstatus;

}
