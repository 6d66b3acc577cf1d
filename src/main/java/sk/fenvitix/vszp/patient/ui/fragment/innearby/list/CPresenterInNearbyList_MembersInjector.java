/*
 * Dagger members injector for the list presenter. It holds providers for the crash manager, the
 * bus and the repository. On each injectMembers call it takes one instance from each provider and
 * writes the first two through the base presenter's injector. It then writes the repository into
 * the presenter's package-visible field.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterInNearbyList_MembersInjector implements MembersInjector<CPresenterInNearbyList> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterInNearbyList_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, used by generated component code.
   */
  public static MembersInjector<CPresenterInNearbyList> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterInNearbyList_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterInNearbyList instance) {
    // Fields declared in the base presenter are injected first, then this class's own field.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which needs mRepository to be visible from this package rather
   * than private.
   */
  public static void injectMRepository(CPresenterInNearbyList instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
