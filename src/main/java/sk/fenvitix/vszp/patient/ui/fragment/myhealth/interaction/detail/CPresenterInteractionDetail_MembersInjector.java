/*
 * Dagger members injector for the presenter: it holds providers for the crash reporting manager,
 * event bus and repository. On injectMembers it fetches one instance from each provider and writes
 * them into the presenter's fields.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterInteractionDetail_MembersInjector implements MembersInjector<CPresenterInteractionDetail> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterInteractionDetail_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterInteractionDetail> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterInteractionDetail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterInteractionDetail instance) {
    // Fields inherited from the base presenter are set through the base class's own injector
    // before this class's repository field.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Static so other generated code can set the repository field directly; the field is
   * package-private, which is why this injector is in the presenter's package.
   */
  public static void injectMRepository(CPresenterInteractionDetail instance,
      CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
