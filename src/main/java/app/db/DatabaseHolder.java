package app.db;

import V0.C_2;

import app.database.insert.EntityInsertAdapter;
import app.parcel.SizedLock;
import app.catalog.dao.DaoTask;
import app.vision.telemetry.RoomCoroutines;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import polyline.PolylineDao;

import profile.ProfileEntity;

import java.util.concurrent.Callable;

/**
 * Pairs the database with its insert adapter and a lock created with the argument 28.
 */
public final class DatabaseHolder implements PolylineDao {
   public final SizedLock lock = new SizedLock(28);
   public final C_2 database;
   public final EntityInsertAdapter insertAdapter;

   public DatabaseHolder(C_2 database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(this, database, 11);
   }

   public final Object getById(String id, Continuation<? super profile.ProfileEntity> continuation) {
      V0.H_2.Acquired query = V0.H_2.o(1, "SELECT * FROM PollingProfile WHERE id = ? LIMIT 1");
      query.v(1, id);
      // DaoTask 12 reads the profile and its config list.
      return RoomCoroutines.execute(this.database, new CancellationSignal(), (Callable) new DaoTask(12, this, query), continuation);
   }

   public final Object insert(ProfileEntity profile, Continuation<? super kotlin.Unit> continuation) {
      return RoomCoroutines.execute(this.database, (Callable) new DaoTask(11, this, profile), continuation);
   }
}
