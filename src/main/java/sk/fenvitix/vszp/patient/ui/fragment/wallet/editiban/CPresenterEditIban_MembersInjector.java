/*
 * Fills the injected fields of an edit-IBAN presenter from three providers. The crash-reporting
 * manager and the event bus belong to the base presenter and are set through its own injector,
 * while the repository belongs to this presenter. Each injectMembers call asks every provider for
 * a new value, so each provider's scope decides whether instances are shared.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterEditIban_MembersInjector implements MembersInjector<CPresenterEditIban>
{
	private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

	private final Provider<Bus> mBusProvider;

	private final Provider<CRepository> mRepositoryProvider;

	public CPresenterEditIban_MembersInjector(
			Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
			Provider<Bus> mBusProvider,
			Provider<CRepository> mRepositoryProvider)
	{
		this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
		this.mBusProvider = mBusProvider;
		this.mRepositoryProvider = mRepositoryProvider;
	}

	public static MembersInjector<CPresenterEditIban> create(
			Provider<CCrashlyticsManager> mCrashlyticsManagerProvider,
			Provider<Bus> mBusProvider,
			Provider<CRepository> mRepositoryProvider)
	{
		return new CPresenterEditIban_MembersInjector(
				mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider);
	}

	@Override
	public void injectMembers(CPresenterEditIban instance)
	{
		// Base-class fields are filled before the presenter's own repository field.
		// injectMRepository is static, so that one field can also be set on its own.
		APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
		APresenterDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
		injectMRepository(instance, mRepositoryProvider.get());
	}

	public static void injectMRepository(CPresenterEditIban instance, CRepository mRepository)
	{
		instance.mRepository = mRepository;
	}
}
