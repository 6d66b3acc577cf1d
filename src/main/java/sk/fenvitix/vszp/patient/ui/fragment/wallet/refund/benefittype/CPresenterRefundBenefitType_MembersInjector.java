/*
 * Fills the presenter's injected fields. injectMembers takes one instance from each of three
 * providers, hands the crash-reporting manager and the bus to the base presenter's injector, and
 * passes the repository to injectMRepository. The providers are asked on every injectMembers call,
 * so whether instances are shared depends on their scope. create is a static factory that calls
 * the constructor with the same providers.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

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
public final class CPresenterRefundBenefitType_MembersInjector implements MembersInjector<CPresenterRefundBenefitType> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterRefundBenefitType_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterRefundBenefitType> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterRefundBenefitType_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterRefundBenefitType instance) {
    // Base-class fields are set first, then this class's own repository field.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    // mRepository must be set before bindView, because the switchMap lambda calls it on each
    // trigger value.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterRefundBenefitType instance,
      CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
