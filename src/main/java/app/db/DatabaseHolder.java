package app.db;

import V0.C_2;

import app.database.insert.EntityInsertAdapter;
import app.parcel.SizedLock;

/**
 * Pairs the database with its insert adapter and a lock created with the argument 28.
 */
public final class DatabaseHolder {
   public final SizedLock lock = new SizedLock(28);
   public final C_2 database;
   public final EntityInsertAdapter insertAdapter;

   public DatabaseHolder(C_2 database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(this, database, 11);
   }
}
