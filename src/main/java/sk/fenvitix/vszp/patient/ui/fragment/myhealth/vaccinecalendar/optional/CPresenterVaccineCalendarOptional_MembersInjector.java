/*
 * Fills the presenter's injected fields. The Crashlytics manager and the bus, declared on
 * APresenterDefault, are set through that class's own injector, and the repository is set here.
 * Each injectMembers call asks every Provider for a value, so the providers' scoping decides
 * whether presenters share instances.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterVaccineCalendarOptional_MembersInjector implements MembersInjector<CPresenterVaccineCalendarOptional>
{
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;
    private final Provider<Bus> mBusProvider;
    private final Provider<CRepository> mRepositoryProvider;

    public CPresenterVaccineCalendarOptional_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider)
    {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    /**
     * Static factory taking the same three providers, in the same order, as the constructor.
     */
    public static MembersInjector<CPresenterVaccineCalendarOptional> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider)
    {
        return new CPresenterVaccineCalendarOptional_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(CPresenterVaccineCalendarOptional instance)
    {
        // Base-class fields are injected before the repository; this class only adds the one field
        // its subclass declares.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
    }

    public static void injectMRepository(CPresenterVaccineCalendarOptional instance, CRepository mRepository)
    {
        // Assigns the field directly, which compiles only because mRepository is package-private
        // and this class is in the same package; making the field private would break this line.
        instance.mRepository = mRepository;
    }
}
