/*
 * Builds the rows of a mobile grid from records that a web service returns for a client code and
 * user code. Each row holds a title, author, two numbers and a date. The property-based execute
 * parses the request parameters, runs the procedure and places one entity per resulting item in
 * the "Gx_Output" property. privateExecute restores grid variables saved in the Android session
 * under a key prefix derived from gxid, calls the web service only for a first-page request, fills
 * one item per record, and saves the last values back to the session. initialize creates the
 * result collection, and cleanup hands it to the caller through slot 0 of the aP5 array.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class exemplaresrenovacao_level_detail_grid1 extends GXProcedure implements IGxProcedure
{
	/**
	 * Numeric parameters arrive as strings and are converted with GXutil.val before the typed
	 * execute runs. The method returns true even when an ArrayIndexOutOfBoundsException is caught,
	 * and in that case "Gx_Output" is not set.
	 */
	public boolean execute(IPropertiesObject propertiesObject)
	{

		// The result comes back through slot 0 of this one-element array, and cleanup replaces the
		// placeholder collection with the one that was built.
		GXBaseCollection[] aP5 = new GXBaseCollection[1];
		aP5[0] = new GXBaseCollection ();
		try
		{
			execute((int)(GXutil.val(propertiesObject.optStringProperty("ParmCodCliente"), ".")), propertiesObject.optStringProperty("ParmCodUsuario"), (long)(GXutil.val(propertiesObject.optStringProperty("start"), ".")), (long)(GXutil.val(propertiesObject.optStringProperty("count"), ".")), (int)(GXutil.val(propertiesObject.optStringProperty("gxid"), ".")), aP5);
			java.util.LinkedList output;
			output = new java.util.LinkedList();
		
			if (aP5[0] != null)
			{
				for(int i=0; i < aP5[0].size(); i++)
				{
					// Each item is copied by sdttoentity into a new entity of type
					// "ExemplaresRenovacao_Level_Detail_Grid1", and the output list keeps the
					// collection's order.
					SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item sdtItem = (SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item) aP5[0].elementAt(i);
					IEntity itemEntity = AndroidContext.ApplicationContext.createEntity("", "ExemplaresRenovacao_Level_Detail_Grid1", null);
					sdtItem.sdttoentity(itemEntity);
		  
					output.add(itemEntity);
				}
			}
			
			propertiesObject.setProperty("Gx_Output", output);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
		}

		return true;
	}

	/**
	 * Uses a ModelContext built for this class when the caller supplies none.
	 */
	public exemplaresrenovacao_level_detail_grid1( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( exemplaresrenovacao_level_detail_grid1.class ), "" );
	}

	public exemplaresrenovacao_level_detail_grid1( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Works like execute but returns the collection directly. It creates its own one-element array
	 * so that cleanup has a slot to fill.
	 */
	public GXBaseCollection<SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item> executeUdp( int aP0 ,
								 String aP1 ,
								 long aP2 ,
								 long aP3 ,
								 int aP4 )
	{
		AV6ParmCodCliente = aP0;
		AV7ParmCodUsuario = aP1;
		AV20start = aP2;
		AV21count = aP3;
		AV17gxid = aP4;
		aP5 = new GXBaseCollection[] {new GXBaseCollection()};
		initialize();
		privateExecute();
		return aP5[0];
	}

	/**
	 * The caller must pass an array with at least one element, because cleanup writes the result
	 * into aP5[0].
	 */
	public void execute( int aP0 ,
						 String aP1 ,
						 long aP2 ,
						 long aP3 ,
						 int aP4 ,
						 GXBaseCollection<SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item>[] aP5 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	private void execute_int( int aP0 ,
							  String aP1 ,
							  long aP2 ,
							  long aP3 ,
							  int aP4 ,
							  GXBaseCollection<SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item>[] aP5 )
	{
		AV6ParmCodCliente = aP0;
		AV7ParmCodUsuario = aP1;
		AV20start = aP2;
		AV21count = aP3;
		AV17gxid = aP4;
		// Keeps the caller's array so that cleanup can store the result in its slot 0.
		this.aP5 = aP5;
		// initialize must run before privateExecute because it creates the result collection, the
		// session handle and the web service's output array.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Session keys are prefixed per grid instance: gxid is formatted with GXutil.str and
		// prefixed with "gxid_", so different gxid values keep separate saved variables.
		Gxids = "gxid_" + GXutil.str( AV17gxid, 8, 0);
		// When no fetch happens, the values restored here are the ones written back to the session
		// at the end.
		AV12GrdDscTitulo = Gxwebsession.getValue(Gxids+"gxvar_Grddsctitulo");
		AV11GrdNomAutor = Gxwebsession.getValue(Gxids+"gxvar_Grdnomautor");
		AV10GrdNroTombo = (int)(GXutil.lval( Gxwebsession.getValue(Gxids+"gxvar_Grdnrotombo")));
		// The date is read with format 3 and written back with the same format and a "/"
		// separator, so it round-trips through the session.
		AV14GrdDatDevolucaoPrevista = localUtil.ctod( Gxwebsession.getValue(Gxids+"gxvar_Grddatdevolucaoprevista"), 3);
		AV9GrdNroDocumento = (int)(GXutil.lval( Gxwebsession.getValue(Gxids+"gxvar_Grdnrodocumento")));
		// The skip count is 1 - start, so only a start below 1 triggers the fetch. For example,
		// start 0 gives 1 and loads every record, while start 10 gives -9 and returns an empty
		// collection.
		AV23GXV1SkipCount = -1 * (int)AV20start+1;
		if (AV23GXV1SkipCount > 0 )
		{
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt = new SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
			/* Fetch the client's borrowed copies from the web service */
			// The web service returns its result through a one-element array, so the collection is
			// passed in slot 0 and read back from there.
			GXv_objcol_SdtExemplaresEmprestadosSdtExemplaresEmprestados2[0] = AV5SdtRolExemplaresEmprestados;
			// The service receives the client and user codes and fills slot 0 of the output array
			// with its collection.
			new exemplaresemprestadoswebservice(remoteHandle, context).execute( AV6ParmCodCliente, AV7ParmCodUsuario, GXv_objcol_SdtExemplaresEmprestadosSdtExemplaresEmprestados2) ;
			AV5SdtRolExemplaresEmprestados = GXv_objcol_SdtExemplaresEmprestadosSdtExemplaresEmprestados2[0];
			// AV8i is 1-based and each element is read at index AV8i - 1, so a list of 3 records
			// visits indexes 0, 1 and 2.
			AV8i = 1 ;
			while ( AV8i < AV5SdtRolExemplaresEmprestados.size()+1 )
			{
				AV9GrdNroDocumento = AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrodocumento() ;
				AV10GrdNroTombo = AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nrotombo() ;
				AV11GrdNomAutor = AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Nomautor() ;
				// The title is wrapped in HTML bold tags. With title "X" and subtitle "Y" the
				// result is "<b>X</b>: Y", and an empty subtitle leaves just "<b>X</b>".
				AV12GrdDscTitulo = "<b>"+GXutil.trim( AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dsctitulo())+"</b>" ;
				if ( GXutil.strcmp("", AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo()) != 0 )
				{
					AV12GrdDscTitulo = GXutil.trim( AV12GrdDscTitulo)+": "+AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Dscsubtitulo() ;
				}
				// resetTime keeps only the date part of the value.
				AV14GrdDatDevolucaoPrevista = GXutil.resetTime( AV5SdtRolExemplaresEmprestados.elementAt(-1+AV8i).getgxTv_SdtExemplaresEmprestadosSdtExemplaresEmprestados_Datdevolucaoprevista()) ;
				AV8i = (short)(AV8i+1) ;
				// Gxdynprop collects three visibility settings joined by ", ", with no separator
				// before the first. It is then wrapped in "[ ... ]" for the item and cleared, so
				// the next item starts empty.
				Gxdynprop = Gxdynprop+(GXutil.strcmp(Gxdynprop, "")==0 ? "" : ", ")+"[\"&Grddatdevolucaoprevista\",\"Visible\",\"True\"]" ;
				Gxdynprop = Gxdynprop+(GXutil.strcmp(Gxdynprop, "")==0 ? "" : ", ")+"[\"&Grdnrotombo\",\"Visible\",\"True\"]" ;
				Gxdynprop = Gxdynprop+(GXutil.strcmp(Gxdynprop, "")==0 ? "" : ", ")+"[\"Image1\",\"Visible\",\"True\"]" ;
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo( AV12GrdDscTitulo );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor( AV11GrdNomAutor );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrotombo( AV10GrdNroTombo );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista( AV14GrdDatDevolucaoPrevista );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrodocumento( AV9GrdNroDocumento );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodcliente( AV6ParmCodCliente );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario( AV7ParmCodUsuario );
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop( "[ "+Gxdynprop+" ]" );
				Gxdynprop = "";
				// The filled item goes into the result collection and a new item replaces it, so
				// each record gets its own object instead of overwriting the one just added.
				AV24GXM3RootCol.add(AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt, 0);
				AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt = new SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
			}
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddsctitulo( AV12GrdDscTitulo );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnomautor( AV11GrdNomAutor );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrotombo( AV10GrdNroTombo );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista( AV14GrdDatDevolucaoPrevista );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Grdnrodocumento( AV9GrdNroDocumento );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodcliente( AV6ParmCodCliente );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Parmcodusuario( AV7ParmCodUsuario );
			AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt.setgxTv_SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item_Gxdynprop( "[ "+Gxdynprop+" ]" );
			Gxdynprop = "";
		}
		// The last values assigned are saved back under the same gxid prefix for the next call.
		// These come from the final record, or are the restored values when no fetch ran.
		Gxwebsession.setValue(Gxids+"gxvar_Grddsctitulo", AV12GrdDscTitulo);
		Gxwebsession.setValue(Gxids+"gxvar_Grdnomautor", AV11GrdNomAutor);
		Gxwebsession.setValue(Gxids+"gxvar_Grdnrotombo", GXutil.str( AV10GrdNroTombo, 9, 0));
		Gxwebsession.setValue(Gxids+"gxvar_Grddatdevolucaoprevista", localUtil.dtoc( AV14GrdDatDevolucaoPrevista, 3, "/"));
		Gxwebsession.setValue(Gxids+"gxvar_Grdnrodocumento", GXutil.str( AV9GrdNroDocumento, 9, 0));
		cleanup();
	}

	protected void cleanup( )
	{
		// Publishes the result by storing the built collection in the caller's slot 0.
		this.aP5[0] = this.AV24GXM3RootCol;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// A fresh collection is created on every call, so rows from an earlier execution never
		// carry over.
		AV24GXM3RootCol = new GXBaseCollection<SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item>(SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item.class, "Item", "http://tempuri.org/", remoteHandle);
		Gxids = "";
		AV12GrdDscTitulo = "";
		// The Android session keeps the grid variables between calls.
		Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
		AV11GrdNomAutor = "";
		AV14GrdDatDevolucaoPrevista = GXutil.nullDate();
		AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt = new SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
		AV5SdtRolExemplaresEmprestados = new GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados>(SdtExemplaresEmprestadosSdtExemplaresEmprestados.class, "ExemplaresEmprestadosSdtExemplaresEmprestados", "Multiacervo", remoteHandle);
		// One-element array used as the web service's output slot.
		GXv_objcol_SdtExemplaresEmprestadosSdtExemplaresEmprestados2 = new GXBaseCollection[1];
		Gxdynprop = "";
		Gx_err = 0;
	}

	protected void CloseOpenCursors()
	{
	}

	private short AV8i ;
	private short Gx_err ;
	private int AV6ParmCodCliente ;
	private int AV17gxid ;
	private int AV10GrdNroTombo ;
	private int AV9GrdNroDocumento ;
	private int AV23GXV1SkipCount ;
	private long AV20start ;
	private long AV21count ;
	private java.util.Date AV14GrdDatDevolucaoPrevista ;
	private String AV7ParmCodUsuario ;
	private String AV12GrdDscTitulo ;
	private String AV11GrdNomAutor ;
	private String Gxids ;
	private com.artech.base.services.IAndroidSession Gxwebsession ;
	private String Gxdynprop ;
	private GXBaseCollection<SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item> AV24GXM3RootCol ;
	private GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados> GXv_objcol_SdtExemplaresEmprestadosSdtExemplaresEmprestados2[] ;
	private GXBaseCollection<SdtExemplaresEmprestadosSdtExemplaresEmprestados> AV5SdtRolExemplaresEmprestados ;
	private SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item AV25GXM2ExemplaresRenovacao_Level_Detail_Grid1Sdt ;
	private GXBaseCollection<SdtExemplaresRenovacao_Level_Detail_Grid1Sdt_Item>[] aP5 ;
}
