/*
 * Fills the injected fields of CPresenterClaimRequestState for Dagger, holding one provider per
 * dependency. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs. injectMembers takes a value from each provider, assigns the crash manager
 * and bus through the base presenter's injector, and then sets the repository.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterClaimRequestState_MembersInjector implements MembersInjector<CPresenterClaimRequestState> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterClaimRequestState_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterClaimRequestState> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterClaimRequestState_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterClaimRequestState instance) {
    // Base presenter fields are set first and the presenter's own repository last. Each get() asks
    // its provider, and the provider's scope decides whether the instance is shared.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterClaimRequestState instance,
      CRepository mRepository) {
    // A direct field write, which works only because mRepository is package-private and this class
    // shares its package.
    instance.mRepository = mRepository;
  }
}
