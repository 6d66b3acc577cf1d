/*
 * Dagger members injector for the presenter. It injects crash logging and the event bus through
 * the base presenter's injector, then the repository. Each injection asks the providers for new
 * instances.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterToPharmacyExamination_MembersInjector implements MembersInjector<CPresenterToPharmacyExamination> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> repositoryProvider;

  public CPresenterToPharmacyExamination_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CPresenterToPharmacyExamination> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> repositoryProvider) {
    return new CPresenterToPharmacyExamination_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterToPharmacyExamination instance) {
    // The base presenter's fields are injected first, through that class's own injector.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    // Sets the package-private repository field directly; onCreate and every accessor that uses it
    // need it.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CPresenterToPharmacyExamination instance,
      CRepository repository) {
    instance.repository = repository;
  }
}
