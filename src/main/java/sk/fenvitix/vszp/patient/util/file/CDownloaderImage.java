/*
 * Downloads an image through a Retrofit call that a subclass builds, decodes the response body
 * into a Bitmap and passes it to IProcess, while IProgress receives progress-dialog and error
 * signals. downloadFile must run first, because it stores the template call that every retry
 * clones. A 401 response starts a token refresh using the stored device id and refresh token. The
 * refreshed token is saved and a new clone of the download is enqueued, with at most two refreshes
 * per downloadFile call.
 */
package sk.fenvitix.vszp.patient.util.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRefreshToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;

/**
 * @param <T> type of the request parameter
 */
public abstract class CDownloaderImage<T>
{
    private static final String TAG = "CDownloaderImage";

    /**
     * Transport failures pass -1, which never matches 401, so they go straight to the error UI
     * without a refresh.
     */
    private static final int UNEXPECTED_ERROR_CODE = -1;
    private static final int UNAUTHORIZED_ERROR_CODE = 401;

    private final IProcess mProcess;
    private final IProgress mProgress;
    private final CKeyStore mKeyStore;
    private final Callback<ResponseBody> mCallback;
    private final Callback<ResponseOAuth2AccessToken> mCallbackReAuth;
    /**
     * Counts token refreshes since the last downloadFile call; onDownloadFailure caps it at 2.
     */
    private int mCountReAuth = 0;
    /**
     * Kept unexecuted as a template; each attempt enqueues a clone because a Retrofit call can be
     * executed only once.
     */
    private Call<ResponseBody> mDownloadCall;

    final CRestAdapter mRestAdapter;

    CDownloaderImage(final CRestAdapter restAdapter, final CKeyStore keyStore, final String fileName, final IProgress progress, final IProcess iProcess)
    {
        mRestAdapter = restAdapter;
        mKeyStore = keyStore;
        mProgress = progress;
        mProcess = iProcess;

        mCallback = new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response)
            {
                // Non-2xx codes go to onDownloadFailure, where a 401 may trigger a refresh instead
                // of an error.
                if (!response.isSuccessful())
                {
                    onDownloadFailure(response.code());
                }
                else if (response.body() != null)
                {
                    // decodeStream returns null for bytes it cannot decode, and that null reaches
                    // process unchanged; the body is closed afterwards to release the connection.
                    final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    response.body().close();

                    mProcess.process(bitmap);
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t)
            {
                onDownloadFailure(UNEXPECTED_ERROR_CODE);
            }
        };

        mCallbackReAuth = new Callback<ResponseOAuth2AccessToken>()
        {
            @Override
            public void onResponse(final Call<ResponseOAuth2AccessToken> call, final Response<ResponseOAuth2AccessToken> response)
            {
                if (!response.isSuccessful() || response.body() == null)
                {
                    onReAuthFailure();
                }
                else
                {
                    // The new token is stored first, then a fresh clone goes through mCallback
                    // again, so another 401 re-enters onDownloadFailure and the refresh count.
                    CKeyStore.saveOAuth2AccessToken(response.body(), mKeyStore);

                    mDownloadCall.clone().enqueue(mCallback);
                }
            }

            @Override
            public void onFailure(final Call<ResponseOAuth2AccessToken> call, final Throwable t)
            {
                onReAuthFailure();
            }
        };
    }

    public void downloadFile(final T requestBody)
    {
        // Resetting here gives each new download its own two refresh attempts.
        mCountReAuth = 0;

        mDownloadCall = getCall(requestBody);
        mProgress.showProgressDialog(false);

        // Enqueuing a clone leaves mDownloadCall untouched for replay after a refresh.
        this.callRequest(mDownloadCall.clone());
    }

    /**
     * Subclasses return an unexecuted call for the given parameter; it is cloned, never run
     * directly.
     */
    protected abstract Call<ResponseBody> getCall(T requestBody);

    private void callRequest(Call<ResponseBody> call)
    {
        call.enqueue(mCallback);
    }

    private void onDownloadFailure(final Integer errorCode)
    {
        // Trace: first 401 sets the count to 1 and refreshes, the replay's 401 sets it to 2 and
        // refreshes, and a third 401 finds 2 and shows the error, so there are up to three
        // download attempts.
        if (errorCode == UNAUTHORIZED_ERROR_CODE && mCountReAuth < 2)
        {
            mCountReAuth++;
            // reauth
            RequestRefreshToken requestRefreshToken = new RequestRefreshToken();
            requestRefreshToken.setClientId("android");
            requestRefreshToken.setDeviceId(mKeyStore.getDeviceId());
            requestRefreshToken.setRefreshToken(mKeyStore.getRefreshToken());

            final Call<ResponseOAuth2AccessToken> accessCall = mRestAdapter.getVszpApi().access(requestRefreshToken);
            accessCall.enqueue(mCallbackReAuth);
        }
        else
        {
            mProgress.showProgressDialog(false);
            mProgress.showFileDownloadError(true);
        }
    }

    /**
     * Either kind of refresh failure ends the flow with the error UI and no further retry.
     */
    private void onReAuthFailure()
    {
        mProgress.showProgressDialog(false);
        mProgress.showFileDownloadError(true);
    }

    /**
     * callback for process to show downloaded image
     */
    public interface IProcess
    {
        /**
         * @param bitmap downloaded bitmap
         */
        void process(Bitmap bitmap);
    }

    /**
     * callback for process to show downloaded progress
     */
    public interface IProgress
    {
        Context getContext();

        void showProgressDialog(boolean shown);

        void showFileDownloadError(boolean shown);
    }
}
