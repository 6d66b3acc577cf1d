/*
 * Assembles the application-wide object graph behind IComponentApplication. Builder collects the
 * two modules, and build() insists on the application module, falls back to a new database module,
 * and passes both to IComponentApplicationImpl. That class's constructor runs initialize once to
 * wire a memoizing provider for each shared object. Nothing is constructed until a getter or
 * inject method first calls get(); after that, the same instance is returned on every call.
 * getConfigRepository and getPreferenceMigration bypass this caching and call into their factories
 * on each call.
 */
package sk.fenvitix.vszp.patient.di.component;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences_Factory;
import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences_Factory;
import sk.fenvitix.vszp.patient.database.pref.CAuthSecurePreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthSecurePreferences_Factory;
import sk.fenvitix.vszp.patient.database.pref.CGpsPreferences;
import sk.fenvitix.vszp.patient.database.pref.CGpsPreferences_Factory;
import sk.fenvitix.vszp.patient.database.pref.CPermPreferences;
import sk.fenvitix.vszp.patient.database.pref.CPermPreferences_Factory;
import sk.fenvitix.vszp.patient.database.pref.CUserPreferences;
import sk.fenvitix.vszp.patient.database.pref.CUserPreferences_Factory;
import sk.fenvitix.vszp.patient.database.pref.migration.CAuthPreferenceMigration;
import sk.fenvitix.vszp.patient.database.pref.migration.ProfilePhotoMigration;
import sk.fenvitix.vszp.patient.database.pref.migration.ProfilePhotoMigration_Factory;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication_ProvideApplicationFactory;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication_ProvideBusFactory;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication_ProvideGsonFactory;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication_ProvidePresenterProviderFactory;
import sk.fenvitix.vszp.patient.di.module.CModuleDatabase;
import sk.fenvitix.vszp.patient.di.module.CModuleDatabase_ProvidePreferenceMigrationFactory;
import sk.fenvitix.vszp.patient.di.module.CModuleDatabase_ProvidesDatabaseFactory;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.CKeyStore_Factory;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors_Factory;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter_Factory;
import sk.fenvitix.vszp.patient.integration.service.api.interceptors.CInterceptorCrashlyticsLogging;
import sk.fenvitix.vszp.patient.integration.service.api.interceptors.CInterceptorCrashlyticsLogging_MembersInjector;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.repository.CAuthRepository;
import sk.fenvitix.vszp.patient.repository.CAuthRepository_Factory;
import sk.fenvitix.vszp.patient.repository.CConfigRepository;
import sk.fenvitix.vszp.patient.repository.CConfigRepository_Factory;
import sk.fenvitix.vszp.patient.repository.CConfigRepository_MembersInjector;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.CRepository_Factory;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterResource;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterResource_CInjectAdapterResource_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentLocationBase;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentLocationBase_CAsyncTaskGetLocation_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CViewModelBloodDonorHomeFilter;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CViewModelBloodDonorHomeFilter_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CViewModelPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CViewModelPzsFilter_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager_Factory;
import sk.fenvitix.vszp.patient.util.CFirebaseManager;
import sk.fenvitix.vszp.patient.util.CFirebaseManager_Factory;

public final class DaggerIComponentApplication {
  /**
   * Not instantiable, so builder() is the only way to reach the graph.
   */
  private DaggerIComponentApplication() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(). Each build() call yields a separate IComponentApplicationImpl
   * with its own providers and its own cached instances.
   */
  public static final class Builder {
    private CModuleApplication cModuleApplication;

    private CModuleDatabase cModuleDatabase;

    private Builder() {}

    public Builder cModuleApplication(CModuleApplication cModuleApplication) {
      // Rejects null immediately with a NullPointerException rather than waiting for build().
      // Calling this a second time replaces the earlier module.
      this.cModuleApplication = Preconditions.checkNotNull(cModuleApplication);
      return this;
    }

    public Builder cModuleDatabase(CModuleDatabase cModuleDatabase) {
      this.cModuleDatabase = Preconditions.checkNotNull(cModuleDatabase);
      return this;
    }

    public IComponentApplication build() {
      // The application module has no default, so if it was never set this throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(cModuleApplication, CModuleApplication.class);
      // The database module is optional. When it is omitted, a fresh CModuleDatabase is used, so a
      // caller only has to supply cModuleApplication(...) before build().
      if (cModuleDatabase == null) {
        this.cModuleDatabase = new CModuleDatabase();
      }
      return new IComponentApplicationImpl(cModuleApplication, cModuleDatabase);
    }
  }

  /**
   * Each Provider field is assigned once in initialize and only read afterwards. Getters and
   * inject helpers all go through these providers, so every consumer shares one instance per type.
   */
  private static final class IComponentApplicationImpl implements IComponentApplication {
    /**
     * Kept as a field because getPreferenceMigration calls the database module directly rather
     * than through a provider. The application module needs no field because every use of it is
     * wrapped in a provider during initialize.
     */
    private final CModuleDatabase cModuleDatabase;

    private final IComponentApplicationImpl iComponentApplicationImpl = this;

    private Provider<CApplication> provideApplicationProvider;

    private Provider<CPresenterProvider> providePresenterProvider;

    private Provider<CAuthSecurePreferences> cAuthSecurePreferencesProvider;

    private Provider<CAuthPreferences> cAuthPreferencesProvider;

    private Provider<CGpsPreferences> cGpsPreferencesProvider;

    private Provider<CPermPreferences> cPermPreferencesProvider;

    private Provider<CUserPreferences> cUserPreferencesProvider;

    private Provider<CAppPreferences> cAppPreferencesProvider;

    private Provider<CDatabase> providesDatabaseProvider;

    private Provider<ProfilePhotoMigration> profilePhotoMigrationProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<CKeyStore> cKeyStoreProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CRestAdapter> cRestAdapterProvider;

    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<CRepository> cRepositoryProvider;

    private Provider<CAuthRepository> cAuthRepositoryProvider;

    private Provider<CFirebaseManager> cFirebaseManagerProvider;

    private Provider<CCrashlyticsManager> cCrashlyticsManagerProvider;

    private IComponentApplicationImpl(
        CModuleApplication cModuleApplicationParam, CModuleDatabase cModuleDatabaseParam) {

      this.cModuleDatabase = cModuleDatabaseParam;
      // Every getter depends on the provider fields being assigned, which is why initialize runs
      // here before the instance can escape.
      initialize(cModuleApplicationParam, cModuleDatabaseParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CModuleApplication cModuleApplicationParam,
        final CModuleDatabase cModuleDatabaseParam) {
      // Each assignment wraps a factory in DoubleCheck.provider, which defers construction to the
      // first get() and returns that same instance afterwards, with locking so concurrent first
      // calls still produce one object. Factories capture the provider fields themselves, so a
      // field must already be assigned when a later line passes it; moving a line above its
      // dependencies would hand a null provider to the factory.
      this.provideApplicationProvider =
          DoubleCheck.provider(
              CModuleApplication_ProvideApplicationFactory.create(cModuleApplicationParam));
      this.providePresenterProvider =
          DoubleCheck.provider(
              CModuleApplication_ProvidePresenterProviderFactory.create(cModuleApplicationParam));
      this.cAuthSecurePreferencesProvider =
          DoubleCheck.provider(
              CAuthSecurePreferences_Factory.create(provideApplicationProvider));
      this.cAuthPreferencesProvider =
          DoubleCheck.provider(
              CAuthPreferences_Factory.create(provideApplicationProvider));
      this.cGpsPreferencesProvider =
          DoubleCheck.provider(
              CGpsPreferences_Factory.create(provideApplicationProvider));
      this.cPermPreferencesProvider =
          DoubleCheck.provider(
              CPermPreferences_Factory.create(provideApplicationProvider));
      this.cUserPreferencesProvider =
          DoubleCheck.provider(
              CUserPreferences_Factory.create(provideApplicationProvider));
      // The first provider built from other providers, so it must follow the five preference
      // providers. Its first get() creates each of those five, which are all built from the
      // application.
      this.cAppPreferencesProvider =
          DoubleCheck.provider(
              CAppPreferences_Factory.create(
                  cAuthSecurePreferencesProvider,
                  cAuthPreferencesProvider,
                  cGpsPreferencesProvider,
                  cPermPreferencesProvider,
                  cUserPreferencesProvider));
      // The database needs both the application and the combined preferences, and
      // ProfilePhotoMigration on the next line needs the database, so the order of these two lines
      // matters.
      this.providesDatabaseProvider =
          DoubleCheck.provider(
              CModuleDatabase_ProvidesDatabaseFactory.create(
                  cModuleDatabaseParam, provideApplicationProvider, cAppPreferencesProvider));
      this.profilePhotoMigrationProvider =
          DoubleCheck.provider(ProfilePhotoMigration_Factory.create(providesDatabaseProvider));
      this.provideBusProvider =
          DoubleCheck.provider(
              CModuleApplication_ProvideBusFactory.create(cModuleApplicationParam));
      // The key store draws on the bus, so provideBusProvider has to be assigned just above it.
      this.cKeyStoreProvider =
          DoubleCheck.provider(
              CKeyStore_Factory.create(
                  provideApplicationProvider, cAppPreferencesProvider, provideBusProvider));
      this.provideGsonProvider =
          DoubleCheck.provider(CModuleApplication_ProvideGsonFactory.create(cModuleApplicationParam));
      // The rest adapter needs the key store, bus and Gson, so it can only be wired after all
      // three.
      this.cRestAdapterProvider =
          DoubleCheck.provider(
              CRestAdapter_Factory.create(
                  provideApplicationProvider, cKeyStoreProvider, provideBusProvider, provideGsonProvider));
      // Takes no dependencies, so it could sit anywhere before its first consumer below.
      this.appExecutorsProvider =
          DoubleCheck.provider(AppExecutors_Factory.create());
      // Example: the first getRepository() call creates, through nested get() calls, the
      // application, the five preference stores and CAppPreferences, the database, the bus, the
      // key store, Gson, the rest adapter and the executors, and only then the repository. A
      // second call returns that repository without invoking any factory.
      this.cRepositoryProvider =
          DoubleCheck.provider(
              CRepository_Factory.create(
                  provideApplicationProvider,
                  providesDatabaseProvider,
                  cKeyStoreProvider,
                  cRestAdapterProvider,
                  provideBusProvider,
                  appExecutorsProvider,
                  cAppPreferencesProvider));
      this.cAuthRepositoryProvider =
          DoubleCheck.provider(
              CAuthRepository_Factory.create(
                  provideApplicationProvider,
                  appExecutorsProvider,
                  cRestAdapterProvider,
                  provideBusProvider,
                  cKeyStoreProvider,
                  cAppPreferencesProvider));
      this.cFirebaseManagerProvider =
          DoubleCheck.provider(
              CFirebaseManager_Factory.create(provideApplicationProvider));
      // Depends on the rest adapter, key store and executors, so it is wired last among the
      // providers that use them.
      this.cCrashlyticsManagerProvider =
          DoubleCheck.provider(
              CCrashlyticsManager_Factory.create(
                  provideApplicationProvider,
                  cRestAdapterProvider,
                  cKeyStoreProvider,
                  appExecutorsProvider));
    }

    /**
     * Each provider-backed getter returns the single cached instance, creating it and any
     * dependencies not yet created on first use.
     */
    @Override
    public CApplication getApplication() {
      return provideApplicationProvider.get();
    }

    @Override
    public CPresenterProvider getPresenterProvider() {
      return providePresenterProvider.get();
    }

    @Override
    public CDatabase getDatabase() {
      return providesDatabaseProvider.get();
    }

    @Override
    public CAuthPreferenceMigration getPreferenceMigration() {
      // Not cached here. Each call passes the stored database module and the current preference
      // singletons to the module's provider method, so whatever that method returns is obtained
      // per call rather than shared.
      return CModuleDatabase_ProvidePreferenceMigrationFactory
          .providePreferenceMigration(
              cModuleDatabase,
              cAuthSecurePreferencesProvider.get(),
              cAuthPreferencesProvider.get(),
              cUserPreferencesProvider.get());
    }

    @Override
    public ProfilePhotoMigration getProfilePhotoMigration() {
      return profilePhotoMigrationProvider.get();
    }

    @Override
    public CRepository getRepository() {
      return cRepositoryProvider.get();
    }

    @Override
    public CConfigRepository getConfigRepository() {
      // Builds a new CConfigRepository on each call and fills its fields only afterwards, so those
      // fields are not yet set while its constructor runs.
      return injectCConfigRepository(CConfigRepository_Factory.newInstance());
    }

    @Override
    public CKeyStore getKeyStore() {
      return cKeyStoreProvider.get();
    }

    @Override
    public CRestAdapter getRestAdapter() {
      return cRestAdapterProvider.get();
    }

    @Override
    public Bus getBus() {
      return provideBusProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public CAuthRepository getAuthRepository() {
      return cAuthRepositoryProvider.get();
    }

    @Override
    public CFirebaseManager getFirebaseManager() {
      return cFirebaseManagerProvider.get();
    }

    @Override
    public CCrashlyticsManager getCrashlyticsManager() {
      return cCrashlyticsManagerProvider.get();
    }

    @Override
    public CAppPreferences getPreferences() {
      return cAppPreferencesProvider.get();
    }

    @Override
    public CAuthPreferences getAuthPreferences() {
      return cAuthPreferencesProvider.get();
    }

    /**
     * Field injection for objects the caller constructs itself. Each method delegates to a helper
     * that writes the dependencies into the given instance.
     */
    @Override
    public void inject(AFragmentLocationBase.CAsyncTaskGetLocation cAsyncTaskGetLocation) {
      injectCAsyncTaskGetLocation(cAsyncTaskGetLocation);
    }

    @Override
    public void inject(CInterceptorCrashlyticsLogging cInterceptorCrashlyticsLogging) {
      injectCInterceptorCrashlyticsLogging(cInterceptorCrashlyticsLogging);
    }

    @Override
    public void inject(CAdapterResource.CInjectAdapterResource cInjectAdapterResource) {
      injectCInjectAdapterResource(cInjectAdapterResource);
    }

    @Override
    public void inject(CViewModelPzsFilter cViewModelPzsFilter) {
      injectCViewModelPzsFilter(cViewModelPzsFilter);
    }

    @Override
    public void inject(CViewModelBloodDonorHomeFilter cViewModelBloodDonorHomeFilter) {
      injectCViewModelBloodDonorHomeFilter(cViewModelBloodDonorHomeFilter);
    }

    /**
     * Every field comes from a shared singleton. As a result, all CConfigRepository instances
     * share one rest adapter, one database and one preferences object, even though the repository
     * itself is not shared.
     */
    private CConfigRepository injectCConfigRepository(CConfigRepository instance) {
      CConfigRepository_MembersInjector.injectRestAdapter(instance, cRestAdapterProvider.get());
      CConfigRepository_MembersInjector.injectDatabase(instance, providesDatabaseProvider.get());
      CConfigRepository_MembersInjector.injectPreferences(instance, cAppPreferencesProvider.get());
      return instance;
    }

    private AFragmentLocationBase.CAsyncTaskGetLocation injectCAsyncTaskGetLocation(
        AFragmentLocationBase.CAsyncTaskGetLocation instance) {
      AFragmentLocationBase_CAsyncTaskGetLocation_MembersInjector.injectMRestAdapter(instance, cRestAdapterProvider.get());
      return instance;
    }

    private CInterceptorCrashlyticsLogging injectCInterceptorCrashlyticsLogging(
        CInterceptorCrashlyticsLogging instance) {
      // The crashlytics manager fetched here was built with the same rest adapter instance that
      // the previous line injected.
      CInterceptorCrashlyticsLogging_MembersInjector.injectMRestAdapter(instance, cRestAdapterProvider.get());
      CInterceptorCrashlyticsLogging_MembersInjector.injectMCrashlyticsManager(instance, cCrashlyticsManagerProvider.get());
      return instance;
    }

    private CAdapterResource.CInjectAdapterResource injectCInjectAdapterResource(
        CAdapterResource.CInjectAdapterResource instance) {
      // This adapter helper and both filter view models below receive the same CRepository
      // instance, so any state the repository holds is visible to all of them.
      CAdapterResource_CInjectAdapterResource_MembersInjector.injectMRepository(instance, cRepositoryProvider.get());
      return instance;
    }

    private CViewModelPzsFilter injectCViewModelPzsFilter(CViewModelPzsFilter instance) {
      CViewModelPzsFilter_MembersInjector.injectMRepository(instance, cRepositoryProvider.get());
      return instance;
    }

    private CViewModelBloodDonorHomeFilter injectCViewModelBloodDonorHomeFilter(
        CViewModelBloodDonorHomeFilter instance) {
      CViewModelBloodDonorHomeFilter_MembersInjector.injectMRepository(instance, cRepositoryProvider.get());
      return instance;
    }
  }
}
