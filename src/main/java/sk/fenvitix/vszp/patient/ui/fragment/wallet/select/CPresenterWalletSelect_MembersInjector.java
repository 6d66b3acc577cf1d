/*
 * Dagger injector that fills a CPresenterWalletSelect's dependencies from three providers. The
 * crash-reporting manager and the event bus are set through the static helpers of
 * APresenterDefault_MembersInjector. The repository is then set through this class's own helper.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.select;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterWalletSelect_MembersInjector implements MembersInjector<CPresenterWalletSelect> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterWalletSelect_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * The providers are only stored here and are not called, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CPresenterWalletSelect> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterWalletSelect_MembersInjector(
        mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterWalletSelect instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(
        instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * This helper is static, so one field can be set without any providers. It assigns the field
   * directly, so mRepository cannot be private.
   */
  public static void injectMRepository(
      CPresenterWalletSelect instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
