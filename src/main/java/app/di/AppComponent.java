/*
 * Builds, in one constructor, a fixed graph of FactoryProvider objects from the caller's
 * collaborators and an Android Context, and exposes each one as a public final field for
 * ServiceRegistry and other readers. Data flows in one direction. First come the constants and the
 * wrapped context, then clientFactory, then the many providers that Utils2.wrapLazy derives from
 * daoHelper and clientFactory, and finally factories that join those into repositories, data
 * sources and services, each passed through Providers.provide. Every provider is made only from
 * ones assigned above it, so the order of the constructor statements is the dependency order. The
 * class has no methods, and its state is exactly what the constructor assigned.
 */
package app.di;

import app.di.factory.Utils2;

import app.di.factory.DaoRepositoryModule;
import app.di.factory.DataServicesFactory;
import app.di.factory.DeviceDaoModule;
import app.di.factory.FormRepositoryFactory;
import app.di.factory.FormRepositoryModule;
import T5.FormSourceFactory;
import app.di.factory.MiscServicesFactory;
import T5.ModuleBindingFactory;
import app.di.factory.ServiceProviderModule;
import app.di.factory.SubFormRepositoryFactory;
import app.di.factory.SyncDataModule;

import V5.FactoryHolder;

import W5.ClientOptions;

import X5.LoggerHolder;

import Y5.ClockHolder;

import Y7.ApiModuleProvider;
import Y7.ConstantProvider;
import Y7.CoreServiceProvider;
import Y7.EventProvider;
import Y7.FormRepositoryProvider;
import Y7.FormsDataProvider;
import Y7.PrefsProvider;
import Y7.ScopeHolderProvider;
import Y7.SettingsProvider;
import Y7.StorageProvider;

import Z5.ConfigHolder;

import Z7.DataSourceProvider;
import Z7.RepositoryProvider;

import android.content.Context;

import app.notification.ServiceFactory;

import j5.SubFormStatusConverter;

import m3.EnumConverter;

import app.scan4.ScannerHelper;

import ua.AppContext;
import ua.FactoryProvider;
import ua.Providers;

import w2.TaskRunner;

import app.metrics.MetricsClient;

/**
 * Dependency graph: creates and caches the providers that the app's services and view models are built from.
 */
public final class AppComponent {
    /**
     * Plain reference to this instance, set by its field initializer before the constructor body
     * runs.
     */
    public final AppComponent self = this;
    /**
     * Read by tokenProvider, coreService1 and every ServiceRegistry binding.
     */
    public final FactoryProvider metricsClientProvider;
    /**
     * Shared as the context input by contextBinding, sessionProvider, the prefs and formsData
     * providers and several others.
     */
    public final AppContext context;
    /**
     * Every Utils2.wrapLazy call in the constructor takes this field together with daoHelper, and
     * scopeHolder1 also reads it directly.
     */
    public final FactoryProvider clientFactory;
    /**
     * dataA, dataB, dataC and dataD follow the same Utils2.wrapLazy pattern as the lazyN fields,
     * built with 12, 0, 20 and 14. dataB is the one passed to the most factories.
     */
    public final FactoryProvider dataA;
    public final FactoryProvider dataB;
    public final FactoryProvider dataC;
    public final FactoryProvider contextBinding;
    public final FactoryProvider networkClient;
    public final FactoryProvider sessionProvider;
    public final FactoryProvider tokenProvider;
    public final FactoryProvider accountProvider;
    public final FactoryProvider dataD;
    public final FactoryProvider storeProvider;
    public final FactoryProvider prefs2;
    public final FactoryProvider prefs3;
    public final FactoryProvider prefs4;
    public final FactoryProvider prefs0;
    public final FactoryProvider prefs1;
    public final FactoryProvider timeProvider;
    public final FactoryProvider formsData2;
    public final FactoryProvider formsData0;
    public final FactoryProvider formsData3;
    public final FactoryProvider serviceModule1;
    public final FactoryProvider scopeHolder0;
    public final FactoryProvider syncData1;
    public final FactoryProvider dataServices0;
    public final FactoryProvider sessionManager;
    public final FactoryProvider miscServices1;
    public final FactoryProvider moduleBinding3;
    /**
     * Each lazyN field holds Utils2.wrapLazy(daoHelper, clientFactory, N), and the suffix is the
     * integer passed, so lazy10 was built with 10.
     */
    public final FactoryProvider lazy7;
    public final FactoryProvider lazy10;
    public final FactoryProvider lazy4;
    public final FactoryProvider clock;
    public final FactoryProvider lazy24;
    public final FactoryProvider lazy2;
    public final FactoryProvider clientOptions;
    public final FactoryProvider lazy6;
    public final FactoryProvider formRepositoryModule;
    public final FactoryProvider formSource1;
    public final FactoryProvider lazy1;
    public final FactoryProvider factoryHolder;
    public final FactoryProvider serviceModule0;
    public final FactoryProvider formSource0;
    public final FactoryProvider lazy5;
    public final FactoryProvider lazy3;
    public final FactoryProvider lazy17;
    public final FactoryProvider lazy23;
    public final FactoryProvider lazy8;
    public final FactoryProvider lazy19;
    public final FactoryProvider lazy16;
    public final FactoryProvider lazy15;
    public final FactoryProvider subFormRepository;
    public final FactoryProvider daoRepository0;
    public final FactoryProvider daoRepository5;
    public final FactoryProvider daoRepository7;
    public final FactoryProvider daoRepository1;
    public final FactoryProvider daoRepository6;
    public final FactoryProvider daoRepository4;
    public final FactoryProvider daoRepository3;
    public final FactoryProvider daoRepository2;
    public final FactoryProvider formRepository;
    public final FactoryProvider lazy22;
    public final FactoryProvider dataSource;
    public final FactoryProvider moduleBinding1;
    public final FactoryProvider coreService2;
    public final FactoryProvider storage3;
    public final FactoryProvider event1;
    public final FactoryProvider coreService1;
    public final FactoryProvider settings1;
    public final FactoryProvider lazy18;
    public final FactoryProvider coreService3;
    public final FactoryProvider lazy21;
    public final FactoryProvider event0;
    public final FactoryProvider coreService0;
    public final FactoryProvider scopeHolder1;
    public final FactoryProvider storage2;
    public final FactoryProvider storage0;
    public final FactoryProvider storage1;
    public final FactoryProvider syncData0;
    public final FactoryProvider formRepositoryProvider;
    public final FactoryProvider scannerHelperProvider;
    public final FactoryProvider contextProvider;
    public final FactoryProvider moduleBinding4;
    public final FactoryProvider miscServices0;
    public final FactoryProvider config;
    public final FactoryProvider dataServices2;
    public final FactoryProvider moduleBinding2;
    public final FactoryProvider logger;
    public final FactoryProvider settings2;
    public final FactoryProvider miscServices2;

    /**
     * Parameters come in same-typed pairs (two TaskRunner, two EnumConverter, two ScannerHelper,
     * two SubFormStatusConverter). Swapping a pair at the call site still compiles but feeds the
     * wrong object to every provider that reads it. For example, daoHelper is read only by
     * clientFactory and the wrapLazy calls, while scannerHelper goes to the settings, scope,
     * storage, event and core service providers.
     */
    public AppComponent(MetricsClient metricsClient, TaskRunner taskRunner, EnumConverter enumConverter, ScannerHelper scannerHelper, SubFormStatusConverter statusConverter, EnumConverter syncConverter, ScannerHelper daoHelper, TaskRunner repositoryRunner, SubFormStatusConverter dataConverter, Context context) {
        // Needs nothing from the context, so it can come before the null check.
        this.metricsClientProvider = Providers.provide(new ConstantProvider(0, metricsClient));
        // A null Context is rejected with NullPointerException before AppContext is built, so no
        // provider below receives a wrapper around null.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Reads the parameter, which shadows the field of the same name. From here on,
        // this.context is written to reach the wrapper rather than the raw Context.
        this.context = new AppContext(context);
        this.clientFactory = Providers.provide(new DeviceDaoModule(daoHelper, this.context, 11));
        // Each of the 24 wrapLazy calls in this constructor pairs daoHelper and clientFactory with
        // a different integer, and no integer repeats.
        this.dataA = Utils2.wrapLazy(daoHelper, this.clientFactory, 12);
        this.dataB = Utils2.wrapLazy(daoHelper, this.clientFactory, 0);
        this.dataC = Utils2.wrapLazy(daoHelper, this.clientFactory, 20);
        this.contextBinding = Providers.provide(new ModuleBindingFactory(dataConverter, this.context, 0));
        // networkClient joins the three wrapLazy results above with contextBinding, so those four
        // must be assigned first. It later feeds sessionManager, dataSource and coreService1.
        this.networkClient = Providers.provide(new DataServicesFactory(dataConverter, this.dataA, this.dataB, this.dataC, this.contextBinding, 1));
        this.sessionProvider = Providers.provide(new ApiModuleProvider(metricsClient, this.context, 1));
        this.tokenProvider = Providers.provide(new ApiModuleProvider(metricsClient, this.metricsClientProvider, 0));
        // Kept as a local because only accountProvider on the next line reads it, so
        // ServiceRegistry cannot reach it.
        FactoryProvider formsData1 = Providers.provide(new FormsDataProvider(taskRunner, this.context, 1));
        this.accountProvider = Providers.provide(new SettingsProvider(scannerHelper, this.context, formsData1, 0));
        this.dataD = Utils2.wrapLazy(daoHelper, this.clientFactory, 14);
        this.storeProvider = Providers.provide(new ServiceFactory(this.context, this.sessionProvider, this.dataD, 0));
        // Five PrefsProvider instances share enumConverter and the context and differ only in
        // their trailing integer, 0 to 4.
        this.prefs2 = Providers.provide(new PrefsProvider(enumConverter, this.context, 2));
        this.prefs3 = Providers.provide(new PrefsProvider(enumConverter, this.context, 3));
        this.prefs4 = Providers.provide(new PrefsProvider(enumConverter, this.context, 4));
        this.prefs0 = Providers.provide(new PrefsProvider(enumConverter, this.context, 0));
        this.prefs1 = Providers.provide(new PrefsProvider(enumConverter, this.context, 1));
        // timeProvider wraps enumConverter under ConstantProvider index 1; it does not wrap the
        // clock singleton assigned further down.
        this.timeProvider = Providers.provide(new ConstantProvider(1, enumConverter));
        this.formsData2 = Providers.provide(new FormsDataProvider(taskRunner, this.context, 2));
        this.formsData0 = Providers.provide(new FormsDataProvider(taskRunner, this.context, 0));
        this.formsData3 = Providers.provide(new FormsDataProvider(taskRunner, this.context, 3));
        // serviceModule1 needs formsData2, formsData0 and formsData3, which is why those three are
        // assigned just above it. Only formRepositoryProvider reads it afterwards.
        this.serviceModule1 = Providers.provide(new ServiceProviderModule(metricsClient, this.context, this.formsData2, this.formsData0, this.formsData3, 1));
        this.scopeHolder0 = Providers.provide(new ScopeHolderProvider(scannerHelper, this.context, 0));
        // syncData1 feeds many factories below, while syncData0, built from the same
        // syncConverter, is made only near the end for formRepositoryProvider.
        this.syncData1 = Providers.provide(new SyncDataModule(syncConverter, 1));
        this.dataServices0 = Providers.provide(new DataServicesFactory(dataConverter, this.syncData1, this.contextBinding, this.dataB, this.dataA, 0));
        // Depends on networkClient, contextBinding and dataServices0, so all three chains must
        // exist first. coreService2 is its only reader here.
        this.sessionManager = Providers.provide(new RepositoryProvider(statusConverter, this.networkClient, this.contextBinding, this.dataServices0));
        // Local for the same reason as formsData1: only miscServices1 reads it.
        FactoryProvider lazy9 = Utils2.wrapLazy(daoHelper, this.clientFactory, 9);
        this.miscServices1 = Providers.provide(new MiscServicesFactory(dataConverter, lazy9, this.dataB, this.syncData1, 1));
        this.moduleBinding3 = Providers.provide(new ModuleBindingFactory(dataConverter, this.dataC, 3));
        this.lazy7 = Utils2.wrapLazy(daoHelper, this.clientFactory, 7);
        this.lazy10 = Utils2.wrapLazy(daoHelper, this.clientFactory, 10);
        this.lazy4 = Utils2.wrapLazy(daoHelper, this.clientFactory, 4);
        this.clock = Providers.provide(ClockHolder.INSTANCE);
        this.lazy24 = Utils2.wrapLazy(daoHelper, this.clientFactory, 24);
        this.lazy2 = Utils2.wrapLazy(daoHelper, this.clientFactory, 2);
        this.clientOptions = Providers.provide(ClientOptions.INSTANCE);
        this.lazy6 = Utils2.wrapLazy(daoHelper, this.clientFactory, 6);
        // Takes the second TaskRunner, dataD, the clock and options singletons and three wrapLazy
        // providers. formSource1 and formSource0 both receive this same field.
        this.formRepositoryModule = Providers.provide(new FormRepositoryModule(repositoryRunner, this.dataD, this.clock, this.lazy24, this.lazy2, this.clientOptions, this.lazy6));
        this.formSource1 = Providers.provide(new FormSourceFactory(dataConverter, this.lazy10, this.dataB, this.syncData1, this.lazy4, this.formRepositoryModule, 1));
        this.lazy1 = Utils2.wrapLazy(daoHelper, this.clientFactory, 1);
        this.factoryHolder = Providers.provide(FactoryHolder.INSTANCE);
        // serviceModule0 must be assigned before formSource0, which takes it as an input;
        // formSource1 does not.
        this.serviceModule0 = Providers.provide(new ServiceProviderModule(repositoryRunner, this.lazy10, this.lazy1, this.factoryHolder, this.lazy4, 0));
        this.formSource0 = Providers.provide(new FormSourceFactory(dataConverter, this.dataB, this.syncData1, this.serviceModule0, this.formRepositoryModule, this.lazy10, 0));
        this.lazy5 = Utils2.wrapLazy(daoHelper, this.clientFactory, 5);
        this.lazy3 = Utils2.wrapLazy(daoHelper, this.clientFactory, 3);
        this.lazy17 = Utils2.wrapLazy(daoHelper, this.clientFactory, 17);
        this.lazy23 = Utils2.wrapLazy(daoHelper, this.clientFactory, 23);
        this.lazy8 = Utils2.wrapLazy(daoHelper, this.clientFactory, 8);
        this.lazy19 = Utils2.wrapLazy(daoHelper, this.clientFactory, 19);
        this.lazy16 = Utils2.wrapLazy(daoHelper, this.clientFactory, 16);
        this.lazy15 = Utils2.wrapLazy(daoHelper, this.clientFactory, 15);
        // Takes seven wrapLazy providers (built with 3, 17, 23, 8, 19, 16 and 15). The
        // DaoRepositoryModule lines below pair repositoryRunner with providers from this same set.
        this.subFormRepository = Providers.provide(new SubFormRepositoryFactory(dataConverter, this.lazy3, this.lazy17, this.lazy23, this.lazy8, this.lazy19, this.lazy16, this.lazy15));
        this.daoRepository0 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy3, 0));
        this.daoRepository5 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy17, 5));
        this.daoRepository7 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy23, 7));
        this.daoRepository1 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy8, 1));
        this.daoRepository6 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy19, 6));
        this.daoRepository4 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy16, 4));
        this.daoRepository3 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy8, 3));
        this.daoRepository2 = Providers.provide(new DaoRepositoryModule(repositoryRunner, this.lazy15, 2));
        // Takes sixteen arguments, including subFormRepository and all eight DaoRepositoryModule
        // results, so it can only be built after every one of them is assigned.
        this.formRepository = Providers.provide(new FormRepositoryFactory(dataConverter, this.lazy24, this.lazy4, this.lazy5, this.subFormRepository, this.dataD, this.lazy1, this.daoRepository0, this.daoRepository5, this.daoRepository7, this.daoRepository1, this.daoRepository6, this.daoRepository4, this.daoRepository3, this.daoRepository2, this.lazy10));
        this.lazy22 = Utils2.wrapLazy(daoHelper, this.clientFactory, 22);
        // dataSource gathers both form sources, formRepository and networkClient, and is itself an
        // input to coreService2. The whole form chain above must therefore finish before any
        // CoreServiceProvider is built.
        this.dataSource = Providers.provide(new DataSourceProvider(statusConverter, this.moduleBinding3, this.networkClient, this.sessionProvider, this.lazy7, this.formSource1, this.formSource0, this.formRepository, this.lazy2, this.lazy22));
        this.moduleBinding1 = Providers.provide(new ModuleBindingFactory(dataConverter, this.dataA, 1));
        // Built before coreService1, coreService3, coreService0 and storage3, because each of them
        // takes coreService2 as an argument.
        this.coreService2 = Providers.provide(new CoreServiceProvider(scannerHelper, this.tokenProvider, this.sessionManager, this.miscServices1, this.dataSource, this.moduleBinding1, 2));
        this.storage3 = Providers.provide(new StorageProvider(scannerHelper, this.context, this.tokenProvider, this.coreService2, 3));
        this.event1 = Providers.provide(new EventProvider(scannerHelper, this.lazy10, this.formSource0, this.sessionProvider, this.syncData1, 1));
        this.coreService1 = Providers.provide(new CoreServiceProvider(scannerHelper, this.context, this.networkClient, this.metricsClientProvider, this.coreService2, this.tokenProvider, 1));
        this.settings1 = Providers.provide(new SettingsProvider(scannerHelper, this.context, this.dataA, 1));
        this.lazy18 = Utils2.wrapLazy(daoHelper, this.clientFactory, 18);
        this.coreService3 = Providers.provide(new CoreServiceProvider(scannerHelper, this.dataB, this.tokenProvider, this.lazy18, this.coreService2, this.storeProvider, 3));
        this.lazy21 = Utils2.wrapLazy(daoHelper, this.clientFactory, 21);
        this.event0 = Providers.provide(new EventProvider(scannerHelper, this.dataB, this.tokenProvider, this.lazy21, this.syncData1, 0));
        this.coreService0 = Providers.provide(new CoreServiceProvider(scannerHelper, this.dataB, this.tokenProvider, this.lazy8, this.coreService2, this.storeProvider, 0));
        // Reads clientFactory directly, whereas scopeHolder0 reads the context.
        this.scopeHolder1 = Providers.provide(new ScopeHolderProvider(scannerHelper, this.clientFactory, 1));
        this.storage2 = Providers.provide(new StorageProvider(scannerHelper, this.dataB, this.tokenProvider, this.lazy17, 2));
        this.storage0 = Providers.provide(new StorageProvider(scannerHelper, this.dataB, this.tokenProvider, this.lazy16, 0));
        this.storage1 = Providers.provide(new StorageProvider(scannerHelper, this.dataB, this.tokenProvider, this.lazy23, 1));
        this.syncData0 = Providers.provide(new SyncDataModule(syncConverter, 0));
        // Assigned late because it consumes seventeen arguments drawn from nearly every earlier
        // group, including syncData0 from the line just above.
        this.formRepositoryProvider = Providers.provide(new FormRepositoryProvider(scannerHelper, this.dataB, this.lazy4, this.lazy5, this.scopeHolder1, this.syncData1, this.tokenProvider, this.lazy22, this.serviceModule1, this.storage2, this.storage0, this.coreService0, this.storage1, this.moduleBinding1, this.accountProvider, this.syncData0, this.event1));
        // ConstantProvider indices 2 and 3 wrap scannerHelper and the AppContext, completing the
        // four constants begun with indices 0 and 1 above.
        this.scannerHelperProvider = Providers.provide(new ConstantProvider(2, scannerHelper));
        this.contextProvider = Providers.provide(new ConstantProvider(3, this.context));
        this.moduleBinding4 = Providers.provide(new ModuleBindingFactory(dataConverter, this.lazy22, 4));
        this.miscServices0 = Providers.provide(new MiscServicesFactory(dataConverter, this.lazy10, this.syncData1, this.lazy6, 0));
        this.config = Providers.provide(ConfigHolder.INSTANCE);
        this.dataServices2 = Providers.provide(new DataServicesFactory(dataConverter, this.dataB, this.syncData1, this.config, this.lazy21, 2));
        this.moduleBinding2 = Providers.provide(new ModuleBindingFactory(dataConverter, this.lazy18, 2));
        this.logger = Providers.provide(LoggerHolder.INSTANCE);
        // Takes the logger, so that singleton must be provided on the line before.
        this.settings2 = Providers.provide(new SettingsProvider(dataConverter, this.lazy7, this.logger, 2));
        FactoryProvider lazy13 = Utils2.wrapLazy(daoHelper, this.clientFactory, 13);
        // lazy13, like formsData1 and lazy9, stays local because only this factory reads it.
        this.miscServices2 = Providers.provide(new MiscServicesFactory(dataConverter, lazy13, this.dataB, this.syncData1, 2));
    }
}
