// Stand-in for the SAM OCR connector's SamOcrLibraryAdapter (outside code): the JNA binding of the native
// SAM OCR engine, which can't be had. Every engine call fails with SamOcrJnaWrapperException; the
// finalize calls release nothing, as nothing was ever allocated.
package com.bribetra.sam.ocr.connector.jnawrapper;

import com.sun.jna.Pointer;

public final class SamOcrLibraryAdapter {

    private static final SamOcrLibraryAdapter INSTANCE = new SamOcrLibraryAdapter();

    private SamOcrLibraryAdapter() {
    }

    public static SamOcrLibraryAdapter getInstance() {
        return INSTANCE;
    }

    public void samConvertImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samConvertImage");
    }

    public void samCreateDocumentAlignmentTemplate(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samCreateDocumentAlignmentTemplate");
    }

    public void samCreateDocumentMatchingTemplate(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samCreateDocumentMatchingTemplate");
    }

    public void samCropC(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samCropC");
    }

    public void samDetectDocumentC(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samDetectDocumentC");
    }

    public void samFind(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samFind");
    }

    public void samGetAlignmentTemplateAspectRatio(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetAlignmentTemplateAspectRatio");
    }

    public void samGetDocumentAlignmentImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentAlignmentImage");
    }

    public void samGetDocumentAuthenticity(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentAuthenticity");
    }

    public void samGetDocumentColorProfileSimilarity(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentColorProfileSimilarity");
    }

    public void samGetDocumentImageCornerPoints(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentImageCornerPoints");
    }

    public void samGetDocumentLabelAuthenticity(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentLabelAuthenticity");
    }

    public void samGetDocumentLabelImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentLabelImage");
    }

    public void samGetDocumentLabelText(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentLabelText");
    }

    public void samGetDocumentMatchingImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentMatchingImage");
    }

    public void samGetDocumentText(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentText");
    }

    public void samGetDocumentTextBoxAuthenticity(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentTextBoxAuthenticity");
    }

    public void samGetDocumentTextBoxImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetDocumentTextBoxImage");
    }

    public void samGetImageParameters(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetImageParameters");
    }

    public void samGetVersion(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samGetVersion");
    }

    public void samInit(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samInit");
    }

    public void samMatchDocument(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samMatchDocument");
    }

    public void samPrepareDocumentModel(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samPrepareDocumentModel");
    }

    public void samPrepareMatchingC(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samPrepareMatchingC");
    }

    public void samRecognizeModelTextC(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samRecognizeModelTextC");
    }

    public void samRescaleCornerPoints(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samRescaleCornerPoints");
    }

    public void samResizeC(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samResizeC");
    }

    public void samSetDocumentAlignmentTemplate(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentAlignmentTemplate");
    }

    public void samSetDocumentImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentImage");
    }

    public void samSetDocumentLabels(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentLabels");
    }

    public void samSetDocumentProperties(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentProperties");
    }

    public void samSetDocumentReferenceImage(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentReferenceImage");
    }

    public void samSetDocumentTextBoxes(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentTextBoxes");
    }

    public void samSetDocumentTextModels(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetDocumentTextModels");
    }

    public void samSetLogger(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samSetLogger");
    }

    public void samWarpPerspectiveC(final Object... arguments) throws SamOcrJnaWrapperException {
        throw unavailable("samWarpPerspectiveC");
    }

    public void samFinalizeDocumentModel(final Pointer documentModel) {
    }

    public void samFinalizeMatching(final Pointer matchingHandle) {
    }

    private static SamOcrJnaWrapperException unavailable(final String function) {
        return new SamOcrJnaWrapperException(function + ": the native SAM OCR library is not available.");
    }
}
