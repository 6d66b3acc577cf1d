/*
 * Uploads a multipart file part through the file API and reports progress and outcome to an
 * IAttachmentUploader. Each overload shows the progress dialog and sends postUpload with a null
 * first argument and the change code. The reply is handled asynchronously through enqueue. A
 * successful HTTP status goes to showUploadSuccess. A non-success status or a transport failure
 * hides the progress dialog and calls showFileUploadError(true). The Pair overload passes the
 * label in first to every callback, so the receiver can tell which file finished.
 */
package sk.fenvitix.vszp.patient.util.file;

import android.util.Pair;

import androidx.annotation.NonNull;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;

public class CAttachmentUploader {
    private static final String TAG = CDownloaderFile.class.getSimpleName();

    private final CRestAdapter mRestAdapter;
    /**
     * Receives every progress, success and error callback from this uploader.
     */
    private final IAttachmentUploader attachmentUploader;

    public CAttachmentUploader(CRestAdapter restAdapter, IAttachmentUploader attachmentUploaderGeo) {
        this.mRestAdapter = restAdapter;
        this.attachmentUploader = attachmentUploaderGeo;
    }


    /**
     * Variant taking a typed change code. On success it calls only showUploadSuccess, so this code
     * does not hide the progress dialog in that case.
     */
    public void uploadAttachment(final EKodTypZmeny changeCode, final MultipartBody.Part file) {
        attachmentUploader.showProgressDialog(true);

        Call<ResponseUpload> call = mRestAdapter.getVszpFileApi().postUpload(null, changeCode, file);
        
        call.enqueue(new Callback<ResponseUpload>() {
            @Override
            public void onResponse(@NonNull final Call<ResponseUpload> call, @NonNull final Response<ResponseUpload> response) {
                // success
                if (response.isSuccessful()) {
                    attachmentUploader.showUploadSuccess(response);
                }
                // unexpected error
                else {
                    attachmentUploader.showProgressDialog(false);
                    attachmentUploader.showFileUploadError(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUpload> call, @NonNull Throwable t) {
                // Reached when no HTTP response arrives, e.g. a connection or I/O error. It is
                // handled the same way as an error status.
                attachmentUploader.showProgressDialog(false);
                attachmentUploader.showFileUploadError(true);
            }
        });
    }

    /**
     * Same flow as the EKodTypZmeny overload, with the change code passed as a plain string.
     */
    public void uploadAttachment(final String changeCode, final MultipartBody.Part file) {
        attachmentUploader.showProgressDialog(true);

        Call<ResponseUpload> call = mRestAdapter.getVszpFileApi().postUpload(null, changeCode, file);

        call.enqueue(new Callback<ResponseUpload>() {
            @Override
            public void onResponse(@NonNull final Call<ResponseUpload> call, @NonNull final Response<ResponseUpload> response) {
                // success
                if (response.isSuccessful()) {
                    attachmentUploader.showUploadSuccess(response);
                }
                // unexpected error
                else {
                    attachmentUploader.showProgressDialog(false);
                    attachmentUploader.showFileUploadError(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUpload> call, @NonNull Throwable t) {
                attachmentUploader.showProgressDialog(false);
                attachmentUploader.showFileUploadError(true);
            }
        });
    }

    /**
     * Only file.second is uploaded; file.first is just a label echoed back in callbacks. Here the
     * success path also hides the progress dialog before reporting.
     */
    public void uploadAttachment(final String changeCode, final Pair<String, MultipartBody.Part> file) {
        attachmentUploader.showProgressDialog(true);
        Call<ResponseUpload> call = mRestAdapter.getVszpFileApi().postUpload(null, changeCode, file.second);
        call.enqueue(new Callback<ResponseUpload>() {
            @Override
            public void onResponse(@NonNull final Call<ResponseUpload> call, @NonNull final Response<ResponseUpload> response) {
                // success
                if (response.isSuccessful()) {
                    attachmentUploader.showProgressDialog(false);
                    attachmentUploader.showUploadSuccess(response, file.first);
                }
                // unexpected error
                else {
                    attachmentUploader.showProgressDialog(false);
                    attachmentUploader.showFileUploadError(true, file.first);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUpload> call, @NonNull Throwable t) {
                attachmentUploader.showProgressDialog(false);
                attachmentUploader.showFileUploadError(true, file.first);
            }
        });
    }
}
