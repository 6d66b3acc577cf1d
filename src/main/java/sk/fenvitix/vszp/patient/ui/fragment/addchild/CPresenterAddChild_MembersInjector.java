/*
 * Fills the injectable fields of the add-child presenter from Dagger providers. injectMembers
 * first sets the crash-reporting manager and the bus through the base presenter's injector, then
 * sets the repository. Each call asks every provider once, so whether instances are shared depends
 * on how each provider is scoped.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addchild;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterAddChild_MembersInjector implements MembersInjector<CPresenterAddChild> {
	private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

	private final Provider<Bus> mBusProvider;

	private final Provider<CRepository> mRepositoryProvider;

	public CPresenterAddChild_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
											  Provider<Bus> mBusProvider,
											  Provider<CRepository> mRepositoryProvider) {
		this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
		this.mBusProvider = mBusProvider;
		this.mRepositoryProvider = mRepositoryProvider;
	}

	public static MembersInjector<CPresenterAddChild> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider) {
		return new CPresenterAddChild_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
	}

	@Override
	public void injectMembers(CPresenterAddChild instance) {
		// Base-class fields go through the base injector's static methods, so this class never
		// writes those fields itself.
		APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
		APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
		injectMRepository(instance, mRepositoryProvider.get());
	}

	/**
	 * Writes the field directly with no null check, so a null repository is stored as it is; being
	 * static, it lets a component inject this one field without building an injector.
	 */
	public static void injectMRepository(CPresenterAddChild instance, CRepository mRepository) {
		instance.mRepository = mRepository;
	}
}
