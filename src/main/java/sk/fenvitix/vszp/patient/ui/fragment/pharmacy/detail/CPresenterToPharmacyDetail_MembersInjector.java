/*
 * Fills the injected fields of CPresenterToPharmacyDetail from five Providers. Each injectMembers
 * call asks every provider for one value. It sets the two fields inherited from APresenterDefault
 * first, then this class's repository, restAdapter and mKeyStore. The static inject methods assign
 * a single field directly and can also be called on their own.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterToPharmacyDetail_MembersInjector implements MembersInjector<CPresenterToPharmacyDetail> {
  /**
   * Each provider is asked for a value with get() on every injectMembers call, so whether
   * instances are shared depends on each provider.
   */
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterToPharmacyDetail_MembersInjector(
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
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CPresenterToPharmacyDetail> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    return new CPresenterToPharmacyDetail_MembersInjector(
        mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, restAdapterProvider, mKeyStoreProvider);
  }

  @Override
  public void injectMembers(CPresenterToPharmacyDetail instance) {
    // The inherited fields go through APresenterDefault_MembersInjector, so this class needs no
    // code of its own for them.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    // Own fields come after the inherited ones. Each one is set through its static helper, and
    // those helpers write straight into package-visible fields.
    injectRepository(instance, repositoryProvider.get());
    injectRestAdapter(instance, restAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * Writes the field directly, which works only because the injector sits in the same package as
   * the presenter.
   */
  public static void injectRepository(CPresenterToPharmacyDetail instance,
      CRepository repository) {
    instance.repository = repository;
  }

  public static void injectRestAdapter(CPresenterToPharmacyDetail instance,
      CRestAdapter restAdapter) {
    instance.restAdapter = restAdapter;
  }

  public static void injectMKeyStore(CPresenterToPharmacyDetail instance,
      CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
