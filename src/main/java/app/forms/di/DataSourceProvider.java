/*
 * Builds one of two objects from a single injected provider, chosen by the id given at
 * construction: id 0 reads a Context and returns an ActivityRecognitionManager, and any other id
 * reads an AppDataBase and returns a SyncDataBuilder. The held ScannerHelper is dereferenced
 * before construction, so a null module throws NullPointerException.
 */
package app.forms.di;

import android.content.Context;

import app.recognition.ActivityRecognitionManager;
import app.scan4.ScannerHelper;
import app.sync3.SyncDataBuilder;

import com.solbeno.data.source.local.db.AppDataBase;

public final class DataSourceProvider implements ua.b_2 {
    public final int providerId;
    public final ScannerHelper module;
    public final Fb.a dependencyProvider;

    public DataSourceProvider(ScannerHelper scannerHelper, ua.d_2 factoryProvider, int i) {
        this.providerId = i;
        this.module = scannerHelper;
        this.dependencyProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        ScannerHelper scannerHelper = this.module;
        Fb.a lazy = this.dependencyProvider;
        switch (i) {
            case 0:
                Context context = (Context) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(context, "context");
                return new ActivityRecognitionManager(context);
            default:
                AppDataBase appDataBase = (AppDataBase) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(appDataBase, "db");
                return new SyncDataBuilder(appDataBase);
        }
    }
}
