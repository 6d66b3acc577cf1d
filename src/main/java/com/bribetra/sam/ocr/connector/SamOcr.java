/*
 * Wraps a native document-reading library, reached through JNA and one adapter, behind a
 * process-wide singleton. The library converts images, finds a card in a photo, builds and matches
 * templates, reads text boxes and labels, and scores authenticity. A typical flow is
 * detectDocument on an image, createDocumentModel with that result, then find or matchDocument
 * against templates from createTemplates. After that come setDocumentMetadata with the layout, the
 * text, image and authenticity calls, and finally finalizeDocumentModel to release the native
 * model. Confidences and similarities come from the library as integers and are returned divided
 * by 1000; wrapper failures are rethrown as SamOcrException, and most argument checks raise
 * IllegalArgumentException before any native call.
 */
package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.dto.CardCorners;
import com.bribetra.sam.ocr.connector.dto.DetectedDocument;
import com.bribetra.sam.ocr.connector.dto.DetectionImageInfo;
import com.bribetra.sam.ocr.connector.dto.DocumentMetadata;
import com.bribetra.sam.ocr.connector.dto.DocumentModel;
import com.bribetra.sam.ocr.connector.dto.FeatureModel;
import com.bribetra.sam.ocr.connector.dto.FindResult;
import com.bribetra.sam.ocr.connector.dto.Image;
import com.bribetra.sam.ocr.connector.dto.ImageParameters;
import com.bribetra.sam.ocr.connector.dto.Label;
import com.bribetra.sam.ocr.connector.dto.LabelCheckAuthenticityResult;
import com.bribetra.sam.ocr.connector.dto.MatchDocumentResult;
import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.RecognizedText;
import com.bribetra.sam.ocr.connector.dto.Rectangle;
import com.bribetra.sam.ocr.connector.dto.Roi;
import com.bribetra.sam.ocr.connector.dto.SequencerModel;
import com.bribetra.sam.ocr.connector.dto.Template;
import com.bribetra.sam.ocr.connector.dto.Templates;
import com.bribetra.sam.ocr.connector.dto.Text;
import com.bribetra.sam.ocr.connector.dto.TextBoxCheckAuthenticityResult;
import com.bribetra.sam.ocr.connector.dto.TextLine;
import com.bribetra.sam.ocr.connector.dto.Version;
import com.bribetra.sam.ocr.connector.image.ImageRotation;
import com.bribetra.sam.ocr.connector.image.RawImageConverter;
import com.bribetra.sam.ocr.connector.image.SamColorImageConverter;
import com.bribetra.sam.ocr.connector.jnawrapper.SamOcrJnaWrapperException;
import com.bribetra.sam.ocr.connector.jnawrapper.SamOcrLibraryAdapter;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only getInstance can create an instance. Each method turns Java DTOs into native structs and JNA
 * Memory buffers, calls the adapter, and converts the output back. Buffers made with Memory are
 * freed when they become unreachable. Native document models and matching handles are only
 * released by explicit finalize calls.
 */
public final class SamOcr {

    private static final int SAM_MATCHING_OPTION_IDENTIFICATION = 1;
    /**
     * Passed to samPrepareDocumentModel for every document model this class prepares, both the
     * temporary ones behind createTemplates and the probe model from createDocumentModel.
     */
    public static final int DEFAULT_DOCUMENT_WIDTH = 1200;
    /**
     * Byte capacity, 1048576 bytes (1 MiB), of the buffer handed to the library for an alignment
     * template. Only the length the library reports back is copied into the returned Template.
     */
    private static final int MAX_ALIGN_TEMPLATE_SIZE = 1048576;
    /**
     * Byte capacity of the buffer for one matching template, used the same way as the alignment
     * limit: the reported size decides how many bytes are kept.
     */
    private static final int MAX_MATCH_TEMPLATE_SIZE = 1048576;

    /**
     * Fixed for the lifetime of the singleton. When true, detectDocument and matchDocument attach
     * intermediate images to their results, and getInstance passes the caller's logger severity to
     * the library instead of NONE.
     */
    private final boolean debug;

    /**
     * Used only to record failures while releasing a temporary document model, so that such a
     * failure neither replaces the returned template nor hides the exception already being thrown.
     */
    private static final Logger LOG = LoggerFactory.getLogger(SamOcr.class);

    /**
     * Every native call in this class goes through this single adapter instance.
     */
    private final SamOcrLibraryAdapter samOcrLibraryAdapter = SamOcrLibraryAdapter.getInstance();

    /**
     * Declared volatile for the double-checked locking in getInstance: a thread that sees a
     * non-null value outside the lock also sees the object fully set up.
     */
    private static volatile SamOcr INSTANCE = null;

    private SamOcr(boolean debug) {
        this.debug = debug;
    }

    /**
     * Only the first successful call uses its arguments; later calls return the existing instance
     * and ignore both debug and loggerSeverity. If samInit or samSetLogger fails, or debug is true
     * with a null severity, INSTANCE stays null and the next call tries again from scratch. The
     * null-severity check runs after samInit has already been called.
     */
    public static SamOcr getInstance(boolean debug, LoggerSeverity loggerSeverity) {
        if (INSTANCE == null) {
            synchronized (SamOcr.class) {
                if (INSTANCE == null) {
                    var samOcr = new SamOcr(debug);

                    try {
                        // The library is initialised before the logger is set, and before the
                        // instance is published.
                        samOcr.samOcrLibraryAdapter.samInit();

                        if (debug) {
                            if(loggerSeverity == null) {
                                throw new IllegalArgumentException("'severity' must not be null");
                            }
                            samOcr.samOcrLibraryAdapter.samSetLogger(null, loggerSeverity.getValue());
                        } else {
                            // Without debug the given severity is ignored and NONE is always
                            // passed.
                            samOcr.samOcrLibraryAdapter.samSetLogger(null, LoggerSeverity.NONE.getValue());
                        }
                    } catch (SamOcrJnaWrapperException ex) {
                        throw new SamOcrException(ex);
                    }

                    // Assigned only after initialisation and logger setup have both succeeded, so
                    // no caller ever receives an instance whose library setup failed.
                    INSTANCE = samOcr;
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Same as getInstance(false, NONE). If the singleton was first created with debug on, this
     * returns that same debug instance.
     */
    public static SamOcr getInstance() {
        return getInstance(false, LoggerSeverity.NONE);
    }

    public RawImage convertToRawImage(Image sourceImage, ImageRotation rotation, boolean mirrored) {
        if(sourceImage == null) {
            throw new IllegalArgumentException("'sourceImage' must not be null");
        }

        if(rotation == null) {
            throw new IllegalArgumentException("'rotation' must not be null");
        }

        // Copies the caller's bytes into native memory of exactly their length, because the
        // adapter takes a Pointer rather than a Java array.
        final Pointer bytes = new Memory(sourceImage.getBytes().length);
        bytes.write(0, sourceImage.getBytes(), 0, sourceImage.getBytes().length);

        final SamColorImage convertedImage = new SamColorImage();
        convertedImage.width = sourceImage.getWidth();
        convertedImage.height = sourceImage.getHeight();
        // The output buffer holds 4 bytes per pixel at the source width and height, for example
        // 640 x 480 gives 1,228,800 bytes. Only the dimensions are set here; the library fills the
        // pixels.
        convertedImage.imageArray = new Memory(sourceImage.getWidth() * sourceImage.getHeight() * 4L);

        try {
            samOcrLibraryAdapter.samConvertImage(
                    bytes,
                    sourceImage.getWidth(),
                    sourceImage.getHeight(),
                    sourceImage.getFormat().getId(),
                    rotation.getId(),
                    mirrored ? 1 : 0,
                    convertedImage);

            return SamColorImageConverter.convertToRawImage(convertedImage);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * The returned matching list starts with the template of the reference image, followed by one
     * template per alternative image in list order. An empty alternatives list therefore yields
     * exactly one matching template at index 0. The alignment template is built from the reference
     * image only. Metadata may be null; the templates are then built with a null id and no layout.
     * Each template uses its own temporary native model.
     */
    public Templates createTemplates(
            DocumentMetadata metadata,
            RawImage referenceDocumentImage,
            List<RawImage> alternativeReferenceDocumentImages
    ) {
        if(referenceDocumentImage == null) {
            throw new IllegalArgumentException("'referenceDocumentImage' must not be null");
        }

        if(alternativeReferenceDocumentImages == null) {
            throw new IllegalArgumentException("'alternativeReferenceDocumentImages' must not be null");
        }

        List<Template> matchingTemplates = new ArrayList<>();

        matchingTemplates.add(createMatchingTemplate(metadata, referenceDocumentImage));
        alternativeReferenceDocumentImages.forEach(rawImage -> {
            matchingTemplates.add(createMatchingTemplate(metadata, rawImage));
        });

        return Templates.of(
                matchingTemplates,
                createAlignmentTemplate(metadata, referenceDocumentImage));
    }

    /**
     * Builds one matching template in a fresh native model. The finally block finalizes that model
     * on every path, so nothing native outlives the call except the Memory buffer, which is freed
     * when unreachable.
     */
    private Template createMatchingTemplate(DocumentMetadata metadata, RawImage referenceDocumentImage) {
        Pointer documentModel = null;
        try {
            String id = null;
            PointerByReference modelPointerRef = new PointerByReference();
            samOcrLibraryAdapter.samPrepareDocumentModel(modelPointerRef, DEFAULT_DOCUMENT_WIDTH, 0);
            // The model handle is stored only after samPrepareDocumentModel returns. If
            // preparation itself fails, documentModel stays null and the finally block skips
            // finalization.
            documentModel = modelPointerRef.getValue();

            if (metadata != null) {
                id = metadata.getId();
                // Metadata is applied before the reference image is set, and its id is also passed
                // to the template call below.
                setDocumentMetadata(documentModel, metadata);
            }

            samOcrLibraryAdapter.samSetDocumentReferenceImage(documentModel, RawImageConverter.convertToSamColorImage(referenceDocumentImage));

            Pointer template = new Memory(MAX_MATCH_TEMPLATE_SIZE);
            IntByReference templateSize = new IntByReference();
            // The library writes at most MAX_MATCH_TEMPLATE_SIZE bytes and reports the real length
            // in templateSize. getByteArray then copies exactly that many bytes: a reported 5000
            // gives a 5000-byte template.
            samOcrLibraryAdapter.samCreateDocumentMatchingTemplate(documentModel, id, 0, MAX_MATCH_TEMPLATE_SIZE, template, templateSize);

            // The bytes are copied into a Java array before the finally block finalizes the model,
            // so the template does not depend on the model staying alive.
            return Template.of(template.getByteArray(0, templateSize.getValue()));
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        } finally {
            if(documentModel != null) {
                try {
                    // Any exception from finalization is logged and dropped here, so it cannot
                    // mask the result or an exception already thrown from the try block.
                    samOcrLibraryAdapter.samFinalizeDocumentModel(documentModel);
                } catch (Exception e) {
                    LOG.error("The error occurred during finalization of the model.", e);
                }
            }
        }
    }

    /**
     * Follows the same steps as createMatchingTemplate, including releasing the model in finally,
     * but asks the library for an alignment template and uses the alignment buffer limit.
     */
    private Template createAlignmentTemplate(DocumentMetadata metadata, RawImage referenceDocumentImage) {
        Pointer documentModel = null;
        try {
            String id = null;
            PointerByReference modelPointerRef = new PointerByReference();
            samOcrLibraryAdapter.samPrepareDocumentModel(modelPointerRef, DEFAULT_DOCUMENT_WIDTH, 0);
            documentModel = modelPointerRef.getValue();

            if (metadata != null) {
                id = metadata.getId();
                setDocumentMetadata(documentModel, metadata);
            }

            samOcrLibraryAdapter.samSetDocumentReferenceImage(documentModel, RawImageConverter.convertToSamColorImage(referenceDocumentImage));

            Pointer template = new Memory(MAX_ALIGN_TEMPLATE_SIZE);
            IntByReference templateSize = new IntByReference();
            samOcrLibraryAdapter.samCreateDocumentAlignmentTemplate(documentModel, id, 0, MAX_ALIGN_TEMPLATE_SIZE, template, templateSize);

            // Copies only the reported template length out of the 1 MiB buffer before the model is
            // finalized.
            return Template.of(template.getByteArray(0, templateSize.getValue()));
        } catch (SamOcrJnaWrapperException e) {
            throw new SamOcrException(e);
        } finally {
            if(documentModel != null) {
                try {
                    samOcrLibraryAdapter.samFinalizeDocumentModel(documentModel);
                } catch (Exception e) {
                    LOG.error("The error occurred during finalization of the model.", e);
                }
            }
        }
    }

    /**
     * The target buffer is sized from the rectangle's width and height at 4 bytes per pixel, for
     * example 200 x 100 gives 80,000 bytes. The rectangle's x and y tell the library where the
     * crop starts in the source image. resizeRatio must be positive and is passed straight to
     * samCropC.
     */
    public RawImage crop(RawImage rawImage, Rectangle rectangle, double resizeRatio) {
        if(rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }

        if(rectangle == null) {
            throw new IllegalArgumentException("'rectangle' must not be null");
        }

        if(resizeRatio <= 0.0) {
            throw new IllegalArgumentException("'resizeRatio' must be greater than 0.0");
        }

        try {
            SamColorImage sourceImage = RawImageConverter.convertToSamColorImage(rawImage);

            SamColorImage targetImage = new SamColorImage();
            targetImage.width = rectangle.getWidth();
            targetImage.height = rectangle.getHeight();
            targetImage.imageArray = new Memory(rectangle.getWidth() * rectangle.getHeight() * 4L);

            samOcrLibraryAdapter.samCropC(sourceImage, rectangle.getX(), rectangle.getY(), targetImage, resizeRatio, 0);

            return SamColorImageConverter.convertToRawImage(targetImage);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Detection runs on a scaled copy of the image, and the corners are then mapped back to the
     * coordinates of the input image. The returned DetectionImageInfo keeps the detection-space
     * data that matchDocument needs later.
     */
    public DetectedDocument detectDocument(RawImage documentImage, DetectDocumentSpeed speed, double detectionResizeFactor) {
        if(documentImage == null) {
            throw new IllegalArgumentException("'documentImage' must not be null");
        }

        if(speed == null) {
            throw new IllegalArgumentException("'speed' must not be null");
        }

        if(detectionResizeFactor <= 0.0) {
            throw new IllegalArgumentException("'detectionResizeFactor' must not be <= 0");
        }

        try {
            SamColorImage inputSamColorImage = RawImageConverter.convertToSamColorImage(documentImage);
            SamColorImage resizedSamColorImage = new SamColorImage();

            // Resize the input image
            int resizedImageWidth = (int) (documentImage.getWidth() * detectionResizeFactor);
            // The int cast truncates each dimension: 1000 x 750 at 0.4 gives 400 x 300, and 1000
            // wide at 0.333 gives 333.
            int resizedImageHeight = (int) (documentImage.getHeight() * detectionResizeFactor);
            resizedSamColorImage.width = resizedImageWidth;
            resizedSamColorImage.height = resizedImageHeight;
            // The buffer is allocated at 4 bytes per pixel of the scaled size before samResizeC
            // fills it.
            resizedSamColorImage.imageArray = new Memory(resizedImageWidth * resizedImageHeight * 4L);

            samOcrLibraryAdapter.samResizeC(inputSamColorImage, resizedSamColorImage);

            // Eight ints hold four corners as x,y pairs, in the layout CornerCoordinatesConverter
            // reads. One array is in detection-image space and the other in input-image space.
            int[] cornerPointCoordinates = new int[8];
            int[] inputImageCornerPointCoordinates = new int[8];
            IntByReference cardConfidence = new IntByReference();
            DoubleByReference documentRatio = new DoubleByReference();

            samOcrLibraryAdapter.samDetectDocumentC(
                    resizedSamColorImage,
                    speed.getId(),
                    1,
                    cornerPointCoordinates,
                    cardConfidence,
                    documentRatio);

            // The scale 1/detectionResizeFactor takes corners from the resized image back to input
            // size. With a factor of 0.4 the value passed is 2.5.
            samOcrLibraryAdapter.samRescaleCornerPoints(cornerPointCoordinates, inputImageCornerPointCoordinates, 1/detectionResizeFactor);

            List<Point> cornerPoints = CornerCoordinatesConverter.convertToPoints(inputImageCornerPointCoordinates);
            // The raw integer confidence is divided by 1000, so 923 becomes 0.923.
            double normalizedCardConfidence = ((double)cardConfidence.getValue()) / 1000;

            // Both branches keep the detection width, the detection-space corners and the ratio in
            // DetectionImageInfo. The debug branch also returns the resized image that detection
            // actually ran on.
            if(debug) {
                return DetectedDocument.of(
                        documentRatio.getValue(),
                        CardCorners.of(
                                cornerPoints,
                                normalizedCardConfidence
                        ),
                        DetectionImageInfo.of(
                                resizedSamColorImage.width,
                                cornerPointCoordinates,
                                documentRatio.getValue()
                        ),
                        DetectedDocument.DebugInfo.of(SamColorImageConverter.convertToRawImage(resizedSamColorImage)));
            } else {
                return DetectedDocument.of(
                        documentRatio.getValue(),
                        CardCorners.of(
                                cornerPoints,
                                normalizedCardConfidence
                        ),
                        DetectionImageInfo.of(
                                resizedSamColorImage.width,
                                cornerPointCoordinates,
                                documentRatio.getValue()
                        ),
                        null);
            }
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Identifies which gallery template the model's matching image resembles most. The gallery
     * must be non-empty, and the returned index refers to the order of galleryMatchingTemplates.
     */
    public FindResult find(DocumentModel documentModel, List<Template> galleryMatchingTemplates) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(galleryMatchingTemplates == null) {
            throw new IllegalArgumentException("'galleryMatchingTemplates' must not be null");
        }

        if(galleryMatchingTemplates.isEmpty()) {
            throw new IllegalArgumentException("'galleryMatchingTemplates' must not be empty");

        }

        Pointer matchingHandle = null;

        try {
            SamColorImage probeImageInfo = new SamColorImage();
            Pointer modelPointer = documentModel.getModel();
            // The first call gets a struct with no pixel buffer and is relied on to fill in width
            // and height. Those dimensions size the buffer for the second call, which fills the
            // pixels.
            samOcrLibraryAdapter.samGetDocumentMatchingImage(modelPointer, probeImageInfo);

            probeImageInfo.imageArray = new Memory(probeImageInfo.width * probeImageInfo.height * 4L);
            samOcrLibraryAdapter.samGetDocumentMatchingImage(modelPointer, probeImageInfo);

            PointerByReference matchingHandleReference = new PointerByReference();
            // The handle created here holds native state. It is released in the finally block once
            // it has been obtained, whether samFind succeeds or throws.
            samOcrLibraryAdapter.samPrepareMatchingC(probeImageInfo, null, 1, matchingHandleReference);

            matchingHandle = matchingHandleReference.getValue();

            // Each template is copied into its own native buffer and wrapped in a ByteByReference
            // that points at it. The array keeps list order, so the index the library returns maps
            // straight back to the input list.
            ByteByReference[] galleryMatchingTemplatesReferences = galleryMatchingTemplates.stream()
                    .map(template -> {
                        Pointer templatePointer = new Memory(template.getBytes().length);
                        templatePointer.write(0, template.getBytes(), 0, template.getBytes().length);

                        ByteByReference byteByReference = new ByteByReference();
                        byteByReference.setPointer(templatePointer);
                        return byteByReference;
                    }).toArray(ByteByReference[]::new);

            int countGallery = galleryMatchingTemplatesReferences.length;
            IntByReference templateIndexReference = new IntByReference();
            IntByReference confidenceReference = new IntByReference();

            samOcrLibraryAdapter.samFind(
                    matchingHandle,
                    galleryMatchingTemplatesReferences,
                    countGallery,
                    360,
                    0,
                    templateIndexReference,
                    confidenceReference);

            // The template index is returned as the library gives it. The confidence is scaled by
            // 1/1000, so 870 becomes 0.87.
            return FindResult.of(templateIndexReference.getValue(), ((double)confidenceReference.getValue())/ 1000);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        } finally {
            // Only handles that were actually obtained are finalized. This call is not wrapped, so
            // an exception from it propagates.
            if (matchingHandle != null) {
                samOcrLibraryAdapter.samFinalizeMatching(matchingHandle);
            }
        }
    }

    /**
     * Returns the glare, blur and brightness measures for the image, each divided by 1000, for
     * example 120 becomes 0.12. The fourth output is passed as null and not requested.
     */
    public ImageParameters getImageParameters(RawImage rawImage) {
        if(rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }

        try {
            SamColorImage image = RawImageConverter.convertToSamColorImage(rawImage);

            IntByReference glareRef = new IntByReference();
            IntByReference blurRef = new IntByReference();
            IntByReference brightnessRef = new IntByReference();
            samOcrLibraryAdapter.samGetImageParameters(image, glareRef, blurRef, brightnessRef, null);

            return ImageParameters.of(
                    ((double) glareRef.getValue()) / 1000,
                    ((double) blurRef.getValue()) / 1000,
                    ((double) brightnessRef.getValue()) / 1000
            );
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * The three version parts come back as plain integers and are returned without any scaling.
     */
    public Version getVersion() {
        try {
            IntByReference majorRef = new IntByReference();
            IntByReference minorRef = new IntByReference();
            IntByReference patchRef = new IntByReference();
            samOcrLibraryAdapter.samGetVersion(majorRef, minorRef, patchRef);

            return new Version(majorRef.getValue(), minorRef.getValue(), patchRef.getValue());
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Needs a model from createDocumentModel whose DetectedDocument carries the DetectionImageInfo
     * made by detectDocument, because the matched corners are mapped back through it. Neither
     * gallery list may be empty. The matching image of the model drives the matching handle, and
     * its alignment image is what the library aligns against the gallery.
     */
    public MatchDocumentResult matchDocument(
            DocumentModel documentModel,
            List<Template> galleryAlignmentTemplates,
            List<Template> galleryMatchingTemplates
    ) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(galleryAlignmentTemplates == null) {
            throw new IllegalArgumentException("'galleryAlignmentTemplates' must not be null");
        }

        if(galleryAlignmentTemplates.isEmpty()) {
            throw new IllegalArgumentException("'galleryAlignmentTemplates' must not be empty");
        }

        if(galleryMatchingTemplates == null) {
            throw new IllegalArgumentException("'galleryMatchingTemplates' must not be null");
        }

        if(galleryMatchingTemplates.isEmpty()) {
            throw new IllegalArgumentException("'galleryMatchingTemplates' must not be empty");
        }

        Pointer matchingHandle = null;

        try {
            Pointer modelPointer = documentModel.getModel();

            SamColorImage probeDetectionImageInfo = new SamColorImage();
            // Same two-step read as in find: the first call supplies the dimensions, then a buffer
            // of width*height*4 bytes is allocated and the second call fills it.
            samOcrLibraryAdapter.samGetDocumentMatchingImage(modelPointer, probeDetectionImageInfo);

            probeDetectionImageInfo.imageArray = new Memory(probeDetectionImageInfo.width * probeDetectionImageInfo.height * 4L);
            samOcrLibraryAdapter.samGetDocumentMatchingImage(modelPointer, probeDetectionImageInfo);

            PointerByReference matchingHandleReference = new PointerByReference();
            samOcrLibraryAdapter.samPrepareMatchingC(probeDetectionImageInfo, null, 1, matchingHandleReference);
            // Stored so the finally block can release the handle on every path once it exists.
            matchingHandle = matchingHandleReference.getValue();

            SamColorImage probeMatchingImageInfo = new SamColorImage();
            // The alignment image is read with the same dimension-then-pixels pattern.
            samOcrLibraryAdapter.samGetDocumentAlignmentImage(modelPointer, probeMatchingImageInfo);

            probeMatchingImageInfo.imageArray = new Memory(probeMatchingImageInfo.width * probeMatchingImageInfo.height * 4L);
            samOcrLibraryAdapter.samGetDocumentAlignmentImage(modelPointer, probeMatchingImageInfo);

            ByteByReference[] galleryImages = TemplateToReferenceConverter.convertTemplatesToReferenceArray(galleryAlignmentTemplates);
            ByteByReference[] galleryMatchingTemplatesReferences = TemplateToReferenceConverter.convertTemplatesToReferenceArray(galleryMatchingTemplates);

            IntByReference finalConfidenceRef = new IntByReference();
            IntByReference templateIndexRef = new IntByReference();
            IntByReference confidenceRef = new IntByReference();
            IntByReference templateDetectionRatioRef = new IntByReference();
            int[] detectionImageCardCornerPoints = new int[8];

            // The gallery count comes from the alignment list, and the returned index is later
            // used to pick an alignment template. Both lists are therefore taken to be parallel,
            // with entry i describing the same document in each, and the matching list must hold
            // at least as many entries.
            samOcrLibraryAdapter.samMatchDocument(
                        probeMatchingImageInfo,
                        matchingHandle,
                        galleryImages,
                        galleryMatchingTemplatesReferences,
                        galleryImages.length,
                        180,
                        0,
                        finalConfidenceRef,
                        templateIndexRef,
                        confidenceRef,
                        templateDetectionRatioRef,
                        detectionImageCardCornerPoints);

            int[] originalImageCardCornerPoints = new int[8];
            DoubleByReference cardRatioReference = new DoubleByReference();

            // Corners come back from samMatchDocument in detection-image space. They are converted
            // to the original image using its width, the detection width, the detection-space
            // corners and the ratio that detectDocument stored.
            DetectionImageInfo detectionImageInfo = documentModel.getDetectedDocument().getDetectionImageInfo();

            samOcrLibraryAdapter.samGetDocumentImageCornerPoints(
                    documentModel.getImage().getWidth(),
                    detectionImageInfo.getWidth(),
                    detectionImageInfo.getDetectionImageCornerCoordinates(),
                    detectionImageInfo.getRatio(),
                    detectionImageCardCornerPoints,
                    originalImageCardCornerPoints);

            // Reads the aspect ratio from the alignment template that the library chose, using the
            // returned index.
            samOcrLibraryAdapter.samGetAlignmentTemplateAspectRatio(
                    galleryImages[templateIndexRef.getValue()].getPointer(),
                    cardRatioReference);

            List<Point> cardCornerPoints = CornerCoordinatesConverter.convertToPoints(originalImageCardCornerPoints);
            // Both confidences are scaled by 1/1000, so 950 becomes 0.95.
            double normalizedFinalConfidence = ((double) finalConfidenceRef.getValue()) / 1000;
            double normalizedMatchingConfidence = ((double) confidenceRef.getValue()) / 1000;

            // With debug on, the result also carries both probe images and the corners in
            // detection space, before their conversion to original-image coordinates.
            if (debug) {
                return MatchDocumentResult.of(
                        templateIndexRef.getValue(),
                        cardCornerPoints,
                        normalizedFinalConfidence,
                        cardRatioReference.getValue(),
                        normalizedMatchingConfidence,
                        MatchDocumentResult.DebugInfo.of(
                                SamColorImageConverter.convertToRawImage(probeDetectionImageInfo),
                                SamColorImageConverter.convertToRawImage(probeMatchingImageInfo),
                                CornerCoordinatesConverter.convertToPoints(detectionImageCardCornerPoints)
                        )
                );
            } else {
                return MatchDocumentResult.of(
                        templateIndexRef.getValue(),
                        cardCornerPoints,
                        normalizedFinalConfidence,
                        cardRatioReference.getValue(),
                        normalizedMatchingConfidence,
                        null
                );
            }
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        } finally {
            if (matchingHandle != null) {
                samOcrLibraryAdapter.samFinalizeMatching(matchingHandle);
            }
        }
    }

    /**
     * Reads text from a standalone image with explicit feature and sequencer models, without a
     * document model. maxShift must be in 0..10. maxRows and maxCharacters must be positive
     * because they size the native output arrays.
     */
    public RecognizedText recognizeText(RawImage rawImage, int maxShift, FeatureModel featureModel, SequencerModel sequencerModel, int maxRows, int maxCharacters) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }

        if (maxShift > 10 || maxShift < 0) {
            throw new IllegalArgumentException("'maxRotation' must be between 0 and 10");
        }

        if (featureModel== null) {
            throw new IllegalArgumentException("'featureModel' must not be null");
        }

        if (sequencerModel == null) {
            throw new IllegalArgumentException("'sequencerModel' must not be null");
        }

        if (maxRows <= 0) {
            throw new IllegalArgumentException("'maxRowsCount' must be greater than 0");
        }

        if (maxCharacters <= 0) {
            throw new IllegalArgumentException("'maxCharactersCount' must be greater than 0");
        }

        return recognizeTextSafely(rawImage, maxShift, featureModel, sequencerModel, maxRows, maxCharacters);
    }

    /**
     * Keeps the translation from SamOcrJnaWrapperException to SamOcrException apart from the
     * recognition steps.
     */
    private RecognizedText recognizeTextSafely(RawImage rawImage, int maxShift, FeatureModel featureModel, SequencerModel sequencerModel, int maxRows, int maxCharacters) {
        try {
            return recognizeTextInternal(rawImage, maxShift, featureModel, sequencerModel, maxRows, maxCharacters);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    private RecognizedText recognizeTextInternal(RawImage rawImage, int maxShift, FeatureModel featureModel, SequencerModel sequencerModel, int maxRows, int maxCharacters) {
        var samImage = RawImageConverter.convertToSamColorImage(rawImage);

        var featureModelRef = featureModel.toByteReference();
        var sequencerModelRef = sequencerModel.toByteReference();
        // The text buffer holds four bytes per character plus one byte for the terminating zero,
        // for example 25 characters gives 101 bytes.
        int size = resolveTextMemorySize(maxCharacters);
        ByteByReference textRef = createTextReference(size);

        // There is one confidence slot per row and one x and y slot per character. The library
        // fills these Java arrays in place.
        int[] confidences = new int[maxRows];
        int[] xs = new int[maxCharacters];
        int[] ys = new int[maxCharacters];
        IntByReference rowsRef = new IntByReference();
        IntByReference confidenceRef = new IntByReference();

        samOcrLibraryAdapter.samRecognizeModelTextC(samImage, maxShift, featureModelRef, sequencerModelRef, maxRows, maxCharacters, textRef, confidences, xs, ys, rowsRef, confidenceRef);

        // The byte size of the text buffer is passed as the read length, so decoding looks at the
        // whole buffer up to its first zero byte.
        return createRecognizedText(textRef, size, xs, ys, confidences, confidenceRef);
    }

    /**
     * Wraps a fresh native buffer of the given size so the adapter receives its address as the
     * text output.
     */
    private ByteByReference createTextReference(int size) {
        Memory mem = new Memory(size);
        ByteByReference textRef = new ByteByReference();
        textRef.setPointer(mem);

        return textRef;
    }

    /**
     * Decodes the text, splits it into lines and pairs line i with confidences[i] and with the
     * i-th coordinate group. The position is always 0 on this path. This relies on the library
     * returning no more lines than there are confidence slots, since confidences has maxRows
     * entries.
     */
    private RecognizedText createRecognizedText(ByteByReference textRef, int maxRows, int[] xs, int[] ys, int[] confidences, IntByReference confidence) {
        var texts = resolveStringValueInUtf8TextReference(textRef.getPointer(), maxRows);

        // StringUtils.split with a char separator drops empty tokens. "A\n\nB" therefore yields
        // two lines, and an empty text yields none.
        String[] lines = StringUtils.split(texts, '\n');
        List<List<Point>> coordinates = coordinatesToCharactersPoints(xs, ys, texts);

        List<TextLine> textLines = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            textLines.add(TextLine.of(lines[i], (double) confidences[i] / 1000, 0, coordinates.get(i)));
        }

        return RecognizedText.of(textLines, (double) confidence.getValue() / 1000);
    }

    /**
     * Reads exactly size bytes, then decodes as UTF-8 only the bytes before the first zero. If
     * there is no zero byte, the whole buffer is decoded.
     */
    private String resolveStringValueInUtf8TextReference(Pointer pointer, int size) {
        byte[] textBytes = pointer.getByteArray(0, size);
        int terminatorIndex = findTerminationZeroByteIndex(textBytes);
        return new String(textBytes, 0, terminatorIndex, StandardCharsets.UTF_8);
    }

    /**
     * Counts the bytes before the first zero, or returns the array length if none is present. For
     * example, {65, 66, 0, 67} gives 2.
     */
    private int findTerminationZeroByteIndex(byte[] textBytes) {
        int textLength = 0;
        for (byte textByte : textBytes) {
            if (textByte == 0) {
                break;
            }
            textLength++;
        }
        return textLength;
    }

    /**
     * Reads texts of {@link DocumentModel}.
     * The document model is created by {@link #createDocumentModel(RawImage, DetectedDocument)}
     * from the result of {@link #detectDocument(RawImage, DetectDocumentSpeed, double)}.
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @param textsIndices
     *      Text indices
     *
     * @param maxShift
     *      Maximum rotation, between 0 and 10
     *
     * @param maxCharacters
     *      Maximum number of characters
     *
     * @return
     *       {@link RecognizedText} for every input index, null where no text was read
     */
    public List<RecognizedText> recognizeTexts(DocumentModel documentModel, List<Integer> textsIndices, int maxShift, int maxCharacters) {
        // Every index gets its own set of native output buffers, all of which are passed to one
        // samGetDocumentText call. The results are then decoded per index.
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(textsIndices == null) {
            throw new IllegalArgumentException("'textsIndices' must not be null");
        }

        if (maxShift > 10 || maxShift < 0) {
            throw new IllegalArgumentException("'maxRotation' must be between 0 and 10");
        }

        if (maxCharacters <= 0) {
            throw new IllegalArgumentException("'maxCharactersCount' must be greater than 0");
        }

        try {
            Pointer modelPointer = documentModel.getModel();

            int textsCount = textsIndices.size();
            // Copying into an int array unboxes each element, so a null entry in textsIndices
            // throws NullPointerException here.
            int[] textsIndicesArray = new int[textsCount];
            for (int i = 0; i < textsCount; i++) {
                textsIndicesArray[i] = textsIndices.get(i);
            }

            Pointer[] textsArray = new Pointer[textsCount];
            // Each text buffer is maxCharacters*4+1 bytes, for example 30 characters gives 121
            // bytes. The same size is used later as the read length when decoding.
            int maxRows = resolveTextMemorySize(maxCharacters);
            initializeTwoDimensionArray(textsCount, textsArray, maxRows);

            int[] rows = new int[textsCount];
            int[] confidences = new int[textsCount];

            // Score, position and coordinate buffers hold maxCharacters ints each, at four bytes
            // per int. For example, 30 characters gives 120 bytes.
            int bufferSize = maxCharacters * 4;
            Pointer[] scoresArray = new Pointer[textsCount];
            initializeTwoDimensionArray(textsCount, scoresArray, bufferSize);

            Pointer[] positionsArray = new Pointer[textsCount];
            initializeTwoDimensionArray(textsCount, positionsArray, bufferSize);

            Pointer[] xCoordinates = new Pointer[textsCount];
            initializeTwoDimensionArray(textsCount, xCoordinates, bufferSize);

            Pointer[] yCoordinates = new Pointer[textsCount];
            initializeTwoDimensionArray(textsCount, yCoordinates, bufferSize);

            samOcrLibraryAdapter.samGetDocumentText(
                    modelPointer,
                    textsCount,
                    textsIndicesArray,
                    maxShift,
                    0,
                    maxCharacters,
                    textsArray,
                    scoresArray,
                    positionsArray,
                    xCoordinates,
                    yCoordinates,
                    rows,
                    confidences);

            // The returned list has one entry per requested index and keeps the same order.
            return getRecognizedTexts(textsArray, maxRows, rows, confidences, scoresArray, positionsArray,
                    xCoordinates, yCoordinates);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Reads text labels of {@link DocumentModel}.
     * The document model is created by {@link #createDocumentModel(RawImage, DetectedDocument)}
     * from the result of {@link #detectDocument(RawImage, DetectDocumentSpeed, double)}.
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @param labelsIndices
     *      Label indices
     *
     * @param maxShift
     *      Maximum rotation, between 0 and 10
     *
     * @param maxCharacters
     *      Maximum number of characters
     *
     * @return
     *      {@link RecognizedText} for every input index, null where no text was read
     */
    public List<RecognizedText> recognizeTextLabels(DocumentModel documentModel, List<Integer> labelsIndices, int maxShift, int maxCharacters) {
        // Works the same way as recognizeTexts, with the same buffer sizes and decoding. The only
        // difference is that it calls samGetDocumentLabelText for the given label indices.
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(labelsIndices == null) {
            throw new IllegalArgumentException("'textsIndices' must not be null");
        }

        if (maxShift > 10 || maxShift < 0) {
            throw new IllegalArgumentException("'maxRotation' must be between 0 and 10");
        }

        if (maxCharacters <= 0) {
            throw new IllegalArgumentException("'maxCharactersCount' must be greater than 0");
        }

        try {
            Pointer modelPointer = documentModel.getModel();

            int labelsCount = labelsIndices.size();
            int[] labelsIndicesArray = new int[labelsCount];
            for (int i = 0; i < labelsCount; i++) {
                labelsIndicesArray[i] = labelsIndices.get(i);
            }

            Pointer[] textsArray = new Pointer[labelsCount];
            int maxRows = resolveTextMemorySize(maxCharacters);
            // Each label's text buffer is sized like a text box buffer: maxCharacters*4+1 bytes.
            initializeTwoDimensionArray(labelsCount, textsArray, maxRows);

            int[] rows = new int[labelsCount];
            int[] confidences = new int[labelsCount];

            // Each per-label int buffer holds maxCharacters ints.
            int bufferSize = maxCharacters * 4;
            Pointer[] scoresArray = new Pointer[labelsCount];
            initializeTwoDimensionArray(labelsCount, scoresArray, bufferSize);

            Pointer[] positionsArray = new Pointer[labelsCount];
            initializeTwoDimensionArray(labelsCount, positionsArray, bufferSize);

            Pointer[] xCoordinates = new Pointer[labelsCount];
            initializeTwoDimensionArray(labelsCount, xCoordinates, bufferSize);

            Pointer[] yCoordinates = new Pointer[labelsCount];
            initializeTwoDimensionArray(labelsCount, yCoordinates, bufferSize);

            samOcrLibraryAdapter.samGetDocumentLabelText(
                    modelPointer,
                    labelsCount,
                    labelsIndicesArray,
                    maxShift,
                    0,
                    maxCharacters,
                    textsArray,
                    scoresArray,
                    positionsArray,
                    xCoordinates,
                    yCoordinates,
                    rows,
                    confidences);

            return getRecognizedTexts(textsArray, maxRows, rows, confidences, scoresArray, positionsArray,
                    xCoordinates, yCoordinates);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Iterates over rows.length, which equals the number of requested indices. Here maxRows is the
     * byte size of each text buffer, used as the read length when decoding.
     */
    private List<RecognizedText> getRecognizedTexts(Pointer[] textsArray, int maxRows, int[] rows, int[] confidences, Pointer[] scoresArray, Pointer[] positionsArray, Pointer[] xCoordinates, Pointer[] yCoordinates) {
        List<RecognizedText> recognizedTexts = new ArrayList<>();

        for (int i = 0; i < rows.length; i++) {
            var texts = resolveStringValueInUtf8TextReference(textsArray[i], maxRows);
            // A text that decodes to an empty string, meaning the buffer starts with a zero byte,
            // adds a null entry. This keeps entry i of the result tied to requested index i.
            if(!texts.isEmpty()) {
                var coordinates = coordinatesToCharactersPoints(xCoordinates[i], yCoordinates[i], texts);
                String[] lines = StringUtils.split(texts, '\n');

                List<TextLine> textLines = new ArrayList<>();
                // Reads one score and one position per split line, so the buffers are only read as
                // far as the number of lines found.
                int[] scores = scoresArray[i].getIntArray(0, lines.length);
                Pointer pointer = positionsArray[i];
                int[] positions =  null;
                // A null position pointer produces all-zero positions instead of failing.
                if(pointer != null) {
                    positions = pointer.getIntArray(0, lines.length);
                } else {
                    positions = new int[lines.length];
                }
                for (int j = 0; j < lines.length; j++) {
                    // Scores are divided by 1000, so 880 becomes 0.88. Positions are divided by 1
                    // << 10 = 1024, so 3072 becomes 3.0.
                    textLines.add(TextLine.of(lines[j], (double) scores[j] / 1000, (double) positions[j] / (1 << 10), coordinates.get(j)));
                }

                // The overall confidence for index i is scaled by 1/1000, like the per-line
                // scores.
                recognizedTexts.add(RecognizedText.of(textLines, (double) confidences[i] / 1000));
            } else {
                recognizedTexts.add(null);
            }
        }

        return recognizedTexts;
    }

    /**
     * Checks the authenticity of the entire document.
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @return
     *      document authenticity result, -1.0 when not available
     */
    public double checkDocumentAuthenticity(DocumentModel documentModel) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        try {
            Pointer modelPointer = documentModel.getModel();

            IntByReference overallConfidence = new IntByReference();
            samOcrLibraryAdapter.samGetDocumentAuthenticity(modelPointer, 0, overallConfidence);

           // A raw -1 stays -1.0; any other value is divided by 1000.
           return normalizeAuthenticityConfidence(overallConfidence);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Checks the color profile
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @return
     *      color profile similarity
     */
    public double getDocumentColorSimilarity(DocumentModel documentModel) {
        // Scaled the same way as the other confidences: a raw 640 becomes 0.64.
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        try {
            Pointer modelPointer = documentModel.getModel();

            IntByReference similarity = new IntByReference();
            samOcrLibraryAdapter.samGetDocumentColorProfileSimilarity(modelPointer, similarity);

            return (double) similarity.getValue() / 1000;
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Checks the authenticity of Label
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @param labelIndex
     *      Text label index
     *
     * @return see {@link LabelCheckAuthenticityResult}
     *
     */

    public LabelCheckAuthenticityResult checkLabelAuthenticity(
            DocumentModel documentModel,
            int labelIndex
    ) {
        // The label index is passed to the library without a range check here, unlike in
        // getLabelBoxImage.
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        try {
            Pointer modelPointer = documentModel.getModel();

            IntByReference overallConfidence = new IntByReference();
            IntByReference charactersConfidence = new IntByReference();
            IntByReference positionsConfidence = new IntByReference();

            samOcrLibraryAdapter.samGetDocumentLabelAuthenticity(
                    modelPointer,
                    labelIndex,
                    overallConfidence,
                    charactersConfidence,
                    positionsConfidence);

            // The list holds the character confidence first, then the position confidence. Each
            // one keeps -1 as -1.0.
            return LabelCheckAuthenticityResult.of(
                    normalizeAuthenticityConfidence(overallConfidence),
                    Arrays.asList(
                            normalizeAuthenticityConfidence(charactersConfidence),
                            normalizeAuthenticityConfidence(positionsConfidence))
            );
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Checks the authenticity of a text box
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @param textBoxIndex
     *      Text box index
     *
     * @return see {@link TextBoxCheckAuthenticityResult}
     *
     */

    public TextBoxCheckAuthenticityResult checkTextBoxAuthenticity(
            DocumentModel documentModel,
            int textBoxIndex
    ) {
        // The text box index is not range-checked here and goes straight to the library.
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        try {
            Pointer modelPointer = documentModel.getModel();

            IntByReference overallConfidence = new IntByReference();
            IntByReference charactersConfidence = new IntByReference();
            IntByReference positionsConfidence = new IntByReference();

            samOcrLibraryAdapter.samGetDocumentTextBoxAuthenticity(
                    modelPointer,
                    textBoxIndex,
                    overallConfidence,
                    charactersConfidence,
                    positionsConfidence);

            // Same layout as the label result: overall confidence, then a list of the character
            // and position confidences.
            return TextBoxCheckAuthenticityResult.of(
                    normalizeAuthenticityConfidence(overallConfidence),
                    Arrays.asList(
                            normalizeAuthenticityConfidence(charactersConfidence),
                            normalizeAuthenticityConfidence(positionsConfidence))
            );
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Only the exact value -1 is kept as the -1.0 marker. Every other value, negatives included,
     * is divided by 1000: 750 becomes 0.75 and -500 becomes -0.5.
     */
    private double normalizeAuthenticityConfidence(IntByReference overallConfidence) {
        return overallConfidence.getValue() == -1 ? -1.0 : ((double) overallConfidence.getValue()) / 1000;
    }

    /**
     * Fills the first count slots with fresh native buffers of size bytes each. The caller's array
     * holds the only references, so the buffers stay allocated while that array is in use.
     */
    private void initializeTwoDimensionArray(int count, Pointer[] array, int size) {
        for (int i = 0; i < count; i++) {
            array[i] = new Memory(size);
        }
    }

    private List<List<Point>> coordinatesToCharactersPoints(Pointer xCoordinatesPointer, Pointer yCoordinatesPointer, String text) {
        // Reads one coordinate per character. Indices follow character positions
        // in the string, newlines included.
        int length = text.length();

        // Reads length ints from each native coordinate buffer, where length counts UTF-16 chars.
        int[] xCoordinates = xCoordinatesPointer.getIntArray(0, length);
        int[] yCoordinates = yCoordinatesPointer.getIntArray(0, length);
        return coordinatesToCharactersPoints(xCoordinates, yCoordinates, text);
    }

    /**
     * Groups the points by line. A newline closes the current group, and a last group is always
     * added. n newlines therefore give n+1 groups, and a trailing newline gives an empty final
     * group. For "AB\nC", indices 0 and 1 form the first group, index 2 is skipped, and index 3
     * forms the second group.
     */
    private List<List<Point>> coordinatesToCharactersPoints(int[] xCoordinates, int[] yCoordinates, String text) {
        List<List<Point>> pointList = new ArrayList<>();
        List<Point> newPointList = new ArrayList<>();
        char[] chars = text.toCharArray();
        for (int i = 0; i < text.length(); i++) {
            if (chars[i] == '\n') {
                // The group is copied before clear(), so each stored list stays independent of the
                // reused builder.
                pointList.add(new ArrayList<>(newPointList));
                newPointList.clear();
            } else {
                newPointList.add(Point.of(xCoordinates[i], yCoordinates[i]));
            }
        }
        pointList.add(new ArrayList<>(newPointList));

        return pointList;
    }

    /**
     * Pushes the layout into a native model in a fixed order: properties, text models, text boxes,
     * labels, then the optional alignment template. The text boxes and labels refer to the feature
     * and sequencer models by their index in the arrays passed before them.
     */
    private void setDocumentMetadata(Pointer documentModel, DocumentMetadata documentMetadata) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(documentMetadata == null) {
            throw new IllegalArgumentException("'documentMetadata' must not be null");
        }

        samOcrLibraryAdapter.samSetDocumentProperties(documentModel, documentMetadata.getId(), documentMetadata.getProperties());

        // Feature models
        int featureModelsCount = documentMetadata.getFeatureModels().size();
        // Slot i keeps the position from the metadata list, which is the index that text boxes and
        // labels use as featureModelIndex.
        ByteByReference[] featureModelsArray = new ByteByReference[featureModelsCount];

        for (int i = 0; i < documentMetadata.getFeatureModels().size(); i++) {
            FeatureModel featureModel = documentMetadata.getFeatureModels().get(i);
            featureModelsArray[i] = featureModel.toByteReference();
        }

        // Sequencer models
        int sequencerModelsCount = documentMetadata.getSequencerModels().size();
        // As with feature models, list order defines the sequencerModelIndex values used by boxes
        // and labels.
        ByteByReference[] sequencerModelsArray = new ByteByReference[sequencerModelsCount];

        for (int i = 0; i < documentMetadata.getSequencerModels().size(); i++) {
            SequencerModel sequencerModel = documentMetadata.getSequencerModels().get(i);
            sequencerModelsArray[i] = sequencerModel.toByteReference();
        }

        samOcrLibraryAdapter.samSetDocumentTextModels(documentModel, featureModelsArray, featureModelsCount, sequencerModelsArray, sequencerModelsCount);

        // Text boxes
        List<Text> texts = documentMetadata.getTexts();
        // The data for each text box is spread into parallel arrays, where slot i of every array
        // belongs to text i.
        int textsCount = texts.size();

        // Each ROI takes four ints in x, y, width, height order, so box 2 occupies slots 8 to 11.
        int[] textsROIsArray = new int[textsCount * 4];
        int[] textsMaxRowsArray = new int[textsCount];
        double[] textsScalesArray = new double[textsCount];
        int[] textFeatureModelIndicesArray = new int[textsCount];
        int[] textSequencerModelIndicesArray = new int[textsCount];
        String[] textsPropertiesArray = new String[textsCount];

        for(int i = 0; i < textsCount; i++) {
            Text text = texts.get(i);
            Roi roi = text.getRoi();
            int roiPosition = i * 4;
            textsROIsArray[roiPosition] = roi.getX();
            textsROIsArray[roiPosition + 1] = roi.getY();
            textsROIsArray[roiPosition + 2] = roi.getWidth();
            textsROIsArray[roiPosition + 3] = roi.getHeight();

            textsMaxRowsArray[i] = text.getMaxRow();
            textsScalesArray[i] = text.getScale();
            textFeatureModelIndicesArray[i] = text.getFeatureModelIndex();
            textSequencerModelIndicesArray[i] = text.getSequencerModelIndex();
            textsPropertiesArray[i] = text.getProperties();
        }

        samOcrLibraryAdapter.samSetDocumentTextBoxes(
                documentModel,
                textsROIsArray,
                textsCount,
                textsScalesArray,
                textsMaxRowsArray,
                textFeatureModelIndicesArray,
                textSequencerModelIndicesArray,
                textsPropertiesArray);

        // Labels
        List<Label> labels = documentMetadata.getLabels();
        // Labels use the same parallel-array layout, with four ROI ints per label.
        int labelsCount = labels.size();

        int[] labelsROIsArray = new int[labelsCount * 4];
        String[] labelsContentsArray = new String[labelsCount];
        double[] labelsScalesArray = new double[labelsCount];
        int[] labelsFeatureModelIndicesArray = new int[labelsCount];
        int[] labelsSequencerModelIndicesArray = new int[labelsCount];
        String[] labelsPropertiesArray = new String[labelsCount];

        for(int i = 0; i < labelsCount; i++) {
            Label label = labels.get(i);
            Roi roi = label.getRoi();
            int roiPosition = i * 4;
            labelsROIsArray[roiPosition] = roi.getX();
            labelsROIsArray[roiPosition + 1] = roi.getY();
            labelsROIsArray[roiPosition + 2] = roi.getWidth();
            labelsROIsArray[roiPosition + 3] = roi.getHeight();

            labelsContentsArray[i] = label.getContent();

            // A null scale or null model index leaves the array default, 0.0 or 0, in that slot.
            if (label.getScale() != null) {
                labelsScalesArray[i] = label.getScale();
            }

            if (label.getFeatureModelIndex() != null) {
                labelsFeatureModelIndicesArray[i] = label.getFeatureModelIndex();
            }

            if (label.getSequencerModelIndex() != null) {
                labelsSequencerModelIndicesArray[i] = label.getSequencerModelIndex();
            }

            labelsPropertiesArray[i] = label.getProperties();
        }

        samOcrLibraryAdapter.samSetDocumentLabels(
                documentModel,
                labelsROIsArray,
                labelsCount,
                labelsContentsArray,
                labelsScalesArray,
                labelsFeatureModelIndicesArray,
                labelsSequencerModelIndicesArray,
                labelsPropertiesArray);

        Template alignmentTemplate = documentMetadata.getAlignmentTemplate();

        // The alignment template is optional. When present, its bytes are copied into a native
        // buffer of exactly their length before being attached to the model.
        if(alignmentTemplate != null) {
            Pointer templatePointer = new Memory(alignmentTemplate.getBytes().length);
            templatePointer.write(0, documentMetadata.getAlignmentTemplate().getBytes(), 0, documentMetadata.getAlignmentTemplate().getBytes().length);
            samOcrLibraryAdapter.samSetDocumentAlignmentTemplate(documentModel, templatePointer);
        }
    }

    /**
     * Scales both dimensions by ratio and truncates them, so 801 x 601 at 0.5 becomes 400 x 300.
     * The buffer is sized from the truncated dimensions at 4 bytes per pixel.
     */
    public RawImage resize(RawImage rawImage, double ratio) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }

        if (ratio <= 0.0) {
            throw new IllegalArgumentException("'ratio' must be greater than 0.0");
        }

        try {
            int targetWidth = (int) (rawImage.getWidth() * ratio);
            int targetHeight = (int) (rawImage.getHeight() * ratio);

            SamColorImage sourceImage = RawImageConverter.convertToSamColorImage(rawImage);

            SamColorImage targetImage = new SamColorImage();
            targetImage.width = targetWidth;
            targetImage.height = targetHeight;
            targetImage.imageArray = new Memory(targetWidth * targetHeight * 4L);

            samOcrLibraryAdapter.samResizeC(sourceImage, targetImage);

            return SamColorImageConverter.convertToRawImage(targetImage);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Straightens an image
     *
     * @param rawImage
     *      {@link RawImage}
     *
     * @param cardCornerPoints
     *      list of 4 {@link Point}s
     *      Their order matches the TopLeft, TopRight, BottomRight, BottomLeft locations
     *
     * @param targetImageRectangle
     *      Output image dimensions {@link RawImage}
     *
     * @param padding
     *      padding
     *
     * @return corrected image {@link RawImage}
     */
    public RawImage warpPerspective(RawImage rawImage, List<Point> cardCornerPoints, Rectangle targetImageRectangle, int padding) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }

        if (cardCornerPoints == null) {
            throw new IllegalArgumentException("'cornerPoints' must not be null");
        }

        if (cardCornerPoints.size() != 4) {
            throw new IllegalArgumentException("'cornerPoints.size()' must be equal 4");
        }

        if (targetImageRectangle == null) {
            throw new IllegalArgumentException("'targetImageRectangle' must not be null");
        }

        // Integer division decides the limit: for a width of 101, padding may be at most 50.
        if (padding > targetImageRectangle.getWidth()/2) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getWidth() / 2");
        }

        if (padding > targetImageRectangle.getHeight()/2) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getHeight() / 2");
        }

        try {
            int[] cornerCoordinates = CornerCoordinatesConverter.convertToCoordinates(cardCornerPoints);

            // The target corners are inset by padding, in top-left, top-right, bottom-right,
            // bottom-left order. For 1000 x 600 with padding 10 they are (10,10), (989,10),
            // (989,589) and (10,589).
            int[] newCardCornerPoints = {
                    padding,
                    padding,
                    targetImageRectangle.getWidth() - 1 - padding,
                    padding,
                    targetImageRectangle.getWidth() - 1 - padding,
                    targetImageRectangle.getHeight() - 1 - padding,
                    padding,
                    targetImageRectangle.getHeight() - 1 - padding};

            SamColorImage sourceImage = RawImageConverter.convertToSamColorImage(rawImage);

            SamColorImage targetImage = new SamColorImage();
            targetImage.width = targetImageRectangle.getWidth();
            targetImage.height = targetImageRectangle.getHeight();
            // The output buffer matches the target rectangle at 4 bytes per pixel.
            targetImage.imageArray = new Memory(targetImageRectangle.getWidth() * targetImageRectangle.getHeight() * 4L);

            samOcrLibraryAdapter.samWarpPerspectiveC(
                    sourceImage,
                    cornerCoordinates,
                    targetImage,
                    newCardCornerPoints,
                    0);

            return SamColorImageConverter.convertToRawImage(targetImage);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     *
     * @param documentProbeImage
     *      {@link RawImage}
     *
     * @param detectedDocument
     *      {@link DetectedDocument}
     *
     * @return {@link DocumentModel}
     */

    public DocumentModel createDocumentModel(RawImage documentProbeImage, DetectedDocument detectedDocument) {
        // Prepares a native model and sets the probe image on it with the detected corners and
        // document ratio. Nothing in this class releases the returned model except
        // finalizeDocumentModel, so the caller owns the handle.
        if(documentProbeImage == null) {
            throw new IllegalArgumentException("'documentProbeImage' must not be null");
        }

        if(detectedDocument == null) {
            throw new IllegalArgumentException("'detectedDocument' must not be null");
        }

        Pointer documentModel = null;

        try {
            PointerByReference modelRef = new PointerByReference();
            samOcrLibraryAdapter.samPrepareDocumentModel(modelRef, DEFAULT_DOCUMENT_WIDTH, 0);
            // The handle is kept before any later step, so the catch blocks can finalize it if
            // setting the image fails.
            documentModel = modelRef.getValue();

            SamColorImage probeImageInfo = RawImageConverter.convertToSamColorImage(documentProbeImage);
            // Only the corner list and the ratio of the DetectedDocument go to the library. The
            // whole DetectedDocument is stored in the returned model for later use by
            // matchDocument.
            int[] cardCornerPoints = CornerCoordinatesConverter.convertToCoordinates(detectedDocument.getCardCorners().getCornerPointList());
            samOcrLibraryAdapter.samSetDocumentImage(
                    documentModel,
                    probeImageInfo,
                    cardCornerPoints,
                    detectedDocument.getDocumentRatio());
        } catch (SamOcrJnaWrapperException ex) {
            if(documentModel != null) {
                // Releases the partly built model before rethrowing, so a failed creation leaves
                // no native model behind.
                samOcrLibraryAdapter.samFinalizeDocumentModel(documentModel);
            }
            throw new SamOcrException(ex);
        } catch (Exception ex) {
            // Handles unchecked exceptions, for example from image or corner conversion, the same
            // way: the model is released and the original exception is rethrown unchanged.
            if(documentModel != null) {
                samOcrLibraryAdapter.samFinalizeDocumentModel(documentModel);
            }
            throw ex;
        }

        return DefaultDocumentModel.of(documentModel, documentProbeImage, detectedDocument);
    }

    /**
     *
     * @param documentModel
     *      {@link DocumentModel}
     *
     * @param documentMetadata
     *      {@link DocumentMetadata}
     *
     * @param documentCornerPoints
     *      list of 4 {@link Point}s
     *      Their order matches the TopLeft, TopRight, BottomRight, BottomLeft locations
     *
     * @param documentRatio
     *      Ratio between width and height of the document
     */

    public void setDocumentMetadata(
            DocumentModel documentModel,
            DocumentMetadata documentMetadata,
            List<Point> documentCornerPoints,
            double documentRatio
    ) {
        // Sets the stored probe image again with the given corners and ratio, replacing those from
        // detection, then pushes the layout into the native model. It also records the metadata
        // and corners on the Java side. The cast means documentModel must be a
        // DefaultDocumentModel, otherwise ClassCastException is thrown.
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(documentMetadata == null) {
            throw new IllegalArgumentException("'documentMetadata' must not be null");
        }

        if(documentCornerPoints == null) {
            throw new IllegalArgumentException("'documentCornerPoints' must not be null");
        }

        if (documentCornerPoints.size() != 4) {
            throw new IllegalArgumentException("'documentCornerPoints' must contain 4 points.");
        }

        if (documentRatio <= 0.0) {
            throw new IllegalArgumentException("'documentRatio' must be greater than 0.0");
        }

        try {
            Pointer documentModelPointer = documentModel.getModel();

            SamColorImage probeImageInfo = RawImageConverter.convertToSamColorImage(documentModel.getImage());
            int[] cardCornerPoints = CornerCoordinatesConverter.convertToCoordinates(documentCornerPoints);
            samOcrLibraryAdapter.samSetDocumentImage(
                    documentModelPointer,
                    probeImageInfo,
                    cardCornerPoints,
                    documentRatio);

            // The image is set before the layout. If the native calls fail, the Java-side metadata
            // and corners below are left unchanged.
            setDocumentMetadata(documentModelPointer, documentMetadata);

            DefaultDocumentModel defaultDocumentModel = (DefaultDocumentModel) documentModel;
            // getTextBoxImage and getLabelBoxImage check their indices against this stored
            // metadata, so this method must run before them.
            defaultDocumentModel.setMetadata(documentMetadata);
            defaultDocumentModel.setCornerPoints(documentCornerPoints);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    public void finalizeDocumentModel(DocumentModel documentModel) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        try {
            // The pointer stays inside the DocumentModel afterwards, so any later call with the
            // same model would pass a finalized handle.
            samOcrLibraryAdapter.samFinalizeDocumentModel(documentModel.getModel());
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * The index is checked against the metadata stored by setDocumentMetadata. The image is then
     * read with the same two-step pattern: the first call supplies the dimensions, the second
     * fills a buffer of width*height*4 bytes.
     */
    public RawImage getTextBoxImage(DocumentModel documentModel, int textBoxIndex) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(textBoxIndex < 0) {
            throw new IllegalArgumentException("'textBoxIndex' must be not be lower than 0");
        }

        if(textBoxIndex >= documentModel.getMetadata().getTexts().size()) {
            throw new IllegalArgumentException("'textBoxIndex' must be lower than document metadata texts size");
        }

        try {
            Pointer documentModelPointer = documentModel.getModel();

            SamColorImage textImageInfo = new SamColorImage();
            samOcrLibraryAdapter.samGetDocumentTextBoxImage(documentModelPointer, textBoxIndex, -1.0, 0, textImageInfo);

            textImageInfo.imageArray = new Memory(textImageInfo.width * textImageInfo.height * 4L);
            // Both calls use identical arguments, so the second one fills the buffer sized from
            // the first.
            samOcrLibraryAdapter.samGetDocumentTextBoxImage(documentModelPointer, textBoxIndex, -1.0, 0, textImageInfo);

            return SamColorImageConverter.convertToRawImage(textImageInfo);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Same as getTextBoxImage, but the index is checked against the stored labels and
     * samGetDocumentLabelImage is called.
     */
    public RawImage getLabelBoxImage(DocumentModel documentModel, int labelIndex) {
        if(documentModel == null) {
            throw new IllegalArgumentException("'documentModel' must not be null");
        }

        if(labelIndex < 0) {
            throw new IllegalArgumentException("'labelIndex' must be not be lower than 0");
        }

        if(labelIndex >= documentModel.getMetadata().getLabels().size()) {
            throw new IllegalArgumentException("'labelIndex' must be lower than document metadata labels size");
        }

        try {
            Pointer documentModelPointer = documentModel.getModel();

            SamColorImage textImageInfo = new SamColorImage();
            samOcrLibraryAdapter.samGetDocumentLabelImage(documentModelPointer, labelIndex, -1.0, 0, textImageInfo);

            textImageInfo.imageArray = new Memory(textImageInfo.width * textImageInfo.height * 4L);
            // The second call fills the buffer whose size comes from the dimensions reported by
            // the first.
            samOcrLibraryAdapter.samGetDocumentLabelImage(documentModelPointer, labelIndex, -1.0, 0, textImageInfo);

            return SamColorImageConverter.convertToRawImage(textImageInfo);
        } catch (SamOcrJnaWrapperException ex) {
            throw new SamOcrException(ex);
        }
    }

    /**
     * Four bytes per character plus one for the terminating zero: 10 characters gives 41 bytes.
     */
    private int resolveTextMemorySize(int maxCharacters) {
        return maxCharacters * 4 + 1;
    }
}
