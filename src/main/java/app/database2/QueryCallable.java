/*
 * Runs one database read against the DAO's database and turns the resulting cursor into Java
 * objects. The query kind is fixed by the queryType passed to the constructor. call() uses
 * queryType to pick one of four readers: a single ActivityEntity, a list of one of several entity
 * types, a single ActivityTagsEntity, or the integer in the first row's first column. Each reader
 * then switches on queryType again to choose a row mapping. Every reader takes a cursor from
 * CursorUtil.query(dao.database, sqlQuery), copies the rows it needs, and in a finally block
 * closes the cursor and calls sqlQuery.release(). An instance therefore serves a single read.
 */
package app.database2;

import app.coroutines.SqlQuery;

import android.database.Cursor;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.activity.store.ActivityData;
import app.activity.store.ActivityEntity;
import app.activity.store.ActivityFormEntity;
import app.activity.store.ActivityReferencesEntity;
import app.activity.store.ActivityRouteEntity;
import app.activity.store.ActivityTagsEntity;
import app.query.CursorUtil;
import app.scan4.ScannerHelper;
import com.bumptech.glide.d_2;

/**
 * Runs one of the activity DAO queries; {@code queryType} selects which query and how its rows are mapped.
 */
public final class QueryCallable implements Callable {

    /**
     * Chooses both the reader in call() and the mapping inside it. The mappings cover 0 to 15. Any
     * other value reaches the default branches, which map ActivityEntity rows as lists or single
     * rows. It is final, so one instance always runs the same mapping.
     */
    public final int queryType;
    /**
     * Supplies two things: database, which every reader passes to CursorUtil.query, and readLock,
     * whose stringToList turns the stored tags text into a List<String> for the tag mappings.
     */
    public final ActivityDao dao;
    /**
     * Passed unchanged to CursorUtil.query and then released in every reader's finally block.
     * After one read, this instance holds a query that has already had release() called.
     */
    public final SqlQuery sqlQuery;

    /**
     * Only stores the three values. No query runs until call() or one of the public fetch methods
     * is invoked.
     */
    public QueryCallable(ActivityDao dao, SqlQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }
    @Override
    public final Object call() {
        // Maps each queryType to its reader: 3 goes to fetchOneTagEntity, 6 and 11 to
        // fetchFirstInt, 9 and 10 to fetchOne, and every other value to fetchList. For example,
        // queryType 10 enters fetchOne, where only 9 has its own case, so 10 takes the default
        // branch and yields one ActivityEntity or null. The return type is Object, so callers must
        // cast by the queryType they built the instance with.
        switch (queryType) {
            case 0: return fetchList();
            case 1: return fetchList();
            case 2: return fetchList();
            // The only route to the private fetchOneTagEntity. That method does not look at
            // queryType itself.
            case 3: return fetchOneTagEntity();
            case 4: return fetchList();
            case 5: return fetchList();
            // Yields an Integer through fetchFirstInt's case 6. queryType 11 below takes that
            // method's default branch, which reads the same first column.
            case 6: return fetchFirstInt();
            case 7: return fetchList();
            case 8: return fetchList();
            // queryType 9 has its own branch in fetchOne. queryType 10 on the next line reaches
            // the default branch, which maps rows the same way.
            case 9: return fetchOne();
            case 10: return fetchOne();
            case 11: return fetchFirstInt();
            case 12: return fetchList();
            case 13: return fetchList();
            case 14: return fetchList();
            case 15: return fetchList();
            // Values outside the listed cases fall through to fetchList's default branch. So an
            // unknown queryType such as 20 still returns an ArrayList of ActivityEntity and does
            // not throw.
            default: return fetchList();
        }
    }

    /**
     * Reads at most one activity row. Case 9 and the default branch are identical, so queryType 9
     * and 10 give the same mapping. Returns null when the cursor has no rows. Rows after the first
     * are ignored.
     */
    public final ActivityEntity fetchOne() {
        ActivityEntity result;
        switch (queryType) {
            case 9: {
                // The cursor is obtained before the try, so the finally block, including
                // sqlQuery.release(), only runs once CursorUtil.query has returned a cursor.
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ActivityEntity _result;
                try {
                    // All thirteen column positions are resolved by name once, before any row is
                    // visited. The getLong, getDouble and getString calls below then reuse these
                    // ints.
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    // moveToFirst returns false for an empty result, which leads to the null
                    // branch. When it returns true, only that first row is copied, whatever the
                    // row count.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        // The assignedDate column is stored as text and becomes a LocalDateTime
                        // through ScannerHelper.parseDateTime. creationDate below goes through the
                        // same conversion.
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        // The column named internalId supplies the value passed in the customer id
                        // position of the ActivityEntity constructor.
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        // The arguments follow the constructor's parameter order: id,
                        // assignedDate, group, longitude, latitude, creationDate, order, the two
                        // status ints, then address, internalId, description and name. Reordering
                        // them would silently swap same-typed fields, such as longitude with
                        // latitude or address with name.
                        _result = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                    } else {
                        // An empty cursor gives null, not an exception, so callers of queryType 9
                        // or 10 must handle a missing activity.
                        _result = null;
                    }
                } finally {
                    // The close and the release run whether mapping succeeded or threw, for
                    // example if a date fails to parse. The exception still propagates after they
                    // run.
                    _cursor.close();
                    sqlQuery.release();
                }
                // Assigned after the finally block so the shared return at the end sees the mapped
                // entity, or null, only once the cursor is closed.
                result = _result;
                break;
            }
            // Reached by queryType 10 and by any other value that calls fetchOne directly. The
            // body repeats case 9 column for column.
            default: {
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ActivityEntity _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    // The same first-row-only rule as case 9: an empty cursor gives null, and more
                    // than one row still yields one entity.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
        }
        return result;
    }

    /**
     * Builds an ArrayList whose element type depends on queryType. It is ActivityData for 0,
     * ActivityTagsEntity for 4, ActivityReferencesEntity for 7 and 8, ActivityFormEntity for 12,
     * and ActivityRouteEntity for 15. It is ActivityEntity for 1, 2, 5, 13, 14 and the default. An
     * empty cursor yields an empty list, never null.
     */
    public final ArrayList fetchList() {
        ArrayList result;
        // Each case walks every row with moveToNext and adds one item per row in cursor order.
        // Only the column set and the constructor differ between cases.
        switch (queryType) {
            // Produces ActivityData triples. Unlike the other cases, it does not resolve column
            // names, so the query must return the activity id, location id and order as its first
            // three columns.
            case 0: {
                ActivityData _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityData> _result;
                try {
                    // columns are read by position
                    final int _cursorIndexOfActivityId = 0;
                    final int _cursorIndexOfLocationId = 1;
                    final int _cursorIndexOfOrder = 2;
                    // The list is pre-sized to the row count. For a cursor with 3 rows the
                    // capacity is 3, and the loop adds exactly 3 items. A cursor with 0 rows gives
                    // an empty list.
                    _result = new ArrayList<ActivityData>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0. The loop stops once moveToNext returns false after the last row.
                    while(_cursor.moveToNext()) {
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final long _tmpLocationId;
                        _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        // Argument order matches the positional reads: column 0 is the activity
                        // id, column 1 the location id and column 2 the order.
                        _item = new ActivityData(_tmpActivityId,_tmpLocationId,_tmpOrder);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Maps full ActivityEntity rows by column name, the same mapping fetchOne uses, but
            // over every row.
            case 1: {
                ActivityEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    // Capacity comes from getCount, so a 5-row result allocates room for 5
                    // entities before the loop fills it.
                    _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Uses the same ActivityEntity mapping as case 1. Only queryType differs, so the
            // difference in results comes from sqlQuery.
            case 2: {
                ActivityEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Produces ActivityTagsEntity rows. Each row pairs an activity id with a tags value
            // that is stored as one string and expanded into a list.
            case 4: {
                ActivityTagsEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityTagsEntity> _result;
                try {
                    final int _cursorIndexOfActivityId = d_2.i(_cursor, "activityId");
                    final int _cursorIndexOfTags = d_2.i(_cursor, "tags");
                    _result = new ArrayList<ActivityTagsEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final List<String> _tmpTags;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTags);
                        // dao.readLock.stringToList turns the stored tags string into the
                        // List<String> the entity holds. fetchOneTagEntity uses the same
                        // conversion, so both tag readers agree on the format.
                        _tmpTags = dao.readLock.stringToList(_tmp);
                        _item = new ActivityTagsEntity(_tmpActivityId,_tmpTags);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Another ActivityEntity list with the same thirteen columns. As with cases 1, 2, 13
            // and 14, the difference in results comes from sqlQuery.
            case 5: {
                ActivityEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Produces ActivityReferencesEntity rows from the id, activityId, value and key
            // columns.
            case 7: {
                ActivityReferencesEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityReferencesEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityId = d_2.i(_cursor, "activityId");
                    final int _cursorIndexOfValue = d_2.i(_cursor, "value");
                    final int _cursorIndexOfKey = d_2.i(_cursor, "key");
                    _result = new ArrayList<ActivityReferencesEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final String _tmpMValue;
                        _tmpMValue = _cursor.getString(_cursorIndexOfValue);
                        final String _tmpMKey;
                        _tmpMKey = _cursor.getString(_cursorIndexOfKey);
                        // The constructor takes value before key, the reverse of the order in
                        // which key appears in the column lookups. Swapping these two same-typed
                        // Strings would compile without error.
                        _item = new ActivityReferencesEntity(_tmpId,_tmpActivityId,_tmpMValue,_tmpMKey);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Maps rows exactly as case 7. The choice between them only matters for the sqlQuery
            // the instance was built with.
            case 8: {
                ActivityReferencesEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityReferencesEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityId = d_2.i(_cursor, "activityId");
                    final int _cursorIndexOfValue = d_2.i(_cursor, "value");
                    final int _cursorIndexOfKey = d_2.i(_cursor, "key");
                    _result = new ArrayList<ActivityReferencesEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final String _tmpMValue;
                        _tmpMValue = _cursor.getString(_cursorIndexOfValue);
                        final String _tmpMKey;
                        _tmpMKey = _cursor.getString(_cursorIndexOfKey);
                        _item = new ActivityReferencesEntity(_tmpId,_tmpActivityId,_tmpMValue,_tmpMKey);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Produces ActivityFormEntity rows, each holding three longs read by name: formId,
            // activityId and profileId.
            case 12: {
                ActivityFormEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityFormEntity> _result;
                try {
                    final int _cursorIndexOfFormId = d_2.i(_cursor, "formId");
                    final int _cursorIndexOfActivityId = d_2.i(_cursor, "activityId");
                    final int _cursorIndexOfProfileId = d_2.i(_cursor, "profileId");
                    _result = new ArrayList<ActivityFormEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpFormId;
                        _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final long _tmpProfileId;
                        _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        // The argument order is formId, activityId, profileId. All three are long,
                        // so a wrong order would not be caught at compile time.
                        _item = new ActivityFormEntity(_tmpFormId,_tmpActivityId,_tmpProfileId);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // The ActivityEntity list mapping again, the same column for column as case 1.
            case 13: {
                ActivityEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // The ActivityEntity list mapping again. The list holds one entity per cursor row, in
            // the order the query returns them.
            case 14: {
                ActivityEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Produces ActivityRouteEntity objects from the route column only. Any other columns
            // in the result are ignored.
            case 15: {
                ActivityRouteEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityRouteEntity> _result;
                try {
                    // This is the only column read here. Each row yields one entity wrapping its
                    // route string, so a 4-row result gives a list of 4 routes.
                    final int _cursorIndexOfRoute = d_2.i(_cursor, "route");
                    _result = new ArrayList<ActivityRouteEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _tmpRoute;
                        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
                        _item = new ActivityRouteEntity(_tmpRoute);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
            // Reached by queryType values with no case of their own, including 3, 6, 9, 10, 11 and
            // anything above 15 when fetchList is called directly. It maps ActivityEntity rows.
            default: {
                ActivityEntity _item;
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                final ArrayList<ActivityEntity> _result;
                try {
                    final int _cursorIndexOfId = d_2.i(_cursor, "id");
                    final int _cursorIndexOfActivityDate = d_2.i(_cursor, "assignedDate");
                    final int _cursorIndexOfGroup = d_2.i(_cursor, "group");
                    final int _cursorIndexOfLongitude = d_2.i(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = d_2.i(_cursor, "latitude");
                    final int _cursorIndexOfCreationDate = d_2.i(_cursor, "creationDate");
                    final int _cursorIndexOfOrder = d_2.i(_cursor, "order");
                    final int _cursorIndexOfActivityStatus = d_2.i(_cursor, "activityStatus");
                    final int _cursorIndexOfPlatformActivityStatus = d_2.i(_cursor, "platformActivityStatus");
                    final int _cursorIndexOfAddress = d_2.i(_cursor, "address");
                    final int _cursorIndexOfCustomerId = d_2.i(_cursor, "internalId");
                    final int _cursorIndexOfDescription = d_2.i(_cursor, "description");
                    final int _cursorIndexOfName = d_2.i(_cursor, "name");
                    _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LocalDateTime _tmpActivityDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActivityDate);
                        _tmpActivityDate = ScannerHelper.parseDateTime(_tmp);
                        final long _tmpGroup;
                        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final LocalDateTime _tmpCreationDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
                        _tmpCreationDate = ScannerHelper.parseDateTime(_tmp_1);
                        final long _tmpOrder;
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        final int _tmpActivityStatus;
                        _tmpActivityStatus = _cursor.getInt(_cursorIndexOfActivityStatus);
                        final int _tmpPlatformActivityStatus;
                        _tmpPlatformActivityStatus = _cursor.getInt(_cursorIndexOfPlatformActivityStatus);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new ActivityEntity(_tmpId,_tmpActivityDate,_tmpGroup,_tmpLongitude,_tmpLatitude,_tmpCreationDate,_tmpOrder,_tmpActivityStatus,_tmpPlatformActivityStatus,_tmpAddress,_tmpCustomerId,_tmpDescription,_tmpName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                result = _result;
                break;
            }
        }
        return result;
    }

    /**
     * Reads at most one ActivityTagsEntity for queryType 3. It does not switch on queryType, and
     * it returns null when the cursor is empty.
     */
    private ActivityTagsEntity fetchOneTagEntity() {
        ActivityTagsEntity result;
        final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
        try {
            final int _cursorIndexOfActivityId = d_2.i(_cursor, "activityId");
            final int _cursorIndexOfTags = d_2.i(_cursor, "tags");
            // Only the first row is mapped. With no rows the result is null, which call() passes
            // back to the caller unchanged.
            if (_cursor.moveToFirst()) {
                final long _tmpActivityId;
                _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                final List<String> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                // Uses the same stringToList conversion as the list mapping for queryType 4, so
                // single and list tag reads build their lists the same way.
                _tmpTags = dao.readLock.stringToList(_tmp);
                result = new ActivityTagsEntity(_tmpActivityId,_tmpTags);
            } else {
                // Returning null here differs from fetchList, which returns an empty list for an
                // empty cursor.
                result = null;
            }
        } finally {
            _cursor.close();
            // Release runs in the finally block, so it still happens if stringToList throws on a
            // malformed tags string.
            sqlQuery.release();
        }
        return result;
    }

    /**
     * Returns the int in column 0 of the first row, as an Integer. Case 6 and the default branch
     * behave the same. For example, a result whose first row holds 7 yields 7, and a result with
     * no rows yields 0. A stored 0 and an empty result therefore cannot be told apart.
     */
    public final Integer fetchFirstInt() {
        Integer result;
        // queryType 6 has its own case, and 11 reaches the default branch. Both read column 0 by
        // position rather than by name, so the value must be the first selected column.
        switch (queryType) {
            case 6: {
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                try {
                    final Integer _result;
                    // Only the first row is read, and later rows are ignored. moveToFirst is false
                    // for an empty cursor, which selects the 0 fallback.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        // The fallback is 0, not null, so callers of queryType 6 always receive a
                        // non-null Integer.
                        _result = 0;
                    }
                    // Assigned inside the try, before the finally, so the value is fixed before
                    // the cursor is closed.
                    result = _result;
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                break;
            }
            default: {
                final Cursor _cursor = CursorUtil.query(dao.database, sqlQuery);
                try {
                    // A primitive int here. It becomes an Integer when stored into result, and the
                    // fallback below is also 0.
                    final int _result;
                    if (_cursor.moveToFirst()) {
                        // Reads column 0 of the first row, the same position case 6 reads.
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    result = _result;
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
                break;
            }
        }
        // The boxed value is returned through call() as an Object. With the 0 fallback, neither
        // branch returns null.
        return result;
    }
}
