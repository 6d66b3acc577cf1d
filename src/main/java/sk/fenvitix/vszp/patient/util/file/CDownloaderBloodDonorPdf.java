/*
 * Downloads a blood donor attachment by its Long id. The CDownloaderFile flow saves it under the
 * given file name and passes its URI to the IProcess.
 */
package sk.fenvitix.vszp.patient.util.file;

import okhttp3.ResponseBody;

import retrofit2.Call;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

/**
 * Downloader krvnych skupin pdf
 */
public class CDownloaderBloodDonorPdf extends CDownloaderFile<Long> {

    //region Constructor
    public CDownloaderBloodDonorPdf(final CRestAdapter restAdapter,
                                    final CKeyStore keyStore,
                                    final String fileName,
                                    final IProgress progress,
                                    final IProcess process) {

        super(restAdapter, keyStore, fileName, progress, process);

    }
    //endregion


    @Override
    protected Call<ResponseBody> getCall(Long attachmentId) {
        // Returns a new call that has not run; the base class keeps it as a template and clones it
        // for each attempt.
        return mRestAdapter.getVszpFileApi().getBloodDonorAttachment(attachmentId);
    }
}
