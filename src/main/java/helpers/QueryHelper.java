package helpers;

import android.os.CancellationSignal;

import V0.H_2;

/**
 * The shrinker's outlined step before a DAO read (Utils2.startCancellable under another name):
 * binds the string at the index, then hands out a fresh signal for the query.
 */
public final class QueryHelper {

    private QueryHelper() {
    }

    public static CancellationSignal bindAndCreateSignal(H_2 query, int index, String value) {
        query.v(index, value);
        return new CancellationSignal();
    }
}
