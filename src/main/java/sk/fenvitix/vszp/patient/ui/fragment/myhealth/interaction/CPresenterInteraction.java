/*
 * Presenter for the interactions screen that reads the insurer id and drug codes from its
 * arguments, loads interactions from CRepository through a trigger LiveData, and pushes each
 * Resource to the bound view. load and restartData both set the trigger, and switchMap then asks
 * the repository for a fresh LiveData. Observers are attached in bindView and removed in
 * unbindView. share starts a CDownloaderInteraction download, and this presenter, as the
 * downloader's progress callback, forwards dialog and error events to the view when one is bound.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CMedicamentInteractions;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderInteraction;

public class CPresenterInteraction extends APresenterDefault<IViewInteraction>
    implements IPresenterInteraction, CDownloaderFile.IProgress {

  private static final String INSURER_ID_BUNDLE = "INSURER_ID";
  private static final String MEDICAMENTS_CODES_BUNDLE = "MEDICAMENTS_CODES";

  private long insurerId;
  private List<String> medicamentsCodes;
  private CDownloaderInteraction downloader;

  @Inject
  CRepository repository;
  @Inject
  CRestAdapter restAdapter;
  @Inject
  CKeyStore mKeyStore;

  private LiveData<Resource<CMedicamentInteractions>> interactionsLiveData;
  /**
   * Carries no data; every setValue, even with null again, counts as a new emission and starts a
   * fresh query.
   */
  private final MutableLiveData<Void> loadInteractionsTrigger = new MutableLiveData<>();

  public CPresenterInteraction() {
    // The trigger keeps this value, so once onCreate builds the switchMap and a view observes it,
    // the first query starts without another call.
    load();
  }

  @Override
  public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    super.onCreate(arguments, savedInstanceState);

    // Requires non-null arguments; a missing insurer id reads as 0.
    insurerId = arguments.getLong(INSURER_ID_BUNDLE);
    medicamentsCodes = arguments.getStringArrayList(MEDICAMENTS_CODES_BUNDLE);
    downloader = new CDownloaderInteraction(restAdapter, mKeyStore, this);

    // switchMap drops the previous repository LiveData each time the trigger fires, so only the
    // latest query reaches the view.
    interactionsLiveData = Transformations.switchMap(loadInteractionsTrigger,
        v -> repository.getInteractions(insurerId, medicamentsCodes));
  }

  @Override
  public void restartData() {
    loadInteractionsTrigger.setValue(null);
  }

  @Override
  protected void injectDependencies(IComponentPresenter presenterComponent) {
    presenterComponent.inject(this);
  }

  @Override
  public void bindView(IViewInteraction view) {
    super.bindView(view);
    // Removing first is needed because LiveData rejects the same observer object being added again
    // with a different owner.
    removeObservers();
    addObservers();
  }

  @Override
  public void unbindView() {
    super.unbindView();
    removeObservers();
  }

  private final Observer<Resource<CMedicamentInteractions>> interactionsObserver = resource -> {
    if (getView() != null) {
      getView().setResourceData(resource);
    }
  };

  private void addObservers() {
    // The view is the lifecycle owner, so updates pause while it is inactive and stop when it is
    // destroyed.
    interactionsLiveData.observe(getView(), interactionsObserver);
  }

  private void removeObservers() {
    interactionsLiveData.removeObserver(interactionsObserver);
  }

  @Override
  public void share() {
    downloader.downloadFile(insurerId);
  }

  @Override
  public void load() {
    loadInteractionsTrigger.setValue(null);
  }

  static Bundle createBundle(Long insurerId, ArrayList<String> medicamentsCodes) {
    Bundle bundle = new Bundle(1);
    // putLong unboxes insurerId, so a null id throws NullPointerException here.
    bundle.putLong(INSURER_ID_BUNDLE, insurerId);
    bundle.putStringArrayList(MEDICAMENTS_CODES_BUNDLE, medicamentsCodes);
    return bundle;
  }

  @Override
  public Context getContext() {
    IViewInteraction view = getView();
    if (view != null) {
      return view.getContext();
    }
    return null;
  }

  @Override
  public void showFileDownloadError(boolean isFileDownloadFailed) {
    if (getView() != null) {
      getView().showFileDownloadError(isFileDownloadFailed);
    }
  }

  @Override
  public void showProgressDialog(boolean visible) {
    if (getView() != null) {
      getView().showProgressDialog(visible);
    }
  }
}
