/*
 * Sets the injected fields of CPresenterBloodDonorAddAcknowledgment from Dagger providers. It sets
 * the crash manager and bus declared on APresenterDefault through that class's injector, then this
 * class's repository and REST adapter. Each injectMembers call asks every provider for a value
 * once, so whether instances are shared depends on how the providers were bound.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorAddAcknowledgment_MembersInjector implements MembersInjector<CPresenterBloodDonorAddAcknowledgment> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  public CPresenterBloodDonorAddAcknowledgment_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.restAdapterProvider = restAdapterProvider;
  }

  public static MembersInjector<CPresenterBloodDonorAddAcknowledgment> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider) {
    return new CPresenterBloodDonorAddAcknowledgment_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, restAdapterProvider);
  }

  @Override
  public void injectMembers(CPresenterBloodDonorAddAcknowledgment instance) {
    // Base-class fields are set before this class's own fields, following the class hierarchy.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRestAdapter(instance, restAdapterProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so a caller can inject a
   * single dependency without building an injector from all four providers.
   */
  public static void injectRepository(CPresenterBloodDonorAddAcknowledgment instance,
      CRepository repository) {
    instance.repository = repository;
  }

  public static void injectRestAdapter(CPresenterBloodDonorAddAcknowledgment instance,
      CRestAdapter restAdapter) {
    instance.restAdapter = restAdapter;
  }
}
