/*
 * Downloads one blood donor attachment by its Long id. It supplies the request that the
 * CDownloaderImage base class runs.
 */
package sk.fenvitix.vszp.patient.util.file;

import okhttp3.ResponseBody;

import retrofit2.Call;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

/**
 * Downloader krvnych skupin obrazkov
 */
public class CDownloaderBloodDonorImage extends CDownloaderImage<Long> {

    //region Constructor
    public CDownloaderBloodDonorImage(final CRestAdapter restAdapter,
                                     final CKeyStore keyStore,
                                     final String fileName,
                                     final CDownloaderImage.IProgress progress,
                                     final CDownloaderImage.IProcess process) {

        super(restAdapter, keyStore, fileName, progress, process);

    }
    //endregion


    @Override
    protected Call<ResponseBody> getCall(Long attachmentId) {
        // Same endpoint as the PDF variant; the two classes differ only in the base class that
        // receives the response.
        return mRestAdapter.getVszpFileApi().getBloodDonorAttachment(attachmentId);
    }
}
