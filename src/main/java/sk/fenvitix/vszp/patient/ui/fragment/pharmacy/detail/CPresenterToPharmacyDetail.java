/*
 * Holds the state of the pharmacy detail screen: the user, the ResponseUnclaimedMedicaments
 * response, and the selected examination and recipe positions. It also starts the PDF download for
 * a chosen recipe. onCreate must run before downloadAndSharePdf, and setUser and setExaminations
 * must be called before getRecipes, or those calls hit a null field. As the
 * CDownloaderFile.IProgress listener, it receives progress and error calls from the downloader and
 * passes them to the view only while one is attached.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.file.CDownloaderEreceptPdf;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;

public class CPresenterToPharmacyDetail extends APresenterDefaultSaved<IViewToPharmacyDetail> implements IPresenterToPharmacyDetail, CDownloaderFile.IProgress {
    @Inject
    CRepository repository;
    @Inject
    CRestAdapter restAdapter;
    @Inject
    CKeyStore mKeyStore;

    private CUserEs userEs;
    private ResponseUnclaimedMedicaments examinations;
    /**
     * Both positions start at 0 and are never range-checked; they are only used as indexes into
     * the response lists.
     */
    private int selectedExaminationPosition;
    private int selectedRecipePosition;

    private CDownloaderEreceptPdf downloader;

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // The downloader is built from the injected restAdapter and mKeyStore, so those fields
        // must already be set. This presenter is passed in as the downloader's progress listener.
        downloader = new CDownloaderEreceptPdf(restAdapter, mKeyStore, this);
    }

    @Override
    public void setUser(CUserEs userEs) {
        this.userEs = userEs;
    }

    @Override
    public CUserEs getUser() {
        return userEs;
    }

    @Override
    public void setExaminations(ResponseUnclaimedMedicaments examinations) {
        this.examinations = examinations;
    }

    @Override
    public ResponseUnclaimedMedicaments getExaminations() {
        return examinations;
    }

    @Override
    public void setSelectedExaminationPosition(int selectedExaminationPosition) {
        this.selectedExaminationPosition = selectedExaminationPosition;
    }

    @Override
    public void setSelectedRecipePosition(int selectedRecipePosition) {
        this.selectedRecipePosition = selectedRecipePosition;
    }

    @Override
    public int getSelectedRecipePosition() {
        return selectedRecipePosition;
    }

    @Override
    public List<NevybratyLiek> getRecipes() {
        // Looks up the visit at selectedExaminationPosition and returns its recipes; with position
        // 1 you get the second entry's recipes, and an index outside the list throws from
        // List.get.
        return examinations.getNavstevy().get(selectedExaminationPosition).getRecepty();
    }

    @Override
    public void downloadAndSharePdf(int position) {
        String eanCode = getEanCode(position);
        // A recipe without a code starts no download and shows no error.
        if (eanCode != null) {
            // Sends the user's getVztahKVsZPId as a string together with the code, so userEs and
            // its responseEs must not be null here.
            downloader.downloadFile(new CDownloaderEreceptPdf.CParamsEreceptPdf(String.valueOf(userEs.responseEs.getVztahKVsZPId()), eanCode));
        }
    }

    private String getEanCode(final int position) {
        return this.getRecipes().get(position).getCiarovyKod();
    }

    @Override
    public void showFileDownloadError(final boolean isError) {
        // Download callbacks can arrive after the view has detached, so each one checks for null
        // and quietly drops the call.
        IViewToPharmacyDetail view = getView();
        if (view != null) {
            view.showFileDownloadError(isError);
        }
    }

    @Override
    public void showProgressDialog(final boolean show) {
        IViewToPharmacyDetail view = getView();
        if (view != null) {
            view.showProgressDialog(show);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while no view is attached.
        IViewToPharmacyDetail view = this.getView();
        return view != null ? view.getContext() : null;
    }
}
