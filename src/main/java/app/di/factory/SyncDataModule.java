/*
 * Supplies either a JSON adapter for the polymorphic Data sync type (id 0) or a new
 * ApiClientFactory (any other id). For id 0 it grows a list of labels and a parallel list of Data
 * subclasses one pair at a time. It hands both lists to a PolymorphicFactoryBuilder and adds
 * SignatureDataDTO with label "7". It then asks a SyncAdapterFactory, built over that builder and
 * a CoreAdapterFactory, to create the adapter for Data. The EnumConverter module is only
 * null-checked, and every call rebuilds everything.
 */
package app.di.factory;

import app.inject.Factory;
import app.json.CoreAdapterFactory;
import app.json.FactoryList;
import app.json.PolymorphicFactoryBuilder;
import app.json.SyncAdapterFactory;
import app.network.ApiClientFactory;
import app.converters.EnumConverter;

import com.solbeno.data.source.remote.models.sync.BarCodeDataDTO;
import com.solbeno.data.source.remote.models.sync.Data;
import com.solbeno.data.source.remote.models.sync.PoiDataDTO;
import com.solbeno.data.source.remote.models.sync.QrCodeDataDTO;
import com.solbeno.data.source.remote.models.sync.SignatureDataDTO;
import com.solbeno.data.source.remote.models.sync.basic.BasicSubFormDataDTO;
import com.solbeno.data.source.remote.models.sync.multicode.MultiCodeDataDTO;
import com.solbeno.data.source.remote.models.sync.photo.PhotoDataDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncDataModule implements Factory {
    // Selects which binding get() provides.
    public final int switchId;
    /**
     * Not read; getClass() in get() throws NullPointerException when it is null.
     */
    public final EnumConverter module;

    public SyncDataModule(EnumConverter module, int i) {
        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        EnumConverter enumConverter = this.module;
        switch (i) {
            case 0:
                enumConverter.getClass();
                // Registers each Data subtype under its label; labels must not repeat.
                List emptyLabels = Collections.emptyList();
                // Both lists start from Collections.emptyList(), which rejects add(). Each step
                // therefore copies into a new ArrayList before appending, leaving earlier lists
                // unchanged.
                List emptySubtypes = Collections.emptyList();
                // A label that is already present throws IllegalArgumentException before it can be
                // added, which keeps labels unique.
                if (emptyLabels.contains("1")) {
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                // Labels and subtypes are appended in lockstep, so index k of one list matches
                // index k of the other. Here "1" pairs with BasicSubFormDataDTO at index 0.
                ArrayList labels1 = new ArrayList(emptyLabels);
                labels1.add("1");
                ArrayList subtypes1 = new ArrayList(emptySubtypes);
                subtypes1.add(BasicSubFormDataDTO.class);
                if (labels1.contains("2")) {
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                ArrayList labels2 = new ArrayList(labels1);
                labels2.add("2");
                ArrayList subtypes2 = new ArrayList(subtypes1);
                subtypes2.add(MultiCodeDataDTO.class);
                if (labels2.contains("3")) {
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                ArrayList labels3 = new ArrayList(labels2);
                labels3.add("3");
                ArrayList subtypes3 = new ArrayList(subtypes2);
                subtypes3.add(PhotoDataDTO.class);
                if (labels3.contains("4")) {
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                ArrayList labels4 = new ArrayList(labels3);
                labels4.add("4");
                ArrayList subtypes4 = new ArrayList(subtypes3);
                subtypes4.add(BarCodeDataDTO.class);
                if (labels4.contains("5")) {
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                ArrayList labels5 = new ArrayList(labels4);
                labels5.add("5");
                ArrayList subtypes5 = new ArrayList(subtypes4);
                subtypes5.add(PoiDataDTO.class);
                if (labels5.contains("6")) {
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                // After this step, labels6 holds "1" to "6" and subtypes6 holds the six classes in
                // the same order, so "6" at index 5 matches QrCodeDataDTO.
                ArrayList labels6 = new ArrayList(labels5);
                labels6.add("6");
                ArrayList subtypes6 = new ArrayList(subtypes5);
                subtypes6.add(QrCodeDataDTO.class);
                // Data.class is the base type, "0" is passed alongside the two aligned lists, and
                // the last argument is null.
                PolymorphicFactoryBuilder polymorphicFactoryBuilder = new PolymorphicFactoryBuilder(Data.class, "0", labels6, subtypes6, null);
                // The result of withSubtype is reassigned, and that result is what goes into the
                // factory list.
                polymorphicFactoryBuilder = polymorphicFactoryBuilder.withSubtype(SignatureDataDTO.class, "7");
                FactoryList factoryList = new FactoryList(2);
                // The builder is added before CoreAdapterFactory(6), so the list holds them in
                // that order.
                factoryList.add(polymorphicFactoryBuilder);
                factoryList.add(new CoreAdapterFactory(6));
                // A new SyncAdapterFactory is built over the list on each call, and whatever
                // create(Data.class) returns becomes the value of get().
                return new SyncAdapterFactory(factoryList).create(Data.class);
            default:
                enumConverter.getClass();
                // Returns a fresh ApiClientFactory on every call with no input from the module.
                return new ApiClientFactory();
        }
    }
}
