/*
 * Fills the injected fields of CPresenterClaimRequests from three providers: the base class's
 * crash manager and bus through APresenterDefault_MembersInjector, then mRepository. Each
 * injectMembers call asks each provider for one value.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

@SuppressWarnings("JavadocType")
public final class CPresenterClaimRequests_MembersInjector implements MembersInjector<CPresenterClaimRequests> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterClaimRequests_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterClaimRequests> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterClaimRequests_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  /**
   * Base-class fields are set first, then the presenter's own repository field.
   */
  @Override
  public void injectMembers(CPresenterClaimRequests instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectMRepository(CPresenterClaimRequests instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
