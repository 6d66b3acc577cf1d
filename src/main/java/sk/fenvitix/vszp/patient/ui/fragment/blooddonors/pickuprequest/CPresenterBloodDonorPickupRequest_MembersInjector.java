/*
 * Fills the injectable fields of the pickup-request presenter from three providers. injectMembers
 * sets the two base-class fields through the base injector first and then the repository. It takes
 * a value from each provider on every call.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorPickupRequest_MembersInjector implements MembersInjector<CPresenterBloodDonorPickupRequest> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  public CPresenterBloodDonorPickupRequest_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are kept for later injectMembers calls.
   */
  public static MembersInjector<CPresenterBloodDonorPickupRequest> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider) {
    return new CPresenterBloodDonorPickupRequest_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterBloodDonorPickupRequest instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the package-private repository field directly, so that field must stay non-private and
   * this class must share its package.
   */
  public static void injectRepository(CPresenterBloodDonorPickupRequest instance,
      CRepository repository) {
    instance.repository = repository;
  }
}
