/*
 * Injects CPresenterClaims. It keeps providers for the crash reporting manager, the event bus and
 * the repository. injectMembers fills the two base presenter fields through the base class's
 * injector and then sets mRepository directly.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterClaims_MembersInjector implements MembersInjector<CPresenterClaims> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterClaims_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterClaims> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterClaims_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterClaims instance) {
    // Each get() call happens at injection time; whether the instance is shared depends on how the
    // binding is scoped.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterClaims instance, CRepository mRepository) {
    // Works because mRepository is package-private rather than private.
    instance.mRepository = mRepository;
  }
}
