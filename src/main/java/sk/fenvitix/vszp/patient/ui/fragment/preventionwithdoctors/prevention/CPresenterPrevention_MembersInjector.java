/*
 * Fills the injected fields of a CPresenterPrevention for Dagger. Each injectMembers call takes
 * one instance from each of the three providers. It sets the crash reporting manager and the event
 * bus through the base presenter's injector, then sets mRepository. Whether get() returns a new or
 * a shared object depends on the binding's scope in the component.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterPrevention_MembersInjector implements MembersInjector<CPresenterPrevention> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterPrevention_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CPresenterPrevention> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterPrevention_MembersInjector(mCrashlyticsManagerProvider, mBusProvider,
        mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterPrevention instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterPrevention instance, CRepository mRepository) {
    // A direct field write, so mRepository must stay non-private. It must also be set before
    // onCreate, which calls the repository directly.
    instance.mRepository = mRepository;
  }
}
