/*
 * Holds the data behind the group-creation screen and runs its two requests through LiveData.
 * onCreate reads the IBAN and the person list from arguments built by createBundle. bindView
 * attaches two observers, one that loads stored users for their photos and one that reacts to the
 * create-group request, and unbindView detaches them. createGroup turns the selection into a
 * request and pushes it into a trigger, and switchMap turns each trigger value into a repository
 * call whose status is forwarded to the view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZastupovanaOsoba;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterEntrustedPersons extends APresenterDefault<IViewEntrustedPersons> implements IPresenterEntrustedPersons {

    private static final String KEY_IBAN = "KEY_IBAN";
    private static final String KEY_ENTRUSTED_PERSONS = "KEY_ENTRUSTED_PERSONS";

    private String iban;
    private ArrayList<ResponseBenefitSkupinaZastup> entrustedPersons;

    @Inject
    CRepository mRepository;

    private LiveData<Resource<Void>> mLiveDataBenefitSkupina;
    /**
     * Has no value until createGroup posts one, so no group request runs before the user presses
     * add.
     */
    private final MutableLiveData<RequestBenefitSkupina> mLiveDataBenefitSkupinaTrigger = new MutableLiveData<>();

    private LiveData<Resource<List<CUser>>> mLiveDataGetUsers;
    private final MutableLiveData<Void> mLiveDataGetUsersTrigger = new MutableLiveData<>();

    public CPresenterEntrustedPersons() {
        // Gives the users trigger a value up front, so the switchMap in bindView calls
        // getUsersFromDb as soon as it is observed.
        mLiveDataGetUsersTrigger.setValue(null);
    }

    static Bundle createBundle(String iban, List<ResponseBenefitSkupinaZastup> entrustedPersons) {
        Bundle bundle = new Bundle(2);
        bundle.putString(KEY_IBAN, iban);
        // Copied into an ArrayList so that a serializable list goes into the bundle, whatever List
        // type the caller passed.
        bundle.putSerializable(KEY_ENTRUSTED_PERSONS, new ArrayList<>(entrustedPersons));
        return bundle;
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }


    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        if (arguments != null) {
            iban = arguments.getString(KEY_IBAN);
            entrustedPersons = (ArrayList<ResponseBenefitSkupinaZastup>) arguments.getSerializable(KEY_ENTRUSTED_PERSONS);
        }
    }

    @Override
    public void bindView(IViewEntrustedPersons view) {
        super.bindView(view);

        // Built only once, so binding a view again reattaches to the same chain instead of calling
        // postCreateGroup again with the last posted request.
        if (mLiveDataBenefitSkupina == null) {
            mLiveDataBenefitSkupina = Transformations.switchMap(mLiveDataBenefitSkupinaTrigger, request -> mRepository.postCreateGroup(request));
        }
        mLiveDataBenefitSkupina.observe(view, createGroupObserver);

        // Rebuilt on each bind; because the trigger already holds a value, each bind reloads the
        // users and their photos.
        mLiveDataGetUsers = Transformations.switchMap(mLiveDataGetUsersTrigger, aVoid -> mRepository.getUsersFromDb());
        mLiveDataGetUsers.observe(view, getUsersObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();

        if(mLiveDataBenefitSkupina != null) {
            mLiveDataBenefitSkupina.removeObserver(createGroupObserver);
        }

        if(mLiveDataGetUsers != null) {
            mLiveDataGetUsers.removeObserver(getUsersObserver);
        }
    }

    /**
     * Both observers check getView first because a result can arrive while no view is bound.
     */
    private final Observer<Resource<List<CUser>>> getUsersObserver = resource -> {
        final IViewEntrustedPersons view = getView();
        if (view == null) {
            return;
        }

        switch (resource.status) {
            case SUCCESS:
                if (resource.data != null) {
                    final Map<Long, Bitmap> usersImages = new HashMap<>();
                    for (CUser user : resource.data) {
                        // Users without a photo or a vszp id are skipped, so their rows keep the
                        // placeholder; the adapter looks each photo up by poistenecId in this
                        // vszpId-keyed map.
                        if (user.getImageBitmap() != null && user.getVszpId() != null) {
                            usersImages.put(user.getVszpId(), user.getImageBitmap());
                        }
                    }
                    view.setImages(usersImages);
                }
                break;
        }
    };

    private final Observer<Resource<Void>> createGroupObserver = resource -> {

        IViewEntrustedPersons view = getView();

        if (view == null) {
            return;
        }

        switch (resource.status) {
            case LOADING:
                view.showLoading(true);
                break;

            case ERROR:
                view.showLoading(false);
                view.showError(resource.errorCode);
                break;

            // Loading is hidden before finish so the progress view is not left visible while the
            // screen navigates away.
            case SUCCESS:
                getView().showSnackBarSuccess(R.string.fragment_entrusted_persons_create_group_success);
                getView().showLoading(false);
                getView().finish();
        }
    };


    @Override
    public void createGroup(List<ResponseBenefitSkupinaZastup> selectedEntrustedPersons) {

        final List<BenefitZastupovanaOsoba> persons = new ArrayList<>();
        // Only the id and type of each person are sent; an empty selection still produces a
        // request with an empty list.
        for (ResponseBenefitSkupinaZastup person : selectedEntrustedPersons) {
            BenefitZastupovanaOsoba osoba = new BenefitZastupovanaOsoba();
            osoba.setPoistenecId(person.getPoistenecId());
            osoba.setTyp(person.getTyp());
            persons.add(osoba);
        }
        RequestBenefitSkupina group = new RequestBenefitSkupina();
        group.setIban(iban);
        group.setZastupovaneOsoby(persons);
        // postValue delivers the request on the main thread, and the switchMap built in bindView
        // then starts postCreateGroup with it.
        mLiveDataBenefitSkupinaTrigger.postValue(group);
    }

    @Override
    public List<ResponseBenefitSkupinaZastup> getEntrustedPersons() {
        return entrustedPersons;
    }
}
