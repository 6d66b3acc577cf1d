package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventConfirmInvitationSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClenPotvrdenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Sends the accept or decline answer for the member id set by the fragment and reports the outcome
 * to the view.
 */
public class CPresenterInvitation extends APresenterDefault<IViewInvitation> implements IPresenterInvitation
{
    @Inject
    CRepository mRepository;

    private LiveData<Resource<Void>> mLiveDataBenefitClenPotvrdenie;
    private final MutableLiveData<RequestBenefitClenPotvrdenie> mLiveDataBenefitClenPotvrdenieTrigger = new MutableLiveData<>();

    private Long memberId;

    @Override
    public void onCreate( @Nullable final Bundle arguments, @Nullable final Bundle savedInstanceState )
    {
        super.onCreate( arguments, savedInstanceState );
    }

    @Override
    protected void injectDependencies( final IComponentPresenter presenterComponent )
    {
        presenterComponent.inject( this );
    }

    @Override
    public void bindView( IViewInvitation iViewInvitation )
    {
        super.bindView( iViewInvitation );

        // Each trigger value starts a new repository call, and switchMap stops following the
        // previous one. The member id is read when the call starts, so setMemberId may come after
        // bindView.
        if ( mLiveDataBenefitClenPotvrdenie == null )
        {
            mLiveDataBenefitClenPotvrdenie = Transformations.switchMap( mLiveDataBenefitClenPotvrdenieTrigger,
                    potvrdenie -> mRepository.postBenefitClenPotvrdenie( potvrdenie, getMemberId() ) );
        }

        // The view acts as lifecycle owner, so results reach it only while it is started.
        mLiveDataBenefitClenPotvrdenie.observe( iViewInvitation, confirmInvitationObserver );

    }

    @Override
    public void unbindView()
    {
        super.unbindView();

        // The field is null if unbindView runs before any bindView.
        if ( mLiveDataBenefitClenPotvrdenie != null )
        {
            mLiveDataBenefitClenPotvrdenie.removeObserver( confirmInvitationObserver );
        }
    }

    private final Observer<Resource<Void>> confirmInvitationObserver = resource -> {

        IViewInvitation view = getView();

        if ( view != null )
        {
            // Only SUCCESS and ERROR are handled. Other statuses are ignored.
            switch ( resource.status )
            {
                // The bus event goes out before the view goes back.
                case SUCCESS:
                    mBus.post( new CEventConfirmInvitationSuccess() );
                    view.onSuccess();
                    break;
                case ERROR:
                    view.showError( resource.errorCode );
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void acceptInvitation()
    {
        RequestBenefitClenPotvrdenie request = new RequestBenefitClenPotvrdenie();
        request.setPotvrdenie( true );

        // postValue delivers on the main thread. If two posts happen before it runs, only the last
        // request is delivered.
        mLiveDataBenefitClenPotvrdenieTrigger.postValue( request );
    }

    @Override
    public void declineInvitation()
    {
        RequestBenefitClenPotvrdenie request = new RequestBenefitClenPotvrdenie();
        request.setPotvrdenie( false );

        mLiveDataBenefitClenPotvrdenieTrigger.postValue( request );
    }

    @Override
    public void setMemberId( Long memberId )
    {
        this.memberId = memberId;
    }

    @Override
    public Long getMemberId()
    {
        return memberId;
    }
}
