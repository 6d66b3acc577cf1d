/*
 * Fills the presenter's injected fields from the providers. The two base-presenter fields are set
 * through the base injector and the repository directly. Every injectMembers call takes a value
 * from each provider through get(), so whether those values are shared depends on how the
 * providers are scoped.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterVaccineCalendarMandatory_MembersInjector implements MembersInjector<CPresenterVaccineCalendarMandatory> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> mRepositoryProvider;

    public CPresenterVaccineCalendarMandatory_MembersInjector(
            Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
            Provider<Bus> mBusProvider,
            Provider<CRepository> mRepositoryProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    public static MembersInjector<CPresenterVaccineCalendarMandatory> create(
            Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
            Provider<Bus> mBusProvider,
            Provider<CRepository> mRepositoryProvider) {
        return new CPresenterVaccineCalendarMandatory_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(CPresenterVaccineCalendarMandatory instance) {
        // Base-class fields are filled first, then the repository field declared in the presenter.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
    }

    /**
     * Writes the package-private field directly, so this method must stay in the presenter's
     * package.
     */
    public static void injectMRepository(CPresenterVaccineCalendarMandatory instance, CRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
