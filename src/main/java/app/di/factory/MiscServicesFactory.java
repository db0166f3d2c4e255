/*
 * Creates one of three services per get() call from three positional providers, choosing by the
 * selector given at construction. Each branch fetches and casts its three dependencies, checks the
 * module and passes each value to h_2.i with its name. It then returns a new instance. No result
 * is kept between calls.
 */
package app.di.factory;

import Fb.a;
import Lb.h_2;
import app.catalog.dao.CatalogDao;
import command.CommandDao;
import app.converters.SubFormStatusConverter;
import coroutine2.AppDatabase;
import coroutine.EvidenceRepository;
import folio.FolioDao;
import app.database.insert.AccountDao;
import app.network.ApiProvider;
import app.coroutine.resume.FolioRepository;
import app.sync2.CommandSyncer;
import ua.b_2;
import ua.d_2;

public final class MiscServicesFactory implements b_2 {
   public final a provider1;
   public final a provider2;
   public final a provider3;
   public final SubFormStatusConverter module;
   public final int selector;

   public MiscServicesFactory(SubFormStatusConverter module, d_2 provider1, d_2 provider2, d_2 provider3, int selector) {
      this.selector = selector;
      this.module = module;
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      SubFormStatusConverter module = this.module;
      a provider3 = this.provider3;
      a provider2 = this.provider2;
      a provider1 = this.provider1;
      // the selector decides which service this factory builds
      switch(selector) {
      case 0: {
         // Case 0 reads the slots as AppDatabase, ApiProvider and CatalogDao; unlike the other
         // cases, the ApiProvider sits in the second slot.
         AppDatabase appDB = (AppDatabase)provider1.get();
         ApiProvider apiService = (ApiProvider)provider2.get();
         CatalogDao catalogDao = (CatalogDao)provider3.get();
         // null check on the module
         module.getClass();
         h_2.i(appDB, "appDB");
         h_2.i(apiService, "apiService");
         h_2.i(catalogDao, "catalogDao");
         return new EvidenceRepository(appDB, apiService, catalogDao);
      }
      case 1: {
         // Case 1 expects CommandDao, AccountDao and ApiProvider in slots one to three.
         CommandDao commandDao = (CommandDao)provider1.get();
         AccountDao accountDao = (AccountDao)provider2.get();
         ApiProvider apiService = (ApiProvider)provider3.get();
         module.getClass();
         h_2.i(commandDao, "commandDao");
         h_2.i(accountDao, "accountDao");
         h_2.i(apiService, "apiService");
         return new CommandSyncer(commandDao, accountDao, apiService);
      }
      default: {
         // The default case uses the same slot types as case 1 except the first, which must be a
         // FolioDao.
         FolioDao folioDao = (FolioDao)provider1.get();
         AccountDao accountDao = (AccountDao)provider2.get();
         ApiProvider apiService = (ApiProvider)provider3.get();
         module.getClass();
         h_2.i(folioDao, "folioDao");
         h_2.i(accountDao, "accountDao");
         h_2.i(apiService, "apiService");
         return new FolioRepository(folioDao, accountDao, apiService);
      }
      }
   }
}
