package com.selrito;

import com.artech.base.services.IEntity;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;

import java.io.Serializable;

/**
 * Row of the inventory list grid: an inventory date and the number of tombos read on it,
 * converted to an entity under the variable names. It never travels in XML or JSON.
 */
public final class SdtListaInventarios_Level_Detail_Grid1Sdt_Item extends GXXMLSerializable implements
		Cloneable, Serializable {
	public SdtListaInventarios_Level_Detail_Grid1Sdt_Item(int remoteHandle,
			ModelContext context) {
		super(remoteHandle, context, "SdtListaInventarios_Level_Detail_Grid1Sdt_Item");
	}

	/**
	 * The count is written as trimmed text 4 digits wide, the width the session keeps it in.
	 */
	public void sdttoentity(IEntity entity) {
		entity.setProperty("Grddatainventario",
				GXutil.dateToCharREST(gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario));
		entity.setProperty("Grdqtdtombos",
				GXutil.trim(GXutil.str(gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grdqtdtombos, 4, 0)));
	}

	/**
	 * The count is left as it is; a new instance has it at zero.
	 */
	public void initialize() {
		gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario = GXutil
				.nullDate();
	}

	public void setgxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario(java.util.Date value) {
		gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario = value;
	}

	public void setgxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grdqtdtombos(short value) {
		gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grdqtdtombos = value;
	}

	protected java.util.Date gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grddatainventario;
	protected short gxTv_SdtListaInventarios_Level_Detail_Grid1Sdt_Item_Grdqtdtombos;

}
