/*
 * Fills the injected fields of a CPresenterInteraction from five providers: the crash-reporting
 * manager and bus that APresenterDefault declares, set through that class's injector, then the
 * repository, REST adapter and key store declared on the presenter. onCreate uses the repository,
 * REST adapter and key store, so injection has to finish before it runs.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterInteraction_MembersInjector implements MembersInjector<CPresenterInteraction> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterInteraction_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.mKeyStoreProvider = mKeyStoreProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; swapping two providers of the same
   * type would not be caught by the compiler.
   */
  public static MembersInjector<CPresenterInteraction> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    return new CPresenterInteraction_MembersInjector(mCrashlyticsManagerProvider, mBusProvider,
        repositoryProvider, restAdapterProvider, mKeyStoreProvider);
  }

  /**
   * Inherited fields are filled first, then the presenter's own; each call asks every provider
   * again, so whether instances are shared depends on how the bindings are scoped.
   */
  @Override
  public void injectMembers(CPresenterInteraction instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRestAdapter(instance, restAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the presenter's
   * package.
   */
  public static void injectRepository(CPresenterInteraction instance, CRepository repository) {
    instance.repository = repository;
  }

  public static void injectRestAdapter(CPresenterInteraction instance, CRestAdapter restAdapter) {
    instance.restAdapter = restAdapter;
  }

  public static void injectMKeyStore(CPresenterInteraction instance, CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
