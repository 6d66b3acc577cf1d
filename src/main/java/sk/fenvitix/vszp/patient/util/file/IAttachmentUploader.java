/*
 * Callbacks an upload flow uses to reach the UI: a context, toggling of the progress dialog, error
 * reports flagged as refreshable or not, and success carrying the Retrofit upload response, each
 * with an overload that adds a message.
 */
package sk.fenvitix.vszp.patient.util.file;

import android.content.Context;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;

public interface IAttachmentUploader
{
    Context getContext();

    void showProgressDialog(boolean shown);

    void showFileUploadError(boolean refreshable);

    void showFileUploadError(boolean refreshable, String message);

    void showUploadSuccess(final Response<ResponseUpload> response);

    void showUploadSuccess(final Response<ResponseUpload> response, String message);
}
