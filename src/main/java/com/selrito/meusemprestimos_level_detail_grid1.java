/*
 * Builds the rows of a detail grid from a history collection kept in the Android session and
 * returns them as a collection or as entities. The property-based execute parses its string inputs
 * and calls execute. That method stores the parameters and the caller's one-slot output array in
 * fields, then runs initialize followed by privateExecute. privateExecute reads values from the
 * session under keys derived from gxid, maps each history item into a new grid item and writes the
 * values back. cleanup then places the built collection in the output slot, which is how every
 * entry point gets its result.
 */
package com.selrito;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IAndroidSession;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;
import java.util.LinkedList;

public final  class meusemprestimos_level_detail_grid1 extends GXProcedure implements IGxProcedure
{
	/**
	 * Entry point driven by a property bag, where every input arrives as a string. Numeric inputs
	 * are parsed with GXutil.val using "." as the decimal separator and then cast, so "12.7" for
	 * start becomes 12. Each result item is copied by sdttoentity into a new
	 * MeusEmprestimos_Level_Detail_Grid1 entity, and the list is stored under Gx_Output. It
	 * returns true in every case, and an ArrayIndexOutOfBoundsException leaves Gx_Output unset.
	 */
	public  boolean execute( IPropertiesObject propertiesObject )
	{
		// One-slot array so the callee can replace the collection; the loop below reads whatever
		// cleanup left in slot 0.
		GXBaseCollection[] outputCollection = new GXBaseCollection[] {new GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item>()};
		try
		{
			execute( ( int ) GXutil.val( propertiesObject.optStringProperty( "ParmCodCliente"), "."), 
			propertiesObject.optStringProperty( "ParmCodUsuario"), 
			(long) GXutil.val( propertiesObject.optStringProperty( "start"), "."), 
			(long) GXutil.val( propertiesObject.optStringProperty( "count"), "."), 
			( int ) GXutil.val( propertiesObject.optStringProperty( "gxid"), "."), 
			outputCollection);
			LinkedList<IEntity> outputRoot = new LinkedList<IEntity>();
			if ( outputCollection[0] != null)
			{
				for ( int idx = 0 ; idx < outputCollection[0].size() ; idx++ )
				{
					SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item item = ((SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item)outputCollection[0].elementAt(idx)) ;
					IEntity entity = AndroidContext.ApplicationContext.createEntity( "", "MeusEmprestimos_Level_Detail_Grid1", null);
					item.sdttoentity(entity);
					outputRoot.add(entity);
				}
			}
			propertiesObject.setProperty("Gx_Output", outputRoot);
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
		}
		return true ;
	}


	public meusemprestimos_level_detail_grid1( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( meusemprestimos_level_detail_grid1.class ), "");
	}

	public meusemprestimos_level_detail_grid1( int remoteHandle ,
	                                           ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Does the same work as execute but creates its own output slot and returns its content, for
	 * callers that want a return value instead of an out-parameter.
	 */
	public GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item> executeUdp( int aP0 ,
	                                                                                   String aP1 ,
	                                                                                   long aP2 ,
	                                                                                   long aP3 ,
	                                                                                   int aP4 )
	{
		this.AV5ParmCodCliente = aP0;
		this.AV6ParmCodUsuario = aP1;
		this.AV18start = aP2;
		this.AV19count = aP3;
		this.AV15gxid = aP4;
		this.aP5 = new GXBaseCollection[] {new GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item>()};
		initialize();
		privateExecute();
		return this.aP5[0];
	}

	public  void execute( int aP0 ,
	                      String aP1 ,
	                      long aP2 ,
	                      long aP3 ,
	                      int aP4 ,
	                      GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item>[] aP5 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	/**
	 * Keeps a reference to the caller's array, so the write to aP5[0] in cleanup is what delivers
	 * the result.
	 */
	private  void execute_int( int aP0 ,
	                           String aP1 ,
	                           long aP2 ,
	                           long aP3 ,
	                           int aP4 ,
	                           GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item>[] aP5 )
	{
		this.AV5ParmCodCliente = aP0;
		this.AV6ParmCodUsuario = aP1;
		this.AV18start = aP2;
		this.AV19count = aP3;
		this.AV15gxid = aP4;
		this.aP5 = aP5;
		initialize();
		privateExecute();
	}

	private  void privateExecute( )
	{
		// Prefix for every session key this procedure reads and writes, so calls with the same
		// gxid share stored values and different gxid values stay apart. The number is formatted
		// by GXutil.str with length 8 and no decimals.
		Gxids = "gxid_" + GXutil.str( AV15gxid, 8, 0);
		 // Replaces the empty collection made in initialize with the one stored in the session.
		 // Dates are parsed with ctod format 3, the same format dtoc uses when they are written
		 // back below.
		 AV7SdtRolMeusEmprestimos = (GXBaseCollection)Gxwebsession.getObject(Gxids + "gxvar_Sdtrolmeusemprestimos");
		 AV8GrdDatRetirada = localUtil.ctod( Gxwebsession.getValue(Gxids + "gxvar_Grddatretirada"), 3);
		 AV12GrdDatDevolucaoPrevista = localUtil.ctod( Gxwebsession.getValue(Gxids + "gxvar_Grddatdevolucaoprevista"), 3);
		 AV13GrdDatDevEfetiva = localUtil.ctod( Gxwebsession.getValue(Gxids + "gxvar_Grddatdevefetiva"), 3);
		 AV9GrdDscTitulo = Gxwebsession.getValue(Gxids + "gxvar_Grddsctitulo");
		 AV10GrdNomAutor = Gxwebsession.getValue(Gxids + "gxvar_Grdnomautor");
		 AV11GrdDscTipoDocumento = Gxwebsession.getValue(Gxids + "gxvar_Grddsctipodocumento");
		 // Paging gate: SkipCount = 1 - start, so rows are built only when start is 0 or less. For
		 // start = 0 it is 1 and all items are mapped; for start = 5 it is -4 and the result stays
		 // empty.
		 AV20GXV1SkipCount = (int)(-(AV18start)) ;
		 AV20GXV1SkipCount = AV20GXV1SkipCount+1 ;
		 if ( ( AV20GXV1SkipCount > 0 ) )
		 {
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt = new SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
			 // The counter is 1-based, hence elementAt(AV25GXV1-1).
			 AV25GXV1 = 1 ;
			 while ( ( AV25GXV1 <= AV7SdtRolMeusEmprestimos.size() ) )
			 {
				 AV14SdtItemMeusEmprestimos = AV7SdtRolMeusEmprestimos.elementAt(AV25GXV1-1);
				 // resetTime drops the time part so only the date reaches the grid.
				 AV8GrdDatRetirada = GXutil.resetTime(AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datretirada()) ;
				 AV9GrdDscTitulo = AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctitulo() ;
				 // A non-empty subtitle is appended after the trimmed title, so title "Algebra "
				 // with subtitle "Vol 2" gives "Algebra: Vol 2". With an empty subtitle the title
				 // is kept exactly as read, without trimming.
				 if ( ( GXutil.strcmp("", AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo()) != 0 ) )
				 {
					 AV9GrdDscTitulo = GXutil.trim( AV9GrdDscTitulo) + ": " + AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dscsubtitulo() ;
				 }
				 AV10GrdNomAutor = AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Nomautor() ;
				 AV11GrdDscTipoDocumento = AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Dsctipodocumento() ;
				 AV12GrdDatDevolucaoPrevista = GXutil.resetTime(AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoprevista()) ;
				 AV13GrdDatDevEfetiva = GXutil.resetTime(AV14SdtItemMeusEmprestimos.getgxTv_SdtMeusEmprestimosSdtHistoricoEmprestimos_Datdevolucaoefetiva()) ;
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada(AV8GrdDatRetirada) ;
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista(AV12GrdDatDevolucaoPrevista) ;
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva(AV13GrdDatDevEfetiva) ;
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo(AV9GrdDscTitulo) ;
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor(AV10GrdNomAutor) ;
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento(AV11GrdDscTipoDocumento) ;
				 AV21GXM3RootCol.add(AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt, 0);
				 // A fresh instance is needed because the collection holds the object just added;
				 // reusing it would make every entry show the last row's values.
				 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt = new SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
				 AV25GXV1 = AV25GXV1+1 ;
			 }
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatretirada(AV8GrdDatRetirada) ;
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevolucaoprevista(AV12GrdDatDevolucaoPrevista) ;
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddatdevefetiva(AV13GrdDatDevEfetiva) ;
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctitulo(AV9GrdDscTitulo) ;
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grdnomautor(AV10GrdNomAutor) ;
			 AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt.setgxTv_SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item_Grddsctipodocumento(AV11GrdDscTipoDocumento) ;
		 }
		 // Writes the collection and the grid variables back under the same gxid keys. The session
		 // then holds the last mapped item's values, or the values read at the start when no rows
		 // were built.
		 Gxwebsession.setObject(Gxids + "gxvar_Sdtrolmeusemprestimos", AV7SdtRolMeusEmprestimos);
		 Gxwebsession.setValue(Gxids + "gxvar_Grddatretirada", localUtil.dtoc( AV8GrdDatRetirada, 3, "/"));
		 Gxwebsession.setValue(Gxids + "gxvar_Grddatdevolucaoprevista", localUtil.dtoc( AV12GrdDatDevolucaoPrevista, 3, "/"));
		 Gxwebsession.setValue(Gxids + "gxvar_Grddatdevefetiva", localUtil.dtoc( AV13GrdDatDevEfetiva, 3, "/"));
		 Gxwebsession.setValue(Gxids + "gxvar_Grddsctitulo", AV9GrdDscTitulo);
		 Gxwebsession.setValue(Gxids + "gxvar_Grdnomautor", AV10GrdNomAutor);
		 Gxwebsession.setValue(Gxids + "gxvar_Grddsctipodocumento", AV11GrdDscTipoDocumento);
		// cleanup has to run last because it publishes the result into the output slot.
		cleanup();
	}

	protected void cleanup( )
	{
		// Hands the root collection to the caller's slot; without this the caller keeps the
		// collection it passed in.
		this.aP5[0] = this.AV21GXM3RootCol;
		this.CloseOpenCursors();
		this.exitApplication();
	}

	public void initialize( )
	{
		// Recreated on each run so that rows from an earlier call on the same instance do not
		// accumulate.
		AV21GXM3RootCol = new GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item>(SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item.class, "Item", "http://tempuri.org/", remoteHandle);
		Gxids = "";
		AV7SdtRolMeusEmprestimos = new GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos>(SdtMeusEmprestimosSdtHistoricoEmprestimos.class, "MeusEmprestimosSdtHistoricoEmprestimos", "Multiacervo", remoteHandle);
		// The session has to be obtained here because privateExecute reads from it first.
		Gxwebsession = AndroidContext.ApplicationContext.getAndroidSession();
		AV8GrdDatRetirada = GXutil.nullDate() ;
		AV12GrdDatDevolucaoPrevista = GXutil.nullDate() ;
		AV13GrdDatDevEfetiva = GXutil.nullDate() ;
		AV9GrdDscTitulo = "";
		AV10GrdNomAutor = "";
		AV11GrdDscTipoDocumento = "";
		AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt = new SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item(remoteHandle, context);
		AV14SdtItemMeusEmprestimos = new SdtMeusEmprestimosSdtHistoricoEmprestimos(remoteHandle, context);
		Gx_err = 0 ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private String Gxids ;
	private short Gx_err ;
	private int AV20GXV1SkipCount ;
	private int AV25GXV1 ;
	private int AV5ParmCodCliente ;
	private int AV15gxid ;
	private long AV18start ;
	private long AV19count ;
	private Date AV8GrdDatRetirada ;
	private Date AV12GrdDatDevolucaoPrevista ;
	private Date AV13GrdDatDevEfetiva ;
	private String AV6ParmCodUsuario ;
	private String AV9GrdDscTitulo ;
	private String AV10GrdNomAutor ;
	private String AV11GrdDscTipoDocumento ;
	private IAndroidSession Gxwebsession ;
	private SdtMeusEmprestimosSdtHistoricoEmprestimos AV14SdtItemMeusEmprestimos ;
	/**
	 * Grid item being filled; it is replaced after each add so that entries do not share one
	 * object.
	 */
	private SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item AV22GXM2MeusEmprestimos_Level_Detail_Grid1Sdt ;
	/**
	 * Caller's output array; cleanup puts the result in slot 0.
	 */
	private GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item>[] aP5 ;
	private GXBaseCollection<SdtMeusEmprestimos_Level_Detail_Grid1Sdt_Item> AV21GXM3RootCol ;
	private GXBaseCollection<SdtMeusEmprestimosSdtHistoricoEmprestimos> AV7SdtRolMeusEmprestimos ;
}
