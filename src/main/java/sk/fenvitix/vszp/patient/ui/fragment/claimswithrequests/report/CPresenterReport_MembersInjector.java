/*
 * Holds one provider per injected field. On injectMembers it asks each provider once and writes
 * the values into the presenter, with base-class fields set through the base injector. onCreate
 * passes the injected REST adapter to a new attachment uploader, so injectMembers must have run
 * before the presenter's onCreate.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * Dagger members injector for the report presenter: the base presenter's fields, then the
 * repository and the REST adapter.
 */
public final class CPresenterReport_MembersInjector implements MembersInjector<CPresenterReport> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> repositoryProvider;

    private final Provider<CRestAdapter> restAdapterProvider;

    public CPresenterReport_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static MembersInjector<CPresenterReport> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider, Provider<CRestAdapter> restAdapterProvider) {
        return new CPresenterReport_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, restAdapterProvider);
    }

    @Override
    public void injectMembers(CPresenterReport instance) {
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectRestAdapter(instance, restAdapterProvider.get());
    }

    /**
     * Static setters let a component inject one presenter field at a time. They write the field
     * directly, with no null check.
     */
    public static void injectRepository(CPresenterReport instance, CRepository repository) {
        instance.repository = repository;
    }

    /**
     * Same pattern as injectRepository; a null adapter would only surface when onCreate builds the
     * uploader.
     */
    public static void injectRestAdapter(CPresenterReport instance, CRestAdapter restAdapter) {
        instance.restAdapter = restAdapter;
    }
}
