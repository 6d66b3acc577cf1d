/*
 * Fills the injected fields of a CPresenterBloodDonorProfile from five providers: two for fields
 * declared in APresenterDefault and three for the presenter's own repository, REST adapter and key
 * store. create and the constructor only store the providers. Each injectMembers call asks every
 * provider for a value, so whether instances are shared depends on the providers' scopes.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorProfile_MembersInjector implements MembersInjector<CPresenterBloodDonorProfile> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CKeyStore> mKeyStoreProvider;

  public CPresenterBloodDonorProfile_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.mKeyStoreProvider = mKeyStoreProvider;
  }

  public static MembersInjector<CPresenterBloodDonorProfile> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider,
      Provider<CKeyStore> mKeyStoreProvider) {
    return new CPresenterBloodDonorProfile_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, restAdapterProvider, mKeyStoreProvider);
  }

  @Override
  public void injectMembers(CPresenterBloodDonorProfile instance) {
    // The base class fields are set first and the subclass's own fields after them; the static
    // helpers assign the fields directly, which is why those fields in the presenter are not
    // private.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRestAdapter(instance, restAdapterProvider.get());
    injectMKeyStore(instance, mKeyStoreProvider.get());
  }

  /**
   * Can be called alone to set this one field from a given value, without going through a
   * provider.
   */
  public static void injectRepository(CPresenterBloodDonorProfile instance, CRepository repository) {
    instance.repository = repository;
  }

  public static void injectRestAdapter(CPresenterBloodDonorProfile instance,
      CRestAdapter restAdapter) {
    instance.restAdapter = restAdapter;
  }

  public static void injectMKeyStore(CPresenterBloodDonorProfile instance, CKeyStore mKeyStore) {
    instance.mKeyStore = mKeyStore;
  }
}
