/*
 * Implements Dagger's MembersInjector for CPresenterClaimDetail and fills its fields from three
 * providers. injectMembers first sets the crash-logging manager and the bus through
 * APresenterDefault_MembersInjector, then sets the repository itself. Each call to injectMembers
 * asks every provider for a fresh get(), so scoping depends on how the providers are bound.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CPresenterClaimDetail_MembersInjector implements MembersInjector<CPresenterClaimDetail> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterClaimDetail_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterClaimDetail> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterClaimDetail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  // The superclass fields are filled before the subclass field, following the class hierarchy.
  @Override
  public void injectMembers(CPresenterClaimDetail instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  // Writes the package-visible mRepository field directly, so that field must stay non-private and
  // in this package.
  public static void injectMRepository(CPresenterClaimDetail instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
