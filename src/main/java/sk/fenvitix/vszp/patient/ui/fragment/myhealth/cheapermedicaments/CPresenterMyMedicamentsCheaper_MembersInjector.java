/*
 * Injects the presenter's dependencies from five providers. The two fields declared in the
 * presenter's base class go through APresenterDefault_MembersInjector, then the repository, REST
 * adapter and key store are written directly. The providers are stored at construction and queried
 * only inside injectMembers, one get per field per call.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * Constructing this injects nothing; injectMembers must be called on each presenter instance.
 */
@SuppressWarnings("WeakerAccess")
public final class CPresenterMyMedicamentsCheaper_MembersInjector implements MembersInjector<CPresenterMyMedicamentsCheaper> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  private final Provider<CRestAdapter> mRestAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterMyMedicamentsCheaper_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mRestAdapterProvider = mRestAdapterProvider;
    this.mKeyStoreProvider = mKeyStoreProvider;
  }

  public static MembersInjector<CPresenterMyMedicamentsCheaper> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    // Static factory equivalent to the constructor, taking the providers in the same order.
    return new CPresenterMyMedicamentsCheaper_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mRestAdapterProvider, mKeyStoreProvider);
  }

  @Override
  public void injectMembers(CPresenterMyMedicamentsCheaper instance) {
    // Base-class fields are written first, then the presenter's own three.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMRestAdapter(instance, mRestAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * Writes the field directly, which needs mRepository to be non-private and in this package; the
   * same holds for the two methods below.
   */
  public static void injectMRepository(CPresenterMyMedicamentsCheaper instance,
      CRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMRestAdapter(CPresenterMyMedicamentsCheaper instance,
      CRestAdapter mRestAdapter) {
    instance.mRestAdapter = mRestAdapter;
  }

  public static void injectMKeyStore(CPresenterMyMedicamentsCheaper instance,
      CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
