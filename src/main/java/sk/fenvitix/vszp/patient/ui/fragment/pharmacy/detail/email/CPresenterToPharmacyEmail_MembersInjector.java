/*
 * Fills in the email presenter's injected fields from three providers. The crashlytics manager and
 * the bus are set through the base presenter's injector, and the repository is set through
 * injectMRepository. Each injectMembers call takes a value from every provider. Whether those
 * values are shared instances depends on how each provider is bound. The static create method only
 * wraps the constructor.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterToPharmacyEmail_MembersInjector implements MembersInjector<CPresenterToPharmacyEmail> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterToPharmacyEmail_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterToPharmacyEmail> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterToPharmacyEmail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterToPharmacyEmail instance) {
    // Fields declared in the base presenter are filled first, then the field declared in this
    // presenter.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterToPharmacyEmail instance,
      CRepository mRepository) {
    // Writes the package-private field directly, which is why mRepository is not private and why
    // this class sits in the presenter's package.
    instance.mRepository = mRepository;
  }
}
