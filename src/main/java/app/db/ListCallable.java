package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the request to a list. Kind 0 reads CommandRecord rows and any other kind
 * reads PermissionRecord rows.
 */
public final class ListCallable implements Callable {
   // Selects whether command or permission rows are read.
   public final int kind;
   public final PermissionDaoImpl dao;
   public final Z0.a request;

   public ListCallable(PermissionDaoImpl dao, Z0.a request, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.request = request;
   }

   public final ArrayList queryList() {
      switch (kind) {
         case 0: {
            Cursor cursor = n2.a.t(dao.database, request);
            ArrayList list;
            try {
               // An empty result gives an empty list. The request is not released here, unlike in
               // CursorCallable.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(PermissionDaoImpl.readCommand(dao, cursor));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         default: {
            Cursor cursor = n2.a.t(dao.database, request);
            ArrayList list;
            try {
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(PermissionDaoImpl.readPermission(dao, cursor));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
      }
   }

   @Override
   public final Object call() {
      switch (kind) {
         case 0:
            return queryList();
         default:
            return queryList();
      }
   }
}
