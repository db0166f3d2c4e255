/*
 * Builds one syncer or file cleaner per instance, picked by switchId. createRepository() takes a
 * DAO from the single Lazy provider, casts it to the type that id needs, and null-checks the
 * KeyHolder module and the DAO. It then wraps the DAO in a new object typed as FormFieldSyncer.
 * get() only delegates to createRepository(), so callers get a fresh object on every call. A
 * provider of the wrong DAO type fails with ClassCastException.
 */
package app.di.factory;

import app.data.BasicDao;
import app.data.CodeDao;
import app.data.MetadataDao;
import app.data.MultiPhotoDao;
import app.data.PhotoDao;
import app.data.PoiDao;
import app.data.SignatureDao;
import app.imagecache.BasicControlsSync;
import app.imagecache.CodeStatusSync;
import app.imagecache.CodeSync;
import app.imagecache.ImageFileCleaner;
import app.imagecache.MediaFileCleaner;
import app.imagecache.MetadataSync;
import app.imagecache.PhotoSync;
import app.imagecache.PoiPreviewCleaner;
import app.inject.Factory;
import app.inject.FactoryProvider;
import app.inject.Lazy;
import app.keys.KeyHolder;
import app.sync.FormFieldSyncer;

import kotlin.jvm.internal.Intrinsics;

public final class DaoRepositoryModule implements Factory {
    // Selects which syncer get() provides.
    public final int switchId;
    /**
     * Only dereferenced through getClass(), so a null KeyHolder throws NullPointerException before
     * any object is built.
     */
    public final KeyHolder module;
    public final Lazy daoProvider;

    /**
     * The FactoryProvider is stored in a Lazy field, so it must implement Lazy for this to
     * compile.
     */
    public DaoRepositoryModule(KeyHolder keyHolder, FactoryProvider factoryProvider, int i) {
        this.switchId = i;
        this.module = keyHolder;
        this.daoProvider = factoryProvider;
    }

    /**
     * The return type forces every built class, from BasicControlsSync to MediaFileCleaner, to be
     * a FormFieldSyncer. Example: id 5 casts the provider output to PhotoDao and returns new
     * ImageFileCleaner(photoDao).
     */
    public final FormFieldSyncer createRepository() {
        int i = this.switchId;
        KeyHolder keyHolder = this.module;
        Lazy daoProvider = this.daoProvider;
        switch (i) {
            case 0:
                BasicDao basicDao = (BasicDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(basicDao, "basicsControlsDao");
                return new BasicControlsSync(basicDao);
            // Ids 1 and 3 both need a CodeDao and use the same "codesDao" check label; only the
            // wrapper class, CodeSync or CodeStatusSync, tells them apart.
            case 1:
                CodeDao codesDao = (CodeDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(codesDao, "codesDao");
                return new CodeSync(codesDao);
            case 2:
                MetadataDao metadataDao = (MetadataDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(metadataDao, "metadataDao");
                return new MetadataSync(metadataDao);
            case 3:
                CodeDao statusCodesDao = (CodeDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(statusCodesDao, "codesDao");
                return new CodeStatusSync(statusCodesDao);
            case 4:
                MultiPhotoDao multiPhotoDao = (MultiPhotoDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(multiPhotoDao, "multiPhotoDao");
                return new PhotoSync(multiPhotoDao);
            case 5:
                PhotoDao photoDao = (PhotoDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(photoDao, "photoDao");
                return new ImageFileCleaner(photoDao);
            case 6:
                PoiDao poiDao = (PoiDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(poiDao, "poiDao");
                return new PoiPreviewCleaner(poiDao);
            // Covers id 7 and every other id not listed above, so an unexpected id needs a
            // SignatureDao.
            default:
                SignatureDao signatureDao = (SignatureDao) daoProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(signatureDao, "signatureDao");
                return new MediaFileCleaner(signatureDao);
        }
    }

    /**
     * Every branch calls the same method, so the result depends only on createRepository(); the id
     * takes effect there.
     */
    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return createRepository();
            case 1:
                return createRepository();
            case 2:
                return createRepository();
            case 3:
                return createRepository();
            case 4:
                return createRepository();
            case 5:
                return createRepository();
            case 6:
                return createRepository();
            default:
                return createRepository();
        }
    }
}
