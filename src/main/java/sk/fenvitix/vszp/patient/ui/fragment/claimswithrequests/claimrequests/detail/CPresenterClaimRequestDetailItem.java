/*
 * Drives the claim request detail screen: it loads one BenefitZiadost through CRepository, uploads
 * a picked file through CAttachmentUploader, and links the uploaded file to the request. Two
 * LiveData chains carry this work, each a switchMap over a trigger. A restart trigger fetches the
 * request by the id of benefitZiadost, and an attachment trigger is fed by postPriloha. Both
 * chains are observed with the view as lifecycle owner and detached on unbindView, while upload
 * progress arrives as bus events and is turned into a percentage. setBenefitZiadost must precede
 * bindView, and onCreate must have run before a stored file is uploaded on bind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostPriloha;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

/**
 * Class representing the presenter of the detail of the request.
 *
 * @see IPresenterClaimRequestDetailItem
 * @see IAttachmentUploader
 */
public class CPresenterClaimRequestDetailItem extends APresenterDefault<IViewClaimRequestDetailItem> implements IPresenterClaimRequestDetailItem, IAttachmentUploader {

  // variables
  private final MutableLiveData<Void> mLiveDatamLiveDataClaimRequestRestart = new MutableLiveData<>();
  /**
   * Holds the last attachment request; setting it runs postZiadostPriloha through
   * mLiveDataPriloha.
   */
  private final MutableLiveData<ZiadostPriloha> mLiveDataPrilohaTrigger = new MutableLiveData<>();
  private LiveData<Resource<Void>> mLiveDataPriloha;
  private LiveData<Resource<BenefitZiadost>> mLiveDataClaimRequest;
  private CAttachmentUploader mAttachmentUploader;
  /**
   * File handed over by uploadAttachment and held until the next bindView sends it; cleared once
   * sent.
   */
  private MultipartBody.Part mFile;
  /**
   * Upload id set through setAttachmentId and copied into the ZiadostPriloha that postPriloha
   * builds. It stays null if nothing was set.
   */
  private Long mAttachmentId;
  private BenefitZiadost benefitZiadost;
  /**
   * Id from the latest successful request load; null until one arrives.
   */
  private Long claimId;


  @Inject
  CRepository mRepository;

  @Inject
  CRestAdapter mRestAdapter;


  // constructors

  /**
   * Instantiates a new presenter of detail of request.
   *
   */
  public CPresenterClaimRequestDetailItem() {
    super();

    // The restart value is set now, before any chain exists. The switchMap built in bindView picks
    // up this stored value once it is observed, and that starts the first load.
    restartData();
  }


  // implemented methods

  @Override
  protected void injectDependencies(IComponentPresenter presenterComponent) {
    presenterComponent.inject(this);
  }

  @Override
  public void onCreate(Bundle extras, Bundle savedInstanceState) {
    super.onCreate(extras, savedInstanceState);

    // The uploader calls back into this presenter through the IAttachmentUploader methods and
    // needs mRestAdapter, so injection must be done by this point.
    mAttachmentUploader = new CAttachmentUploader(mRestAdapter, this);
  }

  @Override
  public void bindView(IViewClaimRequestDetailItem view) {
    super.bindView(view);

    // a file picked before the view was bound is uploaded now
    if (mFile != null) {
      mAttachmentUploader.uploadAttachment("benefit_pp", mFile);
      // Cleared so that a later bind does not upload the same file again.
      mFile = null;
    }

    // The request chain is rebuilt on every bindView, the attachment chain only on the first.
    // setBenefitZiadost must be called before the view is bound, because its id is read when the
    // trigger fires.
    mLiveDataClaimRequest = Transformations.switchMap(mLiveDatamLiveDataClaimRequestRestart,
        (Function1<Void, LiveData<Resource<BenefitZiadost>>>) v -> {
      if (benefitZiadost == null) {
        mCrashlyticsManager.logApiInvalidRequestData("getREXZiadostId");
      }
      // A new switchMap receives the restart trigger's stored value when it is first observed, so
      // each bind refetches the request. restartData fires the fetch again while a view is bound.
      return mRepository.getClaimRequest(benefitZiadost.getId());
    });

    // Built only once: a new switchMap would receive the trigger's last ZiadostPriloha when first
    // observed and post that attachment a second time.
    if (mLiveDataPriloha == null) {
      mLiveDataPriloha = Transformations.switchMap(mLiveDataPrilohaTrigger,
          (Function1<ZiadostPriloha, LiveData<Resource<Void>>>) v ->
          mRepository.postZiadostPriloha(benefitZiadost.getId(), v)
      );
    }

    addObservers(view);
  }

  @Override
  public void unbindView() {
    super.unbindView();

    removeObservers();
  }

  private void addObservers(final IViewClaimRequestDetailItem view) {
    // Detaching first keeps one observer per chain even when bindView runs again. Because the
    // observers are fields, removeObserver finds the same instances.
    removeObservers();

    mLiveDataClaimRequest.observe(view, mObserverClaimDetail);
    mLiveDataPriloha.observe(view, prilohaZiadostObserver);
  }

  private void removeObservers() {
    if (mLiveDataClaimRequest != null) {
      mLiveDataClaimRequest.removeObserver(mObserverClaimDetail);
    }
    if (mLiveDataPriloha != null) {
      mLiveDataPriloha.removeObserver(prilohaZiadostObserver);
    }
  }


  /**
   * On SUCCESS the whole resource goes to the view and the request id is recorded. On ERROR it
   * reports the error, hides progress and leaves the screen, and on LOADING it only shows
   * progress. Updates that arrive while no view is bound are dropped.
   */
  private final Observer<Resource<BenefitZiadost>> mObserverClaimDetail = resource -> {
    final IViewClaimRequestDetailItem view = getView();
    if (view != null) {
      switch (resource.status) {
        case SUCCESS:
          view.setResourceData(resource);
          view.showProgress(false);
          if (resource.data != null) {
            this.claimId = resource.data.getId();
          }
          break;

        case ERROR:
          view.showSnackBarError(resource.errorCode);
          view.showProgress(false);
          view.getBack();
          break;

        case LOADING:
          view.showProgress(true);
          break;
      }
    }
  };

  /**
   * Tracks the request that links the attachment; unlike the request observer, an error here keeps
   * the user on the screen.
   */
  private final Observer<Resource<Void>> prilohaZiadostObserver = resource -> {
    final IViewClaimRequestDetailItem view = getView();
    if (view != null) {
      switch (resource.status) {
        case SUCCESS:
          view.showLoadingPriloha(false);
          view.showSuccessPriloha();
          break;

        case ERROR:
          view.showLoadingPriloha(false);
          view.showErrorPriloha();
          view.showSnackBarError(resource.errorCode);
          break;

        case LOADING:
          view.showLoadingPriloha(true);
          break;
      }
    }
  };


  // interface methods

  @Override
  public void setBenefitZiadost(BenefitZiadost benefitZiadost) {
    this.benefitZiadost = benefitZiadost;
  }

  @Override
  public BenefitZiadost getBenefitZiadost() {
    return benefitZiadost;
  }

  @Override
  public void restartData() {
    // setValue must run on the main thread, and each call makes the switchMap fetch the request
    // again.
    mLiveDatamLiveDataClaimRequestRestart.setValue(null);
  }

  @Override
  public void uploadAttachment(MultipartBody.Part file) {
    // Only stores the file; the upload starts on the next bindView.
    mFile = file;
  }

  @Override
  public void setAttachmentId(Long attachmentId) {
    mAttachmentId = attachmentId;
  }

  @Override
  public Long getAttachmentId() {
    return mAttachmentId;
  }

  @Override
  public void showFileUploadError(boolean result) {
    // The result flag is ignored, and every failure shows the same ATTACHMENT_NOT_UPLOADED error.
    final IViewClaimRequestDetailItem view = getView();
    if (view != null) {
      view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
    }
  }

  @Override
  public void showFileUploadError(boolean result, String rodalToDelete) {
  }

  @Override
  public void showProgressDialog(boolean active) {
    final IViewClaimRequestDetailItem view = getView();
    if (view != null) {
      view.showProgressDialog(active);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while no view is bound, so callers must handle a missing context.
    final IViewClaimRequestDetailItem view = getView();
    if (view != null) {
      return view.getContext();
    }
    return null;
  }

  @Override
  public void showUploadSuccess(Response<ResponseUpload> response) {
    final IViewClaimRequestDetailItem view = getView();
    // Nothing is shown if the response or its body is null.
    if (view != null && response != null && response.body() != null) {
      view.setUploadedAttachment(response.body());
    }
  }

  @Override
  public void showUploadSuccess(Response<ResponseUpload> response, String rodMenoDoUploadPridaj) {

  }

  private void publishProgress(int progress) {
    final IViewClaimRequestDetailItem view = getView();
    if (view != null) {
      view.updateProgress(progress);
    }
  }

  @Subscribe
  public void onProgress(CEventUploadProgress eventProgress) {
    // Converts bytes read into a whole percentage. Casting to float first keeps the fraction: for
    // example, 512 of 2048 bytes gives 0.25 * 100 = 25.
    publishProgress((int) ((float) eventProgress.getBytesRead() / eventProgress.getContentLength() * 100.0F));
  }

  @Override
  public void postPriloha() {
    ZiadostPriloha ziadostPriloha = new ZiadostPriloha();
    ziadostPriloha.setUploadId(mAttachmentId);

    // postValue hands the value over to the main thread instead of setting it in place, so this
    // can be called off the main thread. The chain built in bindView then posts the attachment.
    mLiveDataPrilohaTrigger.postValue(ziadostPriloha);
  }

  @Override
  public CUserEs getUser() {
    return mRepository.getSelectedUser();
  }

  @Override
  public Long getClaimId() {
    return claimId;
  }

}
