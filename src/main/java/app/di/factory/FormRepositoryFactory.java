/*
 * Assembles a SubFormRepository from fifteen provider fields on each get() call. get() first
 * fetches and casts every dependency, then checks the module and passes each value with its name
 * to h_2.i. Only then does it call the constructor. Eight of the dependencies share the type
 * FormFieldSyncer, so only their position tells them apart. The constructor order here, the field
 * order and the SubFormRepository argument order all differ, so wiring changes need care. No
 * instance is cached.
 */
package app.di.factory;

import Fb.a;
import Lb.h_2;
import app.database2.ActivityDao;
import app.forms.capture.SubFormRepository;
import app.converters.SubFormStatusConverter;
import app.data.CapturedFormDao;
import app.data.CapturedSubFormDao;
import coroutine2.AppDatabase;
import app.format2.CapturedSubFormFactory;
import app.forms.storage.FormDao;
import app.forms.storage.SubFormDao;
import app.store.FormFieldSyncer;
import ua.b_2;
import ua.d_2;

public final class FormRepositoryFactory implements b_2 {
   public final a activityDao;
   public final a basicControlsStore;
   public final a capturedFormDao;
   public final a capturedSubFormDao;
   public final a capturedSubFormFactory;
   public final a codesStore;
   public final a database;
   public final a formDao;
   public final a metadataStore;
   public final a multiCodesStore;
   public final a multiPhotoStore;
   public final SubFormStatusConverter module;
   public final a photoStore;
   public final a poiStore;
   public final a signatureStore;
   public final a subFormDao;

   /**
    * Parameters are stored by name, so the order of this parameter list matters only to callers.
    * Those callers must pass subFormDao first and database last.
    */
   public FormRepositoryFactory(SubFormStatusConverter module, d_2 subFormDao, d_2 capturedFormDao, d_2 capturedSubFormDao, d_2 capturedSubFormFactory, d_2 formDao, d_2 activityDao, d_2 basicControlsStore, d_2 photoStore, d_2 signatureStore, d_2 codesStore, d_2 poiStore, d_2 multiPhotoStore, d_2 multiCodesStore, d_2 metadataStore, d_2 database) {
      this.module = module;
      this.subFormDao = subFormDao;
      this.capturedFormDao = capturedFormDao;
      this.capturedSubFormDao = capturedSubFormDao;
      this.capturedSubFormFactory = capturedSubFormFactory;
      this.formDao = formDao;
      this.activityDao = activityDao;
      this.basicControlsStore = basicControlsStore;
      this.photoStore = photoStore;
      this.signatureStore = signatureStore;
      this.codesStore = codesStore;
      this.poiStore = poiStore;
      this.multiPhotoStore = multiPhotoStore;
      this.multiCodesStore = multiCodesStore;
      this.metadataStore = metadataStore;
      this.database = database;
   }

   @Override
   public final Object get() {
      // Each cast below throws ClassCastException if a provider yields the wrong type. That
      // catches a swapped DAO but not a swapped store.
      SubFormDao subFormDao = (SubFormDao)this.subFormDao.get();
      CapturedFormDao capturedFormDao = (CapturedFormDao)this.capturedFormDao.get();
      CapturedSubFormDao capturedSubFormDao = (CapturedSubFormDao)this.capturedSubFormDao.get();
      CapturedSubFormFactory capturedSubFormFactory = (CapturedSubFormFactory)this.capturedSubFormFactory.get();
      FormDao formDao = (FormDao)this.formDao.get();
      ActivityDao activityDao = (ActivityDao)this.activityDao.get();
      // These eight casts all target FormFieldSyncer, so a photo store wired into the signature
      // slot passes every check and ends up in the wrong place.
      FormFieldSyncer basicControlsStore = (FormFieldSyncer)this.basicControlsStore.get();
      FormFieldSyncer photoStore = (FormFieldSyncer)this.photoStore.get();
      FormFieldSyncer signatureStore = (FormFieldSyncer)this.signatureStore.get();
      FormFieldSyncer codesStore = (FormFieldSyncer)this.codesStore.get();
      FormFieldSyncer poiStore = (FormFieldSyncer)this.poiStore.get();
      FormFieldSyncer multiPhotoStore = (FormFieldSyncer)this.multiPhotoStore.get();
      FormFieldSyncer multiCodesStore = (FormFieldSyncer)this.multiCodesStore.get();
      // The metadata store is held in a local named metadata, and that is the name sent to h_2.i
      // below.
      FormFieldSyncer metadata = (FormFieldSyncer)this.metadataStore.get();
      // The database is fetched last and cast to AppDatabase before any check runs.
      AppDatabase db = (AppDatabase)this.database.get();
      // null check on the module
      this.module.getClass();
      h_2.i(subFormDao, "subFormDao");
      h_2.i(capturedFormDao, "capturedFormDao");
      h_2.i(capturedSubFormDao, "capturedSubFormDao");
      h_2.i(capturedSubFormFactory, "capturedSubFormFactory");
      h_2.i(formDao, "formDao");
      h_2.i(activityDao, "activityDao");
      h_2.i(basicControlsStore, "basicControlsStore");
      h_2.i(photoStore, "photoStore");
      h_2.i(signatureStore, "signatureStore");
      h_2.i(codesStore, "codesStore");
      h_2.i(poiStore, "poiStore");
      h_2.i(multiPhotoStore, "multiPhotoStore");
      h_2.i(multiCodesStore, "multiCodesStore");
      h_2.i(metadata, "metadata");
      h_2.i(db, "db");
      // The argument order differs from the fetch order. capturedSubFormFactory comes first, then
      // activityDao, capturedFormDao, capturedSubFormDao, formDao, subFormDao and db, followed by
      // the eight stores in constructor order.
      return new SubFormRepository(capturedSubFormFactory, activityDao, capturedFormDao, capturedSubFormDao, formDao, subFormDao, db, basicControlsStore, photoStore, signatureStore, codesStore, poiStore, multiPhotoStore, multiCodesStore, metadata);
   }
}
