/*
 * Fills the injectable fields of a CPresenterClaimForm from four providers. The crash manager and
 * bus belong to the base presenter and are set through APresenterDefault_MembersInjector. The
 * repository and REST adapter are written straight into the presenter's package-visible fields.
 * Each injectMembers call invokes every provider's get once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterClaimForm_MembersInjector implements MembersInjector<CPresenterClaimForm> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> mRepositoryProvider;

    private final Provider<CRestAdapter> mRestAdapterProvider;

    public CPresenterClaimForm_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
        this.mRestAdapterProvider = mRestAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<CPresenterClaimForm> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider) {
        return new CPresenterClaimForm_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mRestAdapterProvider);
    }

    @Override
    public void injectMembers(CPresenterClaimForm instance) {
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
        injectMRestAdapter(instance, mRestAdapterProvider.get());
    }

    /**
     * These static setters write one field each without a provider, so the presenter's fields must
     * stay visible to this package.
     */
    public static void injectMRepository(CPresenterClaimForm instance, CRepository mRepository) {
        instance.mRepository = mRepository;
    }

    public static void injectMRestAdapter(CPresenterClaimForm instance, CRestAdapter mRestAdapter) {
        instance.mRestAdapter = mRestAdapter;
    }
}
