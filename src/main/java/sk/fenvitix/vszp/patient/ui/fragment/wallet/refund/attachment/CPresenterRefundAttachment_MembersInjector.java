/*
 * Sets the injected fields of the refund attachment presenter from four providers. injectMembers
 * first fills the crash reporting manager and the event bus through the base presenter's injector.
 * It then fills the repository and the REST adapter through the static helpers here, asking each
 * provider for a value on every call. The helpers assign the package-private fields directly.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterRefundAttachment_MembersInjector implements MembersInjector<CPresenterRefundAttachment> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> mRepositoryProvider;

    private final Provider<CRestAdapter> restAdapterProvider;

    public CPresenterRefundAttachment_MembersInjector(
            Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
            Provider<Bus> mBusProvider,
            Provider<CRepository> mRepositoryProvider,
            Provider<CRestAdapter> restAdapterProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
        this.restAdapterProvider = restAdapterProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<CPresenterRefundAttachment> create(
            Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
            Provider<Bus> mBusProvider,
            Provider<CRepository> mRepositoryProvider,
            Provider<CRestAdapter> restAdapterProvider) {
        return new CPresenterRefundAttachment_MembersInjector(
                mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, restAdapterProvider);
    }

    @Override
    public void injectMembers(CPresenterRefundAttachment instance) {
        // Base presenter fields, including the bus that progress events are posted on, are set
        // before this class's own fields.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
        injectRestAdapter(instance, restAdapterProvider.get());
    }

    /**
     * Writes the field directly, which needs this class to share the presenter's package.
     */
    public static void injectMRepository(CPresenterRefundAttachment instance, CRepository mRepository) {
        instance.mRepository = mRepository;
    }

    public static void injectRestAdapter(CPresenterRefundAttachment instance, CRestAdapter restAdapter) {
        instance.restAdapter = restAdapter;
    }
}
