/*
 * Presenter of the write-us contact form. On the first bindView it starts loading the areas and
 * the account from the repository, and sets up a trigger through which sendContactForm starts the
 * post. All three LiveData objects are kept, so later rebinds observe the same results again
 * instead of reloading. Each observer forwards results only while a view is bound, and unbindView
 * detaches them all.
 */
package sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestKontaktnyFormular;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojeKonto;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOblast;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Loads the areas of the contact form and the account (for its e-mail), and sends the form.
 */
public class CPresenterWriteUs extends APresenterDefault<IViewWriteUs> implements IPresenterWriteUs {

    @Inject
    CRepository mRepository;

    /**
     * All three stay null until the first bindView sets them together, which is why unbindView
     * checks only the first.
     */
    private LiveData<Resource<List<ResponseOblast>>> mAreasLiveData;
    private LiveData<Resource<ResponseMojeKonto>> mMojeKontoLiveData;
    private LiveData<Resource<Void>> mContactFormLiveData;
    private final MutableLiveData<RequestKontaktnyFormular> mContactFormTrigger = new MutableLiveData<>();

    private final Observer<Resource<List<ResponseOblast>>> mAreasObserver = areas -> {
        if (areas != null && getView() != null) getView().setAreas(areas);
    };

    private final Observer<Resource<ResponseMojeKonto>> mMojeKontoObserver = mojeKonto -> {
        if (mojeKonto != null && getView() != null) getView().setMojeKonto(mojeKonto);
    };

    /**
     * LOADING does nothing; the send button stays disabled until SUCCESS or ERROR.
     */
    private final Observer<Resource<Void>> mContactFormObserver = result -> {
        if (result == null || getView() == null) return;
        switch (result.status) {
            case SUCCESS:
                getView().setContactFormResultSuccess();
                break;
            case ERROR:
                // A server message, when present, is shown in place of the error code.
                if (result.message != null) {
                    getView().showErrorMessage(result.message);
                } else {
                    getView().showErrorMessage(result.errorCode);
                }
                break;
        }
    };

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void bindView(IViewWriteUs view) {
        super.bindView(view);
        if (mAreasLiveData == null) {
            mAreasLiveData = mRepository.getOblasti();
            mMojeKontoLiveData = mRepository.getMojeKonto();
            // A view that is bound again receives the last stored value of each LiveData,
            // including an earlier send result.
            mContactFormLiveData = Transformations.switchMap(mContactFormTrigger, mRepository::postContactForm);
        }
        // The view serves as the LifecycleOwner, so updates also stop once its lifecycle is
        // destroyed.
        mAreasLiveData.observe(view, mAreasObserver);
        mMojeKontoLiveData.observe(view, mMojeKontoObserver);
        mContactFormLiveData.observe(view, mContactFormObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Removal is needed because LiveData rejects the same observer object under a different
        // lifecycle owner, which the next bindView would otherwise add.
        if (mAreasLiveData != null) {
            mAreasLiveData.removeObserver(mAreasObserver);
            mMojeKontoLiveData.removeObserver(mMojeKontoObserver);
            mContactFormLiveData.removeObserver(mContactFormObserver);
        }
    }

    @Override
    public void sendContactForm(RequestKontaktnyFormular request) {
        // setValue has to run on the main thread, and every call runs postContactForm again
        // through the switchMap.
        mContactFormTrigger.setValue(request);
    }
}
