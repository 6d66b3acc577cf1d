/*
 * Dagger members injector that fills the blood donor home presenter's injected fields from three
 * providers. injectMembers first sets the crash reporting manager and the bus through the base
 * presenter's injector, then sets the repository. Each provider's get() is called once per
 * injection. The static create factory and injectMRepository let component code build the injector
 * or assign the repository alone.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorHome_MembersInjector
        implements MembersInjector<CPresenterBloodDonorHome> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterBloodDonorHome_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterBloodDonorHome> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterBloodDonorHome_MembersInjector(
        mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterBloodDonorHome instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    // The repository goes last, after the inherited fields have been set through the base class
    // injector.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      CPresenterBloodDonorHome instance, CRepository mRepository) {
    // Direct field assignment requires mRepository to stay non-private and in this package.
    instance.mRepository = mRepository;
  }
}
