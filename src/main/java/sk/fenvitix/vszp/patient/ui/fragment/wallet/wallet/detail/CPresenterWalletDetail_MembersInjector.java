/*
 * Fills the presenter's injected fields from three providers: first the crash manager and event
 * bus through the base presenter's injector, then the repository through injectMRepository. Each
 * provider's get is called on every injectMembers call, so what is supplied depends on each
 * provider's scope. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterWalletDetail_MembersInjector implements MembersInjector<CPresenterWalletDetail> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> mRepositoryProvider;

    public CPresenterWalletDetail_MembersInjector(
            Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
            Provider<Bus> mBusProvider,
            Provider<CRepository> mRepositoryProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    public static MembersInjector<CPresenterWalletDetail> create(
            Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
            Provider<Bus> mBusProvider,
            Provider<CRepository> mRepositoryProvider) {
        return new CPresenterWalletDetail_MembersInjector(
                mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(CPresenterWalletDetail instance) {
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(
                instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so mRepository must stay visible to this package.
     */
    public static void injectMRepository(CPresenterWalletDetail instance, CRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
