package app.db;

import V0.H_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.device2.LockSpeedsConfig;
import app.device3.AllowedItem;
import app.device3.InstallationRecord;
import app.history.db.PermissionRecord;

/**
 * Each instance runs one query on the database and maps the result by "kind". 0 gives an
 * InstallationRecord, 1 and 3 a Boolean, 2 and 7 an Integer, 4 a LockSpeedsConfig, 5 an
 * AllowedItem, 6 a list of AllowedItem, and any other value a PermissionRecord.
 */
public final class CursorCallable implements Callable {
   // Selects which query result this callable reads from the cursor.
   public final int kind;
   public final PermissionDaoImpl dao;
   public final H_2 query;

   public CursorCallable(PermissionDaoImpl dao, H_2 query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Reads column 0 of the first row as a boolean flag; only kinds 1 and 3 reach here from call().
    */
   public final Boolean queryBoolean() {
      switch (kind) {
         // An empty result gives FALSE, never null, so callers can unbox it directly.
         case 1: {
            Cursor cursor = n2.a.t(dao.database, query);
            try {
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
               // Runs after close() in the finally block, so it also happens when reading the
               // cursor throws.
               query.p();
            }
         }
         // Unlike case 1, this returns null both when no row exists and when column 0 is SQL NULL.
         // A stored 0 gives false and any non-zero value gives true.
         default: {
            Cursor cursor = n2.a.t(dao.database, query);
            Boolean result;
            try {
               boolean hasRow = cursor.moveToFirst();
               result = null;
               if (hasRow) {
                  Integer value;
                  // The explicit isNull check is needed because getInt on a NULL column would
                  // yield 0 and turn "unknown" into false.
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }
                  if (value != null) {
                     result = value.intValue() != 0;
                  }
               }
            } finally {
               cursor.close();
               query.p();
            }
            return result;
         }
      }
   }

   /**
    * Reads column 0 of the first row as an int, with an empty result giving 0; only kinds 2 and 7
    * reach here from call().
    */
   public final Integer queryInt() {
      switch (kind) {
         case 2: {
            Cursor cursor = n2.a.t(dao.database, query);
            try {
               // Autoboxes the int; both branches give the same values as the default branch.
               return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
               cursor.close();
               query.p();
            }
         }
         default: {
            Cursor cursor = n2.a.t(dao.database, query);
            try {
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               cursor.close();
               query.p();
            }
         }
      }
   }

   /**
    * Every branch closes its cursor and calls query.p() in a finally block. A new branch should
    * keep that pairing.
    */
   @Override
   public final Object call() {
      switch (kind) {
         case 0: {
            Cursor cursor = n2.a.t(dao.database, query);
            InstallationRecord record;
            try {
               // Column indexes are looked up by name once, before the first row is read, so the
               // column order of the query does not matter.
               int installationCodeIndex = com.bumptech.glide.d_2.i(cursor, "installationCode");
               int uninstallCodeIndex = com.bumptech.glide.d_2.i(cursor, "uninstallCode");
               int authenticatedIndex = com.bumptech.glide.d_2.i(cursor, "authenticated");
               int versionNameIndex = com.bumptech.glide.d_2.i(cursor, "versionName");
               int versionCodeIndex = com.bumptech.glide.d_2.i(cursor, "versionCode");
               int connectionTypeIndex = com.bumptech.glide.d_2.i(cursor, "connectionType");
               int ssidIndex = com.bumptech.glide.d_2.i(cursor, "ssid");
               int hasPoleoIndex = com.bumptech.glide.d_2.i(cursor, "hasPoleo");
               int updateFrequencyIndex = com.bumptech.glide.d_2.i(cursor, "updateFrequency");
               int pollingProfileIdIndex = com.bumptech.glide.d_2.i(cursor, "pollingProfileId");
               int lastLatitudeIndex = com.bumptech.glide.d_2.i(cursor, "lastLatitude");
               int lastLongitudeIndex = com.bumptech.glide.d_2.i(cursor, "lastLongitude");
               int dateLastPositionIndex = com.bumptech.glide.d_2.i(cursor, "dateLastPosition");
               int currentSpeedIndex = com.bumptech.glide.d_2.i(cursor, "currentSpeed");
               int batteryIsChargingIndex = com.bumptech.glide.d_2.i(cursor, "batteryIsCharging");
               int batteryLevelIndex = com.bumptech.glide.d_2.i(cursor, "batteryLevel");
               int isInSOSIndex = com.bumptech.glide.d_2.i(cursor, "isInSOS");
               int isSafeAreaIndex = com.bumptech.glide.d_2.i(cursor, "isSafeArea");
               int activityRecognitionTypeIndex = com.bumptech.glide.d_2.i(cursor, "activityRecognitionType");
               int reliabilityIndex = com.bumptech.glide.d_2.i(cursor, "reliabilityOfActivityRecognition");
               int installationDateIndex = com.bumptech.glide.d_2.i(cursor, "installationDate");
               int hasImmediateBlockingIndex = com.bumptech.glide.d_2.i(cursor, "hasImmediateBlocking");
               int hasSpeedLockIndex = com.bumptech.glide.d_2.i(cursor, "hasSpeedLock");
               int allowedSpeedIndex = com.bumptech.glide.d_2.i(cursor, "allowedSpeed");
               int gpsEnableIndex = com.bumptech.glide.d_2.i(cursor, "gpsEnable");
               int photoQualityIndex = com.bumptech.glide.d_2.i(cursor, "photoQuality");
               int servicesUnSynchronizedIndex = com.bumptech.glide.d_2.i(cursor, "servicesUnSynchronized");
               int appUpdateDateIndex = com.bumptech.glide.d_2.i(cursor, "appUpdateDate");
               // Only the first row is mapped; further rows are ignored and an empty result
               // returns null.
               if (cursor.moveToFirst()) {
                  String installationCode = cursor.getString(installationCodeIndex);
                  String uninstallCode = cursor.getString(uninstallCodeIndex);
                  // Integer columns are mapped to booleans as non-zero means true, for example 1
                  // or 2 give true and 0 gives false.
                  boolean authenticated = cursor.getInt(authenticatedIndex) != 0;
                  String versionName = cursor.getString(versionNameIndex);
                  String versionCode = cursor.getString(versionCodeIndex);
                  int connectionType = cursor.getInt(connectionTypeIndex);
                  String ssid = cursor.getString(ssidIndex);
                  boolean hasPoleo = cursor.getInt(hasPoleoIndex) != 0;
                  long updateFrequency = cursor.getLong(updateFrequencyIndex);
                  String pollingProfileId = cursor.getString(pollingProfileIdIndex);
                  double lastLatitude = cursor.getDouble(lastLatitudeIndex);
                  double lastLongitude = cursor.getDouble(lastLongitudeIndex);
                  long dateLastPosition = cursor.getLong(dateLastPositionIndex);
                  double currentSpeed = cursor.getDouble(currentSpeedIndex);
                  boolean batteryIsCharging;
                  if (cursor.getInt(batteryIsChargingIndex) != 0) {
                     batteryIsCharging = true;
                  } else {
                     batteryIsCharging = false;
                  }

                  int batteryLevel = cursor.getInt(batteryLevelIndex);
                  boolean isInSOS;
                  if (cursor.getInt(isInSOSIndex) != 0) {
                     isInSOS = true;
                  } else {
                     isInSOS = false;
                  }

                  boolean isSafeArea;
                  if (cursor.getInt(isSafeAreaIndex) != 0) {
                     isSafeArea = true;
                  } else {
                     isSafeArea = false;
                  }

                  int activityRecognitionType = cursor.getInt(activityRecognitionTypeIndex);
                  int reliability = cursor.getInt(reliabilityIndex);
                  String installationDate = cursor.getString(installationDateIndex);
                  boolean hasImmediateBlocking;
                  if (cursor.getInt(hasImmediateBlockingIndex) != 0) {
                     hasImmediateBlocking = true;
                  } else {
                     hasImmediateBlocking = false;
                  }

                  boolean hasSpeedLock;
                  if (cursor.getInt(hasSpeedLockIndex) != 0) {
                     hasSpeedLock = true;
                  } else {
                     hasSpeedLock = false;
                  }

                  long allowedSpeed = cursor.getLong(allowedSpeedIndex);
                  boolean gpsEnable;
                  if (cursor.getInt(gpsEnableIndex) != 0) {
                     gpsEnable = true;
                  } else {
                     gpsEnable = false;
                  }

                  int photoQuality = cursor.getInt(photoQualityIndex);
                  int servicesUnSynchronized = cursor.getInt(servicesUnSynchronizedIndex);
                  String appUpdateDate = cursor.getString(appUpdateDateIndex);
                  // Arguments are positional and must stay in this order to match the
                  // InstallationRecord constructor.
                  record = new InstallationRecord(
                     installationCode,
                     uninstallCode,
                     authenticated,
                     versionName,
                     versionCode,
                     connectionType,
                     ssid,
                     hasPoleo,
                     updateFrequency,
                     pollingProfileId,
                     lastLatitude,
                     lastLongitude,
                     dateLastPosition,
                     currentSpeed,
                     batteryIsCharging,
                     batteryLevel,
                     isInSOS,
                     isSafeArea,
                     activityRecognitionType,
                     reliability,
                     installationDate,
                     hasImmediateBlocking,
                     hasSpeedLock,
                     allowedSpeed,
                     gpsEnable,
                     photoQuality,
                     servicesUnSynchronized,
                     appUpdateDate
                  );
               } else {
                  record = null;
               }
            } finally {
               cursor.close();
               query.p();
            }
            return record;
         }
         case 1:
            return queryBoolean();
         case 2:
            return queryInt();
         case 3:
            return queryBoolean();
         // Reads by position, not by name, so the query must select the flag, speed, time and
         // value columns in exactly this order.
         case 4: {
            Cursor cursor = n2.a.t(dao.database, query);
            LockSpeedsConfig config;
            try {
               if (cursor.moveToFirst()) {
                  boolean enabled = cursor.getInt(0) != 0;
                  double speed = cursor.getDouble(1);
                  long time = cursor.getLong(2);
                  int value = cursor.getInt(3);
                  config = new LockSpeedsConfig(enabled, speed, time, value);
               } else {
                  config = null;
               }
            } finally {
               cursor.close();
               query.p();
            }
            return config;
         }
         case 5: {
            Cursor cursor = n2.a.t(dao.database, query);
            AllowedItem item;
            try {
               int idIndex = com.bumptech.glide.d_2.i(cursor, "id");
               int allowIndex = com.bumptech.glide.d_2.i(cursor, "allow");
               // Only the first row is used; no row gives null.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  boolean allow = cursor.getInt(allowIndex) != 0;
                  item = new AllowedItem(id, allow);
               } else {
                  item = null;
               }
            } finally {
               cursor.close();
               query.p();
            }
            return item;
         }
         case 6: {
            Cursor cursor = n2.a.t(dao.database, query);
            ArrayList list;
            try {
               int idIndex = com.bumptech.glide.d_2.i(cursor, "id");
               int allowIndex = com.bumptech.glide.d_2.i(cursor, "allow");
               // Presizing to the row count avoids regrowth. An empty result gives an empty list,
               // never null.
               list = new ArrayList<>(cursor.getCount());
               // moveToNext from the initial position before the first row visits every row,
               // including the first.
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  boolean allow = cursor.getInt(allowIndex) != 0;
                  list.add(new AllowedItem(id, allow));
               }
            } finally {
               cursor.close();
               query.p();
            }
            return list;
         }
         case 7:
            return queryInt();
         // Reached for kind 8 and any unknown kind, mapping the first row to a PermissionRecord or
         // returning null.
         default: {
            Cursor cursor = n2.a.t(dao.database, query);
            PermissionRecord record;
            try {
               int idIndex = com.bumptech.glide.d_2.i(cursor, "id");
               int nameIndex = com.bumptech.glide.d_2.i(cursor, "name");
               int descriptionIndex = com.bumptech.glide.d_2.i(cursor, "description");
               int statusIndex = com.bumptech.glide.d_2.i(cursor, "status");
               int typeIndex = com.bumptech.glide.d_2.i(cursor, "type");
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  String name = cursor.getString(nameIndex);
                  String description = cursor.getString(descriptionIndex);
                  int status = cursor.getInt(statusIndex);
                  int type = cursor.getInt(typeIndex);
                  // Status and type come first here, matching the PermissionRecord constructor and
                  // not the column order.
                  record = new PermissionRecord(status, type, id, name, description);
               } else {
                  record = null;
               }
            } finally {
               cursor.close();
               query.p();
            }
            return record;
         }
      }
   }
}
