/*
 * Fills the injected fields of a CPresenterMyHealthSearch from three providers: the crash manager
 * and bus go through the base presenter's injector, then mRepository is assigned here.
 * injectMembers calls get() on each provider on every call, and injectMRepository is static so the
 * repository can be assigned without an injector instance.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterMyHealthSearch_MembersInjector implements MembersInjector<CPresenterMyHealthSearch> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterMyHealthSearch_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterMyHealthSearch> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterMyHealthSearch_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterMyHealthSearch instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    // Assigned after the base fields; mRepository is package-visible, which lets this class in the
    // same package set it directly.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterMyHealthSearch instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
