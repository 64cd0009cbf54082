/*
 * Creates the offline database schema of four tables on the DEFAULT data store, each through its
 * own Create method. execute runs initialize and the create-database calls, then
 * executeReorganization, which creates DispositivosMoveis, Clientes, Usuario and Inventario in
 * that fixed order. Each Create method logs its messages first, then tries CREATE TABLE, and on an
 * SQLException drops the table and creates it again. An exception that escapes that retry is
 * caught in executeTablesReorganization, flagged through ReorgSubmitThreadPool and printed, and
 * the tables after the failing one are not attempted. Most of the remaining hooks have empty
 * bodies, so the table DDL carries all of the actual work.
 */
package com.selrito;

import com.genexus.ExecuteDirectSQL;
import com.genexus.GXProcedure;
import com.genexus.GXReorganization;
import com.genexus.ModelContext;
import com.genexus.db.DBConnectionManager;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

/**
 * Runs as a GXProcedure, so context, remoteHandle and localUtil come from the base class and are
 * shared by every Create method.
 */
public final  class menuofflinedatabase_reorg extends GXProcedure
{
   public menuofflinedatabase_reorg( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( menuofflinedatabase_reorg.class ), "" );
   }

   public menuofflinedatabase_reorg( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( )
   {
      execute_int();
   }

   /**
    * initialize must run first because it builds pr_default. previousCheck always returns true
    * here, so executeReorganization is reached on every run, after the create-database calls.
    */
   private void execute_int( )
   {
      initialize();
      SetCreateDataBase();
      DBConnectionManager.StartCreateDataBase();
      CreateDataBase();
      if ( previousCheck() )
      {
         executeReorganization();
      }
   }

   private void setPrecedence( )
   {
      setPrecedencetables();
      setPrecedenceris();
   }

   private void setPrecedencetables( )
   {
   }

   private void setPrecedenceris( )
   {
   }

   private boolean previousCheck( )
   {
      return true ;
   }

   private void CreateDataBase( )
   {
   }

   /**
    * The file-created and index messages are added before any SQL runs, so they appear in the log
    * even when creation then fails. If the first CREATE fails, for example because the table
    * already exists, the table is dropped and rebuilt, and any rows it held are lost.
    */
   public void CreateDispositivosMoveis( ) throws java.sql.SQLException
   {
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_filecrea", new Object[] {"DispositivosMoveis", ""}) );
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_creaindx", new Object[] {"IDISPOSITIVOSMOVEIS"}) );
      try
      {
         String sDDL;
         // DeviceId is the primary key. RTRIM collation makes text comparisons ignore trailing
         // spaces, so "abc" and "abc  " count as the same key.
         sDDL =  " CREATE TABLE [DispositivosMoveis] ([DeviceId]  TEXT COLLATE RTRIM NOT NULL , [DeviceType] "
              + "   INTEGER NOT NULL , [DeviceToken]  TEXT COLLATE RTRIM NOT NULL , [DeviceName]  TEXT "
              + "  COLLATE RTRIM NOT NULL , PRIMARY KEY([DeviceId]))  "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
      catch (java.sql.SQLException e )
      {
         // A failing DROP is ignored, but an error from the second CREATE below is not caught and
         // propagates to executeTablesReorganization.
         try
         {
            ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " DROP TABLE IF EXISTS [DispositivosMoveis] "  );
         }
         catch(java.sql.SQLException e2 )
         {
         }
         String sDDL;
         sDDL =  " CREATE TABLE [DispositivosMoveis] ([DeviceId]  TEXT COLLATE RTRIM NOT NULL , [DeviceType] "
              + "   INTEGER NOT NULL , [DeviceToken]  TEXT COLLATE RTRIM NOT NULL , [DeviceName]  TEXT "
              + "  COLLATE RTRIM NOT NULL , PRIMARY KEY([DeviceId]))  "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
   }

   /**
    * Follows the same create, then drop and recreate, pattern for the table, and adds a secondary
    * index on CliCod.
    */
   public void CreateUsuario( ) throws java.sql.SQLException
   {
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_filecrea", new Object[] {"Usuario", ""}) );
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_creaindx", new Object[] {"IUSUARIO"}) );
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_creaindx", new Object[] {"IUSUARIO1"}) );
      try
      {
         String sDDL;
         sDDL =  " CREATE TABLE [Usuario] ([UsuCod]  TEXT COLLATE RTRIM NOT NULL , [CliCod]  INTEGER "
              + "  NOT NULL , [UsuNroUnidade]  INTEGER NOT NULL , [UsuTipLeitor]  TEXT COLLATE RTRIM "
              + "  NOT NULL , PRIMARY KEY([UsuCod]))  "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
      catch (java.sql.SQLException e )
      {
         try
         {
            ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " DROP TABLE IF EXISTS [Usuario] "  );
         }
         catch(java.sql.SQLException e2 )
         {
         }
         String sDDL;
         sDDL =  " CREATE TABLE [Usuario] ([UsuCod]  TEXT COLLATE RTRIM NOT NULL , [CliCod]  INTEGER "
              + "  NOT NULL , [UsuNroUnidade]  INTEGER NOT NULL , [UsuTipLeitor]  TEXT COLLATE RTRIM "
              + "  NOT NULL , PRIMARY KEY([UsuCod]))  "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
      // Unlike the table step, the index retry has no inner catch. A failure in either the DROP
      // INDEX or the second CREATE INDEX is thrown to the caller.
      try
      {
         // Indexes Usuario by CliCod, which speeds up finding the users that belong to one client.
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " CREATE INDEX [IUSUARIO1] ON [Usuario] ([CliCod] ) "  );
      }
      catch (java.sql.SQLException e )
      {
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " DROP INDEX IF EXISTS [IUSUARIO1] "  );
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " CREATE INDEX [IUSUARIO1] ON [Usuario] ([CliCod] ) "  );
      }
   }

   /**
    * CliCod is the integer primary key. CliValPorta is stored as an integer, and every other
    * setting is RTRIM-collated text.
    */
   public void CreateClientes( ) throws java.sql.SQLException
   {
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_filecrea", new Object[] {"Clientes", ""}) );
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_creaindx", new Object[] {"ICLIENTES"}) );
      try
      {
         String sDDL;
         sDDL =  " CREATE TABLE [Clientes] ([CliCod]  INTEGER NOT NULL , [CliNom]  TEXT COLLATE RTRIM "
              + "  NOT NULL , [CliQtdUsuariosLiberados]  INTEGER NOT NULL , [CliUrlAplicacao]  TEXT "
              + "  COLLATE RTRIM NOT NULL , [CliValHost]  TEXT COLLATE RTRIM NOT NULL , [CliValBaseUrl] "
              + "   TEXT COLLATE RTRIM NOT NULL , [CliValPorta]  INTEGER NOT NULL , [CliTipAplicacao] "
              + "   TEXT COLLATE RTRIM NOT NULL , [CliIndAtivo]  TEXT COLLATE RTRIM NOT NULL , PRIMARY "
              + "  KEY([CliCod]))  "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
      catch (java.sql.SQLException e )
      {
         try
         {
            ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " DROP TABLE IF EXISTS [Clientes] "  );
         }
         catch(java.sql.SQLException e2 )
         {
         }
         String sDDL;
         sDDL =  " CREATE TABLE [Clientes] ([CliCod]  INTEGER NOT NULL , [CliNom]  TEXT COLLATE RTRIM "
              + "  NOT NULL , [CliQtdUsuariosLiberados]  INTEGER NOT NULL , [CliUrlAplicacao]  TEXT "
              + "  COLLATE RTRIM NOT NULL , [CliValHost]  TEXT COLLATE RTRIM NOT NULL , [CliValBaseUrl] "
              + "   TEXT COLLATE RTRIM NOT NULL , [CliValPorta]  INTEGER NOT NULL , [CliTipAplicacao] "
              + "   TEXT COLLATE RTRIM NOT NULL , [CliIndAtivo]  TEXT COLLATE RTRIM NOT NULL , PRIMARY "
              + "  KEY([CliCod]))  "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
   }

   /**
    * The composite key allows the same AceNroTombo once for each AceData value. AceData has no
    * RTRIM collation, so trailing spaces are significant in its comparisons.
    */
   public void CreateInventario( ) throws java.sql.SQLException
   {
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_filecrea", new Object[] {"Inventario", ""}) );
      GXReorganization.addMsg( localUtil.getMessages().getMessage("GXM_creaindx", new Object[] {"ILISTAGEMACERVO"}) );
      try
      {
         String sDDL;
         sDDL =  " CREATE TABLE [Inventario] ([AceData]  TEXT NOT NULL , [AceNroTombo]  INTEGER NOT "
              + "  NULL , [AceIndStatus]  INTEGER NOT NULL , PRIMARY KEY([AceData], [AceNroTombo])) "+
         "   "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
      catch (java.sql.SQLException e )
      {
         try
         {
            ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT",  " DROP TABLE IF EXISTS [Inventario] "  );
         }
         catch(java.sql.SQLException e2 )
         {
         }
         String sDDL;
         sDDL =  " CREATE TABLE [Inventario] ([AceData]  TEXT NOT NULL , [AceNroTombo]  INTEGER NOT "
              + "  NULL , [AceIndStatus]  INTEGER NOT NULL , PRIMARY KEY([AceData], [AceNroTombo])) "+
         "   "  ;
         ExecuteDirectSQL.executeWithThrow( context, remoteHandle, "DEFAULT", sDDL );
      }
   }

   private void FirstActions( )
   {
   }

   private void TablesCount( )
   {
   }

   /**
    * The SQLException is reported and not rethrown. For example, if recreating Clientes fails,
    * Usuario and Inventario are never created and executeOnlyRisReorganization is skipped, but
    * execute still returns normally.
    */
   private void executeTablesReorganization( )
   {
      try
      {
         executeOnlyTablesReorganization();
         executeOnlyRisReorganization();
      }
      catch(java.sql.SQLException e )
      {
         com.genexus.util.ReorgSubmitThreadPool.setAnError();
         e.printStackTrace();
      }
   }

   private void executeOnlyTablesReorganization( ) throws java.sql.SQLException
   {
      // The order is fixed, and a throw from any call stops the calls after it.
      CreateDispositivosMoveis( ) ;
      CreateClientes( ) ;
      CreateUsuario( ) ;
      CreateInventario( ) ;
   }

   private void executeOnlyRisReorganization( ) throws java.sql.SQLException
   {
   }

   /**
    * Tables are built only when ErrCode is 0 and GXReorganization.getRecordCount() returns false.
    * TablesCount and FirstActions have empty bodies here.
    */
   private void executeReorganization( )
   {
      if ( ErrCode == 0 )
      {
         TablesCount();
         if ( ! GXReorganization.getRecordCount() )
         {
            FirstActions();
            executeTablesReorganization();
         }
      }
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
   }


   protected void CloseOpenCursors( )
   {
   }

   public void UtilsCleanup( )
   {
      cleanup();
   }

   /**
    * Wraps the helper class, which declares no cursors, with an empty parameter array. This class
    * runs only direct SQL.
    */
   public void initialize( )
   {
      pr_default = new DataStoreProvider(context, remoteHandle, new menuofflinedatabase_reorg__default(),
         new Object[] {
         }
      );
   }

   /**
    * Gate checked by executeReorganization. A nonzero value skips all table creation.
    */
   protected short ErrCode ;
   protected IDataStoreProvider pr_default ;
}
