/*
 * Downloads a file through an authorised API call and retries after an OAuth2 token refresh when
 * the server answers 401. The body is then saved to app storage and a content URI is passed to an
 * IProcess. downloadFile keeps the subclass's call as a template and enqueues only clones of it,
 * so the request can be repeated after a refresh. Successful responses go to CAsyncTaskOpenPdf,
 * which writes files/Pdf/<fileName> and calls processPdf. Each failure path hides the progress
 * dialog and reports a download error through IProgress. The template call and retry count are
 * instance fields, so calling downloadFile again on the same instance replaces the state of a
 * running download.
 */
package sk.fenvitix.vszp.patient.util.file;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRefreshToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;
import sk.fenvitix.vszp.patient.integration.synchronization.CAsyncTaskBaseContextReference;

/**
 * Downloader suborov
 */
public abstract class CDownloaderFile<T> {
    private static final String TAG = CDownloaderFile.class.getSimpleName();

    // kod chyby neautorizovaneho pristupu
    private static final int UNAUTHORIZED_ERROR_CODE = 401;

    /**
     * Marks a transport failure that has no HTTP status. It never equals 401, so such failures
     * skip the token refresh.
     */
    private static final int UNEXPECTED_ERROR_CODE = -1;

    final CRestAdapter mRestAdapter;
    private final CKeyStore mKeyStore;

    private final IProgress mProgress;
    private final IProcess mProcess;
    /**
     * Bundles both callbacks so the async save task gets them as one reference.
     */
    private final Pair<IProgress, IProcess> mPair;
    private final Callback<ResponseBody> mCallback;
    private final Callback<ResponseOAuth2AccessToken> mCallbackReAuth;
    /**
     * Template request from getCall. It is never enqueued itself, only cloned, because a Retrofit
     * Call can run only once.
     */
    private Call<ResponseBody> mDownloadCall;
    private final String fileName;
    /**
     * Number of token refreshes for the current download. downloadFile resets it, and
     * onDownloadFailure caps it at two.
     */
    private int mCountReAuth = 0;


    //region Constructor
    CDownloaderFile(final CRestAdapter restAdapter,
                    final CKeyStore keyStore,
                    final String fileName,
                    final IProgress progress,
                    final IProcess iProcess) {

        this.fileName = fileName;
        this.mRestAdapter = restAdapter;
        this.mKeyStore = keyStore;
        this.mProgress = progress;
        this.mProcess = iProcess;
        this.mPair = new Pair<>(progress, iProcess);

        this.mCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {

                // ok
                if (response.isSuccessful()) {
                    onSuccessful(response);
                }
                // unexpected error
                else {
                    // The HTTP status lets onDownloadFailure recognise 401 and try a token
                    // refresh.
                    onDownloadFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call,
                                  Throwable t) {

                onDownloadFailure(UNEXPECTED_ERROR_CODE);

            }
        };

        // A successful refresh reply with a body saves the token and enqueues a new clone of the
        // template with mCallback, so another 401 returns to onDownloadFailure and its counter. An
        // error status, a null body or a transport failure ends the download with an error.
        this.mCallbackReAuth = new Callback<ResponseOAuth2AccessToken>() {
            @Override
            public void onResponse(Call<ResponseOAuth2AccessToken> call, Response<ResponseOAuth2AccessToken> response) {
                // ak prebehla reautentifikacia spravne
                if (response.isSuccessful() && response.body() != null) {
                    // zapise token
                    CKeyStore.saveOAuth2AccessToken(response.body(), mKeyStore);
                    // nova verzia requestu
                    final Call<ResponseBody> newCall = mDownloadCall.clone();
                    // repeat call
                    newCall.enqueue(mCallback);
                }
                // nepodarilo sa refreshnut token
                else {
                    onReAuthFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseOAuth2AccessToken> call, Throwable t) {
                onReAuthFailure();
            }
        };

    }

    public void onSuccessful(final Response<ResponseBody> response) {
        // The whole Response goes to the task, which streams its body into the file named by
        // fileName.
        new CAsyncTaskOpenPdf(mPair, fileName).execute(response);
    }
    //endregion


    //region API Getter

    protected abstract Call<ResponseBody> getCall(T params);

    //endregion

    //region Public

    public void downloadFile(T params) {
        // reset pocitadla re-autentifikacie
        mCountReAuth = 0;
        // priprav request
        mDownloadCall = getCall(params);
        // show progress
        mProgress.showProgressDialog(true);
        // vykonaj request
        callRequest(mDownloadCall.clone());
    }

    //endregion

    //region Volania
    private void callRequest(final Call<ResponseBody> call) {
        call.enqueue(mCallback);
    }
    //endregion


    //region Events
    /**
     * Event pri chybovom stave response
     *
     * @param errorCode kod chyby
     */
    private void onDownloadFailure(final Integer errorCode) {
        // Allows at most two refreshes per download. The first 401 moves the count from 0 to 1 and
        // the second from 1 to 2. A third 401 sees 2 and fails, so at most three download attempts
        // are made.
        if (errorCode == UNAUTHORIZED_ERROR_CODE && mCountReAuth < 2) {
            mCountReAuth++;
            final RequestRefreshToken rrt = new RequestRefreshToken();
            // The refresh request carries a fixed client id plus the device id and refresh token
            // kept in the key store.
            rrt.setClientId("android");
            rrt.setDeviceId(mKeyStore.getDeviceId());
            rrt.setRefreshToken(mKeyStore.getRefreshToken());
            // volanie api client verzie
            final Call<ResponseOAuth2AccessToken> call = mRestAdapter.getVszpApi().access(rrt);
            // volanie z nastavenaho api handle requestu
            call.enqueue(mCallbackReAuth);
        } else {
            // Non-401 statuses, transport failures (-1) and a 401 after two refreshes all end here
            // with the error flag set to true.
            mProgress.showProgressDialog(false);
            mProgress.showFileDownloadError(true);
        }
    }

    /**
     * Event pri chybovom stave reautentifikacie
     */
    private void onReAuthFailure() {
        // A failed refresh is not retried; the download ends with the same error as any other
        // final failure.
        mProgress.showProgressDialog(false);
        mProgress.showFileDownloadError(true);

    }
    //endregion

    //region Classes
    // region Progress
    public interface IProgress {
        /**
         * The save task also reads this. A null context makes the task skip both the write and the
         * result handling.
         */
        Context getContext();
        void showProgressDialog(boolean show);
        void showFileDownloadError(boolean show);
    }
    // endregion

    // region Process
    public interface IProcess {
        void processPdf(Uri pdfUri);
    }
    // endregion

    // region Class AsyncTaskOpenPdf
    private static class CAsyncTaskOpenPdf extends CAsyncTaskBaseContextReference<Pair<IProgress, IProcess>, Response, Void, Boolean> {
        /**
         * Set before the write step. It stays null if creation fails, and then the write returns
         * false.
         */
        private File pdfFile;
        private final String fileName;

        //region Constructor
        CAsyncTaskOpenPdf(final Pair<IProgress, IProcess> classReference, final String fileName) {
            super(classReference);
            this.fileName = fileName;

        }
        //endregion


        @Override
        protected void doSomethingBeforeInUI(final Pair<IProgress, IProcess> classReference) {
            try {
                // The IOException is only printed. The task goes on with a null pdfFile and ends
                // in showFileDownloadError(false).
                pdfFile = createFile(classReference.first.getContext(), fileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        @Override
        protected Boolean doSomething(final Pair<IProgress, IProcess> classReference, final Response[] response) {
            final Response resp = response[0];
            return classReference.first.getContext() != null ? writeResponseBodyToDisk((ResponseBody) resp.body(), pdfFile) : false;
        }

        @Override
        protected void doSomethingInUI(final Pair<IProgress, IProcess> classReference, final Boolean writtenToDisk) {
            // dismiss progress dialog
            classReference.first.showProgressDialog(false);
            // get context
            final Context context = classReference.first.getContext();

            // Without a context, nothing is done beyond hiding the progress dialog. On failure
            // this path passes false to showFileDownloadError, while the request paths pass true.
            if (context != null) {
                // getUriForFile uses a fixed authority string and succeeds only if it matches a
                // FileProvider declared by the app.
                if (writtenToDisk) {
                    // get pdf uri
                    final Uri pdfUri = FileProvider.getUriForFile(context, "sk.vszp.vszp.file.authority", pdfFile);
                    // open pdf
                    classReference.second.processPdf(pdfUri);
                } else {
                    classReference.first.showFileDownloadError(false);
                }
            }
        }

        //region File Helper
        private File createFile(Context context, final String pdfName) throws IOException {
            // create folder
            File f = new File(context.getFilesDir(), "Pdf");
            // The folder and file are created only when missing. An existing file with the same
            // name is reused and later truncated by FileOutputStream, so repeated downloads
            // overwrite it.
            if (!f.exists()) {
                f.mkdirs();
            }

            // create file
            f = new File(f, pdfName);
            if (!f.exists()) {
                f.createNewFile();
            }
            return f;
        }

        private boolean writeResponseBodyToDisk(ResponseBody body, File file) {
            if (file == null) {
                return false;
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {

                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte[] fileReader = new byte[1024];

                // contentLength is -1 when the length is unknown. It is only logged and never
                // checked against the bytes read.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                int read;
                while ((read = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                }
                Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);

                outputStream.flush();

                // Returns true after flush. However, if close throws in finally, that block's
                // return false replaces this result.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    return false;
                }
            }
        }
        //endregion
    }
    // endregion

    //endregion
}
