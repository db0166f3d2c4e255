package com.solbeno.data.source.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.catalog.dao.CatalogDao;
import app.chat.database.ChatDao;
import app.chat.database.ChatDatabase;
import app.data.BasicDao;
import app.data.CapturedFormDao;
import app.data.CapturedSubFormDao;
import app.data.CodeDao;
import app.data.CodeDao_Impl;
import app.data.FormViewModel;
import app.data.MetadataDao;
import app.data.MultiPhotoDao;
import app.data.MultiPhotoDao_Impl;
import app.data.PhotoDao;
import app.data.PoiDao;
import app.data.RejectedSubFormDao;
import app.data.SignatureDao;
import app.database.cursor.SqliteDatabase;
import app.database.insert.AccountDao;
import app.database2.ActivityDao;
import app.db.DatabaseHolder;
import app.db.DeviceDao;
import app.db.PermissionDaoImpl;
import app.forms.storage.FormControlDao;
import app.forms.storage.FormDao;
import app.forms.storage.SubFormDao;
import command.CommandDao;
import commanddb.CommandDao_Impl;
import folio.FolioDao;
import photodb.CalneVexDao;
import polyline.PolylineDao;
import settings.SettingsDao;
import settings.SettingsDaoImpl;

/**
 * The Room implementation of AppDataBase, written out in the form Room 2.6 generates: the open
 * helper creates and checks the 37 tables through the schema code in app.database.DatabaseHolder
 * (version 7, identity hash b92a883ebcd7d5a98a3630e539703636), and each DAO is built on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
    private volatile AccountDao _accountDao;
    private volatile FormDao _formDao;
    private volatile SignatureDao _signatureDao;
    private volatile BasicDao _basicDao;
    private volatile CapturedFormDao _capturedFormDao;
    private volatile ActivityDao _activityDao;
    private volatile CapturedSubFormDao _capturedSubFormDao;
    private volatile DatabaseHolder _databaseHolder;
    private volatile CodeDao _codeDao;
    private volatile CatalogDao _catalogDao;
    private volatile MetadataDao _metadataDao;
    private volatile SubFormDao _subFormDao;
    private volatile ChatDao _chatDao;
    private volatile FolioDao _folioDao;
    private volatile FormControlDao _formControlDao;
    private volatile MultiPhotoDao _multiPhotoDao;
    private volatile PhotoDao _photoDao;
    private volatile PoiDao _poiDao;
    private volatile SettingsDao _settingsDao;
    private volatile CommandDao _commandDao;
    private volatile RejectedSubFormDao _rejectedSubFormDao;
    private volatile DeviceDao _deviceDao;
    private volatile CalneVexDao _calneVexDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The schema's version is the one its holder is made with.
        final int version = new app.database.DatabaseHolder(this).value;
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(version) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                app.database.DatabaseHolder.createAllTables(new SqliteDatabase(db));
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Account`");
                db.execSQL("DROP TABLE IF EXISTS `Device`");
                db.execSQL("DROP TABLE IF EXISTS `InstalledApp`");
                db.execSQL("DROP TABLE IF EXISTS `PollingProfile`");
                db.execSQL("DROP TABLE IF EXISTS `Permissions`");
                db.execSQL("DROP TABLE IF EXISTS `Command`");
                db.execSQL("DROP TABLE IF EXISTS `Form`");
                db.execSQL("DROP TABLE IF EXISTS `SubForm`");
                db.execSQL("DROP TABLE IF EXISTS `BasicControls`");
                db.execSQL("DROP TABLE IF EXISTS `Catalog`");
                db.execSQL("DROP TABLE IF EXISTS `CatalogStructure`");
                db.execSQL("DROP TABLE IF EXISTS `CapturedForm`");
                db.execSQL("DROP TABLE IF EXISTS `CapturedSubForm`");
                db.execSQL("DROP TABLE IF EXISTS `Basic`");
                db.execSQL("DROP TABLE IF EXISTS `Photo`");
                db.execSQL("DROP TABLE IF EXISTS `Signature`");
                db.execSQL("DROP TABLE IF EXISTS `Codes`");
                db.execSQL("DROP TABLE IF EXISTS `Poi`");
                db.execSQL("DROP TABLE IF EXISTS `MultiPhoto`");
                db.execSQL("DROP TABLE IF EXISTS `MultiCodes`");
                db.execSQL("DROP TABLE IF EXISTS `Metadata`");
                db.execSQL("DROP TABLE IF EXISTS `RejectedSubForms`");
                db.execSQL("DROP TABLE IF EXISTS `Activity`");
                db.execSQL("DROP TABLE IF EXISTS `ActivityForm`");
                db.execSQL("DROP TABLE IF EXISTS `ActivityReferences`");
                db.execSQL("DROP TABLE IF EXISTS `ActivityTags`");
                db.execSQL("DROP TABLE IF EXISTS `ActivityRoute`");
                db.execSQL("DROP TABLE IF EXISTS `PreloadedData`");
                db.execSQL("DROP TABLE IF EXISTS `SubFormData`");
                db.execSQL("DROP TABLE IF EXISTS `CalneVex`");
                db.execSQL("DROP TABLE IF EXISTS `Message`");
                db.execSQL("DROP TABLE IF EXISTS `User`");
                db.execSQL("DROP TABLE IF EXISTS `Chat`");
                db.execSQL("DROP TABLE IF EXISTS `Event`");
                db.execSQL("DROP TABLE IF EXISTS `Settings`");
                db.execSQL("DROP TABLE IF EXISTS `Folio`");
                db.execSQL("DROP TABLE IF EXISTS `PermissionHistory`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                return app.database.DatabaseHolder.validateMigration(new SqliteDatabase(db));
            }
        }, "b92a883ebcd7d5a98a3630e539703636");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account", "Device", "InstalledApp", "PollingProfile", "Permissions", "Command", "Form", "SubForm", "BasicControls", "Catalog", "CatalogStructure", "CapturedForm", "CapturedSubForm", "Basic", "Photo", "Signature", "Codes", "Poi", "MultiPhoto", "MultiCodes", "Metadata", "RejectedSubForms", "Activity", "ActivityForm", "ActivityReferences", "ActivityTags", "ActivityRoute", "PreloadedData", "SubFormData", "CalneVex", "Message", "User", "Chat", "Event", "Settings", "Folio", "PermissionHistory");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Account`");
            _db.execSQL("DELETE FROM `Device`");
            _db.execSQL("DELETE FROM `InstalledApp`");
            _db.execSQL("DELETE FROM `PollingProfile`");
            _db.execSQL("DELETE FROM `Permissions`");
            _db.execSQL("DELETE FROM `Command`");
            _db.execSQL("DELETE FROM `Form`");
            _db.execSQL("DELETE FROM `SubForm`");
            _db.execSQL("DELETE FROM `BasicControls`");
            _db.execSQL("DELETE FROM `Catalog`");
            _db.execSQL("DELETE FROM `CatalogStructure`");
            _db.execSQL("DELETE FROM `CapturedForm`");
            _db.execSQL("DELETE FROM `CapturedSubForm`");
            _db.execSQL("DELETE FROM `Basic`");
            _db.execSQL("DELETE FROM `Photo`");
            _db.execSQL("DELETE FROM `Signature`");
            _db.execSQL("DELETE FROM `Codes`");
            _db.execSQL("DELETE FROM `Poi`");
            _db.execSQL("DELETE FROM `MultiPhoto`");
            _db.execSQL("DELETE FROM `MultiCodes`");
            _db.execSQL("DELETE FROM `Metadata`");
            _db.execSQL("DELETE FROM `RejectedSubForms`");
            _db.execSQL("DELETE FROM `Activity`");
            _db.execSQL("DELETE FROM `ActivityForm`");
            _db.execSQL("DELETE FROM `ActivityReferences`");
            _db.execSQL("DELETE FROM `ActivityTags`");
            _db.execSQL("DELETE FROM `ActivityRoute`");
            _db.execSQL("DELETE FROM `PreloadedData`");
            _db.execSQL("DELETE FROM `SubFormData`");
            _db.execSQL("DELETE FROM `CalneVex`");
            _db.execSQL("DELETE FROM `Message`");
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `Chat`");
            _db.execSQL("DELETE FROM `Event`");
            _db.execSQL("DELETE FROM `Settings`");
            _db.execSQL("DELETE FROM `Folio`");
            _db.execSQL("DELETE FROM `PermissionHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No DAO takes a provided type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FormDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SignatureDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BasicDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CapturedFormDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CapturedSubFormDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DatabaseHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CodeDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CatalogDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MetadataDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SubFormDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FolioDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FormControlDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MultiPhotoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PhotoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PoiDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommandDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RejectedSubFormDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DeviceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CalneVexDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AccountDao getAccountDao() {
        if (_accountDao != null) {
            return _accountDao;
        } else {
            synchronized (this) {
                if (_accountDao == null) {
                    _accountDao = new AccountDao(this);
                }
                return _accountDao;
            }
        }
    }

    @Override
    public FormDao getFormDao() {
        if (_formDao != null) {
            return _formDao;
        } else {
            synchronized (this) {
                if (_formDao == null) {
                    _formDao = new FormDao(this);
                }
                return _formDao;
            }
        }
    }

    @Override
    public SignatureDao getSignatureDao() {
        if (_signatureDao != null) {
            return _signatureDao;
        } else {
            synchronized (this) {
                if (_signatureDao == null) {
                    _signatureDao = new SignatureDao(this);
                }
                return _signatureDao;
            }
        }
    }

    @Override
    public BasicDao getBasicDao() {
        if (_basicDao != null) {
            return _basicDao;
        } else {
            synchronized (this) {
                if (_basicDao == null) {
                    _basicDao = new BasicDao(this);
                }
                return _basicDao;
            }
        }
    }

    @Override
    public CapturedFormDao getCapturedFormDao() {
        if (_capturedFormDao != null) {
            return _capturedFormDao;
        } else {
            synchronized (this) {
                if (_capturedFormDao == null) {
                    _capturedFormDao = new CapturedFormDao(this);
                }
                return _capturedFormDao;
            }
        }
    }

    @Override
    public ActivityDao getActivityDao() {
        if (_activityDao != null) {
            return _activityDao;
        } else {
            synchronized (this) {
                if (_activityDao == null) {
                    _activityDao = new ActivityDao(this);
                }
                return _activityDao;
            }
        }
    }

    @Override
    public CapturedSubFormDao getCapturedSubFormDao() {
        if (_capturedSubFormDao != null) {
            return _capturedSubFormDao;
        } else {
            synchronized (this) {
                if (_capturedSubFormDao == null) {
                    _capturedSubFormDao = new CapturedSubFormDao(this);
                }
                return _capturedSubFormDao;
            }
        }
    }

    @Override
    public DatabaseHolder getDatabaseHolder() {
        if (_databaseHolder != null) {
            return _databaseHolder;
        } else {
            synchronized (this) {
                if (_databaseHolder == null) {
                    _databaseHolder = new DatabaseHolder(this);
                }
                return _databaseHolder;
            }
        }
    }

    /** The PollingProfile DAO, the same object as getDatabaseHolder. */
    @Override
    public PolylineDao getPolylineDao() {
        return getDatabaseHolder();
    }

    @Override
    public CodeDao getCodeDao() {
        if (_codeDao != null) {
            return _codeDao;
        } else {
            synchronized (this) {
                if (_codeDao == null) {
                    _codeDao = new CodeDao_Impl(this);
                }
                return _codeDao;
            }
        }
    }

    @Override
    public CatalogDao getCatalogDao() {
        if (_catalogDao != null) {
            return _catalogDao;
        } else {
            synchronized (this) {
                if (_catalogDao == null) {
                    _catalogDao = new CatalogDao(this);
                }
                return _catalogDao;
            }
        }
    }

    @Override
    public MetadataDao getMetadataDao() {
        if (_metadataDao != null) {
            return _metadataDao;
        } else {
            synchronized (this) {
                if (_metadataDao == null) {
                    _metadataDao = new FormViewModel(this);
                }
                return _metadataDao;
            }
        }
    }

    @Override
    public SubFormDao getSubFormDao() {
        if (_subFormDao != null) {
            return _subFormDao;
        } else {
            synchronized (this) {
                if (_subFormDao == null) {
                    _subFormDao = new SubFormDao(this);
                }
                return _subFormDao;
            }
        }
    }

    @Override
    public ChatDao getChatDao() {
        if (_chatDao != null) {
            return _chatDao;
        } else {
            synchronized (this) {
                if (_chatDao == null) {
                    _chatDao = new ChatDatabase(this);
                }
                return _chatDao;
            }
        }
    }

    @Override
    public FolioDao getFolioDao() {
        if (_folioDao != null) {
            return _folioDao;
        } else {
            synchronized (this) {
                if (_folioDao == null) {
                    _folioDao = new FolioDao(this);
                }
                return _folioDao;
            }
        }
    }

    @Override
    public FormControlDao getFormControlDao() {
        if (_formControlDao != null) {
            return _formControlDao;
        } else {
            synchronized (this) {
                if (_formControlDao == null) {
                    _formControlDao = new FormControlDao(this);
                }
                return _formControlDao;
            }
        }
    }

    @Override
    public MultiPhotoDao getMultiPhotoDao() {
        if (_multiPhotoDao != null) {
            return _multiPhotoDao;
        } else {
            synchronized (this) {
                if (_multiPhotoDao == null) {
                    _multiPhotoDao = new MultiPhotoDao_Impl(this);
                }
                return _multiPhotoDao;
            }
        }
    }

    @Override
    public PhotoDao getPhotoDao() {
        if (_photoDao != null) {
            return _photoDao;
        } else {
            synchronized (this) {
                if (_photoDao == null) {
                    _photoDao = new PhotoDao(this);
                }
                return _photoDao;
            }
        }
    }

    @Override
    public PoiDao getPoiDao() {
        if (_poiDao != null) {
            return _poiDao;
        } else {
            synchronized (this) {
                if (_poiDao == null) {
                    _poiDao = new PoiDao(this);
                }
                return _poiDao;
            }
        }
    }

    @Override
    public SettingsDao getSettingsDao() {
        if (_settingsDao != null) {
            return _settingsDao;
        } else {
            synchronized (this) {
                if (_settingsDao == null) {
                    _settingsDao = new SettingsDaoImpl(this);
                }
                return _settingsDao;
            }
        }
    }

    @Override
    public CommandDao getCommandDao() {
        if (_commandDao != null) {
            return _commandDao;
        } else {
            synchronized (this) {
                if (_commandDao == null) {
                    _commandDao = new CommandDao_Impl(this);
                }
                return _commandDao;
            }
        }
    }

    @Override
    public RejectedSubFormDao getRejectedSubFormDao() {
        if (_rejectedSubFormDao != null) {
            return _rejectedSubFormDao;
        } else {
            synchronized (this) {
                if (_rejectedSubFormDao == null) {
                    _rejectedSubFormDao = new RejectedSubFormDao(this);
                }
                return _rejectedSubFormDao;
            }
        }
    }

    @Override
    public DeviceDao getDeviceDao() {
        if (_deviceDao != null) {
            return _deviceDao;
        } else {
            synchronized (this) {
                if (_deviceDao == null) {
                    _deviceDao = new PermissionDaoImpl(this);
                }
                return _deviceDao;
            }
        }
    }

    @Override
    public CalneVexDao getConfigDao() {
        if (_calneVexDao != null) {
            return _calneVexDao;
        } else {
            synchronized (this) {
                if (_calneVexDao == null) {
                    _calneVexDao = new photodb.PhotoDao(this);
                }
                return _calneVexDao;
            }
        }
    }
}
