package app.db;

import V0.C_2;
import V0.H_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.catalog.dao.DaoTask;
import app.device3.AllowedItem;
import app.device3.InstallationRecord;
import app.history.db.CommandRecord;
import app.history.db.PermissionRecord;
import app.util.Utils2;
import app.vision.telemetry.s0_2;

import kotlin.coroutines.Continuation;

/**
 * Each entityAdapter and rowAdapter field is built from the same database with a fixed kind
 * number. The kind numbers select the adapter's behaviour, so they must not be reordered.
 */
public final class PermissionDaoImpl implements DeviceDao {
   public final C_2 database;
   public final EntityAdapter entityAdapterB;
   public final EntityAdapter entityAdapterC;
   public final EntityAdapter entityAdapterD;
   public final EntityAdapter entityAdapterE;
   public final RowAdapter rowAdapterF;
   public final RowAdapter rowAdapterG;
   public final RowAdapter rowAdapterH;
   public final RowAdapter rowAdapterI;
   public final RowAdapter rowAdapterJ;
   public final RowAdapter rowAdapterK;
   public final RowAdapter rowAdapterL;
   public final RowAdapter rowAdapterM;
   public final RowAdapter rowAdapterN;
   public final RowAdapter rowAdapterO;
   public final RowAdapter rowAdapterP;
   public final RowAdapter rowAdapterQ;
   public final RowAdapter rowAdapterR;
   public final RowAdapter rowAdapterS;
   // The adapters under the names the write tasks use (DaoTask, RejectionIntUpdate).
   public final EntityAdapter installationAdapter;
   public final EntityAdapter allowedItemAdapter;
   public final EntityAdapter commandRecordAdapter;
   public final EntityAdapter batchInsertAdapter;
   public final RowAdapter rowAdapter;
   public final RowAdapter singleArgStatement;

   public PermissionDaoImpl(C_2 db) {
      this.database = db;
      this.entityAdapterB = new EntityAdapter(db, 0);
      this.entityAdapterC = new EntityAdapter(db, 1);
      // Built without being stored; the same happens for row adapter kinds 8 and 11.
      new EntityAdapter(db, 2);
      this.entityAdapterD = new EntityAdapter(db, 3);
      this.entityAdapterE = new EntityAdapter(db, 4);
      this.rowAdapterF = new RowAdapter(db, 12);
      this.rowAdapterG = new RowAdapter(db, 13);
      this.rowAdapterH = new RowAdapter(db, 14);
      this.rowAdapterI = new RowAdapter(db, 15);
      this.rowAdapterJ = new RowAdapter(db, 0);
      this.rowAdapterK = new RowAdapter(db, 1);
      this.rowAdapterL = new RowAdapter(db, 2);
      this.rowAdapterM = new RowAdapter(db, 3);
      this.rowAdapterN = new RowAdapter(db, 4);
      this.rowAdapterO = new RowAdapter(db, 5);
      this.rowAdapterP = new RowAdapter(db, 6);
      this.rowAdapterQ = new RowAdapter(db, 7);
      new RowAdapter(db, 8);
      this.rowAdapterR = new RowAdapter(db, 9);
      this.rowAdapterS = new RowAdapter(db, 10);
      new RowAdapter(db, 11);
      this.installationAdapter = entityAdapterB;
      this.allowedItemAdapter = entityAdapterC;
      this.commandRecordAdapter = entityAdapterD;
      this.batchInsertAdapter = entityAdapterE;
      this.rowAdapter = rowAdapterJ;
      this.singleArgStatement = rowAdapterK;
   }

   // Columns missing from the cursor fall back to null or 0.
   public static CommandRecord readCommand(PermissionDaoImpl dao, Cursor cursor) {
      int idIndex = com.bumptech.glide.d_2.h(cursor, "id");
      int nameIndex = com.bumptech.glide.d_2.h(cursor, "name");
      int rawCommandIndex = com.bumptech.glide.d_2.h(cursor, "rawCommand");
      int statusIndex = com.bumptech.glide.d_2.h(cursor, "status");
      int typeIndex = com.bumptech.glide.d_2.h(cursor, "type");
      String id = idIndex == -1 ? null : cursor.getString(idIndex);
      String name = nameIndex == -1 ? null : cursor.getString(nameIndex);
      String rawCommand = rawCommandIndex != -1 ? cursor.getString(rawCommandIndex) : null;
      int status = statusIndex == -1 ? 0 : cursor.getInt(statusIndex);
      int type = typeIndex != -1 ? cursor.getInt(typeIndex) : 0;
      return new CommandRecord(status, type, id, name, rawCommand);
   }

   // Columns missing from the cursor fall back to null or 0.
   public static PermissionRecord readPermission(PermissionDaoImpl dao, Cursor cursor) {
      int idIndex = com.bumptech.glide.d_2.h(cursor, "id");
      int nameIndex = com.bumptech.glide.d_2.h(cursor, "name");
      int descriptionIndex = com.bumptech.glide.d_2.h(cursor, "description");
      int statusIndex = com.bumptech.glide.d_2.h(cursor, "status");
      int typeIndex = com.bumptech.glide.d_2.h(cursor, "type");
      String id = idIndex == -1 ? null : cursor.getString(idIndex);
      String name = nameIndex == -1 ? null : cursor.getString(nameIndex);
      String description = descriptionIndex != -1 ? cursor.getString(descriptionIndex) : null;
      int status = statusIndex == -1 ? 0 : cursor.getInt(statusIndex);
      int type = typeIndex != -1 ? cursor.getInt(typeIndex) : 0;
      return new PermissionRecord(status, type, id, name, description);
   }

   /**
    * Returns the newest PermissionHistory row with the given name, since rows are ordered by id
    * descending with LIMIT 1. Kind 8 routes the callable to the PermissionRecord branch, which
    * gives null when no row matches.
    */
   public final Object findHistoryByName(String name, Continuation<? super app.history.db.PermissionRecord> completion) {
      H_2 query = H_2.o(1, "SELECT * FROM PermissionHistory WHERE name =? ORDER BY id DESC LIMIT 1");
      // Binds the name to the single placeholder, index 1, before the query runs.
      CancellationSignal signal = Utils2.startCancellable(query, 1, name);
      CursorCallable callable = new CursorCallable(this, query, 8);
      return s0_2.a(database, signal, callable, completion);
   }

   // The Device and Permissions reads and writes of DeviceDao (the device repository's).
   public final Object getDevice(Continuation<? super InstallationRecord> completion) {
      H_2 query = H_2.o(0, "SELECT * FROM Device LIMIT 1");
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 0), completion);
   }

   public final Object insert(InstallationRecord record, Continuation<? super kotlin.Unit> completion) {
      return s0_2.b(database, new DaoTask(6, this, record), (Continuation) completion);
   }

   // The received-command records (Event table) of the event log.
   public final Object loadRecords(androidx.sqlite.db.SupportSQLiteQuery query, Continuation<? super java.util.List<CommandRecord>> completion) {
      return s0_2.a(database, new CancellationSignal(), new ListCallable(this, new Z0.a(query.getSql()), 0), completion);
   }

   public final Object loadRecordsByType(androidx.sqlite.db.SupportSQLiteQuery query, Continuation<? super java.util.List<CommandRecord>> completion) {
      return s0_2.a(database, new CancellationSignal(), new ListCallable(this, new Z0.a(query.getSql()), 0), completion);
   }

   public final Object getCount(int type, Continuation<? super Integer> completion) {
      H_2 query = H_2.o(1, "SELECT COUNT(*) FROM Event WHERE type = ?");
      query.bindLong(type, 1);
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 2), completion);
   }

   public final Object purgeRecordsByType(final int type, Continuation<? super kotlin.Unit> completion) {
      return s0_2.b(database, () -> {
         androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("DELETE FROM Event WHERE type = ?");
         statement.bindLong(1, type);
         statement.executeUpdateDelete();
         return kotlin.Unit.INSTANCE;
      }, completion);
   }

   public final Object storeRecord(CommandRecord record, Continuation<? super kotlin.Unit> completion) {
      return s0_2.b(database, new DaoTask(8, this, record), (Continuation) completion);
   }

   /** Appends the records to PermissionHistory in one transaction (a row with the same id and name is replaced). */
   public final Object insertHistory(java.util.List<app.history.db.PermissionRecord> records, Continuation<? super kotlin.Unit> completion) {
      return s0_2.b(database, new DaoTask(9, this, records), (Continuation) completion);
   }

   public final Object getPermissions(Continuation<? super java.util.List<AllowedItem>> completion) {
      H_2 query = H_2.o(0, "SELECT * FROM Permissions");
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 6), completion);
   }

   public final Object checkPermission(String id, Continuation<? super AllowedItem> completion) {
      H_2 query = H_2.o(1, "SELECT * FROM Permissions WHERE id = ? LIMIT 1");
      CancellationSignal signal = Utils2.startCancellable(query, 1, id);
      return s0_2.a(database, signal, new CursorCallable(this, query, 5), completion);
   }

   public final Object getPhotoQuality(Continuation<? super Integer> completion) {
      H_2 query = H_2.o(0, "SELECT photoQuality FROM Device LIMIT 1");
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 2), completion);
   }

   public final Object getHasImmediateBlocking(Continuation<? super Boolean> completion) {
      H_2 query = H_2.o(0, "SELECT hasImmediateBlocking FROM Device LIMIT 1");
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 3), completion);
   }

   public final Object getGpsEnable(Continuation<? super Boolean> completion) {
      H_2 query = H_2.o(0, "SELECT gpsEnable FROM Device LIMIT 1");
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 3), completion);
   }

   public final Object setGpsEnable(final boolean enabled, Continuation<? super kotlin.Unit> completion) {
      return s0_2.b(database, () -> {
         androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("UPDATE Device SET gpsEnable = ?");
         statement.bindLong(1, enabled ? 1 : 0);
         statement.executeUpdateDelete();
         return kotlin.Unit.INSTANCE;
      }, completion);
   }

   public final Object setDeviceInts(final int activityRecognitionType, final int reliability, Continuation<? super kotlin.Unit> completion) {
      return s0_2.b(database, () -> {
         androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("UPDATE Device SET activityRecognitionType = ?, reliabilityOfActivityRecognition = ?");
         statement.bindLong(1, activityRecognitionType);
         statement.bindLong(2, reliability);
         statement.executeUpdateDelete();
         return kotlin.Unit.INSTANCE;
      }, completion);
   }

   public final Object getLockSpeedsConfig(Continuation<? super app.device2.LockSpeedsConfig> completion) {
      H_2 query = H_2.o(0, "SELECT hasSpeedLock, currentSpeed, allowedSpeed, activityRecognitionType FROM Device LIMIT 1");
      return s0_2.a(database, new CancellationSignal(), new CursorCallable(this, query, 4), completion);
   }
}
