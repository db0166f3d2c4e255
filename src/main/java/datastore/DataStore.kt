package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.analytics.dataStore as appDataStore

/** The app's preferences DataStore ("ev-sp"). */
val Context.dataStore: DataStore<Preferences>
    get() = appDataStore
