/*
 * Holds the visit list and selected position from the arguments and feeds the fragment through two
 * LiveData chains. A rating chain, started by a trigger, looks up the selected user and then
 * checks the provider rating for the selected visit. A generics chain is built again for each
 * request and calls setGenerics with the result and the medicament. Observers are attached to the
 * view as lifecycle owner in bindView and getGenerics, and removed in unbindView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventRatingSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * Implementation of presentation layer (layer between view and repository)
 */
public class CPresenterToPharmacyExamination extends APresenterDefaultSaved<IViewToPharmacyExamination> implements IPresenterToPharmacyExamination {

  /**
   * prepareBundle writes and onCreate reads these keys; renaming one on one side loses the
   * argument.
   */
  private final static String KEY_EXAMINATIONS = "KEY_EXAMINATIONS";
  private final static String KEY_SELECTED_EXAMINATION_POSITION = "KEY_SELECTED_EXAMINATION_POSITION";

  @Inject
  CRepository repository;
  /**
   * Deserialized in onCreate. Every accessor indexes getNavstevy with selectedExaminationPosition,
   * so both must be set before the accessors are called.
   */
  private ResponseUnclaimedMedicaments examinations;
  private int selectedExaminationPosition;

  private LiveData<Resource<ResponsePzsHodnotenieOverenie>> ratingVerificationLiveData;
  /**
   * Each value set here runs the rating query again; the value itself is always null and only the
   * emission matters.
   */
  private final MutableLiveData<Void> ratingVerificationTrigger = new MutableLiveData<>();
  /**
   * Forwards rating data only while a view is bound. A no-connection error is shown as a snackbar.
   */
  private final Observer<Resource<ResponsePzsHodnotenieOverenie>> ratingVerificationObserver = data -> {
    if (data != null && getView() != null && data.data != null) {
      getView().showRatingView(data.data);
    } else if(data.status == Status.ERROR && data.errorCode == EErrorCode.NO_CONNECTION){
      getView().showNoInternetSnackbar();
    }
  };

  private LiveData<Resource<ResponseGenerikum>> genericsLiveData;
  /**
   * Carries the medicament whose generics are requested; each value restarts the generics query.
   */
  private final MutableLiveData<NevybratyLiek> genericsTrigger = new MutableLiveData<>();
  private final Observer<Resource<ResponseGenerikum>> genericsObserver = this::setDataGenerics;
  /**
   * Remembered so setDataGenerics can hand the medicament to the view with the result.
   */
  private NevybratyLiek medicament;

  public CPresenterToPharmacyExamination() {
    // Giving the trigger a value now makes the rating query run as soon as the chain is first
    // observed, with no explicit start call.
    ratingVerificationTrigger.setValue(null);
  }

  @Override
  protected void injectDependencies(IComponentPresenter presenterComponent) {
    presenterComponent.inject(this);
  }

  /**
   * Static constructor of bundle for initialized of fragment
   *
   * @param examinations              whole data loaded from the server
   * @param selectedExaminationPosition position of examination clicked by user
   * @return bundle containing information for initialized
   */
  static Bundle prepareBundle(final ResponseUnclaimedMedicaments examinations, final int selectedExaminationPosition) {
    final Bundle bundle = new Bundle();
    bundle.putSerializable(KEY_EXAMINATIONS, examinations);
    bundle.putInt(KEY_SELECTED_EXAMINATION_POSITION, selectedExaminationPosition);
    return bundle;
  }

  @Override
  public void onCreate(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
    super.onCreate(arguments, savedInstanceState);
    if (arguments != null) {
      examinations = (ResponseUnclaimedMedicaments) arguments.getSerializable(KEY_EXAMINATIONS);
      // Without a stored position the first visit, index 0, is used.
      selectedExaminationPosition = arguments.getInt(KEY_SELECTED_EXAMINATION_POSITION, 0);
    }

    // The outer switchMap re-runs on each trigger. The inner one re-runs whenever the selected
    // user changes and replaces the previous repository request.
    ratingVerificationLiveData = Transformations.switchMap(ratingVerificationTrigger, trigger ->
            Transformations.switchMap(repository.getSelectedUserDbLiveData(), user -> {
              // The first three request values come from getDatumNavstevy, getKodLekara and
              // getKodNZ of the selected visit; getKodNZ is wrapped as a one-item list.
              final Long idPzs = examinations.getNavstevy().get(selectedExaminationPosition).getDatumNavstevy();
              final String doctorNumber = examinations.getNavstevy().get(selectedExaminationPosition).getKodLekara();
              final List<String> placeCodes = Collections.singletonList(examinations.getNavstevy().get(selectedExaminationPosition).getKodNZ());

              return repository.getPzsRatingVerification(user.getVszpId(), idPzs, doctorNumber, placeCodes);
            }));
  }

  @Override
  public void bindView(IViewToPharmacyExamination view) {
    super.bindView(view);
    // The rating observer is attached on every bind, so a newly bound view receives the current
    // verification result.
    addRatingObserver();
  }

  @Override
  public void unbindView() {
    super.unbindView();
    removeRatingObserver();
    // Both observers are removed so no result is delivered to a view that is gone.
    removeGenericsObserver();
  }

  @Subscribe
  public void onRatingSuccess(CEventRatingSuccess ratingSuccess) {
    // The rating screen signals success over the bus; setting the trigger fetches the verification
    // again, so the view shows the new rating.
    ratingVerificationTrigger.setValue(null);
  }

  /**
   * Adding {@link CPresenterToPharmacyExamination#ratingVerificationObserver} to {@link CPresenterToPharmacyExamination#ratingVerificationLiveData}
   * Observer send us platnost rating, etc.
   */
  private void addRatingObserver() {
    // Removing first means a rebind with a new view never attaches the same observer to two
    // lifecycle owners, which LiveData rejects.
    removeRatingObserver();
    ratingVerificationLiveData.observe(getView(), ratingVerificationObserver);
  }
  
  private void addGenericsObserver() {
    removeGenericsObserver();
    // A fresh switchMap is built for every request, so the old one must be detached first, as the
    // call above does.
    genericsLiveData = Transformations.switchMap(genericsTrigger, trigger -> {
      // A request needs both a medicament and its getKodLieku; the remaining values come from the
      // medicament itself.
      if (trigger != null && trigger.getKodLieku() != null) {
        return Transformations.switchMap(repository.getSelectedUserDbLiveData(), user ->
                repository.getGenericsForCheaperMeds(user.getVszpId(),
                        trigger.getKodLieku(), trigger.getDoplatokPacienta(), trigger.getPocetBaleni(), 0L, 1L));
      } else {
        if (getView() != null) {
          mCrashlyticsManager.logApiInvalidRequestData("getGenerikum");
        }
        // A null medicament or code skips the network and yields a GENERAL error. The error is
        // logged only while a view is bound.
        return CAbsentLiveDataResource.createResourceError(EErrorCode.GENERAL);
      }

    });
    // The view is the lifecycle owner, so results arrive only while the view is active.
    genericsLiveData.observe(getView(), genericsObserver);
  }

  /**
   * Remove {@link CPresenterToPharmacyExamination#ratingVerificationObserver} from {@link CPresenterToPharmacyExamination#ratingVerificationLiveData}
   */
  private void removeRatingObserver() {
    if (ratingVerificationLiveData != null) {
      ratingVerificationLiveData.removeObserver(ratingVerificationObserver);
    }
  }

  private void removeGenericsObserver() {
    if (genericsLiveData != null) {
      genericsLiveData.removeObserver(genericsObserver);
    }
  }

  private void setDataGenerics(final Resource<ResponseGenerikum> dataGenerics) {
    // A result that arrives after unbinding is dropped.
    IViewToPharmacyExamination view = getView();
    if (view != null) {
      view.setGenerics(dataGenerics, medicament);
    }
  }

  @Override
  public ResponseUnclaimedMedicaments getExaminations() {
    return examinations;
  }

  @Override
  public void getGenerics(final NevybratyLiek medicament) {
    // The observer is attached first, and the medicament is stored before the trigger fires, so
    // the result is paired with this medicament.
    addGenericsObserver();
    this.medicament = medicament;
    genericsTrigger.setValue(medicament);
  }

  @Override
  public CUserEs getUserEs() {
    return repository.getSelectedUser();
  }

  @Override
  public Navsteva getSelectedExamination() {
    // Assumes the arguments held a valid position; there is no bounds check here.
    return examinations.getNavstevy().get(selectedExaminationPosition);
  }

  @Override
  public int getSelectedExaminationPosition() {
    return selectedExaminationPosition;
  }

  @Override
  public ArrayList<String> getSelectedMedicamentCodes() {
    // One entry per prescription, in list order; duplicates and null codes are kept as they are.
    final ArrayList<String> codes = new ArrayList<>();
    for (NevybratyLiek medicament : getSelectedExamination().getRecepty()) {
      codes.add(medicament.getKodLieku());
    }

    return codes;
  }
}
