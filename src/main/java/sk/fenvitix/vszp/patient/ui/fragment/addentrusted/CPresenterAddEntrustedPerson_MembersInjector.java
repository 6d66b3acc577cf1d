/*
 * Fills the presenter's injected fields from four providers: injectMembers takes one instance from
 * each, sets the crash manager and bus through the base class injector, and then writes the
 * repository and rest adapter straight into the package-visible @Inject fields. onCreate reads
 * mRepository and mRestAdapter, so this has to run first.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addentrusted;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterAddEntrustedPerson_MembersInjector implements MembersInjector<CPresenterAddEntrustedPerson> {
	private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

	private final Provider<Bus> mBusProvider;

	private final Provider<CRepository> mRepositoryProvider;

	private final Provider<CRestAdapter> mRestAdapterProvider;

	public CPresenterAddEntrustedPerson_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
														Provider<Bus> mBusProvider,
														Provider<CRepository> mRepositoryProvider,
														Provider<CRestAdapter> mRestAdapterProvider) {
		this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
		this.mBusProvider = mBusProvider;
		this.mRepositoryProvider = mRepositoryProvider;
		this.mRestAdapterProvider = mRestAdapterProvider;
	}

	/**
	 * Static factory that does nothing beyond the constructor.
	 */
	public static MembersInjector<CPresenterAddEntrustedPerson> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider, Provider<CRestAdapter> mRestAdapterProvider) {
		return new CPresenterAddEntrustedPerson_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider, mRestAdapterProvider);
	}

	@Override
	public void injectMembers(CPresenterAddEntrustedPerson instance) {
		// Base class fields are filled first; each get call asks the provider anew, so whether
		// instances are shared depends on the provider's scope.
		APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
		APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
		injectMRepository(instance, mRepositoryProvider.get());
		injectMRestAdapter(instance, mRestAdapterProvider.get());
	}

	/**
	 * Direct field writes work only because the fields are package-private and this class is in
	 * the same package.
	 */
	public static void injectMRepository(CPresenterAddEntrustedPerson instance, CRepository mRepository) {
		instance.mRepository = mRepository;
	}

	public static void injectMRestAdapter(CPresenterAddEntrustedPerson instance, CRestAdapter mRestAdapter) {
		instance.mRestAdapter = mRestAdapter;
	}
}
