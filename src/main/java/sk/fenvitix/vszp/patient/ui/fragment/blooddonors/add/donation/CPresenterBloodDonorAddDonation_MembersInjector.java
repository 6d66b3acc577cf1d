/*
 * Fills the presenter's injected fields from four providers. injectMembers first sets the
 * crash-reporting manager and event bus through the base presenter's injector, then the repository
 * and REST adapter through the static helpers here. Each provider's get is called once per
 * injectMembers call, and the static helpers can also be used on their own to set a single field.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorAddDonation_MembersInjector implements MembersInjector<CPresenterBloodDonorAddDonation> {
    /**
     * These two providers serve fields declared on the base presenter rather than on this class.
     */
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;
    private final Provider<Bus> mBusProvider;
    private final Provider<CRepository> repositoryProvider;
    private final Provider<CRestAdapter> restAdapterProvider;

    public CPresenterBloodDonorAddDonation_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
                                                           Provider<Bus> mBusProvider,
                                                           Provider<CRepository> repositoryProvider,
                                                           Provider<CRestAdapter> restAdapterProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static MembersInjector<CPresenterBloodDonorAddDonation> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
                                                                          Provider<Bus> mBusProvider,
                                                                          Provider<CRepository> repositoryProvider,
                                                                          Provider<CRestAdapter> restAdapterProvider) {
        // Factory equivalent to the constructor, building the injector from the same four
        // providers.
        return new CPresenterBloodDonorAddDonation_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, restAdapterProvider);
    }

    @Override
    public void injectMembers(CPresenterBloodDonorAddDonation instance) {
        // Base-class fields are set before the presenter's own, following the class hierarchy from
        // base to subclass.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectRestAdapter(instance, restAdapterProvider.get());
    }

    public static void injectRepository(CPresenterBloodDonorAddDonation instance, CRepository repository) {
        // Writes the field directly, which needs the presenter's injected fields to be visible in
        // this package rather than private.
        instance.repository = repository;
    }

    public static void injectRestAdapter(CPresenterBloodDonorAddDonation instance, CRestAdapter restAdapter) {
        instance.restAdapter = restAdapter;
    }
}
