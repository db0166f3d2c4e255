/*
 * Builds one of three repositories on each get() call, chosen by the selector fixed at
 * construction. The four provider fields are positional: what each slot must supply depends on the
 * selector. get() first reads all four providers and casts them, then checks the module and passes
 * each dependency with its name to h_2.i. Only after that does it create a fresh repository.
 * Nothing is cached, so every call returns a new object.
 */
package app.di.factory;

import Fb.a;
import Lb.h_2;
import auth.AccountRepository;
import app.converters.SubFormStatusConverter;
import app.data.RejectedSubFormDao;
import app.db.DatabaseHolder;
import app.db.DeviceDao;
import app.device.DeviceRepository;
import app.flow.continuation.RejectedTelvoNex;
import app.database.insert.AccountDao;
import mappers.RejectedMapper;
import app.network.ApiProvider;
import ua.b_2;
import ua.d_2;
import app.version.AppVersion;

public final class DataServicesFactory implements b_2 {
   public final a provider1;
   public final a provider2;
   public final a provider3;
   public final a provider4;
   public final SubFormStatusConverter module;
   /**
    * Fixed at construction; it decides both the class that is built and how the four provider
    * slots are read.
    */
   public final int selector;

   public DataServicesFactory(SubFormStatusConverter module, d_2 provider1, d_2 provider2, d_2 provider3, d_2 provider4, int selector) {
      this.selector = selector;
      this.module = module;
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
      this.provider4 = provider4;
   }

   @Override
   public final Object get() {
      // Selector 0 builds AccountRepository, 1 builds DeviceRepository, and any other value falls
      // to RejectedTelvoNex, so an unexpected selector never throws here.
      int selector = this.selector;
      SubFormStatusConverter module = this.module;
      a provider4 = this.provider4;
      a provider3 = this.provider3;
      a provider2 = this.provider2;
      a provider1 = this.provider1;
      // the selector decides which service this factory builds
      switch(selector) {
      case 0: {
         // For selector 0 the slots must supply ApiProvider, AppVersion, AccountDao and DeviceDao
         // in that order; a provider in the wrong slot fails right here with ClassCastException.
         ApiProvider apiService = (ApiProvider)provider1.get();
         AppVersion appInfo = (AppVersion)provider2.get();
         AccountDao accountDao = (AccountDao)provider3.get();
         DeviceDao deviceDao = (DeviceDao)provider4.get();
         // null check on the module
         module.getClass();
         h_2.i(apiService, "apiService");
         h_2.i(appInfo, "appInfo");
         h_2.i(accountDao, "accountDao");
         h_2.i(deviceDao, "deviceDao");
         // A new AccountRepository is made on every call, so two get() calls never share one.
         return new AccountRepository(apiService, appInfo, accountDao, deviceDao);
      }
      case 1: {
         // Selector 1 reads the same slots as DeviceDao, AccountDao, DatabaseHolder and
         // AppVersion, so provider1 means something different here than in case 0.
         DeviceDao deviceDao = (DeviceDao)provider1.get();
         AccountDao accountDao = (AccountDao)provider2.get();
         DatabaseHolder profileDao = (DatabaseHolder)provider3.get();
         AppVersion appInfo = (AppVersion)provider4.get();
         module.getClass();
         h_2.i(deviceDao, "deviceDao");
         h_2.i(accountDao, "accountDao");
         h_2.i(profileDao, "profileDao");
         h_2.i(appInfo, "appInfo");
         return new DeviceRepository(deviceDao, accountDao, profileDao, appInfo);
      }
      default: {
         // Any other selector expects AccountDao, ApiProvider, RejectedMapper and
         // RejectedSubFormDao from slots one to four.
         AccountDao accountDao = (AccountDao)provider1.get();
         ApiProvider apiService = (ApiProvider)provider2.get();
         RejectedMapper rejectedMapper = (RejectedMapper)provider3.get();
         RejectedSubFormDao rejectedDao = (RejectedSubFormDao)provider4.get();
         module.getClass();
         h_2.i(accountDao, "accountDao");
         h_2.i(apiService, "apiService");
         h_2.i(rejectedMapper, "rejectedMapper");
         h_2.i(rejectedDao, "rejectedDao");
         return new RejectedTelvoNex(accountDao, apiService, rejectedMapper, rejectedDao);
      }
      }
   }
}
