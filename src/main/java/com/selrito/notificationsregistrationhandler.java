/*
 * Replaces stored mobile device registrations with the one passed in. The props entry point
 * converts DeviceType to a byte and reads three string properties, and execute copies these into
 * fields. privateExecute then runs cursor 0, which deletes every row of the device table, before
 * cursor 1 inserts the new row. The insert's status sets Gx_err and Gx_emsg, and cleanup commits,
 * closes cursors and exits the application.
 */
package com.selrito;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

@SuppressWarnings("unchecked")
public final  class notificationsregistrationhandler extends GXProcedure implements IGxProcedure
{
	public boolean execute(IPropertiesObject props)
	{
		try {
		execute ( 
			(byte) GXutil.val( props.optStringProperty("DeviceType"), "."), 
			props.optStringProperty("DeviceId"), 
			props.optStringProperty("DeviceToken"), 
			props.optStringProperty("DeviceName")
		);
		} catch (ArrayIndexOutOfBoundsException e) {}
		return true;
	}

	public notificationsregistrationhandler( int remoteHandle )
	{
		this( remoteHandle, new ModelContext(notificationsregistrationhandler.class));
	}

	public notificationsregistrationhandler( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context , "");
	}

	public void execute( byte aP0 ,
			String aP1 ,
			String aP2 ,
			String aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int(byte aP0 ,
			String aP1 ,
			String aP2 ,
			String aP3 )
	{
		AV11DeviceType = aP0;
		AV8DeviceId = aP1;
		AV10DeviceToken = aP2;
		AV9DeviceName = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		/* Using cursor P00082 */
		pr_default.execute(0);
		// Cursor 0 empties the whole device table, not only rows with this DeviceId, so the insert
		// that follows cannot add a second row for the same device.
		A17DeviceType = AV11DeviceType;
		A16DeviceId = AV8DeviceId;
		A18DeviceToken = AV10DeviceToken;
		A19DeviceName = AV9DeviceName;
		/* Using cursor P00083 */
		pr_default.execute(1, new Object[] {A16DeviceId, new Byte(A17DeviceType), A18DeviceToken, A19DeviceName});
		// Status 1 on the insert sets Gx_err to 1 with the GXM_noupdate message; any other status
		// clears both.
		if ( (pr_default.getStatus(1) == 1) )
		{
			Gx_err = 1 ;
			Gx_emsg = localUtil.getMessages().getMessage("GXM_noupdate") ;
		}
		else
		{
			Gx_err = 0 ;
			Gx_emsg = "" ;
		}
		cleanup();
	}

	protected  void cleanup( )
	{
		// The commit comes after both the delete and the insert, so the two changes are committed
		// together.
		Application.commitDataStores( context, remoteHandle, pr_default,"notificationsregistrationhandler");
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors()
	{
	}

	public void initialize( )
	{
		A16DeviceId = "" ;
		A18DeviceToken = "" ;
		A19DeviceName = "" ;
		Gx_emsg = "" ;
		pr_default = new DataStoreProvider(context, remoteHandle, new notificationsregistrationhandler__default(),
				new Object[] {
					new Object[] {
					}
					, new Object[] {
					}
				}
			);
		Gx_err = 0 ;
	}

	private byte AV11DeviceType ;
	private byte A17DeviceType ;
	private short Gx_err ;
	private String AV8DeviceId ;
	private String AV10DeviceToken ;
	private String AV9DeviceName ;
	private String Gx_emsg ;
	private String A16DeviceId ;
	private String A18DeviceToken ;
	private String A19DeviceName ;
	private IDataStoreProvider pr_default ;
}
