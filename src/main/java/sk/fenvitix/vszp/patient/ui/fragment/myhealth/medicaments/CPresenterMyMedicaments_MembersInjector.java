/*
 * Fills the @Inject fields of CPresenterMyMedicaments from Dagger Providers. The constructor and
 * create store one Provider for each field. injectMembers asks each Provider for a value and
 * assigns it: the crashlytics manager and bus are declared in the base presenter, so they go
 * through APresenterDefault_MembersInjector, while the repository, REST adapter and key store are
 * set by the static methods here.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterMyMedicaments_MembersInjector implements MembersInjector<CPresenterMyMedicaments> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  private final Provider<CRestAdapter> mRestAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterMyMedicaments_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mRestAdapterProvider = mRestAdapterProvider;
    this.mKeyStoreProvider = mKeyStoreProvider;
  }

  public static MembersInjector<CPresenterMyMedicaments> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    return new CPresenterMyMedicaments_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mRestAdapterProvider, mKeyStoreProvider);
  }

  @Override
  public void injectMembers(CPresenterMyMedicaments instance) {
    // The base presenter's fields are set first, then this class's own fields.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMRestAdapter(instance, mRestAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the presenter and this class must stay in the
   * same package.
   */
  public static void injectMRepository(CPresenterMyMedicaments instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMRestAdapter(CPresenterMyMedicaments instance,
      CRestAdapter mRestAdapter) {
    instance.mRestAdapter = mRestAdapter;
  }

  public static void injectMKeyStore(CPresenterMyMedicaments instance, CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
