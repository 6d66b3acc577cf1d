/*
 * Fills the injectable fields of CPresenterRefundReceipt from three providers: a crash reporting
 * manager, an event bus and the repository. Each injectMembers call takes one instance from each
 * provider. The first two are set through the base presenter's injector, and the repository is
 * written directly to the package-visible mRepository field.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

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
public final class CPresenterRefundReceipt_MembersInjector implements MembersInjector<CPresenterRefundReceipt> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  // Providers are stored unresolved; get() is called only when injectMembers runs.
  public CPresenterRefundReceipt_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterRefundReceipt> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterRefundReceipt_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterRefundReceipt instance) {
    // Base-class fields are filled before the subclass field.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  // The direct field write works because mRepository has package visibility and this class is in
  // the same package.
  public static void injectMRepository(CPresenterRefundReceipt instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
