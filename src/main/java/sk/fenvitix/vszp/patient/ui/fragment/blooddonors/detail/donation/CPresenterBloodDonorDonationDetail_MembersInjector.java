/*
 * Fills the donation-detail presenter's injected fields from Dagger providers. injectMembers first
 * sets the two base-class fields, the crash manager and the bus, through
 * APresenterDefault_MembersInjector. It then sets the repository, REST adapter and key store
 * through the static setters below. Each injection calls get() once on every provider, so provider
 * scoping decides whether instances are shared between presenters.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorDonationDetail_MembersInjector implements MembersInjector<CPresenterBloodDonorDonationDetail>
{
  /**
   * One provider per injected field, kept for the injector's lifetime and queried again on every
   * injectMembers call.
   */
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterBloodDonorDonationDetail_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider,
      Provider<CRestAdapter> restAdapterProvider, Provider<CKeyStore> mKeyStoreProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.mKeyStoreProvider = mKeyStoreProvider;
  }

  /**
   * Static factory that passes the same five providers, in the same order, to the constructor.
   */
  public static MembersInjector<CPresenterBloodDonorDonationDetail> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    return new CPresenterBloodDonorDonationDetail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, restAdapterProvider, mKeyStoreProvider);
  }

  @Override
  public void injectMembers(CPresenterBloodDonorDonationDetail instance) {
    // Base-class fields are assigned first, then this class's own three fields.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRestAdapter(instance, restAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * These setters write the presenter fields directly, which works only while those fields stay
   * non-private and in this package.
   */
  public static void injectRepository(CPresenterBloodDonorDonationDetail instance,
      CRepository repository) {
    instance.repository = repository;
  }

  public static void injectRestAdapter(CPresenterBloodDonorDonationDetail instance,
      CRestAdapter restAdapter) {
    instance.restAdapter = restAdapter;
  }

  public static void injectMKeyStore(CPresenterBloodDonorDonationDetail instance,
      CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
