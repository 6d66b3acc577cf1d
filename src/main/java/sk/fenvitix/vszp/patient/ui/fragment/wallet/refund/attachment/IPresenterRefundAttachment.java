/*
 * Contract between the refund attachment view and its presenter. It covers form values the view
 * stores and reads back, attachment management keyed by attachment code, the sequential upload
 * entry point, and submission of the refund request.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment;

import androidx.lifecycle.LiveData;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostPriloha;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter contract for refund attachments.
 */
interface IPresenterRefundAttachment
        extends IPresenterDefault<IViewRefundAttachment> {

    boolean isMini();

    void setMini(final boolean isMini);

    void setClenId(final Long clenId);

    Long getClenId();

    ResponseBenefitZiadostTyp getSelectedInfo();

    BenefitZiadostKontrola getKontrolaRequest();

    void setSelectedInfo(final ResponseBenefitZiadostTyp info);

    void setKontrolaRequest(final BenefitZiadostKontrola kontrolaRequest);

    void sendZiadost(final RequestBenefitZiadost request);

    String getNazovPlatitela();

    void setNazovPlatitela(final String nazovPlatitela);

    /**
     * Current attachments in the order they were added; an empty list when there are none.
     */
    List<CPresenterRefundAttachment.RefundAttachmentData> getAttachedFiles();

    void attachAttachment(final byte[] bytes, final String mime, final String code, final String fileName);

    void removeAttachment(final String code);

    /**
     * True only when the first attachment with this code holds a multipart part.
     */
    boolean hasAttachment(final String kod);

    /**
     * Observable form of the same attachment list, posted again each time an attachment is added.
     */
    LiveData<List<CPresenterRefundAttachment.RefundAttachmentData>> getFilePartLiveData();

    /**
     * Uploads the attachment at position index, and returns false when there are no attachments.
     */
    boolean uploadAttachments(final int index);

    /**
     * One entry per confirmed upload, carrying the server upload id and the attachment code.
     */
    List<BenefitZiadostPriloha> getPrilohy();
}
