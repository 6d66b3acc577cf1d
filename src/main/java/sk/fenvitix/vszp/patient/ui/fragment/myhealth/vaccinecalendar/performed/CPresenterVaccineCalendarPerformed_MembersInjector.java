/*
 * Injects the presenter's dependencies with Dagger. injectMembers first fills the two fields owned
 * by APresenterDefault through that class's injector, then sets mRepository. Each Provider is
 * asked for a value on every injection, so whether instances are shared depends on the providers'
 * scopes.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterVaccineCalendarPerformed_MembersInjector implements MembersInjector<CPresenterVaccineCalendarPerformed> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterVaccineCalendarPerformed_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterVaccineCalendarPerformed> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterVaccineCalendarPerformed_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterVaccineCalendarPerformed instance) {
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Writes the field directly from the same package, which is why mRepository must not be private.
   * It runs after the base-class fields have been set.
   */
  public static void injectMRepository(CPresenterVaccineCalendarPerformed instance,
      CRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
