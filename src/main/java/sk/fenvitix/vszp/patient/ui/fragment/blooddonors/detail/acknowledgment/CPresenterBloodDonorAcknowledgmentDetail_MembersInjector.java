/*
 * Fills the injected fields of the acknowledgment detail presenter from five providers.
 * injectMembers first sets the crash reporting manager and event bus through the base presenter's
 * injector, then the repository, REST adapter and key store through this class's own static
 * setters. These setters write the presenter's package-private fields directly, which requires
 * this class to sit in the same package.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorAcknowledgmentDetail_MembersInjector implements MembersInjector<CPresenterBloodDonorAcknowledgmentDetail> {
    /**
     * Each provider's get() is called again on every injectMembers call; whether that yields a new
     * instance depends on how the provider is scoped.
     */
    private final Provider<CRepository> repositoryProvider;
    private final Provider<CRestAdapter> restAdapterProvider;
    private final Provider<CKeyStore> mKeyStoreProvider;
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;
    private final Provider<Bus> mBusProvider;

    /**
     * Parameters come in the order base-class dependencies first, then the presenter's own; create
     * and any caller must keep this same order.
     */
    public CPresenterBloodDonorAcknowledgmentDetail_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
                                                                    Provider<Bus> mBusProvider,
                                                                    Provider<CRepository> repositoryProvider,
                                                                    Provider<CRestAdapter> restAdapterProvider,
                                                                    Provider<CKeyStore> mKeyStoreProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.restAdapterProvider = restAdapterProvider;
        this.mKeyStoreProvider = mKeyStoreProvider;
    }

    /**
     * Static factory that passes its arguments unchanged, in the same order, to the constructor.
     */
    public static MembersInjector<CPresenterBloodDonorAcknowledgmentDetail> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
                                                                                   Provider<Bus> mBusProvider,
                                                                                   Provider<CRepository> repositoryProvider,
                                                                                   Provider<CRestAdapter> restAdapterProvider,
                                                                                   Provider<CKeyStore> mKeyStoreProvider) {
        return new CPresenterBloodDonorAcknowledgmentDetail_MembersInjector(mCrashlyticsManagerProvider
                , mBusProvider
                , repositoryProvider
                , restAdapterProvider
                , mKeyStoreProvider);
    }

    @Override
    public void injectMembers(CPresenterBloodDonorAcknowledgmentDetail instance) {
        // Base-class fields are set before the presenter's own fields, all before the presenter's
        // onCreate can use them.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectRestAdapter(instance, restAdapterProvider.get());
        injectMKeyStore(instance, mKeyStoreProvider.get());
    }

    /**
     * Static so that a single field can be set on an instance without building a full injector.
     */
    public static void injectRepository(CPresenterBloodDonorAcknowledgmentDetail instance, CRepository repository) {
        instance.repository = repository;
    }

    public static void injectRestAdapter(CPresenterBloodDonorAcknowledgmentDetail instance, CRestAdapter restAdapter) {
        instance.restAdapter = restAdapter;
    }

    public static void injectMKeyStore(CPresenterBloodDonorAcknowledgmentDetail instance, CKeyStore mKeyStore) {
        instance.mKeyStore = mKeyStore;
    }

}
