/*
 * Fills the presenter's five injected fields from providers. The crash manager and bus go to
 * fields of the base presenter through APresenterDefault_MembersInjector. The repository, REST
 * adapter and key store are assigned directly. Each injectMembers call takes its values from the
 * providers at that moment.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterToPharmacyCheaperMeds_MembersInjector implements MembersInjector<CPresenterToPharmacyCheaperMeds> {
  /**
   * One provider for each injected field. These are read only in injectMembers, not at
   * construction.
   */
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  private final Provider<CRestAdapter> mRestAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterToPharmacyCheaperMeds_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mRestAdapterProvider = mRestAdapterProvider;
    this.mKeyStoreProvider = mKeyStoreProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CPresenterToPharmacyCheaperMeds> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    return new CPresenterToPharmacyCheaperMeds_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mRestAdapterProvider, mKeyStoreProvider);
  }

  @Override
  public void injectMembers(CPresenterToPharmacyCheaperMeds instance) {
    // The base presenter's fields are filled before this class's own three fields.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMRestAdapter(instance, mRestAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * Sets the repository field alone, and can be used without a whole injection pass.
   */
  public static void injectMRepository(CPresenterToPharmacyCheaperMeds instance,
      CRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMRestAdapter(CPresenterToPharmacyCheaperMeds instance,
      CRestAdapter mRestAdapter) {
    instance.mRestAdapter = mRestAdapter;
  }

  public static void injectMKeyStore(CPresenterToPharmacyCheaperMeds instance,
      CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
