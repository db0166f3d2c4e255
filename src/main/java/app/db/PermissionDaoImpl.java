package app.db;

import V0.C_2;
import V0.H_2;

import android.database.Cursor;
import android.os.CancellationSignal;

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
}
