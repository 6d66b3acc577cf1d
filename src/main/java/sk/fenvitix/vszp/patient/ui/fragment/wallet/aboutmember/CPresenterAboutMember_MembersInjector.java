/*
 * Fills the injectable fields of a CPresenterAboutMember from three providers: the crashlytics
 * manager and the bus through the APresenterDefault injector, then mRepository directly. Each
 * injectMembers call takes a value from each provider, and create is the static factory for this
 * injector.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterAboutMember_MembersInjector implements MembersInjector<CPresenterAboutMember> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterAboutMember_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterAboutMember> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    return new CPresenterAboutMember_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterAboutMember instance) {
    // Superclass fields are set first, then the repository field of this class.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * This direct assignment requires mRepository to be at least package-visible.
   */
  public static void injectMRepository(CPresenterAboutMember instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
