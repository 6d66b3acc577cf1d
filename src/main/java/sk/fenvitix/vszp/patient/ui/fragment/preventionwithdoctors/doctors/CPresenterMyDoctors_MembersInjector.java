/*
 * Fills the injected fields of a CPresenterMyDoctors. The crash manager and the bus go through the
 * parent presenter's injector helpers, and the repository is set directly. The three providers are
 * stored at construction, and get() is called on each injectMembers call. create is a static
 * factory that only calls the constructor.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterMyDoctors_MembersInjector implements MembersInjector<CPresenterMyDoctors> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterMyDoctors_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterMyDoctors> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterMyDoctors_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterMyDoctors instance) {
    // The parent presenter's fields are set before this presenter's own repository field.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterMyDoctors instance, CRepository mRepository) {
    // Direct assignment works because mRepository is package-visible and this class is in the same
    // package.
    instance.mRepository = mRepository;
  }
}
