/*
 * Fills a presenter's injected fields from three providers. The crash-reporting manager and the
 * event bus are fields of the base presenter and go through its injector; the repository is set
 * last.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterMyExaminations_MembersInjector implements MembersInjector<CPresenterMyExaminations>
{
	private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

	private final Provider<Bus> mBusProvider;

	private final Provider<CRepository> mRepositoryProvider;

	public CPresenterMyExaminations_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
			Provider<CRepository> mRepositoryProvider)
	{
		this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
		this.mBusProvider = mBusProvider;
		this.mRepositoryProvider = mRepositoryProvider;
	}

	public static MembersInjector<CPresenterMyExaminations> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider,
																	Provider<CRepository> mRepositoryProvider)
	{
		return new CPresenterMyExaminations_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
	}

	@Override
	public void injectMembers(CPresenterMyExaminations instance)
	{
		// get() is called on each provider for every injection, so whether instances are shared is
		// decided by the providers.
		APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
		APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
		injectMRepository(instance, mRepositoryProvider.get());
	}

	/**
	 * Assigns the field directly, so mRepository must stay visible within the package.
	 */
	public static void injectMRepository(CPresenterMyExaminations instance, CRepository mRepository)
	{
		instance.mRepository = mRepository;
	}
}
