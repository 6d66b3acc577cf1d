/*
 * Fills the presenter's injected fields from three providers. injectMembers first sets the
 * CCrashlyticsManager and Bus through the base presenter's injector, then sets the repository
 * through injectMRepository. Each provider is asked for a value on every injection.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterVaccineCalendarDetail_MembersInjector implements MembersInjector<CPresenterVaccineCalendarDetail>
{
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;
    private final Provider<Bus> mBusProvider;
    private final Provider<CRepository> mRepositoryProvider;

    public CPresenterVaccineCalendarDetail_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider)
    {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    /**
     * Static factory taking the same three providers as the constructor.
     */
    public static MembersInjector<CPresenterVaccineCalendarDetail> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider)
    {
        return new CPresenterVaccineCalendarDetail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(CPresenterVaccineCalendarDetail instance)
    {
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());

        // The repository field is assigned directly from this class, so it must stay visible to
        // the package rather than private.
        injectMRepository(instance, mRepositoryProvider.get());
    }

    /**
     * Can also be called on its own to set or replace the repository on an existing presenter.
     */
    public static void injectMRepository(CPresenterVaccineCalendarDetail instance, CRepository mRepository)
    {
        instance.mRepository = mRepository;
    }
}
