package app.json;

import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;

/** The list of JSON adapter factories the sync module hands to SyncAdapterFactory, sized for them. */
public final class FactoryList extends ArrayList<JsonAdapter.Factory> {
    public FactoryList(int capacity) {
        super(capacity);
    }
}
