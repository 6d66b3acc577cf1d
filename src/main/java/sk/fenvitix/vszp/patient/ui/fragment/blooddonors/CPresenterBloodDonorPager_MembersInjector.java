/*
 * Fills a CPresenterBloodDonorPager's injected fields from three providers. The crash reporting
 * manager and the event bus are set through the base presenter's injector, then the repository is
 * set directly. Each provider is asked for a value on every injectMembers call.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterBloodDonorPager_MembersInjector implements MembersInjector<CPresenterBloodDonorPager>
{
	private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

	private final Provider<Bus> mBusProvider;

	private final Provider<CRepository> repositoryProvider;

	public CPresenterBloodDonorPager_MembersInjector(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
			Provider<Bus> mBusProvider,
			Provider<CRepository> repositoryProvider)
	{
		this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
		this.mBusProvider = mBusProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static MembersInjector<CPresenterBloodDonorPager> create(Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
			Provider<Bus> mBusProvider,
			Provider<CRepository> repositoryProvider)
	{
		return new CPresenterBloodDonorPager_MembersInjector(mCrashlyticsManagerProvider, mBusProvider, repositoryProvider);
	}

	@Override
	public void injectMembers(CPresenterBloodDonorPager instance)
	{
		APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
		APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
		injectRepository(instance, repositoryProvider.get());
	}

	/**
	 * Writes the package-visible repository field; injectMembers uses it, and it can also be
	 * called on its own.
	 */
	public static void injectRepository(CPresenterBloodDonorPager instance, CRepository repository)
	{
		instance.repository = repository;
	}
}
