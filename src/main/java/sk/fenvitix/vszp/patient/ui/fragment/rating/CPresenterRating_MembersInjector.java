/*
 * Fills the injected fields of a CPresenterRating. injectMembers takes one value from each of four
 * providers, sets the two base-class fields through APresenterDefault_MembersInjector, and then
 * sets this class's repository and bus. A Bus is requested twice, once for the base field and once
 * for bus; whether both are the same object depends on how the provider is scoped.
 */
package sk.fenvitix.vszp.patient.ui.fragment.rating;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterRating_MembersInjector implements MembersInjector<CPresenterRating> {
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> repositoryProvider;

    private final Provider<Bus> busProvider;

    /**
     * Each provider is stored and queried only when injectMembers runs, so nothing is created in
     * the constructor.
     */
    public CPresenterRating_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider, Provider<Bus> busProvider) {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<CPresenterRating> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> repositoryProvider, Provider<Bus> busProvider) {
        return new CPresenterRating_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider, busProvider);
    }

    @Override
    public void injectMembers(CPresenterRating instance) {
        // Base-class fields are set first, then the fields declared in CPresenterRating.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
        APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * These setters write the package-private fields directly, which is why this class lives in
     * the same package.
     */
    public static void injectRepository(CPresenterRating instance, CRepository repository) {
        instance.repository = repository;
    }

    public static void injectBus(CPresenterRating instance, Bus bus) {
        instance.bus = bus;
    }
}
