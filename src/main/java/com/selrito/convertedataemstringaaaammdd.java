/*
 * Formats a date as an eight-digit string of year, month and day, each zero-padded to its width.
 * execute and executeUdp set the parameter and run initialize, then privateExecute, whose cleanup
 * places the text in the one-element output array.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class convertedataemstringaaaammdd extends GXProcedure implements IGxProcedure
{
	public convertedataemstringaaaammdd( int remoteHandle )
	{
		super(remoteHandle, new ModelContext( convertedataemstringaaaammdd.class), "");
	}

	public convertedataemstringaaaammdd( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * ParmData is parsed from its REST text form, and the trimmed result is returned as DataSaida;
	 * the method always returns true.
	 */
	public boolean execute( IPropertiesObject props )
	{
		GXutil.nullDate();
		String[] aP1 = new String[] {""};
		execute( GXutil.charToDateREST( props.optStringProperty("ParmData")), aP1);
		props.setProperty( "DataSaida", GXutil.trim( aP1[0] ) );
		return true ;
	}

	public String executeUdp( java.util.Date aP0 )
	{
		this.parmData = aP0;
		this.aP1 = new String[] {""};
		initialize();
		privateExecute();
		return aP1[0];
	}

	public void execute( java.util.Date aP0 ,
	                     String[] aP1 )
	{
		execute_int( aP0, aP1);
	}

	private void execute_int( java.util.Date aP0 ,
	                          String[] aP1 )
	{
		this.parmData = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Day and month are held in bytes and the year in a short, so a year above 32767 would not
		// survive the cast.
		dia = (byte)(GXutil.day( parmData)) ;
		mes = (byte)(GXutil.month( parmData)) ;
		ano = (short)(GXutil.year( parmData)) ;
		// Each part is padded with leading spaces to its width, and the replace turns those spaces
		// into zeros. For example, year 987, month 4 and day 9 give " 987 4 9", which becomes
		// "09870409".
		dataSaida = GXutil.str( ano, 4, 0)+GXutil.str( mes, 2, 0)+GXutil.str( dia, 2, 0) ;
		dataSaida = GXutil.strReplace( dataSaida, " ", "0") ;
		cleanup();
	}

	protected void cleanup( )
	{
		aP1[0] = dataSaida;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		dataSaida = "" ;
		gxErr = 0 ;
	}

	private String dataSaida ;
	private byte dia ;
	private byte mes ;
	private short ano ;
	private short gxErr ;
	private java.util.Date parmData ;
	private String[] aP1 ;
}
