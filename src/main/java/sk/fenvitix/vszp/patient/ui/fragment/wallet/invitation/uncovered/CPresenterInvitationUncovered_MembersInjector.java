/*
 * Fills the presenter's injected fields from three providers. The crash-reporting manager and the
 * event bus, declared on the base presenter, are set through the base class's injector, and the
 * repository is assigned here. injectMembers calls get on each provider at every injection, so
 * whether instances are shared depends on how the providers are scoped.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered;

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
public final class CPresenterInvitationUncovered_MembersInjector implements MembersInjector<CPresenterInvitationUncovered> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterInvitationUncovered_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterInvitationUncovered> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterInvitationUncovered_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterInvitationUncovered instance) {
    // Base-class fields are set first, then the field this presenter declares.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterInvitationUncovered instance,
      CRepository mRepository) {
    // This assignment works only because mRepository is package-private and this injector is in
    // the same package. Making the field private would break it.
    instance.mRepository = mRepository;
  }
}
