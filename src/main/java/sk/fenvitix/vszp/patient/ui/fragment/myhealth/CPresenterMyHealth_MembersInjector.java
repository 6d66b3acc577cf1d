/*
 * Fills the injected fields of a CPresenterMyHealth for Dagger: first the two base-presenter
 * fields through APresenterDefault_MembersInjector, then the repository. Each injectMembers call
 * takes one value from each of the three providers, in that order.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterMyHealth_MembersInjector implements MembersInjector<CPresenterMyHealth> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterMyHealth_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterMyHealth> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterMyHealth_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterMyHealth instance) {
    // The crash manager and bus belong to the base presenter, so its injector sets them.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which needs mRepository in the presenter to be
   * non-private.
   */
  public static void injectMRepository(CPresenterMyHealth instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
