/*
 * Loads the data behind the refund screen through LiveData chains and pushes it to the bound view.
 * Users load from the database first; their success fires the summary trigger, so the summary,
 * which depends on mini mode, reaches the view only after the user list is stored. In mini mode a
 * separate chain posts the refund request and reports loading, error and success back to the view.
 * Mode, IBAN and the selected member are plain fields set by the fragment.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;

/**
 * Presenter for refund fragment
 */
public class CPresenterRefund extends APresenterDefault<IViewRefund> implements IPresenterRefund {

    /**
     * The triggers carry no data; setting null on them only makes the dependent switchMap run
     * again.
     */
    private final MutableLiveData<Void> mLiveDataBenefitZiadostSumarTrigger = new MutableLiveData<>();
    private final MutableLiveData<Void> mLiveDataUserPhotosTrigger = new MutableLiveData<>();
    private final MutableLiveData<RequestBenefitMini> postBenefitMiniLiveDataTrigger = new MutableLiveData<>();
    /**
     * Filled by userPhotosObserver and handed to the view together with each successful summary.
     */
    private List<CUser> userList = null;
    @Inject CRepository mRepository;
    private boolean isMini = false;
    private BenefitZiadostClen ziadostClen;
    private String iban;
    private LiveData<Resource<ResponseBenefitZiadostSumar>> mLiveDataBenefitZiadostSumar;
    private LiveData<Resource<List<CUser>>> mLiveDataUserPhotos;
    private LiveData<Resource<Void>> postBenefitMiniLiveData;
    /**
     * Set after a successful mini post, so that the last success, which a view gets again when it
     * rebinds to the retained chain, does not navigate a second time; cleared by postBenefitMini.
     */
    private boolean isPostBenefitMiniSuccess = false;

    /**
     * Constructor
     */
    public CPresenterRefund() {

        // Giving the trigger a value, even null, makes the users switchMap run as soon as bindView
        // starts observing it.
        mLiveDataUserPhotosTrigger.setValue(null);
    }

    @Override
    public void onCreate(@Nullable final Bundle arguments, @Nullable final Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected void injectDependencies(final IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void bindView(@NonNull final IViewRefund view) {
        super.bindView(view);
        // The summary and users chains are rebuilt on each bind, so a rebind reloads both. The
        // wallet year is read from CSingletonHelp each time the trigger fires, and any exception
        // from that read is rethrown unchecked.
        mLiveDataBenefitZiadostSumar = Transformations.switchMap(mLiveDataBenefitZiadostSumarTrigger, input -> {
            int selectedYear;
            try {
                selectedYear = CSingletonHelp.getInstance().getWalletYear();
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }

            if (isMini){
                return mRepository.getBenefitMiniSumar(selectedYear);
            }
            return mRepository.getBenefitZiadostSumar(selectedYear);
        });
        mLiveDataBenefitZiadostSumar.observe(view, benefitZiadostSumarObserver);

        mLiveDataUserPhotos = Transformations.switchMap(mLiveDataUserPhotosTrigger, input -> mRepository.getUsersFromDb());
        mLiveDataUserPhotos.observe(view, userPhotosObserver);

        // The post chain is created once and reused across binds so that its last result survives;
        // only the observer is attached again.
        if (postBenefitMiniLiveData == null) {
            postBenefitMiniLiveData = Transformations.switchMap(postBenefitMiniLiveDataTrigger, input -> mRepository.postBenefitMini(input));
        }
        postBenefitMiniLiveData.observe(view, benefitMiniObserver);


    }

    @Override
    public void unbindView() {
        super.unbindView();

        // Each chain is checked for null because it exists only after bindView has run.
        if (mLiveDataBenefitZiadostSumar != null) {
            mLiveDataBenefitZiadostSumar.removeObserver(benefitZiadostSumarObserver);
        }

        if (mLiveDataUserPhotos != null) {
            mLiveDataUserPhotos.removeObserver(userPhotosObserver);
        }

        if (postBenefitMiniLiveData != null) {
            postBenefitMiniLiveData.removeObserver(benefitMiniObserver);
        }
    }

    @Override
    public void restartData() {
        // Fires the summary again using the user list already held, without reloading users.
        mLiveDataBenefitZiadostSumarTrigger.setValue(null);
    }

    @Override
    public boolean isMini() {
        return isMini;
    }

    @Override
    public void setMini(boolean mini) {
        isMini = mini;
    }

    @Override
    public String getIban() {
        return iban;
    }

    @Override
    public BenefitZiadostClen getZiadostClen() {
        return ziadostClen;
    }

    @Override
    public void postBenefitMini(BenefitZiadostClen ziadostClen, int year) {
        // The member is stored for the view's onSuccess. The request takes the IBAN given through
        // setIban and the member's insured id, and postValue hands it to the main thread, where
        // the chain starts the repository call.
        this.ziadostClen = ziadostClen;
        isPostBenefitMiniSuccess = false;
        RequestBenefitMini requestBenefitMini = new RequestBenefitMini();
        requestBenefitMini.setIban(iban);
        requestBenefitMini.setPoistenecId(ziadostClen.getPoistenecId());
        requestBenefitMini.setRok(year);
        postBenefitMiniLiveDataTrigger.postValue(requestBenefitMini);
    }

    @Override
    public void setIban(String iban) {
        this.iban = iban;
    }

    private final Observer<Resource<ResponseBenefitZiadostSumar>> benefitZiadostSumarObserver = resource -> {
        final IViewRefund view = getView();

        if (view != null) {
            view.setResourceData(resource);

            // Every status goes to setResourceData, but only a successful, non-null summary
            // updates users and the header; mini mode shows a filtered copy.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                view.setUserData(userList);
                if (isMini){
                    view.setData(getFilteredData(resource.data));
                } else {
                    view.setData(resource.data);
                }
            }
        }
    };

    private final Observer<Resource<List<CUser>>> userPhotosObserver = resource -> {
        final IViewRefund view = getView();

        if (view != null) {
            // Other statuses are ignored, so the summary is not triggered from here until the
            // users have loaded.
            if (resource.status == Status.SUCCESS) {
                userList = resource.data;
                mLiveDataBenefitZiadostSumarTrigger.setValue(null);
            }
        }
    };

    private final Observer<Resource<Void>> benefitMiniObserver = resource -> {
        final IViewRefund view = getView();
        // A null resource, a missing view, or a success already handled ends the call without
        // touching the view.
        if(resource == null || view == null || isPostBenefitMiniSuccess) {
            return;
        }

        switch (resource.status) {
            case SUCCESS:
                view.showLoading(false);
                isPostBenefitMiniSuccess = true;
                view.onSuccess();
                break;

            case ERROR:
                view.showSnackBarError(resource.errorCode);
                view.showLoading(false);
                break;

            case LOADING:
                view.showLoading(true);
                break;
        }
    };


    /**
     * Builds a copy that keeps every summary field but lists only members whose isPriznakZiadost
     * is true; for example, three members with one flagged give a list of one. The original
     * response is left unchanged.
     */
    private ResponseBenefitZiadostSumar getFilteredData(ResponseBenefitZiadostSumar responseBenefitZiadostSumar){
        ResponseBenefitZiadostSumar data = new ResponseBenefitZiadostSumar();
        data.setIban(responseBenefitZiadostSumar.getIban());
        data.setPenazenkaZostatok(responseBenefitZiadostSumar.getPenazenkaZostatok());
        data.setPriznakSuhlasSpracovanieUdajov(responseBenefitZiadostSumar.isPriznakSuhlasSpracovanieUdajov());
        data.setSumaNevybaveneZiadosti(responseBenefitZiadostSumar.getSumaNevybaveneZiadosti());
        data.setUpozornenia(responseBenefitZiadostSumar.getUpozornenia());
        List<BenefitZiadostClen> zoznam = new ArrayList<>();

        for (BenefitZiadostClen ziadostClen: responseBenefitZiadostSumar.getZoznam()){
            if (ziadostClen.isPriznakZiadost()){
                zoznam.add(ziadostClen);
            }
        }

        data.setZoznam(zoznam);

        return data;
    }
}
