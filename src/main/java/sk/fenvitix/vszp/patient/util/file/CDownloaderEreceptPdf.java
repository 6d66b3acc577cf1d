/*
 * Downloads a PDF for the poistenecId and ciarovyKod in CParamsEreceptPdf. It always saves the
 * file as Recept.pdf, so each download overwrites the previous one. Once the file is saved, its
 * URI is shared through a share intent started with the progress context. If startActivitySafely
 * reports failure, a long toast says the file cannot be shared.
 */
package sk.fenvitix.vszp.patient.util.file;

import android.content.Context;
import android.widget.Toast;

import okhttp3.ResponseBody;

import retrofit2.Call;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.util.CIntentUtils;

/**
 * Downloader eReceptu pdf
 */
public class CDownloaderEreceptPdf extends CDownloaderFile<CDownloaderEreceptPdf.CParamsEreceptPdf> {
    /**
     * Immutable holder of the two request values; getCall reads its private fields directly, which
     * the enclosing class can do.
     */
    public static class CParamsEreceptPdf {
        private final String poistenecId;
        private final String ciarovyKod;

        //region Constructor
        public CParamsEreceptPdf(final String poistenecId, final String ciarovyKod) {
            this.poistenecId = poistenecId;
            this.ciarovyKod = ciarovyKod;
        }
        //endregion

    }

    //region Constructor
    public CDownloaderEreceptPdf(final CRestAdapter restAdapter,
                                 final CKeyStore keyStore,
                                 final CDownloaderFile.IProgress progress) {

        super(restAdapter, keyStore, "Recept.pdf", progress, pdfUri -> {
            Context context = progress.getContext();
            if (!CIntentUtils.startActivitySafely(context, CIntentUtils.getSharePdfIntent(context, pdfUri))) {
                Toast
                    .makeText(context, R.string.toast_cannot_share_file, Toast.LENGTH_LONG)
                    .show();
            }
        });

    }
    //endregion

    @Override
    protected Call<ResponseBody> getCall(CParamsEreceptPdf params) {
        return mRestAdapter.getVszpFileApi().getEreceptPdf(params.poistenecId, params.ciarovyKod);
    }
}
