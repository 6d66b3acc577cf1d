/*
 * Fills a wallet presenter's injected fields from three providers. The CCrashlyticsManager and Bus
 * go in through the base presenter's injector, then the repository is set directly. Each
 * provider's get() is called once per injectMembers call, so provider scoping decides whether
 * instances are shared between presenters.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterWallet_MembersInjector implements MembersInjector<CPresenterWallet> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterWallet_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<CPresenterWallet> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterWallet_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterWallet instance) {
    // Base presenter fields are assigned first, then mRepository.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Static entry point that assigns mRepository without any null check; injectMembers uses it for
   * the repository.
   */
  public static void injectMRepository(CPresenterWallet instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
