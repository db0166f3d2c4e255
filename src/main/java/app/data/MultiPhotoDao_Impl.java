package app.data;

/**
 * The name UpdateTask and WriteTask give the MultiPhotoDao implementation; the database builds
 * this one, so it is also a MultiPhotoDao.
 */
public final class MultiPhotoDao_Impl extends MultiPhotoDao {

    public MultiPhotoDao_Impl(V0.C_2 database) {
        super(database);
    }
}
