/*
 * Fills the injected fields of a benefit presenter from three providers: the crash reporting
 * manager and event bus declared on the base presenter, and the repository declared here. create
 * and the constructor only store the providers; no value is fetched until injectMembers runs.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterRefundBenefit_MembersInjector implements MembersInjector<CPresenterRefundBenefit> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterRefundBenefit_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterRefundBenefit> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterRefundBenefit_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterRefundBenefit instance) {
    // Base class fields are set through the base injector's static helpers before this class's own
    // field, calling get on every provider once per injected instance.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which needs mRepository to stay non-private and in this package.
   */
  public static void injectMRepository(CPresenterRefundBenefit instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
