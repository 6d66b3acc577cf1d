/*
 * Holds the entry shown on the about-member screen together with its two flags, and turns removal
 * and user lookups into LiveData streams that the fragment observes. removeMember and removeGroup
 * post an id into one trigger. A switchMap turns that id into mRepository.deleteBenefitClen, and
 * its observer either posts CEventRemoveMemberSuccess on the bus and calls onSuccess, or calls
 * showError. setZoznam sets a second trigger that switchMap turns into getUserByVszpId. Streams
 * are wired up in bindView and their observers detached in unbindView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventRemoveMemberSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zoznam;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterAboutMember extends APresenterDefault<IViewAboutMember> implements IPresenterAboutMember {

    /**
     * Set by the fragment from its arguments before its view is built; the fragment reads these
     * values back to choose buttons and text.
     */
    private boolean isSpravca;
    private boolean removeGroup;
    private Zoznam zoznam;

    /* Repository */
    @Inject
    CRepository mRepository;

    /* Variables */
    private final MutableLiveData<Long> mLiveDataRemoveMemberTrigger = new MutableLiveData<>();

    /* LiveData */
    private LiveData<Resource<Void>> mLiveDataRemoveMember;

    /**
     * Holds the last poistenec id. A value set before bindView is still delivered once the stream
     * is observed, and each new value triggers a fresh repository query.
     */
    private final MutableLiveData<Long> mLiveDataGetUserTrigger = new MutableLiveData<>();
    private LiveData<CUser> mLiveDataGetUser;

    /* Observers */
    private final Observer<Resource<Void>> removeMemberObserver = resource -> {
        // Results are dropped while no view is bound. Statuses other than SUCCESS and ERROR are
        // ignored, so this observer never shows loading.
        IViewAboutMember view = getView();
        if (view != null) {
            switch (resource.status) {
                case SUCCESS:
                    // The bus event is posted before onSuccess makes the fragment go back.
                    mBus.post(new CEventRemoveMemberSuccess());
                    view.onSuccess();
                    break;
                case ERROR:
                    view.showError(resource.errorCode);
                    break;
                default:
                    break;
            }
        }
    };

    private final Observer<CUser> getUserObserver = user -> {
        final IViewAboutMember view = getView();
        // A null user leaves the image unchanged.
        if (view != null && user != null) {
            view.setUser(user);
        }
    };

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void bindView(IViewAboutMember view) {
        super.bindView(view);

        // Built only on the first bindView; later binds attach to the same stream.
        if (mLiveDataRemoveMember == null) {
            //noinspection Convert2MethodRef
            mLiveDataRemoveMember = Transformations.switchMap(mLiveDataRemoveMemberTrigger,
                    (Function1<Long, LiveData<Resource<Void>>>) positionEmit -> mRepository.deleteBenefitClen(positionEmit));
        }
        // The view serves as LifecycleOwner, so delivery follows the fragment's lifecycle.
        mLiveDataRemoveMember.observe(view, removeMemberObserver);

        // Unlike the removal stream, the user stream is rebuilt on every bindView.
        mLiveDataGetUser = Transformations.switchMap(mLiveDataGetUserTrigger,
                (Function1<Long, LiveData<CUser>>) vszpId -> mRepository.getUserByVszpId(vszpId));
        mLiveDataGetUser.observe(view, getUserObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();

        // The null checks cover an unbindView that comes before any bindView.
        if (mLiveDataRemoveMember != null) {
            mLiveDataRemoveMember.removeObserver(removeMemberObserver);
        }
        if (mLiveDataGetUser != null) {
            mLiveDataGetUser.removeObserver(getUserObserver);
        }

    }

    @Override
    public void setZoznam(Zoznam zoznam) {
        this.zoznam = zoznam;
        // zoznam must not be null, because its poistenec id is read here to trigger the user
        // lookup.
        mLiveDataGetUserTrigger.setValue(zoznam.getPoistenecId());
    }

    @Override
    public void setSpravca(boolean spravca) {
        this.isSpravca = spravca;
    }

    @Override
    public boolean isSpravca() {
        return isSpravca;
    }

    @Override
    public boolean isRemoveGroup() {
        return removeGroup;
    }

    @Override
    public void setRemoveGroup(boolean removeGroup) {
        this.removeGroup = removeGroup;
    }

    @Override
    public Zoznam getZoznam() {
        return zoznam;
    }

    @Override
    public void removeMember(Long id) {
        // postValue hands the id to the main thread, so the delete starts asynchronously; if two
        // ids are posted before delivery, only the later one is used.
        mLiveDataRemoveMemberTrigger.postValue(id);
    }

    @Override
    public void removeGroup(Long id) {
        // Uses the same trigger and repository call as removeMember, so the result reaches the
        // same observer and ends in onSuccess or showError.
        mLiveDataRemoveMemberTrigger.postValue(id);
    }
}
