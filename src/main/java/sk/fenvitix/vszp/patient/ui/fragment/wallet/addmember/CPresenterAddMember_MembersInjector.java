/*
 * Dagger injector for CPresenterAddMember. It fills the inherited crash-reporting and bus fields
 * through APresenterDefault_MembersInjector, then the presenter's own repository. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the providers.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterAddMember_MembersInjector implements MembersInjector<CPresenterAddMember> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterAddMember_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterAddMember> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterAddMember_MembersInjector(
        mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterAddMember instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(
        instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(
        instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this injector sits in the
   * presenter's package.
   */
  public static void injectMRepository(CPresenterAddMember instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
