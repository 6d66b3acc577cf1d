/*
 * Fills a CPresenterInNearbyDetail's injected fields from three providers. The crash manager and
 * bus go through the base presenter's injector, and the repository is assigned directly. Each
 * injectMembers call takes a value from every provider.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterInNearbyDetail_MembersInjector implements MembersInjector<CPresenterInNearbyDetail> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterInNearbyDetail_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterInNearbyDetail> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    return new CPresenterInNearbyDetail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterInNearbyDetail instance) {
    // The base presenter fields are set before the repository.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Assigns the package-private mRepository field directly, so the field must stay non-private and
   * in this package.
   */
  public static void injectMRepository(CPresenterInNearbyDetail instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
