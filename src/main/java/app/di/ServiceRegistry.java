/*
 * Turns the providers held by an AppComponent into one provider per view model type and packages
 * them as an AppViewModelFactory keyed by class. The constructor reads the component's public
 * fields, builds 28 bindings with ViewModelFactory, ProviderFactory, ServiceFactory or
 * RepositoryProvider, passes each through Providers.provide, and stores them in final fields.
 * createRegistry then maps each view model class to one of those fields. The component must be
 * fully constructed before this constructor runs, and every registry produced shares the same
 * binding objects.
 */
package app.di;

import X7.AppViewModelFactory;

import Z7.DataSourceProvider;
import Z7.RepositoryProvider;

import app.notification.ServiceFactory;

import f2.ImmutableMapBuilder;

import app.photosync.LoginViewModel;
import app.photosync.MainViewModel;
import app.photosync.PhotoSyncViewModel;
import app.photosync.ProviderFactory;
import app.photosync.SessionViewModel;
import app.photosync.SyncSettingsViewModel;
import app.photosync.ViewModelFactory;

import app.activity2.ActivityViewModel;
import app.activity2.FormEntryViewModel;
import app.activity2.ReferenceViewModel;
import app.activity2.RouteRepositoryViewModel;

import app.chat2.ChatRepository;

import app.forms.FormViewModel;
import app.forms.FormsViewModel;
import app.forms.SubFormsViewModel;
import app.forms.SynFormsViewModel;
import app.forms.SynFormsViewModel2;
import app.forms.SyncViewModel;

import ua.FactoryProvider;
import ua.Providers;

import app.vision.telemetry.ArgumentChecks;

import y3.ViewModelMap;

/**
 * Maps each view model class to the provider that creates it.
 */
public final class ServiceRegistry {
    /**
     * The graph whose public provider fields every binding below is built from.
     */
    public final AppComponent component;
    /**
     * Each bindingX field is set once in the constructor and read once in createRegistry, where it
     * becomes the value for exactly one view model class.
     */
    public final FactoryProvider bindingB;
    public final FactoryProvider bindingC;
    public final FactoryProvider bindingD;
    public final FactoryProvider bindingE;
    public final FactoryProvider bindingF;
    public final FactoryProvider bindingG;
    public final FactoryProvider bindingH;
    public final FactoryProvider bindingI;
    public final FactoryProvider bindingJ;
    public final FactoryProvider bindingK;
    public final FactoryProvider bindingL;
    public final FactoryProvider bindingM;
    public final FactoryProvider bindingN;
    public final FactoryProvider bindingO;
    public final FactoryProvider bindingP;
    public final FactoryProvider bindingQ;
    public final FactoryProvider bindingR;
    public final FactoryProvider bindingS;
    public final FactoryProvider bindingT;
    public final FactoryProvider bindingU;
    public final FactoryProvider bindingV;
    public final FactoryProvider bindingW;
    public final FactoryProvider bindingX;
    public final FactoryProvider bindingY;
    public final FactoryProvider bindingZ;
    public final FactoryProvider bindingA;
    public final FactoryProvider bindingB2;
    public final FactoryProvider bindingC2;

    /**
     * A null component fails on its first field read with NullPointerException. Otherwise every
     * binding is created here once, not on each createRegistry call.
     */
    public ServiceRegistry(AppComponent component) {
        this.component = component;
        // Most bindings pass component.metricsClientProvider, then one or two component providers,
        // then an integer that separates calls to the same factory class.
        this.bindingB = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.dataServices0, 1));
        this.bindingC = Providers.provide(new ProviderFactory(component.metricsClientProvider, component.coreService2, component.sessionProvider, component.moduleBinding4, component.formRepository, 0));
        this.bindingD = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.formSource1, 11));
        this.bindingE = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.formSource1, component.formRepository, 11));
        this.bindingF = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.formSource1, component.formRepository, 13));
        // A local provider built from ten of the component's wrapLazy fields. It is separate from
        // component.dataSource, and only bindingG reads it.
        FactoryProvider formDataSource = Providers.provide(new DataSourceProvider(component.lazy10, component.lazy6, component.lazy2, component.lazy3, component.lazy17, component.lazy23, component.lazy8, component.lazy19, component.lazy16, component.lazy15));
        this.bindingG = Providers.provide(new ProviderFactory(component.metricsClientProvider, component.formSource1, formDataSource, component.formRepository, component.networkClient, 2));
        this.bindingH = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.miscServices0, 10));
        this.bindingI = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.dataServices2, component.event0, 12));
        // bindingJ, bindingK and bindingW all take component.formRepositoryProvider, the provider
        // AppComponent assembles last from seventeen inputs.
        this.bindingJ = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.formSource1, component.formRepositoryProvider, 9));
        this.bindingK = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.formRepository, component.formRepositoryProvider, 10));
        this.bindingL = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.formSource0, 8));
        this.bindingM = Providers.provide(new ViewModelFactory(component.formSource0, component.metricsClientProvider, 5));
        this.bindingN = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.formSource1, 6));
        this.bindingO = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.formSource0, 9));
        this.bindingP = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.networkClient, component.coreService2, 1));
        // The only binding made with RepositoryProvider, combining moduleBinding2, coreService3
        // and networkClient.
        this.bindingQ = Providers.provide(new RepositoryProvider(component.metricsClientProvider, component.moduleBinding2, component.coreService3, component.networkClient));
        // bindingR, bindingS and bindingT share settings2 and coreService2 and differ only in
        // their integer: 7, 6 and 5.
        this.bindingR = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.settings2, component.coreService2, 7));
        this.bindingS = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.settings2, component.coreService2, 6));
        this.bindingT = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.settings2, component.coreService2, 5));
        this.bindingU = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.moduleBinding4, component.sessionProvider, 3));
        this.bindingV = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.formSource0, 4));
        this.bindingW = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.formSource0, component.formRepositoryProvider, 4));
        this.bindingX = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.formSource0, 7));
        this.bindingY = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.moduleBinding1, component.coreService2, 2));
        this.bindingZ = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.miscServices2, 2));
        this.bindingA = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.sessionProvider, 3));
        this.bindingB2 = Providers.provide(new ViewModelFactory(component.metricsClientProvider, component.networkClient, 0));
        this.bindingC2 = Providers.provide(new ServiceFactory(component.metricsClientProvider, component.daoRepository1, component.coreService0, 8));
    }

    /**
     * Each call builds a new ViewModelMap and AppViewModelFactory from the bindings created in the
     * constructor, so repeated calls share providers but not the map.
     */
    public final AppViewModelFactory createRegistry() {
        // 28 equals the number of put calls below, and the same literal sizes the builder on the
        // next line. Adding or removing a view model means changing both.
        ArgumentChecks.requireNonNegative(28, "expectedSize");
        ImmutableMapBuilder builder = new ImmutableMapBuilder(28);
        builder.put(LoginViewModel.class, this.bindingB);
        builder.put(MainViewModel.class, this.bindingC);
        builder.put(FormsViewModel.class, this.bindingD);
        builder.put(SyncViewModel.class, this.bindingE);
        builder.put(FormViewModel.class, this.bindingF);
        builder.put(app.forms.FormViewModel2.class, this.bindingG);
        builder.put(ka.ReportViewModel.class, this.bindingH);
        builder.put(SubFormsViewModel.class, this.bindingI);
        builder.put(SynFormsViewModel.class, this.bindingJ);
        builder.put(SynFormsViewModel2.class, this.bindingK);
        builder.put(app.activity2.ActivityViewModel2.class, this.bindingL);
        builder.put(ActivityViewModel.class, this.bindingM);
        // Written with its full name because app.forms.FormViewModel is already imported under the
        // simple name FormViewModel.
        builder.put(app.activity2.FormViewModel.class, this.bindingN);
        builder.put(RouteRepositoryViewModel.class, this.bindingO);
        builder.put(app.photosync.SocketViewModel.class, this.bindingP);
        builder.put(PhotoSyncViewModel.class, this.bindingQ);
        builder.put(ChatRepository.class, this.bindingR);
        builder.put(app.chat2.ChatListViewModel.class, this.bindingS);
        // Written with its full name because the imported SessionViewModel is the one from
        // app.photosync.
        builder.put(app.chat2.SessionViewModel.class, this.bindingT);
        builder.put(SyncSettingsViewModel.class, this.bindingU);
        builder.put(app.activity2.RouteViewModel.class, this.bindingV);
        builder.put(FormEntryViewModel.class, this.bindingW);
        builder.put(ReferenceViewModel.class, this.bindingX);
        builder.put(app.photosync.EventListViewModel.class, this.bindingY);
        builder.put(app.photosync.FoliosViewModel.class, this.bindingZ);
        builder.put(SessionViewModel.class, this.bindingA);
        builder.put(app.photosync.DeviceViewModel.class, this.bindingB2);
        builder.put(app.code.upload.CodeViewModel.class, this.bindingC2);
        // build() returns the ViewModelMap that the AppViewModelFactory is constructed from, and
        // the builder is not used afterwards.
        ViewModelMap map = builder.build();
        return new AppViewModelFactory(map);
    }
}
