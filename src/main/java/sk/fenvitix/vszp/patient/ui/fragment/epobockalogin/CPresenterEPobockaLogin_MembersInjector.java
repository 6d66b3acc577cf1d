/*
 * Sets the injected fields of a CPresenterEPobockaLogin from three Dagger providers. create wraps
 * the providers in an injector. Each injectMembers call takes one value from each provider. It
 * passes the crash manager and the bus to the shared base-presenter injector, then sets the
 * repository on the instance itself.
 */
package sk.fenvitix.vszp.patient.ui.fragment.epobockalogin;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterEPobockaLogin_MembersInjector implements MembersInjector<CPresenterEPobockaLogin> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterEPobockaLogin_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterEPobockaLogin> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterEPobockaLogin_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  /**
   * Every provider is asked once per call, so each instance gets whatever its provider returns at
   * that moment. The base-class fields are set before the repository field.
   */
  @Override
  public void injectMembers(CPresenterEPobockaLogin instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so mRepository cannot be private to the presenter class.
   */
  public static void injectMRepository(CPresenterEPobockaLogin instance, CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
