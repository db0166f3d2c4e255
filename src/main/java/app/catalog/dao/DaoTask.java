/*
 * Packs one database write or read against one of several DAOs into a Callable, so the work can be
 * handed off and run later. The operation number chosen at construction picks the branch. call
 * runs most operations through executeTransaction, sends 7 and 20 to insertForId to get back a row
 * id, and handles 10 and 12 itself. Every write branch wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw from the statement skips the success
 * mark before the transaction ends. id must hold the DAO type the operation expects and form the
 * matching argument, or the casts throw ClassCastException.
 */
package app.catalog.dao;

import kotlin.Unit;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;

import sqlite.BoundStatement;

import android.database.Cursor;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.util.List;
import java.util.concurrent.Callable;

import app.chat.database.ChatDatabase;

import app.chat.entity.ChatEntity;
import app.chat.entity.MessageEntity;
import app.chat.entity.UserEntity;

import app.db.DatabaseHolder;
import app.db.EntityAdapter;
import app.db.PermissionDaoImpl;

import app.forms.storage.FormControlDao;
import app.forms.storage.FormDao;
import app.forms.storage.SubFormDao;

import app.tasks.ReusableStatement;

import app.vision.telemetry.SqlPlaceholders;

import app.database.insert.EntityInsertAdapter;

import profile.ProfileEntity;

import catalog.model.CatalogStructureEntity;

import commands.Command;

import form.controls.BasicControlsEntity;

import form.entity.SubFormEntity;

import preload.PreloadedDataEntity;

import preload.SubFormEntityData;

import photodb.PhotoDao;

import commanddb.CommandDao_Impl;

import folio.FolioDao;

import settings.SettingsDaoImpl;

import cursors.CursorUtil;

import app.device3.AllowedItem;
import app.device3.InstallationRecord;

import app.history.db.CommandRecord;

import elviren.SubFormItemRecord;

import evidence.photo.CalneVex;

/**
 * Runs one DAO operation, selected by {@code operation}, on the DAO held in {@code id}
 * with {@code form} as its argument.
 */
public final class DaoTask implements Callable<Object> {
    /**
     * Selects the branch in call. Values outside 0 to 20 fall through to the default branches,
     * which write a list through SettingsDaoImpl.
     */
    public final int operation;
    /**
     * The argument for the chosen operation. It is a single entity, a List for the insertAll and
     * delete branches, a String for operation 10, or a RoomSQLiteQuery for operation 12.
     */
    public final Object form;
    /**
     * Holds the DAO or database object the operation acts on, despite the field name; each branch
     * casts it to its own type.
     */
    public final Object id;

    /**
     * The dao parameter lands in id and argument lands in form.
     */
    public DaoTask(int operation, Object dao, Object argument) {
        this.operation = operation;
        this.id = dao;
        this.form = argument;
    }

    /**
     * Runs the transactional write for operations that return no value, and every path returns
     * Unit.INSTANCE. Cases 7, 10, 12 and 20 share the default branch here, but call sends those
     * operations elsewhere. So through call, only values outside 0 to 20 reach the SettingsDaoImpl
     * write.
     */
    public final Unit executeTransaction() {
        Unit unit = Unit.INSTANCE;
        switch (this.operation) {
            // Writes a CatalogStructureEntity through the CatalogDao's deleteAdapter, the same
            // adapter CatalogDao.insertStructure uses.
            case 0:
                ((CatalogDao) this.id).database.beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped and the finally block
                // still ends the transaction, so it ends without being marked successful. The same
                // pattern repeats in each branch below.
                try {
                    ((CatalogDao) this.id).deleteAdapter.insert((CatalogStructureEntity) this.form);
                    ((CatalogDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((CatalogDao) this.id).database.endTransaction();
                }
                return unit;
            // Operations 1 to 3 each insert one entity into ChatDatabase through its own adapter:
            // a user, a message, then a chat.
            case 1:
                ((ChatDatabase) this.id).database.beginTransaction();
                try {
                    ((ChatDatabase) this.id).userInsertAdapter.insert((UserEntity) this.form);
                    ((ChatDatabase) this.id).database.setTransactionSuccessful();
                } finally {
                    ((ChatDatabase) this.id).database.endTransaction();
                }
                return unit;
            case 2:
                ((ChatDatabase) this.id).database.beginTransaction();
                try {
                    ((ChatDatabase) this.id).messageInsertAdapter.insert((MessageEntity) this.form);
                    ((ChatDatabase) this.id).database.setTransactionSuccessful();
                } finally {
                    ((ChatDatabase) this.id).database.endTransaction();
                }
                return unit;
            case 3:
                ((ChatDatabase) this.id).database.beginTransaction();
                try {
                    ((ChatDatabase) this.id).chatInsertAdapter.insert((ChatEntity) this.form);
                    ((ChatDatabase) this.id).database.setTransactionSuccessful();
                } finally {
                    ((ChatDatabase) this.id).database.endTransaction();
                }
                return unit;
            // Like operation 1 this uses userInsertAdapter, but it passes a whole List to
            // insertAll inside one transaction. The batch therefore is marked successful or not as
            // a unit.
            case 4:
                ((ChatDatabase) this.id).database.beginTransaction();
                try {
                    ((ChatDatabase) this.id).userInsertAdapter.insertAll((List) this.form);
                    ((ChatDatabase) this.id).database.setTransactionSuccessful();
                } finally {
                    ((ChatDatabase) this.id).database.endTransaction();
                }
                return unit;
            case 5:
                ((CommandDao_Impl) this.id).database.beginTransaction();
                try {
                    ((CommandDao_Impl) this.id).insertAdapter.insert((Command) this.form);
                    ((CommandDao_Impl) this.id).database.setTransactionSuccessful();
                } finally {
                    ((CommandDao_Impl) this.id).database.endTransaction();
                }
                return unit;
            // Operations 6, 8 and 9 use three different PermissionDaoImpl adapters. Operations 7
            // and 10 reach the same DAO through insertForId and call.
            case 6:
                ((PermissionDaoImpl) this.id).database.beginTransaction();
                try {
                    ((PermissionDaoImpl) this.id).installationAdapter.insert((InstallationRecord) this.form);
                    ((PermissionDaoImpl) this.id).database.setTransactionSuccessful();
                } finally {
                    ((PermissionDaoImpl) this.id).database.endTransaction();
                }
                return unit;
            case 7:
            case 10:
            case 12:
            case 20:
            // Also the fallback for any unlisted operation value, so form must then be a List that
            // SettingsDaoImpl's insertAll accepts.
            default:
                ((SettingsDaoImpl) this.id).database.beginTransaction();
                try {
                    ((SettingsDaoImpl) this.id).insertAdapter.insertAll((List) this.form);
                    ((SettingsDaoImpl) this.id).database.setTransactionSuccessful();
                } finally {
                    ((SettingsDaoImpl) this.id).database.endTransaction();
                }
                return unit;
            case 8:
                ((PermissionDaoImpl) this.id).database.beginTransaction();
                try {
                    ((PermissionDaoImpl) this.id).commandRecordAdapter.insert((CommandRecord) this.form);
                    ((PermissionDaoImpl) this.id).database.setTransactionSuccessful();
                } finally {
                    ((PermissionDaoImpl) this.id).database.endTransaction();
                }
                return unit;
            case 9:
                ((PermissionDaoImpl) this.id).database.beginTransaction();
                try {
                    ((PermissionDaoImpl) this.id).batchInsertAdapter.insertAll((List) this.form);
                    ((PermissionDaoImpl) this.id).database.setTransactionSuccessful();
                } finally {
                    ((PermissionDaoImpl) this.id).database.endTransaction();
                }
                return unit;
            // Operation 11 inserts a single ProfileEntity through DatabaseHolder; operation 12 in
            // call reads one back.
            case 11:
                ((DatabaseHolder) this.id).database.beginTransaction();
                try {
                    ((DatabaseHolder) this.id).insertAdapter.insert((ProfileEntity) this.form);
                    ((DatabaseHolder) this.id).database.setTransactionSuccessful();
                } finally {
                    ((DatabaseHolder) this.id).database.endTransaction();
                }
                return unit;
            // Operation 13 batch-inserts a List through FolioDao in one transaction.
            case 13:
                ((FolioDao) this.id).database.beginTransaction();
                try {
                    ((FolioDao) this.id).insertAdapter.insertAll((List) this.form);
                    ((FolioDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((FolioDao) this.id).database.endTransaction();
                }
                return unit;
            // Operation 14 inserts one BasicControlsEntity through FormControlDao.
            case 14:
                ((FormControlDao) this.id).database.beginTransaction();
                try {
                    ((FormControlDao) this.id).insertAdapter.insert((BasicControlsEntity) this.form);
                    ((FormControlDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((FormControlDao) this.id).database.endTransaction();
                }
                return unit;
            // Deletes every Form row whose id is in the List<Long> held in form. The placeholder
            // count comes from list.size(), matching the bind loop that numbers parameters from 1
            // upward. For ids [4, 9, 12], the loop binds 4 at index 1, 9 at 2 and 12 at 3.
            case 15:
                StringBuilder builder = J0_2.o("DELETE FROM Form WHERE id IN (");
                List list = (List) this.form;
                SqlPlaceholders.appendPlaceholders(list.size(), builder);
                builder.append(")");
                String sql = builder.toString();
                Database database = ((FormDao) this.id).database;
                // A new statement is compiled on each run because the placeholder count follows
                // the list length. Compiling and binding happen before the transaction begins, and
                // only executeUpdateDelete runs inside it.
                BoundStatement statement = database.compileStatement(sql);
                int index = 1;
                for (Long formId : (List<Long>) this.form) {
                    // bindLong takes the value first and the parameter index second, the reverse
                    // of the bindString call in operation 10.
                    statement.bindLong(formId, index);
                    index++;
                }
                // database2 is the same FormDao database read again: setTransactionSuccessful goes
                // through the field, while endTransaction uses this local.
                Database database2 = ((FormDao) this.id).database;
                database2.beginTransaction();
                try {
                    // The deleted-row count is discarded, so this branch returns Unit like the
                    // others.
                    statement.executeUpdateDelete();
                    ((FormDao) this.id).database.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            // Operations 16 to 18 each insert one entity through a different FormDao adapter;
            // operation 19 does the same through SubFormDao.
            case 16:
                ((FormDao) this.id).database.beginTransaction();
                try {
                    ((FormDao) this.id).formInsertAdapter.insert((SubFormItemRecord) this.form);
                    ((FormDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((FormDao) this.id).database.endTransaction();
                }
                return unit;
            case 17:
                ((FormDao) this.id).database.beginTransaction();
                try {
                    ((FormDao) this.id).preloadedInsertAdapter.insert((PreloadedDataEntity) this.form);
                    ((FormDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((FormDao) this.id).database.endTransaction();
                }
                return unit;
            case 18:
                ((FormDao) this.id).database.beginTransaction();
                try {
                    ((FormDao) this.id).subFormInsertAdapter.insert((SubFormEntityData) this.form);
                    ((FormDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((FormDao) this.id).database.endTransaction();
                }
                return unit;
            case 19:
                ((SubFormDao) this.id).database.beginTransaction();
                try {
                    ((SubFormDao) this.id).insertAdapter.insert((SubFormEntity) this.form);
                    ((SubFormDao) this.id).database.setTransactionSuccessful();
                } finally {
                    ((SubFormDao) this.id).database.endTransaction();
                }
                return unit;
        }
    }

    /**
     * Inserts one entity and returns the new row id as a Long, for the two operations whose caller
     * gets the id back. Operation 7 writes an AllowedItem through PermissionDaoImpl. Every other
     * value, which through call means only 20, writes a CalneVex through PhotoDao.
     */
    public final Long insertForId() {
        int type = this.operation;
        Object dao = this.id;
        switch (type) {
            case 7:
                ((PermissionDaoImpl) dao).database.beginTransaction();
                try {
                    // The adapter hands out a statement that must go back through release. The
                    // inner finally returns it even when bind or executeInsert throws, before the
                    // outer finally ends the transaction.
                    EntityAdapter adapter = ((PermissionDaoImpl) dao).allowedItemAdapter;
                    BoundStatement statement = adapter.acquire();
                    long insertedId;
                    try {
                        adapter.bind(statement, (AllowedItem) this.form);
                        insertedId = statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    // The id is boxed before setTransactionSuccessful. The return inside try still
                    // runs the outer finally, so endTransaction happens after the value is ready.
                    Long rowId = Long.valueOf(insertedId);
                    ((PermissionDaoImpl) dao).database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    ((PermissionDaoImpl) dao).database.endTransaction();
                }
            default:
                ((PhotoDao) dao).database.beginTransaction();
                try {
                    EntityInsertAdapter insertion = ((PhotoDao) dao).insertion;
                    BoundStatement photoStatement = insertion.acquire();
                    long photoId;
                    try {
                        // Same acquire, bind, executeInsert, release order as operation 7, with
                        // the inner finally releasing the statement on failure too.
                        insertion.bind(photoStatement, (CalneVex) this.form);
                        photoId = photoStatement.executeInsert();
                    } finally {
                        insertion.release(photoStatement);
                    }
                    Long photoRowId = Long.valueOf(photoId);
                    ((PhotoDao) dao).database.setTransactionSuccessful();
                    return photoRowId;
                } finally {
                    ((PhotoDao) dao).database.endTransaction();
                }
        }
    }

    /**
     * Entry point for whoever runs this task. It dispatches on operation and returns Unit, a Long
     * row id, an Integer row count, or a ProfileEntity or null, depending on the branch.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // dao and argument are read only by the inline branches for operations 10 and 12.
        int type = this.operation;
        Object dao = this.id;
        Object argument = this.form;
        switch (type) {
            case 0:
                return executeTransaction();
            case 1:
                return executeTransaction();
            case 2:
                return executeTransaction();
            case 3:
                return executeTransaction();
            case 4:
                return executeTransaction();
            case 5:
                return executeTransaction();
            case 6:
                return executeTransaction();
            case 7:
                return insertForId();
            case 8:
                return executeTransaction();
            case 9:
                return executeTransaction();
            case 10:
                // Operation 10 binds form as the only parameter of PermissionDaoImpl's shared
                // single-argument statement. It returns how many rows that statement updated or
                // deleted, as an Integer.
                ReusableStatement reusableStatement = ((PermissionDaoImpl) dao).singleArgStatement;
                final BoundStatement statement = reusableStatement.acquire();
                statement.bindString(1, (String) argument);
                // The outer finally releases the shared statement to the ReusableStatement after
                // the transaction ends, whether or not the update succeeded, so a later acquire
                // can reuse it.
                try {
                    Database database = ((PermissionDaoImpl) dao).database;
                    database.beginTransaction();
                    try {
                        int updated = statement.executeUpdateDelete();
                        ((PermissionDaoImpl) dao).database.setTransactionSuccessful();
                        return Integer.valueOf(updated);
                    } finally {
                        ((PermissionDaoImpl) dao).database.endTransaction();
                    }
                } finally {
                    reusableStatement.release(statement);
                }
            case 11:
                return executeTransaction();
            case 12:
                // Operation 12 runs the caller's RoomSQLiteQuery on the DatabaseHolder database
                // and maps only the first row to a ProfileEntity. With no rows it returns null.
                final Database database2 = ((DatabaseHolder) dao).database;
                final RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) argument;
                final Cursor cursor = CursorUtil.query(database2, roomSQLiteQuery);
                try {
                    // Column positions for id and config are looked up by name once, before the
                    // cursor moves, so reading does not depend on the column order the query
                    // selects.
                    int idColumn = com.bumptech.glide.d_2.i(cursor, "id");
                    int configColumn = com.bumptech.glide.d_2.i(cursor, "config");
                    ProfileEntity profileEntity = null;
                    if (cursor.moveToFirst()) {
                        String profileId = cursor.getString(idColumn);
                        String config = cursor.getString(configColumn);
                        // The stored config string is turned into the items list by the DAO's
                        // lock.read before the entity is built.
                        List items = ((DatabaseHolder) dao).lock.read(config);
                        profileEntity = new ProfileEntity(profileId, items);
                    }
                    return profileEntity;
                } finally {
                    // The finally closes the cursor and also releases the query, so the caller
                    // must not reuse the RoomSQLiteQuery it passed in after this task runs.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            case 13:
                return executeTransaction();
            case 14:
                return executeTransaction();
            case 15:
                return executeTransaction();
            case 16:
                return executeTransaction();
            case 17:
                return executeTransaction();
            case 18:
                return executeTransaction();
            case 19:
                return executeTransaction();
            case 20:
                return insertForId();
            // Unknown operation values go to executeTransaction, whose default branch writes a
            // List through SettingsDaoImpl.
            default:
                return executeTransaction();
        }
    }
}
