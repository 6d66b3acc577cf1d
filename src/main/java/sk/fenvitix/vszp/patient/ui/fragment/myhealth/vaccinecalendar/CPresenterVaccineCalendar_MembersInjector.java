/*
 * Fills the injected fields of the vaccine calendar presenter. The constructor keeps three
 * providers. injectMembers first sets the crash reporting manager and the bus declared in the base
 * presenter, then sets the repository declared here. Each injectMembers call asks every provider
 * for a value again, so the provider's scoping decides whether instances are shared.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterVaccineCalendar_MembersInjector implements MembersInjector<CPresenterVaccineCalendar> {
  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CRepository> mRepositoryProvider;

  public CPresenterVaccineCalendar_MembersInjector(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CPresenterVaccineCalendar> create(
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<CRepository> mRepositoryProvider) {
    return new CPresenterVaccineCalendar_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CPresenterVaccineCalendar instance) {
    // Base-class fields are filled first, through the base injector's static helpers.
    APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
    APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CPresenterVaccineCalendar instance, CRepository mRepository) {
    // Writes the package-visible field directly; making mRepository private would break this
    // assignment.
    instance.mRepository = mRepository;
  }
}
