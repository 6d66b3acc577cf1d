/*
 * Fills the registration presenter's injected fields. The two fields inherited from the base
 * presenter are set through the base class's injector, then repository and mRestAdapter are set
 * directly. Each injectMembers call fetches a value from every provider, so whether instances are
 * shared depends on how those providers are scoped.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterRegisterNewBloodDonor_MembersInjector
    implements MembersInjector<CPresenterRegisterNewBloodDonor> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  private final Provider<CRestAdapter> mRestAdapterProvider;

  public CPresenterRegisterNewBloodDonor_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> mRestAdapterProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.mRestAdapterProvider = mRestAdapterProvider;
  }

  public static MembersInjector<CPresenterRegisterNewBloodDonor> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> mRestAdapterProvider) {
    return new CPresenterRegisterNewBloodDonor_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, mRestAdapterProvider);
  }

  @Override
  public void injectMembers(CPresenterRegisterNewBloodDonor instance) {
    // Base-class fields are set first, then this class's own fields.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectMRestAdapter(instance, mRestAdapterProvider.get());
  }

  /**
   * This method and injectMRestAdapter let other code set a single field without going through the
   * providers.
   */
  public static void injectRepository(CPresenterRegisterNewBloodDonor instance,
      CRepository repository) {
    instance.repository = repository;
  }

  public static void injectMRestAdapter(CPresenterRegisterNewBloodDonor instance,
      CRestAdapter mRestAdapter) {
    instance.mRestAdapter = mRestAdapter;
  }
}
