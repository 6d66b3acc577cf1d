/*
 * Fills a presenter's injected fields from three providers. The crash reporting manager and the
 * event bus, declared in the base presenter, are set through the base class's injector; the
 * repository is then set directly on its package-visible field. Every injectMembers call asks each
 * provider for a value, so whether instances are shared depends on the providers, not on this
 * class.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorRewardDetail_MembersInjector implements MembersInjector<CPresenterBloodDonorRewardDetail> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> repositoryProvider;

    public CPresenterBloodDonorRewardDetail_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CPresenterBloodDonorRewardDetail> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider) {
        return new CPresenterBloodDonorRewardDetail_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(CPresenterBloodDonorRewardDetail instance) {
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * This is static so it can set the repository without an injector instance. It relies on the
     * field not being private.
     */
    public static void injectRepository(CPresenterBloodDonorRewardDetail instance, CRepository repository) {
        instance.repository = repository;
    }
}
