/*
 * Fills the presenter's injected fields from three providers: first the crash manager and the bus
 * that belong to the base presenter, then this class's repository. Each injectMembers call takes
 * its values from the providers at that moment, so the provider scopes decide whether instances
 * are shared.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterClaimRequestCancel_MembersInjector implements MembersInjector<CPresenterClaimRequestCancel> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterClaimRequestCancel_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterClaimRequestCancel> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    // Static factory that keeps the same provider order as the constructor: crash manager, bus,
    // repository.
    return new CPresenterClaimRequestCancel_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterClaimRequestCancel instance) {
    // Base-class fields are set first, through the base injector, and the subclass field comes
    // after them.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterClaimRequestCancel instance, CRepository mRepository) {
    // Writes the field directly; this works because mRepository is package-private and this class
    // is in the same package.
    instance.mRepository = mRepository;
  }
}
