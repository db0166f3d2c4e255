/*
 * Bundles several unrelated roles into one class, and the constructor used and the kind field
 * decide which role applies; target and value are read differently by each role. Two static
 * methods form a schema pair: createAllTables issues the CREATE TABLE statements and writes an
 * identity row, and validateMigration rebuilds the same tables as expected TableInfo descriptions
 * and compares each with what TableInfo.read finds, stopping at the first mismatch. When target
 * holds an int array, the instance acts as a character sequence in which entries 256..999 are ECI
 * designators, 1000 marks FNC1 and the rest are characters; isEci, isFnc1, charAt, getEciValue,
 * subSequence and toString all work on that array. Other roles cast target to a
 * BottomSheetBehavior, a Bitmap.CompressFormat, a dialog parameter object or a key type enum and
 * combine it with value, so calling a method whose cast does not match the stored target throws
 * ClassCastException.
 */
package app.database;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solbeno.data.source.local.db.AppDataBase_Impl;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import app.coroutines.ValidationResult;
import app.database.cursor.SqliteDatabase;
import app.firestore.proto.UnchangedNameSet;
import app.metrics.ShapeKey;
import app.metrics.ShapeType;
import app.vision.telemetry.PackingMode;
import app.vision.telemetry.SpecConfig;
import bytes.ByteArrayResource;
import cache.ProtobufKey;
import cache.CacheKeyType;
import eci.EciSequence;
import options.TransformOptions;
import com.bumptech.glide.load.engine.Resource;
import schema.ColumnInfo;
import schema.TableInfo;
import transcode.ResourceConverter;
import transform.BitmapTransformation;

/**
 * Implements three interfaces at once, so every instance exposes every role's methods, but a
 * method only works when target holds the type that method casts to; no method checks kind before
 * casting, except toString.
 */
public class DatabaseHolder implements EciSequence, BitmapTransformation, ResourceConverter {
    // Selects which role this instance plays; target and value are interpreted accordingly
    public int kind;
    /**
     * Role-specific payload: an int array for the ECI sequence, a CompressFormat for the encoder,
     * DialogParams for create, a BottomSheetBehavior for perform, an enum default for the key
     * factories, or the database implementation for kind 13. Kind 9 leaves it null.
     */
    public Object target;
    /**
     * Role-specific number: compression quality for convert (100 for the default encoder), the
     * state passed to setState in perform, the theme argument for create, the replacement char
     * code that charAt returns for FNC1 entries, the count printed by kind 10, or the integer
     * given to the key factories. It stays 0 unless a constructor sets it.
     */
    public int value;

    /**
     * Delegates with kind 9, which the int constructor accepts without assigning target or value,
     * so the instance starts with target null and value 0; the public fields can be set
     * afterwards.
     */
    public DatabaseHolder() {
        this(9);
    }

    /**
     * Kind 7 makes the int constructor store CacheKeyType.DEFAULT in target, which toCacheKey then
     * pairs with value, 0 unless reassigned.
     */
    public static DatabaseHolder newCacheKeyBuilder() {
        return new DatabaseHolder(7);
    }

    /**
     * Every statement uses CREATE TABLE IF NOT EXISTS, so on a database that already has some of
     * these tables those tables are skipped without checking or altering their columns; detecting
     * a table whose shape differs is left to validateMigration. None of the tables declares a
     * FOREIGN KEY clause or an index.
     */
    public static void createAllTables(SqliteDatabase _db) {
        // Keyed by deviceId alone, so at most one Account row exists per device; the other four
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`deviceId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `username` TEXT NOT NULL, `alias` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        // 28 columns, all NOT NULL, keyed by installationCode, so position, speed, battery and
        // installation fields all live in one row per installation code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`installationCode` TEXT NOT NULL, `uninstallCode` TEXT NOT NULL, `authenticated` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `versionCode` TEXT NOT NULL, `connectionType` INTEGER NOT NULL, `ssid` TEXT NOT NULL, `hasPoleo` INTEGER NOT NULL, `updateFrequency` INTEGER NOT NULL, `pollingProfileId` TEXT NOT NULL, `lastLatitude` REAL NOT NULL, `lastLongitude` REAL NOT NULL, `dateLastPosition` INTEGER NOT NULL, `currentSpeed` REAL NOT NULL, `batteryIsCharging` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `isInSOS` INTEGER NOT NULL, `isSafeArea` INTEGER NOT NULL, `activityRecognitionType` INTEGER NOT NULL, `reliabilityOfActivityRecognition` INTEGER NOT NULL, `installationDate` TEXT NOT NULL, `hasImmediateBlocking` INTEGER NOT NULL, `hasSpeedLock` INTEGER NOT NULL, `allowedSpeed` INTEGER NOT NULL, `gpsEnable` INTEGER NOT NULL, `photoQuality` INTEGER NOT NULL, `servicesUnSynchronized` INTEGER NOT NULL, `appUpdateDate` TEXT NOT NULL, PRIMARY KEY(`installationCode`))");
        // One row per packageName, with name as the only other column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstalledApp` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        // config is stored as a single TEXT value per id; Device.pollingProfileId has the same
        // TEXT type, but no foreign key ties the two tables together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PollingProfile` (`id` TEXT NOT NULL, `config` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // allow is an INTEGER column keyed by the TEXT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Permissions` (`id` TEXT NOT NULL, `allow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (nomenclature, key) lets the same key repeat under different
        // nomenclatures; key is backtick-quoted because KEY is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Command` (`nomenclature` TEXT NOT NULL, `key` TEXT NOT NULL, `command` TEXT NOT NULL, PRIMARY KEY(`nomenclature`, `key`))");
        // Keyed by integer id; SubForm.formId and CapturedForm.formId hold integers of the same
        // type, but without FOREIGN KEY clauses the database does not prevent rows that point to a
        // missing form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Form` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `sendOverWifi` INTEGER NOT NULL, `numSubForms` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The backticks around order are required because ORDER is a reserved SQL word; without
        // them the statement would not parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubForm` (`id` INTEGER NOT NULL, `formId` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` INTEGER NOT NULL, `numberOfPhotos` INTEGER NOT NULL, `isMandatory` INTEGER NOT NULL, `aspectRatio` TEXT NOT NULL, `quality` INTEGER NOT NULL, `requireAllPhotos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, subFormId) lets one control id appear once per sub-form rather than
        // once overall.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasicControls` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `isMandatory` INTEGER NOT NULL, `arguments` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `subFormId`))");
        // parentId is NOT NULL, so an entry with no parent must still store some non-null TEXT
        // value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Catalog` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `parentId` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per id, holding name and data as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogStructure` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (formId, captureId): a form can be captured many times, with one row for each
        // captureId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CapturedForm` (`formId` INTEGER NOT NULL, `name` TEXT NOT NULL, `captureId` TEXT NOT NULL, `quantityCaptured` INTEGER NOT NULL, `total` INTEGER NOT NULL, `comments` TEXT NOT NULL, `captureStartDate` TEXT NOT NULL, `activityId` INTEGER NOT NULL, `status` TEXT NOT NULL, `lastUpdateDate` TEXT NOT NULL, PRIMARY KEY(`formId`, `captureId`))");
        // The three-part key (subFormId, captureId, repeaterSubGroupId) gives one row per sub-form
        // per capture per repeater subgroup; repeaterGroupId and formId are not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CapturedSubForm` (`subFormId` INTEGER NOT NULL, `name` TEXT NOT NULL, `formId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterGroupId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dateOfCapture` TEXT NOT NULL, `updateDated` TEXT NOT NULL, `status` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `repeaterSubGroupId`))");
        // Four-part key beginning with id, so each control response is unique per control,
        // sub-form, capture and repeater subgroup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Basic` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `order` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `subFormId`, `captureId`, `repeaterSubGroupId`))");
        // localURL is not in the key, so a sub-form within one capture and subgroup holds at most
        // one Photo row; MultiPhoto adds localURL to its key to allow several.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`localURL` TEXT NOT NULL, `observation` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `photoId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `transferId` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `currentBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `repeaterSubGroupId`))");
        // Same columns and the same three-part key as Photo, kept in a table of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Signature` (`localURL` TEXT NOT NULL, `observation` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `photoId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `transferId` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `currentBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `repeaterSubGroupId`))");
        // Same three-part key as Photo with code and format added, so one code row exists per
        // sub-form, capture and subgroup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Codes` (`code` TEXT NOT NULL, `format` TEXT NOT NULL, `localURL` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `photoId` TEXT NOT NULL, `observation` TEXT NOT NULL, `transferId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `currentBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `repeaterSubGroupId`))");
        // Beside the three-part key it carries only observation, imgPreviewURL and coordinates,
        // with none of the transfer columns the photo tables have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Poi` (`observation` TEXT NOT NULL, `imgPreviewURL` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `repeaterSubGroupId`))");
        // Four-part key with localURL third, so many rows can share subFormId, captureId and
        // repeaterSubGroupId as long as their localURL differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MultiPhoto` (`localURL` TEXT NOT NULL, `observation` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `photoId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `transferId` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `currentBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `localURL`, `repeaterSubGroupId`))");
        // Keyed by (captureId, code, repeaterSubGroupId) without subFormId, so the same code
        // stored twice in one capture and subgroup collides even when the two rows name different
        // sub-forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MultiCodes` (`code` TEXT NOT NULL, `format` TEXT NOT NULL, `localURL` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `photoId` TEXT NOT NULL, `observation` TEXT NOT NULL, `transferId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `currentBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`captureId`, `code`, `repeaterSubGroupId`))");
        // One row per sub-form, capture and subgroup, holding code, format and metadata as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Metadata` (`code` TEXT NOT NULL, `format` TEXT NOT NULL, `metadata` TEXT NOT NULL, `subFormId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `repeaterSubGroupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`subFormId`, `captureId`, `repeaterSubGroupId`))");
        // Keyed only by rejectedPhotoURL; captureId is INTEGER in this table, unlike the TEXT
        // captureId of the capture tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RejectedSubForms` (`rejectedPhotoURL` TEXT NOT NULL, `reasonForRejection` TEXT NOT NULL, `folio` TEXT NOT NULL, `formName` TEXT NOT NULL, `subFormName` TEXT NOT NULL, `docType` TEXT NOT NULL, `subFormType` INTEGER NOT NULL, `groupCaptureId` TEXT NOT NULL, `captureId` INTEGER NOT NULL, `rejectionId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `photoId` TEXT NOT NULL, `localURL` TEXT NOT NULL, `observation` TEXT NOT NULL, `transferId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `currentBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, `updateDate` TEXT NOT NULL, `localStatus` INTEGER NOT NULL, PRIMARY KEY(`rejectedPhotoURL`))");
        // group and order are backtick-quoted because both are reserved SQL words; the key is id
        // alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activity` (`id` INTEGER NOT NULL, `assignedDate` TEXT NOT NULL, `group` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `creationDate` TEXT NOT NULL, `order` INTEGER NOT NULL, `activityStatus` INTEGER NOT NULL, `platformActivityStatus` INTEGER NOT NULL, `address` TEXT NOT NULL, `internalId` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All three columns form the key, so a row only records that a given (form, activity,
        // profile) combination exists, and each combination once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityForm` (`formId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, PRIMARY KEY(`formId`, `activityId`, `profileId`))");
        // id is not part of the key; uniqueness comes from (activityId, value, key), so two rows
        // may carry the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityReferences` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`activityId`, `value`, `key`))");
        // Holds a single tags value per activityId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityTags` (`activityId` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`activityId`))");
        // A one-column table whose only column is also the key, so each route string is stored
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityRoute` (`route` TEXT NOT NULL, PRIMARY KEY(`route`))");
        // Keyed by profileId alone, so each profile has a single preloaded entry tied to one
        // formId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PreloadedData` (`profileId` INTEGER NOT NULL, `name` TEXT NOT NULL, `formId` INTEGER NOT NULL, `lastUpdate` TEXT NOT NULL, PRIMARY KEY(`profileId`))");
        // The key lists type before order, which is why validateMigration gives type position 3
        // and order position 4 even though order is declared first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubFormData` (`profileId` INTEGER NOT NULL, `subFormId` INTEGER NOT NULL, `defaultData` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `order` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `subFormId`, `type`, `order`))");
        // Keyed by photoId and carrying the same transfer columns as Photo, but with createAt and
        // no sub-form, capture or subgroup columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalneVex` (`photoId` TEXT NOT NULL, `localURL` TEXT NOT NULL, `observation` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createAt` TEXT NOT NULL, `transferId` TEXT NOT NULL, `s3Key` TEXT NOT NULL, `currentBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`photoId`))");
        // Keyed by message id; chatId matches Chat.id only by value, with no foreign key; read,
        // status and type are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `message` TEXT NOT NULL, `chatId` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two TEXT columns, with id as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by chat id, storing lastMessage and date as TEXT and unreadMessages as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `unreadMessages` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, name) lets one id carry several rows as long as their names differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `rawCommand` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `name`))");
        // Integer id key, with value as TEXT and state and type as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `state` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // serviceInfo is the only entity column declared without NOT NULL, and validateMigration
        // mirrors it with a notNull flag of false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folio` (`folio` TEXT NOT NULL, `idForm` INTEGER NOT NULL, `formName` TEXT NOT NULL, `dateSync` TEXT NOT NULL, `serviceInfo` TEXT, PRIMARY KEY(`folio`))");
        // Same key layout as Event, (id, name), with description, status and type as the other
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PermissionHistory` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `name`))");
        // A bookkeeping table outside the entity tables; validateMigration does not compare it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, overwriting it on each
        // call rather than adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b92a883ebcd7d5a98a3630e539703636')");
    }

    /**
     * Works through the tables in the same order as createAllTables. For each one it builds a
     * column map, pairs it with empty foreign-key and index sets, reads the live table, and
     * compares the two. It returns a failed ValidationResult naming the first table that differs,
     * with Expected and Found sections from both TableInfo string forms. Success, with a null
     * message, is returned only after every table compares equal.
     */
    public static ValidationResult validateMigration(SqliteDatabase _db) {
        // ColumnInfo arguments as used here: name, SQL type, a flag that is true exactly where the
        // CREATE statement says NOT NULL, and the column's 1-based position in the PRIMARY KEY
        // clause, or 0 when the column is outside the key. The last two arguments are null and 1
        // for every column. deviceId gets 1 because the key is (deviceId). The map capacity is the
        // column count, 5.
        final HashMap<String, ColumnInfo> _columnsAccount = new HashMap<String, ColumnInfo>(5);
        _columnsAccount.put("deviceId", new ColumnInfo("deviceId", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("companyId", new ColumnInfo("companyId", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("username", new ColumnInfo("username", "TEXT", true, 0, null, 1));
        _columnsAccount.put("alias", new ColumnInfo("alias", "TEXT", true, 0, null, 1));
        _columnsAccount.put("userId", new ColumnInfo("userId", "TEXT", true, 0, null, 1));
        // Both sets are empty, matching createAllTables, which declares no foreign keys or indices
        // for any table.
        final HashSet _foreignKeysAccount = new HashSet(0);
        final HashSet _indicesAccount = new HashSet(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the table's actual shape from the database passed in, which is what the expected
        // description is compared against.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // On the first difference the method returns at once, so later tables are not examined and
        // the message describes only this table.
        if (!_infoAccount.equals(_existingAccount)) {
            // The message joins the table name and its entity class name with the expected and
            // found TableInfo strings, so a failure shows both shapes side by side.
            return new ValidationResult(false, "Account(com.solbeno.data.source.local.entities.account.Account).\n"
                    + " Expected:\n" + _infoAccount + "\n"
                    + " Found:\n" + _existingAccount);
        }
        // 28 expected columns with only installationCode in the key, at position 1; every flag is
        // true because every Device column is NOT NULL. A live Device table whose columns differ
        // from these fails here.
        final HashMap<String, ColumnInfo> _columnsDevice = new HashMap<String, ColumnInfo>(28);
        _columnsDevice.put("installationCode", new ColumnInfo("installationCode", "TEXT", true, 1, null, 1));
        _columnsDevice.put("uninstallCode", new ColumnInfo("uninstallCode", "TEXT", true, 0, null, 1));
        _columnsDevice.put("authenticated", new ColumnInfo("authenticated", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("versionName", new ColumnInfo("versionName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("versionCode", new ColumnInfo("versionCode", "TEXT", true, 0, null, 1));
        _columnsDevice.put("connectionType", new ColumnInfo("connectionType", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("ssid", new ColumnInfo("ssid", "TEXT", true, 0, null, 1));
        _columnsDevice.put("hasPoleo", new ColumnInfo("hasPoleo", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("updateFrequency", new ColumnInfo("updateFrequency", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("pollingProfileId", new ColumnInfo("pollingProfileId", "TEXT", true, 0, null, 1));
        _columnsDevice.put("lastLatitude", new ColumnInfo("lastLatitude", "REAL", true, 0, null, 1));
        _columnsDevice.put("lastLongitude", new ColumnInfo("lastLongitude", "REAL", true, 0, null, 1));
        _columnsDevice.put("dateLastPosition", new ColumnInfo("dateLastPosition", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("currentSpeed", new ColumnInfo("currentSpeed", "REAL", true, 0, null, 1));
        _columnsDevice.put("batteryIsCharging", new ColumnInfo("batteryIsCharging", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("batteryLevel", new ColumnInfo("batteryLevel", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("isInSOS", new ColumnInfo("isInSOS", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("isSafeArea", new ColumnInfo("isSafeArea", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("activityRecognitionType", new ColumnInfo("activityRecognitionType", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("reliabilityOfActivityRecognition", new ColumnInfo("reliabilityOfActivityRecognition", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("installationDate", new ColumnInfo("installationDate", "TEXT", true, 0, null, 1));
        _columnsDevice.put("hasImmediateBlocking", new ColumnInfo("hasImmediateBlocking", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("hasSpeedLock", new ColumnInfo("hasSpeedLock", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("allowedSpeed", new ColumnInfo("allowedSpeed", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("gpsEnable", new ColumnInfo("gpsEnable", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("photoQuality", new ColumnInfo("photoQuality", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("servicesUnSynchronized", new ColumnInfo("servicesUnSynchronized", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("appUpdateDate", new ColumnInfo("appUpdateDate", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDevice = new HashSet(0);
        final HashSet _indicesDevice = new HashSet(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Read after the expected description is built; the comparison result alone decides
        // whether validation continues to InstalledApp.
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (!_infoDevice.equals(_existingDevice)) {
            return new ValidationResult(false, "Device(com.solbeno.data.source.local.entities.device.Device).\n"
                    + " Expected:\n" + _infoDevice + "\n"
                    + " Found:\n" + _existingDevice);
        }
        // packageName carries key position 1 as the only key column, matching PRIMARY
        // KEY(packageName).
        final HashMap<String, ColumnInfo> _columnsInstalledApp = new HashMap<String, ColumnInfo>(2);
        _columnsInstalledApp.put("packageName", new ColumnInfo("packageName", "TEXT", true, 1, null, 1));
        _columnsInstalledApp.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInstalledApp = new HashSet(0);
        final HashSet _indicesInstalledApp = new HashSet(0);
        final TableInfo _infoInstalledApp = new TableInfo("InstalledApp", _columnsInstalledApp, _foreignKeysInstalledApp, _indicesInstalledApp);
        final TableInfo _existingInstalledApp = TableInfo.read(_db, "InstalledApp");
        if (!_infoInstalledApp.equals(_existingInstalledApp)) {
            return new ValidationResult(false, "InstalledApp(com.solbeno.data.source.local.entities.device.InstalledAppEntity).\n"
                    + " Expected:\n" + _infoInstalledApp + "\n"
                    + " Found:\n" + _existingInstalledApp);
        }
        // Two NOT NULL TEXT columns; id is keyed at position 1 and config gets 0.
        final HashMap<String, ColumnInfo> _columnsPollingProfile = new HashMap<String, ColumnInfo>(2);
        _columnsPollingProfile.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsPollingProfile.put("config", new ColumnInfo("config", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPollingProfile = new HashSet(0);
        final HashSet _indicesPollingProfile = new HashSet(0);
        final TableInfo _infoPollingProfile = new TableInfo("PollingProfile", _columnsPollingProfile, _foreignKeysPollingProfile, _indicesPollingProfile);
        final TableInfo _existingPollingProfile = TableInfo.read(_db, "PollingProfile");
        if (!_infoPollingProfile.equals(_existingPollingProfile)) {
            return new ValidationResult(false, "PollingProfile(com.solbeno.data.source.local.entities.profiles.ProfileEntity).\n"
                    + " Expected:\n" + _infoPollingProfile + "\n"
                    + " Found:\n" + _existingPollingProfile);
        }
        // allow is expected as INTEGER; a live column declared with another type makes the
        // comparison fail.
        final HashMap<String, ColumnInfo> _columnsPermissions = new HashMap<String, ColumnInfo>(2);
        _columnsPermissions.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsPermissions.put("allow", new ColumnInfo("allow", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPermissions = new HashSet(0);
        final HashSet _indicesPermissions = new HashSet(0);
        final TableInfo _infoPermissions = new TableInfo("Permissions", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        final TableInfo _existingPermissions = TableInfo.read(_db, "Permissions");
        if (!_infoPermissions.equals(_existingPermissions)) {
            return new ValidationResult(false, "Permissions(com.solbeno.data.source.local.entities.device.PermissionsEntity).\n"
                    + " Expected:\n" + _infoPermissions + "\n"
                    + " Found:\n" + _existingPermissions);
        }
        // Composite key positions at work: PRIMARY KEY(nomenclature, key) gives nomenclature 1 and
        // key 2, while command, outside the key, gets 0.
        final HashMap<String, ColumnInfo> _columnsCommand = new HashMap<String, ColumnInfo>(3);
        _columnsCommand.put("nomenclature", new ColumnInfo("nomenclature", "TEXT", true, 1, null, 1));
        _columnsCommand.put("key", new ColumnInfo("key", "TEXT", true, 2, null, 1));
        _columnsCommand.put("command", new ColumnInfo("command", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCommand = new HashSet(0);
        final HashSet _indicesCommand = new HashSet(0);
        final TableInfo _infoCommand = new TableInfo("Command", _columnsCommand, _foreignKeysCommand, _indicesCommand);
        final TableInfo _existingCommand = TableInfo.read(_db, "Command");
        if (!_infoCommand.equals(_existingCommand)) {
            return new ValidationResult(false, "Command(com.solbeno.data.source.local.entities.commands.Command).\n"
                    + " Expected:\n" + _infoCommand + "\n"
                    + " Found:\n" + _existingCommand);
        }
        // Seven columns with id alone at key position 1; status and type are INTEGER here, whereas
        // CapturedForm.status is TEXT.
        final HashMap<String, ColumnInfo> _columnsForm = new HashMap<String, ColumnInfo>(7);
        _columnsForm.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        _columnsForm.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        _columnsForm.put("description", new ColumnInfo("description", "TEXT", true, 0, null, 1));
        _columnsForm.put("sendOverWifi", new ColumnInfo("sendOverWifi", "INTEGER", true, 0, null, 1));
        _columnsForm.put("numSubForms", new ColumnInfo("numSubForms", "INTEGER", true, 0, null, 1));
        _columnsForm.put("status", new ColumnInfo("status", "INTEGER", true, 0, null, 1));
        _columnsForm.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysForm = new HashSet(0);
        final HashSet _indicesForm = new HashSet(0);
        final TableInfo _infoForm = new TableInfo("Form", _columnsForm, _foreignKeysForm, _indicesForm);
        final TableInfo _existingForm = TableInfo.read(_db, "Form");
        if (!_infoForm.equals(_existingForm)) {
            return new ValidationResult(false, "Form(com.solbeno.data.source.local.entities.form.FormEntity).\n"
                    + " Expected:\n" + _infoForm + "\n"
                    + " Found:\n" + _existingForm);
        }
        // Ten columns keyed by id; order appears unquoted because here it is only a map key and a
        // column name, not SQL text.
        final HashMap<String, ColumnInfo> _columnsSubForm = new HashMap<String, ColumnInfo>(10);
        _columnsSubForm.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        _columnsSubForm.put("formId", new ColumnInfo("formId", "INTEGER", true, 0, null, 1));
        _columnsSubForm.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        _columnsSubForm.put("order", new ColumnInfo("order", "INTEGER", true, 0, null, 1));
        _columnsSubForm.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        _columnsSubForm.put("numberOfPhotos", new ColumnInfo("numberOfPhotos", "INTEGER", true, 0, null, 1));
        _columnsSubForm.put("isMandatory", new ColumnInfo("isMandatory", "INTEGER", true, 0, null, 1));
        _columnsSubForm.put("aspectRatio", new ColumnInfo("aspectRatio", "TEXT", true, 0, null, 1));
        _columnsSubForm.put("quality", new ColumnInfo("quality", "INTEGER", true, 0, null, 1));
        _columnsSubForm.put("requireAllPhotos", new ColumnInfo("requireAllPhotos", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSubForm = new HashSet(0);
        final HashSet _indicesSubForm = new HashSet(0);
        final TableInfo _infoSubForm = new TableInfo("SubForm", _columnsSubForm, _foreignKeysSubForm, _indicesSubForm);
        final TableInfo _existingSubForm = TableInfo.read(_db, "SubForm");
        if (!_infoSubForm.equals(_existingSubForm)) {
            return new ValidationResult(false, "SubForm(com.solbeno.data.source.local.entities.form.subform.SubFormEntity).\n"
                    + " Expected:\n" + _infoSubForm + "\n"
                    + " Found:\n" + _existingSubForm);
        }
        // Key positions follow the PRIMARY KEY clause, not declaration order: subFormId is
        // declared fifth but is the second key column, so it gets 2.
        final HashMap<String, ColumnInfo> _columnsBasicControls = new HashMap<String, ColumnInfo>(6);
        _columnsBasicControls.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsBasicControls.put("order", new ColumnInfo("order", "INTEGER", true, 0, null, 1));
        _columnsBasicControls.put("isMandatory", new ColumnInfo("isMandatory", "INTEGER", true, 0, null, 1));
        _columnsBasicControls.put("arguments", new ColumnInfo("arguments", "TEXT", true, 0, null, 1));
        _columnsBasicControls.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 2, null, 1));
        _columnsBasicControls.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBasicControls = new HashSet(0);
        final HashSet _indicesBasicControls = new HashSet(0);
        final TableInfo _infoBasicControls = new TableInfo("BasicControls", _columnsBasicControls, _foreignKeysBasicControls, _indicesBasicControls);
        final TableInfo _existingBasicControls = TableInfo.read(_db, "BasicControls");
        if (!_infoBasicControls.equals(_existingBasicControls)) {
            return new ValidationResult(false, "BasicControls(com.solbeno.data.source.local.entities.form.subform.controls.BasicControlsEntity).\n"
                    + " Expected:\n" + _infoBasicControls + "\n"
                    + " Found:\n" + _existingBasicControls);
        }
        // All four TEXT columns are NOT NULL, with id as the single key column.
        final HashMap<String, ColumnInfo> _columnsCatalog = new HashMap<String, ColumnInfo>(4);
        _columnsCatalog.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsCatalog.put("value", new ColumnInfo("value", "TEXT", true, 0, null, 1));
        _columnsCatalog.put("parentId", new ColumnInfo("parentId", "TEXT", true, 0, null, 1));
        _columnsCatalog.put("metadata", new ColumnInfo("metadata", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCatalog = new HashSet(0);
        final HashSet _indicesCatalog = new HashSet(0);
        final TableInfo _infoCatalog = new TableInfo("Catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final TableInfo _existingCatalog = TableInfo.read(_db, "Catalog");
        if (!_infoCatalog.equals(_existingCatalog)) {
            return new ValidationResult(false, "Catalog(com.solbeno.data.source.local.entities.catalog.CatalogDSEntity).\n"
                    + " Expected:\n" + _infoCatalog + "\n"
                    + " Found:\n" + _existingCatalog);
        }
        // Three TEXT columns, with id keyed at position 1.
        final HashMap<String, ColumnInfo> _columnsCatalogStructure = new HashMap<String, ColumnInfo>(3);
        _columnsCatalogStructure.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsCatalogStructure.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        _columnsCatalogStructure.put("data", new ColumnInfo("data", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCatalogStructure = new HashSet(0);
        final HashSet _indicesCatalogStructure = new HashSet(0);
        final TableInfo _infoCatalogStructure = new TableInfo("CatalogStructure", _columnsCatalogStructure, _foreignKeysCatalogStructure, _indicesCatalogStructure);
        final TableInfo _existingCatalogStructure = TableInfo.read(_db, "CatalogStructure");
        if (!_infoCatalogStructure.equals(_existingCatalogStructure)) {
            return new ValidationResult(false, "CatalogStructure(com.solbeno.data.source.local.entities.catalog.CatalogStructureEntity).\n"
                    + " Expected:\n" + _infoCatalogStructure + "\n"
                    + " Found:\n" + _existingCatalogStructure);
        }
        // formId 1 and captureId 2 mirror PRIMARY KEY(formId, captureId); activityId is an
        // ordinary INTEGER column with position 0.
        final HashMap<String, ColumnInfo> _columnsCapturedForm = new HashMap<String, ColumnInfo>(10);
        _columnsCapturedForm.put("formId", new ColumnInfo("formId", "INTEGER", true, 1, null, 1));
        _columnsCapturedForm.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        _columnsCapturedForm.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsCapturedForm.put("quantityCaptured", new ColumnInfo("quantityCaptured", "INTEGER", true, 0, null, 1));
        _columnsCapturedForm.put("total", new ColumnInfo("total", "INTEGER", true, 0, null, 1));
        _columnsCapturedForm.put("comments", new ColumnInfo("comments", "TEXT", true, 0, null, 1));
        _columnsCapturedForm.put("captureStartDate", new ColumnInfo("captureStartDate", "TEXT", true, 0, null, 1));
        _columnsCapturedForm.put("activityId", new ColumnInfo("activityId", "INTEGER", true, 0, null, 1));
        _columnsCapturedForm.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        _columnsCapturedForm.put("lastUpdateDate", new ColumnInfo("lastUpdateDate", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCapturedForm = new HashSet(0);
        final HashSet _indicesCapturedForm = new HashSet(0);
        final TableInfo _infoCapturedForm = new TableInfo("CapturedForm", _columnsCapturedForm, _foreignKeysCapturedForm, _indicesCapturedForm);
        final TableInfo _existingCapturedForm = TableInfo.read(_db, "CapturedForm");
        if (!_infoCapturedForm.equals(_existingCapturedForm)) {
            return new ValidationResult(false, "CapturedForm(com.solbeno.data.source.local.entities.form.CapturedFormEntity).\n"
                    + " Expected:\n" + _infoCapturedForm + "\n"
                    + " Found:\n" + _existingCapturedForm);
        }
        // Positions 1, 2 and 3 go to subFormId, captureId and repeaterSubGroupId; formId and
        // repeaterGroupId get 0 because they are outside the key.
        final HashMap<String, ColumnInfo> _columnsCapturedSubForm = new HashMap<String, ColumnInfo>(13);
        _columnsCapturedSubForm.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsCapturedSubForm.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        _columnsCapturedSubForm.put("formId", new ColumnInfo("formId", "INTEGER", true, 0, null, 1));
        _columnsCapturedSubForm.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsCapturedSubForm.put("repeaterGroupId", new ColumnInfo("repeaterGroupId", "TEXT", true, 0, null, 1));
        _columnsCapturedSubForm.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsCapturedSubForm.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsCapturedSubForm.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsCapturedSubForm.put("dateOfCapture", new ColumnInfo("dateOfCapture", "TEXT", true, 0, null, 1));
        _columnsCapturedSubForm.put("updateDated", new ColumnInfo("updateDated", "TEXT", true, 0, null, 1));
        _columnsCapturedSubForm.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        _columnsCapturedSubForm.put("order", new ColumnInfo("order", "INTEGER", true, 0, null, 1));
        _columnsCapturedSubForm.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCapturedSubForm = new HashSet(0);
        final HashSet _indicesCapturedSubForm = new HashSet(0);
        final TableInfo _infoCapturedSubForm = new TableInfo("CapturedSubForm", _columnsCapturedSubForm, _foreignKeysCapturedSubForm, _indicesCapturedSubForm);
        final TableInfo _existingCapturedSubForm = TableInfo.read(_db, "CapturedSubForm");
        if (!_infoCapturedSubForm.equals(_existingCapturedSubForm)) {
            return new ValidationResult(false, "CapturedSubForm(com.solbeno.data.source.local.entities.form.CapturedSubFormEntity).\n"
                    + " Expected:\n" + _infoCapturedSubForm + "\n"
                    + " Found:\n" + _existingCapturedSubForm);
        }
        // Four-part key: id 1, subFormId 2, captureId 3, repeaterSubGroupId 4, following the
        // PRIMARY KEY clause.
        final HashMap<String, ColumnInfo> _columnsBasic = new HashMap<String, ColumnInfo>(9);
        _columnsBasic.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsBasic.put("response", new ColumnInfo("response", "TEXT", true, 0, null, 1));
        _columnsBasic.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 2, null, 1));
        _columnsBasic.put("captureId", new ColumnInfo("captureId", "TEXT", true, 3, null, 1));
        _columnsBasic.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 4, null, 1));
        _columnsBasic.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsBasic.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsBasic.put("order", new ColumnInfo("order", "INTEGER", true, 0, null, 1));
        _columnsBasic.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBasic = new HashSet(0);
        final HashSet _indicesBasic = new HashSet(0);
        final TableInfo _infoBasic = new TableInfo("Basic", _columnsBasic, _foreignKeysBasic, _indicesBasic);
        final TableInfo _existingBasic = TableInfo.read(_db, "Basic");
        if (!_infoBasic.equals(_existingBasic)) {
            return new ValidationResult(false, "Basic(com.solbeno.data.source.local.entities.form.subform.captured.BasicEntity).\n"
                    + " Expected:\n" + _infoBasic + "\n"
                    + " Found:\n" + _existingBasic);
        }
        // localURL is entered first but has key position 0; subFormId, captureId and
        // repeaterSubGroupId take 1 to 3.
        final HashMap<String, ColumnInfo> _columnsPhoto = new HashMap<String, ColumnInfo>(15);
        _columnsPhoto.put("localURL", new ColumnInfo("localURL", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsPhoto.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsPhoto.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsPhoto.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsPhoto.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsPhoto.put("photoId", new ColumnInfo("photoId", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPhoto = new HashSet(0);
        final HashSet _indicesPhoto = new HashSet(0);
        final TableInfo _infoPhoto = new TableInfo("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
            return new ValidationResult(false, "Photo(com.solbeno.data.source.local.entities.form.subform.captured.PhotoEntity).\n"
                    + " Expected:\n" + _infoPhoto + "\n"
                    + " Found:\n" + _existingPhoto);
        }
        // Identical column set, types and key positions to Photo; only the table name and the
        // entity in the message differ.
        final HashMap<String, ColumnInfo> _columnsSignature = new HashMap<String, ColumnInfo>(15);
        _columnsSignature.put("localURL", new ColumnInfo("localURL", "TEXT", true, 0, null, 1));
        _columnsSignature.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsSignature.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsSignature.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsSignature.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsSignature.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsSignature.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsSignature.put("photoId", new ColumnInfo("photoId", "TEXT", true, 0, null, 1));
        _columnsSignature.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsSignature.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsSignature.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsSignature.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsSignature.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsSignature.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsSignature.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSignature = new HashSet(0);
        final HashSet _indicesSignature = new HashSet(0);
        final TableInfo _infoSignature = new TableInfo("Signature", _columnsSignature, _foreignKeysSignature, _indicesSignature);
        final TableInfo _existingSignature = TableInfo.read(_db, "Signature");
        if (!_infoSignature.equals(_existingSignature)) {
            return new ValidationResult(false, "Signature(com.solbeno.data.source.local.entities.form.subform.captured.SignatureEntity).\n"
                    + " Expected:\n" + _infoSignature + "\n"
                    + " Found:\n" + _existingSignature);
        }
        // 17 columns with the same three key columns as Photo; code and format are plain NOT NULL
        // TEXT with position 0.
        final HashMap<String, ColumnInfo> _columnsCodes = new HashMap<String, ColumnInfo>(17);
        _columnsCodes.put("code", new ColumnInfo("code", "TEXT", true, 0, null, 1));
        _columnsCodes.put("format", new ColumnInfo("format", "TEXT", true, 0, null, 1));
        _columnsCodes.put("localURL", new ColumnInfo("localURL", "TEXT", true, 0, null, 1));
        _columnsCodes.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsCodes.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsCodes.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsCodes.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsCodes.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsCodes.put("photoId", new ColumnInfo("photoId", "TEXT", true, 0, null, 1));
        _columnsCodes.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsCodes.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsCodes.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsCodes.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsCodes.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsCodes.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsCodes.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsCodes.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCodes = new HashSet(0);
        final HashSet _indicesCodes = new HashSet(0);
        final TableInfo _infoCodes = new TableInfo("Codes", _columnsCodes, _foreignKeysCodes, _indicesCodes);
        final TableInfo _existingCodes = TableInfo.read(_db, "Codes");
        if (!_infoCodes.equals(_existingCodes)) {
            return new ValidationResult(false, "Codes(com.solbeno.data.source.local.entities.form.subform.captured.CodesEntity).\n"
                    + " Expected:\n" + _infoCodes + "\n"
                    + " Found:\n" + _existingCodes);
        }
        // Seven columns, with the three-part key at positions 1 to 3.
        final HashMap<String, ColumnInfo> _columnsPoi = new HashMap<String, ColumnInfo>(7);
        _columnsPoi.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsPoi.put("imgPreviewURL", new ColumnInfo("imgPreviewURL", "TEXT", true, 0, null, 1));
        _columnsPoi.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsPoi.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsPoi.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsPoi.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysPoi = new HashSet(0);
        final HashSet _indicesPoi = new HashSet(0);
        final TableInfo _infoPoi = new TableInfo("Poi", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final TableInfo _existingPoi = TableInfo.read(_db, "Poi");
        if (!_infoPoi.equals(_existingPoi)) {
            return new ValidationResult(false, "Poi(com.solbeno.data.source.local.entities.form.subform.captured.PoiEntity).\n"
                    + " Expected:\n" + _infoPoi + "\n"
                    + " Found:\n" + _existingPoi);
        }
        // localURL gets 3 and repeaterSubGroupId 4 because the PRIMARY KEY clause lists localURL
        // before repeaterSubGroupId, while the table declares them the other way round.
        final HashMap<String, ColumnInfo> _columnsMultiPhoto = new HashMap<String, ColumnInfo>(16);
        _columnsMultiPhoto.put("localURL", new ColumnInfo("localURL", "TEXT", true, 3, null, 1));
        _columnsMultiPhoto.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsMultiPhoto.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsMultiPhoto.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsMultiPhoto.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 4, null, 1));
        _columnsMultiPhoto.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsMultiPhoto.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsMultiPhoto.put("photoId", new ColumnInfo("photoId", "TEXT", true, 0, null, 1));
        _columnsMultiPhoto.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsMultiPhoto.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsMultiPhoto.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsMultiPhoto.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsMultiPhoto.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsMultiPhoto.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsMultiPhoto.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        _columnsMultiPhoto.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMultiPhoto = new HashSet(0);
        final HashSet _indicesMultiPhoto = new HashSet(0);
        final TableInfo _infoMultiPhoto = new TableInfo("MultiPhoto", _columnsMultiPhoto, _foreignKeysMultiPhoto, _indicesMultiPhoto);
        final TableInfo _existingMultiPhoto = TableInfo.read(_db, "MultiPhoto");
        if (!_infoMultiPhoto.equals(_existingMultiPhoto)) {
            return new ValidationResult(false, "MultiPhoto(com.solbeno.data.source.local.entities.form.subform.captured.MultiPhotoEntity).\n"
                    + " Expected:\n" + _infoMultiPhoto + "\n"
                    + " Found:\n" + _existingMultiPhoto);
        }
        // captureId 1, code 2, repeaterSubGroupId 3, and subFormId 0, because subFormId is not in
        // this table's key.
        final HashMap<String, ColumnInfo> _columnsMultiCodes = new HashMap<String, ColumnInfo>(17);
        _columnsMultiCodes.put("code", new ColumnInfo("code", "TEXT", true, 2, null, 1));
        _columnsMultiCodes.put("format", new ColumnInfo("format", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("localURL", new ColumnInfo("localURL", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 0, null, 1));
        _columnsMultiCodes.put("captureId", new ColumnInfo("captureId", "TEXT", true, 1, null, 1));
        _columnsMultiCodes.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsMultiCodes.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsMultiCodes.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsMultiCodes.put("photoId", new ColumnInfo("photoId", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsMultiCodes.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsMultiCodes.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsMultiCodes.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsMultiCodes.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMultiCodes = new HashSet(0);
        final HashSet _indicesMultiCodes = new HashSet(0);
        final TableInfo _infoMultiCodes = new TableInfo("MultiCodes", _columnsMultiCodes, _foreignKeysMultiCodes, _indicesMultiCodes);
        final TableInfo _existingMultiCodes = TableInfo.read(_db, "MultiCodes");
        if (!_infoMultiCodes.equals(_existingMultiCodes)) {
            return new ValidationResult(false, "MultiCodes(com.solbeno.data.source.local.entities.form.subform.captured.MultiCodesEntity).\n"
                    + " Expected:\n" + _infoMultiCodes + "\n"
                    + " Found:\n" + _existingMultiCodes);
        }
        // Eight columns keyed like Photo, with subFormId, captureId and repeaterSubGroupId at
        // positions 1 to 3.
        final HashMap<String, ColumnInfo> _columnsMetadata = new HashMap<String, ColumnInfo>(8);
        _columnsMetadata.put("code", new ColumnInfo("code", "TEXT", true, 0, null, 1));
        _columnsMetadata.put("format", new ColumnInfo("format", "TEXT", true, 0, null, 1));
        _columnsMetadata.put("metadata", new ColumnInfo("metadata", "TEXT", true, 0, null, 1));
        _columnsMetadata.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 1, null, 1));
        _columnsMetadata.put("captureId", new ColumnInfo("captureId", "TEXT", true, 2, null, 1));
        _columnsMetadata.put("repeaterSubGroupId", new ColumnInfo("repeaterSubGroupId", "TEXT", true, 3, null, 1));
        _columnsMetadata.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsMetadata.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysMetadata = new HashSet(0);
        final HashSet _indicesMetadata = new HashSet(0);
        final TableInfo _infoMetadata = new TableInfo("Metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata);
        final TableInfo _existingMetadata = TableInfo.read(_db, "Metadata");
        if (!_infoMetadata.equals(_existingMetadata)) {
            return new ValidationResult(false, "Metadata(com.solbeno.data.source.local.entities.form.subform.captured.MetadataEntity).\n"
                    + " Expected:\n" + _infoMetadata + "\n"
                    + " Found:\n" + _existingMetadata);
        }
        // 24 columns keyed by rejectedPhotoURL alone; captureId is expected as INTEGER here,
        // matching this table's CREATE statement.
        final HashMap<String, ColumnInfo> _columnsRejectedSubForms = new HashMap<String, ColumnInfo>(24);
        _columnsRejectedSubForms.put("rejectedPhotoURL", new ColumnInfo("rejectedPhotoURL", "TEXT", true, 1, null, 1));
        _columnsRejectedSubForms.put("reasonForRejection", new ColumnInfo("reasonForRejection", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("folio", new ColumnInfo("folio", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("formName", new ColumnInfo("formName", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("subFormName", new ColumnInfo("subFormName", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("docType", new ColumnInfo("docType", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("subFormType", new ColumnInfo("subFormType", "INTEGER", true, 0, null, 1));
        _columnsRejectedSubForms.put("groupCaptureId", new ColumnInfo("groupCaptureId", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("captureId", new ColumnInfo("captureId", "INTEGER", true, 0, null, 1));
        _columnsRejectedSubForms.put("rejectionId", new ColumnInfo("rejectionId", "INTEGER", true, 0, null, 1));
        _columnsRejectedSubForms.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsRejectedSubForms.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsRejectedSubForms.put("photoId", new ColumnInfo("photoId", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("localURL", new ColumnInfo("localURL", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsRejectedSubForms.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsRejectedSubForms.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsRejectedSubForms.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("updateDate", new ColumnInfo("updateDate", "TEXT", true, 0, null, 1));
        _columnsRejectedSubForms.put("localStatus", new ColumnInfo("localStatus", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRejectedSubForms = new HashSet(0);
        final HashSet _indicesRejectedSubForms = new HashSet(0);
        final TableInfo _infoRejectedSubForms = new TableInfo("RejectedSubForms", _columnsRejectedSubForms, _foreignKeysRejectedSubForms, _indicesRejectedSubForms);
        final TableInfo _existingRejectedSubForms = TableInfo.read(_db, "RejectedSubForms");
        if (!_infoRejectedSubForms.equals(_existingRejectedSubForms)) {
            return new ValidationResult(false, "RejectedSubForms(com.solbeno.data.source.local.entities.form.subform.RejectedSubFormEntity).\n"
                    + " Expected:\n" + _infoRejectedSubForms + "\n"
                    + " Found:\n" + _existingRejectedSubForms);
        }
        // Thirteen columns with id alone at position 1; group and order are ordinary INTEGER
        // columns.
        final HashMap<String, ColumnInfo> _columnsActivity = new HashMap<String, ColumnInfo>(13);
        _columnsActivity.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        _columnsActivity.put("assignedDate", new ColumnInfo("assignedDate", "TEXT", true, 0, null, 1));
        _columnsActivity.put("group", new ColumnInfo("group", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsActivity.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsActivity.put("creationDate", new ColumnInfo("creationDate", "TEXT", true, 0, null, 1));
        _columnsActivity.put("order", new ColumnInfo("order", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("activityStatus", new ColumnInfo("activityStatus", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("platformActivityStatus", new ColumnInfo("platformActivityStatus", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("address", new ColumnInfo("address", "TEXT", true, 0, null, 1));
        _columnsActivity.put("internalId", new ColumnInfo("internalId", "TEXT", true, 0, null, 1));
        _columnsActivity.put("description", new ColumnInfo("description", "TEXT", true, 0, null, 1));
        _columnsActivity.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysActivity = new HashSet(0);
        final HashSet _indicesActivity = new HashSet(0);
        final TableInfo _infoActivity = new TableInfo("Activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "Activity");
        if (!_infoActivity.equals(_existingActivity)) {
            return new ValidationResult(false, "Activity(com.solbeno.data.source.local.entities.activities.ActivityEntity).\n"
                    + " Expected:\n" + _infoActivity + "\n"
                    + " Found:\n" + _existingActivity);
        }
        // All three columns carry key positions 1 to 3, as the whole row is the key.
        final HashMap<String, ColumnInfo> _columnsActivityForm = new HashMap<String, ColumnInfo>(3);
        _columnsActivityForm.put("formId", new ColumnInfo("formId", "INTEGER", true, 1, null, 1));
        _columnsActivityForm.put("activityId", new ColumnInfo("activityId", "INTEGER", true, 2, null, 1));
        _columnsActivityForm.put("profileId", new ColumnInfo("profileId", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysActivityForm = new HashSet(0);
        final HashSet _indicesActivityForm = new HashSet(0);
        final TableInfo _infoActivityForm = new TableInfo("ActivityForm", _columnsActivityForm, _foreignKeysActivityForm, _indicesActivityForm);
        final TableInfo _existingActivityForm = TableInfo.read(_db, "ActivityForm");
        if (!_infoActivityForm.equals(_existingActivityForm)) {
            return new ValidationResult(false, "ActivityForm(com.solbeno.data.source.local.entities.activities.ActivityFormEntity).\n"
                    + " Expected:\n" + _infoActivityForm + "\n"
                    + " Found:\n" + _existingActivityForm);
        }
        // id gets 0 while activityId, value and key take 1 to 3, matching PRIMARY KEY(activityId,
        // value, key).
        final HashMap<String, ColumnInfo> _columnsActivityReferences = new HashMap<String, ColumnInfo>(4);
        _columnsActivityReferences.put("id", new ColumnInfo("id", "INTEGER", true, 0, null, 1));
        _columnsActivityReferences.put("activityId", new ColumnInfo("activityId", "INTEGER", true, 1, null, 1));
        _columnsActivityReferences.put("value", new ColumnInfo("value", "TEXT", true, 2, null, 1));
        _columnsActivityReferences.put("key", new ColumnInfo("key", "TEXT", true, 3, null, 1));
        final HashSet _foreignKeysActivityReferences = new HashSet(0);
        final HashSet _indicesActivityReferences = new HashSet(0);
        final TableInfo _infoActivityReferences = new TableInfo("ActivityReferences", _columnsActivityReferences, _foreignKeysActivityReferences, _indicesActivityReferences);
        final TableInfo _existingActivityReferences = TableInfo.read(_db, "ActivityReferences");
        if (!_infoActivityReferences.equals(_existingActivityReferences)) {
            return new ValidationResult(false, "ActivityReferences(com.solbeno.data.source.local.entities.activities.ActivityReferencesEntity).\n"
                    + " Expected:\n" + _infoActivityReferences + "\n"
                    + " Found:\n" + _existingActivityReferences);
        }
        // activityId is the single key column, and tags is the only other column.
        final HashMap<String, ColumnInfo> _columnsActivityTags = new HashMap<String, ColumnInfo>(2);
        _columnsActivityTags.put("activityId", new ColumnInfo("activityId", "INTEGER", true, 1, null, 1));
        _columnsActivityTags.put("tags", new ColumnInfo("tags", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysActivityTags = new HashSet(0);
        final HashSet _indicesActivityTags = new HashSet(0);
        final TableInfo _infoActivityTags = new TableInfo("ActivityTags", _columnsActivityTags, _foreignKeysActivityTags, _indicesActivityTags);
        final TableInfo _existingActivityTags = TableInfo.read(_db, "ActivityTags");
        if (!_infoActivityTags.equals(_existingActivityTags)) {
            return new ValidationResult(false, "ActivityTags(com.solbeno.data.source.local.entities.activities.ActivityTagsEntity).\n"
                    + " Expected:\n" + _infoActivityTags + "\n"
                    + " Found:\n" + _existingActivityTags);
        }
        // Capacity 1 for the single route column, which is also the whole key.
        final HashMap<String, ColumnInfo> _columnsActivityRoute = new HashMap<String, ColumnInfo>(1);
        _columnsActivityRoute.put("route", new ColumnInfo("route", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysActivityRoute = new HashSet(0);
        final HashSet _indicesActivityRoute = new HashSet(0);
        final TableInfo _infoActivityRoute = new TableInfo("ActivityRoute", _columnsActivityRoute, _foreignKeysActivityRoute, _indicesActivityRoute);
        final TableInfo _existingActivityRoute = TableInfo.read(_db, "ActivityRoute");
        if (!_infoActivityRoute.equals(_existingActivityRoute)) {
            return new ValidationResult(false, "ActivityRoute(com.solbeno.data.source.local.entities.activities.ActivityRouteEntity).\n"
                    + " Expected:\n" + _infoActivityRoute + "\n"
                    + " Found:\n" + _existingActivityRoute);
        }
        // profileId alone is keyed; formId is an ordinary column with position 0.
        final HashMap<String, ColumnInfo> _columnsPreloadedData = new HashMap<String, ColumnInfo>(4);
        _columnsPreloadedData.put("profileId", new ColumnInfo("profileId", "INTEGER", true, 1, null, 1));
        _columnsPreloadedData.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        _columnsPreloadedData.put("formId", new ColumnInfo("formId", "INTEGER", true, 0, null, 1));
        _columnsPreloadedData.put("lastUpdate", new ColumnInfo("lastUpdate", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPreloadedData = new HashSet(0);
        final HashSet _indicesPreloadedData = new HashSet(0);
        final TableInfo _infoPreloadedData = new TableInfo("PreloadedData", _columnsPreloadedData, _foreignKeysPreloadedData, _indicesPreloadedData);
        final TableInfo _existingPreloadedData = TableInfo.read(_db, "PreloadedData");
        if (!_infoPreloadedData.equals(_existingPreloadedData)) {
            return new ValidationResult(false, "PreloadedData(com.solbeno.data.source.local.entities.form.preloaded.PreloadedDataEntity).\n"
                    + " Expected:\n" + _infoPreloadedData + "\n"
                    + " Found:\n" + _existingPreloadedData);
        }
        // order is entered before type but gets key position 4 and type 3, following PRIMARY
        // KEY(profileId, subFormId, type, order).
        final HashMap<String, ColumnInfo> _columnsSubFormData = new HashMap<String, ColumnInfo>(6);
        _columnsSubFormData.put("profileId", new ColumnInfo("profileId", "INTEGER", true, 1, null, 1));
        _columnsSubFormData.put("subFormId", new ColumnInfo("subFormId", "INTEGER", true, 2, null, 1));
        _columnsSubFormData.put("defaultData", new ColumnInfo("defaultData", "TEXT", true, 0, null, 1));
        _columnsSubFormData.put("isEditable", new ColumnInfo("isEditable", "INTEGER", true, 0, null, 1));
        _columnsSubFormData.put("order", new ColumnInfo("order", "INTEGER", true, 4, null, 1));
        _columnsSubFormData.put("type", new ColumnInfo("type", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysSubFormData = new HashSet(0);
        final HashSet _indicesSubFormData = new HashSet(0);
        final TableInfo _infoSubFormData = new TableInfo("SubFormData", _columnsSubFormData, _foreignKeysSubFormData, _indicesSubFormData);
        final TableInfo _existingSubFormData = TableInfo.read(_db, "SubFormData");
        if (!_infoSubFormData.equals(_existingSubFormData)) {
            return new ValidationResult(false, "SubFormData(com.solbeno.data.source.local.entities.form.preloaded.SubFormEntityData).\n"
                    + " Expected:\n" + _infoSubFormData + "\n"
                    + " Found:\n" + _existingSubFormData);
        }
        // photoId is the single key column; the other twelve columns are NOT NULL with position 0.
        final HashMap<String, ColumnInfo> _columnsCalneVex = new HashMap<String, ColumnInfo>(13);
        _columnsCalneVex.put("photoId", new ColumnInfo("photoId", "TEXT", true, 1, null, 1));
        _columnsCalneVex.put("localURL", new ColumnInfo("localURL", "TEXT", true, 0, null, 1));
        _columnsCalneVex.put("observation", new ColumnInfo("observation", "TEXT", true, 0, null, 1));
        _columnsCalneVex.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        _columnsCalneVex.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        _columnsCalneVex.put("createAt", new ColumnInfo("createAt", "TEXT", true, 0, null, 1));
        _columnsCalneVex.put("transferId", new ColumnInfo("transferId", "TEXT", true, 0, null, 1));
        _columnsCalneVex.put("s3Key", new ColumnInfo("s3Key", "TEXT", true, 0, null, 1));
        _columnsCalneVex.put("currentBytes", new ColumnInfo("currentBytes", "INTEGER", true, 0, null, 1));
        _columnsCalneVex.put("totalBytes", new ColumnInfo("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsCalneVex.put("completed", new ColumnInfo("completed", "INTEGER", true, 0, null, 1));
        _columnsCalneVex.put("errorMessage", new ColumnInfo("errorMessage", "TEXT", true, 0, null, 1));
        _columnsCalneVex.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCalneVex = new HashSet(0);
        final HashSet _indicesCalneVex = new HashSet(0);
        final TableInfo _infoCalneVex = new TableInfo("CalneVex", _columnsCalneVex, _foreignKeysCalneVex, _indicesCalneVex);
        final TableInfo _existingCalneVex = TableInfo.read(_db, "CalneVex");
        if (!_infoCalneVex.equals(_existingCalneVex)) {
            return new ValidationResult(false, "CalneVex(com.solbeno.data.source.local.entities.photo.PhotographicEvidenceEntity).\n"
                    + " Expected:\n" + _infoCalneVex + "\n"
                    + " Found:\n" + _existingCalneVex);
        }
        // Eight columns keyed by id; read, status and type are INTEGER.
        final HashMap<String, ColumnInfo> _columnsMessage = new HashMap<String, ColumnInfo>(8);
        _columnsMessage.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsMessage.put("userId", new ColumnInfo("userId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("message", new ColumnInfo("message", "TEXT", true, 0, null, 1));
        _columnsMessage.put("chatId", new ColumnInfo("chatId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("date", new ColumnInfo("date", "TEXT", true, 0, null, 1));
        _columnsMessage.put("read", new ColumnInfo("read", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("status", new ColumnInfo("status", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMessage = new HashSet(0);
        final HashSet _indicesMessage = new HashSet(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
            return new ValidationResult(false, "Message(com.solbeno.data.source.local.entities.chat.MessageEntity).\n"
                    + " Expected:\n" + _infoMessage + "\n"
                    + " Found:\n" + _existingMessage);
        }
        // Two TEXT columns, with id keyed.
        final HashMap<String, ColumnInfo> _columnsUser = new HashMap<String, ColumnInfo>(2);
        _columnsUser.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("username", new ColumnInfo("username", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
            return new ValidationResult(false, "User(com.solbeno.data.source.local.entities.chat.UserEntity).\n"
                    + " Expected:\n" + _infoUser + "\n"
                    + " Found:\n" + _existingUser);
        }
        // Six columns keyed by id, with unreadMessages the only INTEGER column.
        final HashMap<String, ColumnInfo> _columnsChat = new HashMap<String, ColumnInfo>(6);
        _columnsChat.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsChat.put("userId", new ColumnInfo("userId", "TEXT", true, 0, null, 1));
        _columnsChat.put("username", new ColumnInfo("username", "TEXT", true, 0, null, 1));
        _columnsChat.put("lastMessage", new ColumnInfo("lastMessage", "TEXT", true, 0, null, 1));
        _columnsChat.put("unreadMessages", new ColumnInfo("unreadMessages", "INTEGER", true, 0, null, 1));
        _columnsChat.put("date", new ColumnInfo("date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysChat = new HashSet(0);
        final HashSet _indicesChat = new HashSet(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
            return new ValidationResult(false, "Chat(com.solbeno.data.source.local.entities.chat.ChatEntity).\n"
                    + " Expected:\n" + _infoChat + "\n"
                    + " Found:\n" + _existingChat);
        }
        // id 1 and name 2 form the composite key.
        final HashMap<String, ColumnInfo> _columnsEvent = new HashMap<String, ColumnInfo>(5);
        _columnsEvent.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsEvent.put("name", new ColumnInfo("name", "TEXT", true, 2, null, 1));
        _columnsEvent.put("rawCommand", new ColumnInfo("rawCommand", "TEXT", true, 0, null, 1));
        _columnsEvent.put("status", new ColumnInfo("status", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEvent = new HashSet(0);
        final HashSet _indicesEvent = new HashSet(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
            return new ValidationResult(false, "Event(com.solbeno.data.source.local.entities.events.EventEntity).\n"
                    + " Expected:\n" + _infoEvent + "\n"
                    + " Found:\n" + _existingEvent);
        }
        // Integer id key, with value as TEXT and state and type as INTEGER.
        final HashMap<String, ColumnInfo> _columnsSettings = new HashMap<String, ColumnInfo>(4);
        _columnsSettings.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        _columnsSettings.put("value", new ColumnInfo("value", "TEXT", true, 0, null, 1));
        _columnsSettings.put("state", new ColumnInfo("state", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSettings = new HashSet(0);
        final HashSet _indicesSettings = new HashSet(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
        if (!_infoSettings.equals(_existingSettings)) {
            return new ValidationResult(false, "Settings(com.solbeno.data.source.local.entities.settings.SettingItemEntity).\n"
                    + " Expected:\n" + _infoSettings + "\n"
                    + " Found:\n" + _existingSettings);
        }
        final HashMap<String, ColumnInfo> _columnsFolio = new HashMap<String, ColumnInfo>(5);
        _columnsFolio.put("folio", new ColumnInfo("folio", "TEXT", true, 1, null, 1));
        _columnsFolio.put("idForm", new ColumnInfo("idForm", "INTEGER", true, 0, null, 1));
        _columnsFolio.put("formName", new ColumnInfo("formName", "TEXT", true, 0, null, 1));
        _columnsFolio.put("dateSync", new ColumnInfo("dateSync", "TEXT", true, 0, null, 1));
        // The only false notNull flag in the method, mirroring serviceInfo as the one entity
        // column created without NOT NULL.
        _columnsFolio.put("serviceInfo", new ColumnInfo("serviceInfo", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFolio = new HashSet(0);
        final HashSet _indicesFolio = new HashSet(0);
        final TableInfo _infoFolio = new TableInfo("Folio", _columnsFolio, _foreignKeysFolio, _indicesFolio);
        final TableInfo _existingFolio = TableInfo.read(_db, "Folio");
        if (!_infoFolio.equals(_existingFolio)) {
            return new ValidationResult(false, "Folio(com.solbeno.data.source.local.entities.folio.FolioEntity).\n"
                    + " Expected:\n" + _infoFolio + "\n"
                    + " Found:\n" + _existingFolio);
        }
        // Same key layout as Event: id at 1 and name at 2.
        final HashMap<String, ColumnInfo> _columnsPermissionHistory = new HashMap<String, ColumnInfo>(5);
        _columnsPermissionHistory.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        _columnsPermissionHistory.put("name", new ColumnInfo("name", "TEXT", true, 2, null, 1));
        _columnsPermissionHistory.put("description", new ColumnInfo("description", "TEXT", true, 0, null, 1));
        _columnsPermissionHistory.put("status", new ColumnInfo("status", "INTEGER", true, 0, null, 1));
        _columnsPermissionHistory.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPermissionHistory = new HashSet(0);
        final HashSet _indicesPermissionHistory = new HashSet(0);
        final TableInfo _infoPermissionHistory = new TableInfo("PermissionHistory", _columnsPermissionHistory, _foreignKeysPermissionHistory, _indicesPermissionHistory);
        final TableInfo _existingPermissionHistory = TableInfo.read(_db, "PermissionHistory");
        if (!_infoPermissionHistory.equals(_existingPermissionHistory)) {
            return new ValidationResult(false, "PermissionHistory(com.solbeno.data.source.local.entities.events.PermissionHistoryEntity).\n"
                    + " Expected:\n" + _infoPermissionHistory + "\n"
                    + " Found:\n" + _existingPermissionHistory);
        }
        // Reached only when every table compared equal; the message is null on success.
        return new ValidationResult(true, null);
    }

    /**
     * Checks that index lies within the int array in target, then reports whether the entry is in
     * 256..999; for example 282 is an ECI, while 65 and 1000 are not. A negative or too-large
     * index throws IndexOutOfBoundsException rather than returning false.
     */
    @Override
    public final boolean isEci(int index) {
        if (index >= 0) {
            Object values = target;
            // target is cast to int[] here, so an instance holding any other non-null type throws
            // ClassCastException.
            if (index < ((int[]) values).length) {
                // values 256..999 encode an ECI designator
                return ((int[]) values)[index] > 255 && ((int[]) values)[index] <= 999;
            }
        }
        // Reached both for negative indexes and for indexes at or past the array length.
        throw new IndexOutOfBoundsException(J0_2.g("", index));
    }

    /**
     * Applies the stored state number to the BottomSheetBehavior held in target; the view argument
     * is not read, and the result is always true.
     */
    @Override
    public final boolean perform(View view) {
        ((BottomSheetBehavior) target).setState(value);
        return true;
    }

    /**
     * Validates the bounds itself, rejects character entries, and returns the entry minus 256, so
     * 256 yields 0 and 282 yields 26; the accepted range 256..999 maps to 0..743.
     */
    @Override
    public final int getEciValue(int index) {
        if (index < 0 || index >= ((int[]) target).length) {
            throw new IndexOutOfBoundsException(J0_2.g("", index));
        }
        // Without this check a character entry such as 65 would come back as a negative number
        // instead of an error.
        if (!isEci(index)) {
            throw new IllegalArgumentException(J0_2.h("value at ", index, " is not an ECI but a character"));
        }
        return ((int[]) target)[index] - 256;
    }

    /**
     * Bounds are checked first, then ECI entries are refused; remaining entries are returned as
     * chars, except 1000, which is replaced by the char whose code is value.
     */
    @Override
    public final char charAt(int index) {
        if (index < 0 || index >= ((int[]) target).length) {
            throw new IndexOutOfBoundsException(J0_2.g("", index));
        }
        if (isEci(index)) {
            throw new IllegalArgumentException(J0_2.h("value at ", index, " is not a character but an ECI"));
        }
        // FNC1 positions are reported as the configured replacement character
        return (char) (isFnc1(index) ? value : ((int[]) target)[index]);
    }

    /**
     * Pairs value with target cast to CacheKeyType, as set by newCacheKeyBuilder; an instance
     * whose target holds another type throws ClassCastException.
     */
    public final ProtobufKey toCacheKey() {
        return new ProtobufKey(value, (CacheKeyType) target);
    }

    /**
     * Encodes the bitmap inside the incoming resource with target as the CompressFormat and value
     * as the quality, then recycles that resource and returns the bytes in a new resource. With
     * the default encoder (JPEG, 100), a bitmap becomes full-quality JPEG bytes.
     */
    @Override
    public final Resource convert(Resource resource, TransformOptions options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) target, value, stream);
        // Recycling comes after compress, which still reads the bitmap; the caller must not use
        // the input resource after this call.
        resource.recycle();
        // toByteArray returns a new array, so the returned resource does not share the stream's
        // buffer.
        return new ByteArrayResource(stream.toByteArray());
    }

    /**
     * Builds a dialog from the DialogParams in target, using value as the theme argument. It
     * copies the title or custom title view, icon, message, buttons and list settings into the
     * dialog's controller, then sets fixed cancel behaviour and an optional key listener.
     */
    public CompatAlertDialog create() {
        // value here is the theme argument that the Context constructors stored alongside the
        // parameters.
        CompatAlertDialog dialog = new CompatAlertDialog(((DialogParams) target).context, value);
        DialogParams params = (DialogParams) target;
        View customTitleView = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes the place of both the title text and the icon, which are only
        // copied in the else branch.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The title view may not exist yet; controller.title keeps the text either way,
                // and the view is updated only when present.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                // iconId is cleared so that the controller records only the drawable, not a
                // resource id as well.
                controller.iconId = 0;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown before the drawable is put into
                    // it.
                    iconView.setVisibility(0);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            // As with the title, the message view is updated only if it already exists, while
            // controller.message always keeps the text.
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE; the button is added only when text is
            // present, and its listener may be null.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE; no neutral button is configured here.
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }
        // The list view is built only when params supplies an adapter; with none, the dialog gets
        // no list.
        if (params.adapter != null) {
            int listLayout = controller.listLayout;
            ListView listView = (ListView) params.inflater.inflate(listLayout, null);
            // Single-choice lists use the controller's single-choice row layout, and other lists
            // use its plain row layout.
            int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter adapter = params.adapter;
            controller.adapter = adapter == null ? new ChoiceItemAdapter(params.context, itemLayout, android.R.id.text1, null) : adapter;
            // checkedItem is copied whether or not the list is single-choice.
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                // A click handler is attached only when params has an onClickListener; it receives
                // both params and controller.
                listView.setOnItemClickListener(new ItemClickHandler(0, params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so only one row can be checked at a time.
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        // Cancelable and cancel-on-outside-touch are always true, and the cancel and dismiss
        // listeners are cleared regardless of params; only the key listener is taken from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        // Read from target again, the same DialogParams object as params.
        DialogInterface.OnKeyListener onKeyListener = ((DialogParams) target).onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Uses the same bounds rule as isEci and is true only for the exact value 1000, which charAt
     * maps to the char in value.
     */
    public final boolean isFnc1(int index) {
        if (index >= 0) {
            Object values = target;
            if (index < ((int[]) values).length) {
                // 1000 marks an FNC1 position
                return ((int[]) values)[index] == 1000;
            }
        }
        throw new IndexOutOfBoundsException(J0_2.g("", index));
    }

    /**
     * Intended for kind 4 instances, whose constructor sets target to ShapeType.DEFAULT, combined
     * with value.
     */
    public final ShapeKey toShapeKey() {
        return new ShapeKey(value, (ShapeType) target);
    }

    /**
     * Kind 5 instances supply PackingMode.DEFAULT as target, combined here with value.
     */
    public final SpecConfig toSpecConfig() {
        return new SpecConfig(value, (PackingMode) target);
    }

    /**
     * Counts every entry, including ECI and FNC1 entries, so the length can exceed the number of
     * characters subSequence is able to return.
     */
    @Override
    public final int length() {
        return ((int[]) target).length;
    }

    /**
     * Checks 0 <= start <= end <= length, then appends charAt for each index below end; any ECI in
     * the range throws IllegalArgumentException, and start equal to end yields an empty builder.
     * For example, entries {65, 66, 1000} with value 29 and range 0..3 give "AB" followed by char
     * 29.
     */
    @Override
    public final CharSequence subSequence(int start, int end) {
        if (start < 0 || start > end || end > ((int[]) target).length) {
            throw new IndexOutOfBoundsException(J0_2.g("", start));
        }
        StringBuilder builder = new StringBuilder();
        for (; start < end; start++) {
            if (isEci(start)) {
                throw new IllegalArgumentException(J0_2.h("value at ", start, " is not a character but an ECI"));
            }
            builder.append(charAt(start));
        }
        // The StringBuilder itself is returned as the CharSequence, so callers receive a mutable
        // object.
        return builder;
    }

    /**
     * Kind 10 prints value as the count with target as the name set, kind 11 prints the int array
     * entry by entry, and every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 10:
                return "ExistenceFilter{count=" + value + ", unchangedNames=" + (UnchangedNameSet) target + "}";
            case 11:
                {
                    StringBuilder builder = new StringBuilder();
                    // Entries are separated by a comma and a space, and none is printed for an
                    // empty array.
                    for (int i = 0; i < ((int[]) target).length; i++) {
                        if (i > 0) {
                            builder.append(", ");
                        }
                        // ECI entries print as ECI(n) using getEciValue; characters below 0x80 are
                        // quoted, and others, including FNC1 mapped through value, print as
                        // decimal codes. For example, {65, 282, 200} becomes 'A', ECI(26), 200.
                        if (isEci(i)) {
                            builder.append("ECI(");
                            builder.append(getEciValue(i));
                            builder.append(')');
                        } else if (charAt(i) < '\u0080') {
                            builder.append('\'');
                            builder.append(charAt(i));
                            builder.append('\'');
                        } else {
                            builder.append((int) charAt(i));
                        }
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Fills defaults by kind: 4 gives ShapeType.DEFAULT, 5 PackingMode.DEFAULT, 7
     * CacheKeyType.DEFAULT, and 9 nothing, with value left at 0 in all four. Any other number,
     * including 0 or 11, is rewritten to kind 3 with JPEG format and quality 100, so new
     * DatabaseHolder(3) and new DatabaseHolder(42) build the same encoder.
     */
    public DatabaseHolder(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 7) {
                    if (kind != 9) {
                        // every other kind becomes a JPEG encoder at full quality
                        this.kind = 3;
                        target = Bitmap.CompressFormat.JPEG;
                        value = 100;
                        return;
                    }
                    return;
                }
                target = CacheKeyType.DEFAULT;
                return;
            }
            target = PackingMode.DEFAULT;
            return;
        }
        target = ShapeType.DEFAULT;
    }

    /**
     * Stores the three fields as given with no kind-specific defaults; the arguments come in the
     * order value, target, kind.
     */
    public DatabaseHolder(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Resolves a theme from 0 and passes the result on, so the two-argument constructor resolves
     * again starting from that id.
     */
    public DatabaseHolder(Context context) {
        this(context, CompatAlertDialog.resolveDialogTheme(context, 0));
    }

    /**
     * Same effect as the (int, Object, int) constructor but takes target first and value second;
     * no defaults are applied.
     */
    public DatabaseHolder(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixed kind 13 with value 7 and the database implementation as target; the kind-based
     * toString does not handle 13, so such an instance prints in the default Object form.
     */
    public DatabaseHolder(AppDataBase_Impl impl) {
        kind = 13;
        target = impl;
        value = 7;
    }

    /**
     * Kind 0 dialog builder: it wraps the context in a ContextThemeWrapper with the resolved
     * theme, stores that in new DialogParams, and keeps the theme argument as passed, not the
     * resolved id, in value for create to use.
     */
    public DatabaseHolder(Context context, int value) {
        kind = 0;
        target = new DialogParams(new ContextThemeWrapper(context, CompatAlertDialog.resolveDialogTheme(context, value)));
        this.value = value;
    }
}
