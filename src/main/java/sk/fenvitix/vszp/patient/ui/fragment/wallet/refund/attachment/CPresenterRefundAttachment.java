/*
 * Collects the refund attachments the user picks, uploads them to the server one at a time, then
 * submits the refund request and reports each stage to the bound view. Each attachment is written
 * to the cache directory, copied to a temp content file, checked for size and wrapped as a
 * multipart part. That part publishes upload progress on the event bus, and onProgress turns it
 * into percentages. The parts live in filePartLiveData; after uploadAttachments starts at an
 * index, each success callback appends to filesUploaded and starts the next index until all are
 * done, and then the view is told to send the refund. sendZiadost feeds a trigger LiveData that is
 * switch-mapped onto the repository call, and its observer reports loading, success or error; an
 * error clears filesUploaded so the next attempt uploads everything again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostPriloha;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

import timber.log.Timber;

/**
 * Implementation of {@link IPresenterRefundAttachment}
 *
 * @see IViewRefundAttachment
 */
public class CPresenterRefundAttachment
        extends APresenterDefault<IViewRefundAttachment>
        implements IPresenterRefundAttachment, IAttachmentUploader {

    //region MIME constants
    static final String MIME_PDF = "application/pdf";
    private static final String MIME_JPG = "image/jpeg";
    private static final String MIME_PNG = "image/png";
    private static final String MIME_BMP = "image/bmp";
    private static final String MIME_GIF = "image/gif";
    //endregion MIME constants

    private static final long MAX_ALLOWED_FILE_SIZE = 5_000_000; // 5MB

    /**
     * Filled by field injection, so it is package-private rather than private; onCreate hands it
     * to the uploader.
     */
    @Inject
    CRestAdapter restAdapter;

    @Inject
    CRepository mRepository;

    /**
     * Form values the view stores here and reads back; nothing else in the presenter uses them.
     */
    private ResponseBenefitZiadostTyp selectedInfo = null;
    private BenefitZiadostKontrola kontrolaResponse = null;
    private Long clenId = null;
    private String nazovPlatitela = null;
    /**
     * Server responses for the attachments uploaded so far, in upload order; its size is also the
     * index of the next attachment to upload, and any upload or submit error replaces it with an
     * empty list.
     */
    private List<ResponseUpload> filesUploaded = new ArrayList<>();

    /**
     * attachAttachment matches these with equals, so the match is case-sensitive and a type
     * carrying parameters such as a charset suffix is rejected.
     */
    private List<String> supportedMimeTypes = Arrays.asList(
            MIME_PDF, MIME_JPG, MIME_PNG, MIME_BMP, MIME_GIF
    );

    private boolean isMini;

    /**
     * Each posted request starts the repository call again through the switchMap built in
     * bindView.
     */
    private final MutableLiveData<RequestBenefitZiadost> mLiveDataBenefitZiadostTrigger = new MutableLiveData<>();
    private final MutableLiveData<List<RefundAttachmentData>> filePartLiveData = new MutableLiveData<>();
    /**
     * Built lazily on the first bindView and kept across later binds; each bind only adds the
     * observer.
     */
    private LiveData<Pair<RequestBenefitZiadost, Resource<Void>>> mLiveDataBenefitZiadost;
    /**
     * Created in onCreate with this presenter as its callback target, so uploadAttachments must
     * not run before onCreate.
     */
    private CAttachmentUploader attachmentUploader;

    @Override
    public void onCreate(final Bundle outState, final Bundle instanceState) {
        super.onCreate(outState, instanceState);
        attachmentUploader = new CAttachmentUploader(restAdapter, this);
    }

    @Override
    public void onDestroy() {
        // The context comes from the view, so if no view is bound the temp directory is left in
        // place.
        final Context context = getContext();
        if (context != null) {
            CVszpUtils.deleteTempDirectory(context);
        }
        super.onDestroy();
    }

    @Override
    protected void injectDependencies(final IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void bindView(final IViewRefundAttachment view) {
        super.bindView(view);

        if (mLiveDataBenefitZiadost == null) {
            mLiveDataBenefitZiadost = Transformations.switchMap(mLiveDataBenefitZiadostTrigger, input ->
                    Transformations.map(mRepository.postBenefitZiadost(input), resource ->
                            Pair.create(input, resource)
                    )
            );
        }
        // The view is the lifecycle owner, so delivery pauses while it is inactive; unbindView
        // also removes the observer explicitly.
        mLiveDataBenefitZiadost.observe(view, benefitZiadostObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (mLiveDataBenefitZiadost != null) {
            mLiveDataBenefitZiadost.removeObserver(benefitZiadostObserver);
        }
    }

    @Override
    public void setSelectedInfo(final ResponseBenefitZiadostTyp selectedInfo) {
        this.selectedInfo = selectedInfo;
    }

    @Override
    public void setKontrolaRequest(final BenefitZiadostKontrola kontrolaRequest) {
        kontrolaResponse = kontrolaRequest;
    }

    @Override
    public boolean isMini() {
        return isMini;
    }

    @Override
    public void setMini(final boolean mini) {
        this.isMini = mini;
    }

    @Override
    public void setClenId(final Long clenId) {
        this.clenId = clenId;
    }

    @Override
    public Long getClenId() {
        return clenId;
    }

    @Override
    public ResponseBenefitZiadostTyp getSelectedInfo() {
        return selectedInfo;
    }

    @Override
    public BenefitZiadostKontrola getKontrolaRequest() {
        return kontrolaResponse;
    }

    @Override
    public void sendZiadost(final RequestBenefitZiadost request) {
        // postValue delivers on the main thread later, so any thread may call this; if several
        // requests are posted before delivery, only the last reaches the switchMap.
        mLiveDataBenefitZiadostTrigger.postValue(request);
    }

    @Override
    public String getNazovPlatitela() {
        return nazovPlatitela;
    }

    @Override
    public void setNazovPlatitela(final String nazovPlatitela) {
        this.nazovPlatitela = nazovPlatitela;
    }

    @Override
    public List<RefundAttachmentData> getAttachedFiles() {
        // Returns the list object held by the LiveData itself, so edits made through it, as in
        // removeAttachment, change the stored value without notifying observers; when no value
        // exists yet, an immutable empty list is returned.
        final List<RefundAttachmentData> result = filePartLiveData.getValue();
        return result == null ? Collections.emptyList() : result;
    }

    @Override
    public void showFileUploadError(final boolean isError, final String code) {
        IViewRefundAttachment view = getView();

        if (view != null) {
            view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
            getView().refundError();
        }
        // With the list emptied, the next upload chain counts from zero again.
        filesUploaded = new ArrayList<>();
    }

    @Override
    public void showFileUploadError(final boolean isError) {
    }

    @Override
    public void showProgressDialog(final boolean show) {
        IViewRefundAttachment view = getView();
        if (view != null) {
            view.showProgressDialog(show);
        }
    }

    @Override
    public Context getContext() {
        IViewRefundAttachment view = getView();
        if (view != null) {
            return view.getContext();
        }
        return null;
    }

    @Override
    public void showUploadSuccess(final Response<ResponseUpload> response) {
    }

    @Override
    public void showUploadSuccess(final Response<ResponseUpload> response, final String code) {
        IViewRefundAttachment view = getView();
        if (view != null) {
            // A missing response or body ends the chain here: nothing is recorded, and neither
            // another upload nor sendRefund follows.
            if (response != null && response.body() != null) {
                response.body().setKodPrilohy(code);
                filesUploaded.add(response.body());
                // Upload attachments one after another, send the refund after the last one
                if (filesUploaded.size() < getAttachedFiles().size()) {
                    // With three attachments, the first success leaves the size at 1, so index 1
                    // is uploaded next; after the third success the size is 3 and the view is told
                    // to send the refund.
                    uploadAttachments(filesUploaded.size());
                } else {
                    view.sendRefund();
                }
            }
        }
    }

    /**
     * Receives the submitted request paired with each repository status, so a success can hand
     * that request's benefit code to the view.
     */
    private final Observer<Pair<RequestBenefitZiadost, Resource<Void>>> benefitZiadostObserver = pair -> {
        IViewRefundAttachment view = getView();
        RequestBenefitZiadost request = pair.first;
        Resource<Void> resource = pair.second;

        if (view != null) {
            switch (resource.status) {
                case ERROR:
                    view.showLoading(false);
                    // Dropping the recorded uploads makes the next submission upload every
                    // attachment again.
                    filesUploaded = new ArrayList<>();
                    view.refundError();
                    view.showSnackBarError(resource.errorCode);
                    break;
                case SUCCESS:
                    view.showLoading(false);
                    view.refundSuccess(request.getBenefitKod());
                    break;
                case LOADING:
                    view.showLoading(true);
                    break;
            }
        }
    };

    @Override
    public void attachAttachment(final byte[] bytes, final String mime, final String code, final String fileName) {
        if (!supportedMimeTypes.contains(mime)) {
            getView().showSnackBarError(R.string.fragment_claim_form_not_supported_file);
        } else {
            final Context context = getContext();
            if (context == null) {
                Timber.w("Cannot access context");
                return;
            }

            try {
                // The raw bytes go to the cache directory under the sanitized name; a name that
                // would leave the directory throws and ends in the IOException log below.
                final File f = resolveInDirectory(context.getCacheDir(), fileName);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(bytes);
                }

                // The copy in the temp directory, named from the attachment code, is what the size
                // limit checks and what the multipart body reads.
                final File contentFile = CVszpUtils.getTempContentFile(context, code + " Spracovana fotka.jpg");
                CVszpUtils.copyFile(f, contentFile);

                // The limit is compared on the copied file, so exactly 5,000,000 bytes passes and
                // 5,000,001 is rejected.
                if (contentFile.length() > MAX_ALLOWED_FILE_SIZE) {
                    getView().showSnackBarError(R.string.fragment_refund_invalid_size_file);
                } else {
                    List<RefundAttachmentData> refundFiles;
                    // The existing list is appended to in place and then posted again, so
                    // observers receive the same list object with the new entry.
                    if (filePartLiveData.getValue() == null) {
                        refundFiles = new ArrayList<>();
                    } else {
                        refundFiles = filePartLiveData.getValue();
                    }

                    // The part is sent under the form field file with the cache file's name, while
                    // its body streams contentFile and publishes progress events on mBus for
                    // onProgress.
                    final MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", f.getName(),
                            new CProgressRequestBody(RequestBody.create(MediaType.parse(mime), contentFile),
                                    new CProgressUploadEventNotifier(mBus)));
                    refundFiles.add(new RefundAttachmentData(code, f.getName(), filePart));
                    filePartLiveData.postValue(refundFiles);
                }
            } catch (IOException e) {
                Timber.w(e, "Cannot copy file");
            }
        }
    }

    /**
     * Keeps only the last path element of name, then checks after canonicalization that the result
     * sits directly in dir. For example ../x.jpg becomes dir/x.jpg, while .. alone resolves to the
     * parent of dir and throws; a null name becomes the literal name null.
     */
    private static File resolveInDirectory(final File dir, final String name) throws IOException {
        final File base = dir.getCanonicalFile();
        final File file = new File(base, new File(String.valueOf(name)).getName()).getCanonicalFile();
        if (!base.equals(file.getParentFile())) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    @Override
    public void removeAttachment(final String code) {
        // Every entry with the code is removed, not just the first, working directly on the stored
        // list; no new value is posted.
        final List<RefundAttachmentData> dataList = getAttachedFiles();

        for (final Iterator<RefundAttachmentData> it = dataList.iterator(); it.hasNext(); ) {
            final RefundAttachmentData next = it.next();
            if (next.getCode().equals(code)) {
                it.remove();
            }
        }
    }

    @Override
    public boolean hasAttachment(final String code) {
        // Only the first entry with the code decides, and it counts only if it carries a part.
        final List<RefundAttachmentData> dataList = getAttachedFiles();

        for (RefundAttachmentData data : dataList) {
            if (data.getCode().equals(code)) {
                return data.part != null;
            }
        }

        return false;
    }

    @Override
    public boolean uploadAttachments(final int index) {
        // The index comes from the caller or from filesUploaded.size() in showUploadSuccess; each
        // upload is named benefit_ followed by the index and passes the attachment code together
        // with its part.
        List<RefundAttachmentData> dataList = getAttachedFiles();
        if (dataList != null && dataList.size() > 0) {
            RefundAttachmentData data = dataList.get(index);
            attachmentUploader.uploadAttachment("benefit_"+index, Pair.create(data.getCode(), data.part));
            return true;
        }

        return false;
    }

    @Override
    public LiveData<List<RefundAttachmentData>> getFilePartLiveData() {
        return filePartLiveData;
    }

    @Subscribe
    public void onProgress(final CEventUploadProgress eventProgress) {
        // The percentage is bytes read over content length times 100, truncated to an int: 250,000
        // of 1,000,000 bytes gives 25.
        int progress = (int) ((float) eventProgress.getBytesRead() / eventProgress.getContentLength() * 100.0F);
        final IViewRefundAttachment view = getView();
        if (view != null) {
            view.updateProgress(progress);
        }
    }

    @Override
    public List<BenefitZiadostPriloha> getPrilohy() {
        // Pairs each confirmed upload's server id with the attachment code stored in
        // showUploadSuccess, in upload order; the result is empty until uploads succeed.
        List<BenefitZiadostPriloha> prilohy = new ArrayList<>();
        for (ResponseUpload response: filesUploaded) {
            BenefitZiadostPriloha priloha = new BenefitZiadostPriloha();
            priloha.setUploadId(response.getId());
            priloha.setKodTypPrilohy(response.getKodPrilohy());
            prilohy.add(priloha);
        }
        return prilohy;
    }

    /**
     * Holds one picked attachment: its code, the cache file name and the ready multipart part.
     * Only the presenter can create one, and it reads part directly because there is no getter for
     * it.
     */
    static class RefundAttachmentData {
        private final String code;
        private final String fileName;
        private final MultipartBody.Part part;

        private RefundAttachmentData(final String code, final String fileName, final MultipartBody.Part part) {
            this.code = code;
            this.fileName = fileName;
            this.part = part;
        }

        public String getCode() {
            return code;
        }

        public String getFileName() {
            return fileName;
        }
    }

}
