/*
 * Sets the injected fields of a CPresenterInvitation. injectMembers takes one instance from each
 * provider on every call. It passes the crash-reporting manager and the bus to the base
 * presenter's static injectors, then sets mRepository through injectMRepository. create does the
 * same as the constructor. The static injectMRepository can also set the repository on its own,
 * without the providers. Whether repeated calls get shared or new instances depends on the
 * providers, not on this class.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation;

import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

public final class CPresenterInvitation_MembersInjector implements MembersInjector<CPresenterInvitation>
{
    private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<CRepository> mRepositoryProvider;

    public CPresenterInvitation_MembersInjector( Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider )
    {
        this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    public static MembersInjector<CPresenterInvitation> create( Provider<CCrashlyticsManager> mCrashlyticsManagerProvider, Provider<Bus> mBusProvider, Provider<CRepository> mRepositoryProvider )
    {
        return new CPresenterInvitation_MembersInjector( mCrashlyticsManagerProvider, mBusProvider, mRepositoryProvider );
    }

    @Override
    public void injectMembers( CPresenterInvitation instance )
    {
        // The base presenter's fields are set first, then the field that belongs to this
        // presenter.
        APresenterDefault_MembersInjector.injectMCrashlyticsManager( instance, mCrashlyticsManagerProvider.get() );
        APresenterDefault_MembersInjector.injectMBus( instance, mBusProvider.get() );
        injectMRepository( instance, mRepositoryProvider.get() );
    }

    public static void injectMRepository( CPresenterInvitation instance, CRepository mRepository )
    {
        instance.mRepository = mRepository;
    }
}
