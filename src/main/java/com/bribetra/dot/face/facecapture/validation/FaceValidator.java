/*
 * Turns a detected face into a ValidationResult that holds placement metrics and image-quality
 * attributes. validate picks a geometry path from the frame's scale type. Both paths derive a
 * center offset, a size ratio against a recommended eye distance, a position ratio and a
 * confidence, then hand them to buildResult, which reads the face attributes and fills the
 * builder. The crop path accounts for frame rotation and scale, while the inside path uses the
 * frame size as given. All members are static, and the only shared state is the score evaluator
 * built once at class load.
 */
package com.bribetra.dot.face.facecapture.validation;

import com.bribetra.android.commons.Logger;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.LogTag;
import com.bribetra.dot.face.autocapture.attributes.DefaultFaceScoreEvaluator;
import com.bribetra.dot.face.autocapture.attributes.FaceScoreConfiguration;
import com.bribetra.dot.face.autocapture.attributes.FaceScoreEvaluator;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeLookup;
import com.bribetra.dot.face.dto.CameraFrame;
import com.bribetra.dot.face.facecapture.face.DetectedFace;
import com.bribetra.dot.face.facecapture.face.FaceMetrics;
import com.bribetra.dot.face.iface.DefaultFaceAttributeReader;
import com.bribetra.dot.face.iface.FaceAttributeReader;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Set;

public class FaceValidator {

    private static final String TAG = LogTag.create(FaceValidator.class);
    /**
     * One evaluator with the default score configuration serves every call; buildResult uses it to
     * compute the overall score.
     */
    private static final FaceScoreEvaluator ATTRIBUTES = new DefaultFaceScoreEvaluator(
            FaceScoreConfiguration.getDefault());

    /**
     * Swaps width and height only for rotations of exactly 90 or 270, so a 640x480 image at 90
     * becomes 480x640. Any other value, including 180 or -90, keeps the original order.
     */
    private static ImageSize getRotatedSize(CameraFrame frame) {
        int width;
        int height;

        if (frame.getRotation() == 90 || frame.getRotation() == 270) {
            width = frame.getImage().calculateHeight();
            height = frame.getImage().calculateWidth();
        } else {
            width = frame.getImage().calculateWidth();
            height = frame.getImage().calculateHeight();
        }

        return ImageSize.of(width, height);
    }

    /**
     * Returns null when an IFaceException escapes either path, so callers must check for null. An
     * unknown scale type throws IllegalArgumentException, which is not caught here.
     */
    public static ValidationResult validate(DetectedFace face,
            Set<QualityAttribute> qualityAttributes) {
        try {
            switch (face.getFrame().getScaleType()) {
                case CENTER_CROP:
                    return validateCenterCrop(face, qualityAttributes);

                case CENTER_INSIDE:
                    return validateCenterInside(face, qualityAttributes);

                default:
                    throw new IllegalArgumentException("Unknown scale type");
            }
        } catch (IFaceException e) {
            Logger.e(TAG, "Unable to validate face.", e);
            return null;
        }
    }

    /**
     * Never throws IFaceException: a failure is logged and the result is still built. Pitch, yaw,
     * glass status and background uniformity stay null unless they are requested in
     * qualityAttributes. Mask stays 0 when it is not requested, so a missing mask cannot be told
     * from a zero score.
     */
    private static ValidationResult buildResult(DetectedFace face,
            Set<QualityAttribute> qualityAttributes,
            double centerOffset,
            double sizeRatio,
            double positionRatio,
            double confidence) {
        double score = 0;

        double qualityScore = 0;
        double brightness = 0;
        double sharpness = 0;
        double shadow = 0;
        double contrast = 0;
        double uniqueIntensityLevels = 0;
        Double pitch = null;
        Double yaw = null;
        Double glassStatus = null;
        double mask = 0;
        double mouthStatus = 0;
        double eyeStatusL = 0;
        double eyeStatusR = 0;
        Double backgroundUniformity = null;

        FaceAttributeReader faceAttributes = new DefaultFaceAttributeReader(face.getFace());

        try {
            brightness = faceAttributes.getScore(FaceAttributeId.BRIGHTNESS);
            sharpness = faceAttributes.getScore(FaceAttributeId.SHARPNESS);
            shadow = faceAttributes.getScore(FaceAttributeId.SHADOW);
            // Depends on the shadow value read just above; moving this line before that read would
            // feed the default 0 into the quality score.
            qualityScore = FaceMetrics.calculateQualityScore(confidence, shadow);
            contrast = faceAttributes.getScore(FaceAttributeId.CONTRAST);
            uniqueIntensityLevels = faceAttributes.getScore(FaceAttributeId.UNIQUE_INTENSITY_LEVELS);

            QualityAttributeLookup usedQualityAttributes = new QualityAttributeLookup(
                    qualityAttributes);

            // Optional attributes are read only when the lookup returns an entry for their id, so
            // a null field in the result means the attribute was not requested.
            if (usedQualityAttributes.get(QualityAttributeId.PITCH_ANGLE) != null) {
                pitch = (double) faceAttributes.getValue(FaceAttributeId.PITCH_ANGLE);
            }

            if (usedQualityAttributes.get(QualityAttributeId.YAW_ANGLE) != null) {
                yaw = (double) faceAttributes.getValue(FaceAttributeId.YAW_ANGLE);
            }

            if (usedQualityAttributes.get(QualityAttributeId.MASK) != null) {
                mask = faceAttributes.getScore(FaceAttributeId.MASK);
            }

            // Mouth and both eyes are read whatever the requested set contains.
            mouthStatus = faceAttributes.getScore(FaceAttributeId.MOUTH_STATUS);
            eyeStatusL = faceAttributes.getScore(FaceAttributeId.EYE_STATUS_L);
            eyeStatusR = faceAttributes.getScore(FaceAttributeId.EYE_STATUS_R);

            if (usedQualityAttributes.get(QualityAttributeId.GLASS_STATUS) != null) {
                glassStatus = faceAttributes.getScore(FaceAttributeId.GLASS_STATUS);
            }

            if (usedQualityAttributes.get(QualityAttributeId.BACKGROUND_UNIFORMITY) != null) {
                backgroundUniformity = faceAttributes.getScore(FaceAttributeId.BACKGROUND_UNIFORMITY);
            }

            // Evaluated last, so a failure in any earlier read leaves the overall score at 0.
            score = ATTRIBUTES.evaluate(face.getFace());
        } catch (IFaceException e) {
            // attributes read before the failure keep their values, the rest stay at defaults
            Logger.w(TAG, "Unable to get face attribute.", e);
        }

        // Both eye scores collapse to the lower one, so 0.9 for the left eye and 0.4 for the right
        // gives 0.4.
        return new ValidationResult.Builder()
                .setFace(face)
                .setConfidence(confidence)
                .setScore(score)
                .setQualityScore(qualityScore)
                .setPositionRatio(positionRatio)
                .setCenterOffset(centerOffset)
                .setSizeRatio(sizeRatio)
                .setBrightness(brightness)
                .setContrast(contrast)
                .setUniqueIntensityLevels(uniqueIntensityLevels)
                .setSharpness(sharpness)
                .setShadow(shadow)
                .setPitch(pitch)
                .setYaw(yaw)
                .setEyeStatus(Math.min(eyeStatusL, eyeStatusR))
                .setMask(mask)
                .setMouthStatus(mouthStatus)
                .setGlassStatus(glassStatus)
                .setBackgroundUniformity(backgroundUniformity)
                .build();
    }

    /**
     * The recommended eye distance is 19% of the shorter rotated side, truncated: a 480x640
     * rotated frame gives 480 * 0.19 = 91.2, stored as 91. The measured eye distance is multiplied
     * by the frame scale and truncated before the ratio, whereas the center offset uses the
     * unrotated frame size.
     */
    private static ValidationResult validateCenterCrop(DetectedFace face,
            Set<QualityAttribute> qualityAttributes) {
        ImageSize frameSize = getRotatedSize(face.getFrame());
        ImageSize dimensions = face.getFrame().getSize();
        int recommendedEyeDistance = (int) (Math.min(frameSize.getWidth(), frameSize.getHeight()) * 0.19f);

        double centerOffset = FaceMetrics.calculateCenterOffset(face.getCenter(), dimensions);
        double sizeRatio = FaceMetrics.calculateSizeRatio((int) (face.getEyeDistance() * face.getFrame().getScale()),
                recommendedEyeDistance);
        double positionRatio = FaceMetrics.calculatePositionRatio(centerOffset, sizeRatio);

        // The raw confidence attribute is divided by 10000, so 8500 becomes 0.85.
        double confidence = face.getFace().getAttribute(FaceAttributeId.FACE_CONFIDENCE) / 10000.0;

        return buildResult(face, qualityAttributes, centerOffset, sizeRatio, positionRatio, confidence);
    }

    /**
     * Same steps as the crop path, but on the frame size as given, with no rotation swap and no
     * scaling of the eye distance.
     */
    private static ValidationResult validateCenterInside(DetectedFace face,
            Set<QualityAttribute> qualityAttributes) {
        ImageSize dimensions = face.getFrame().getSize();
        int recommendedEyeDistance = (int) (Math.min(dimensions.getWidth(), dimensions.getHeight()) * 0.19f);
        double centerOffset = FaceMetrics.calculateCenterOffset(face.getCenter(), dimensions);
        double sizeRatio = FaceMetrics.calculateSizeRatio(face.getEyeDistance(), recommendedEyeDistance);
        double positionRatio = FaceMetrics.calculatePositionRatio(centerOffset, sizeRatio);
        double confidence = face.getFace().getAttribute(FaceAttributeId.FACE_CONFIDENCE) / 10000.0;

        return buildResult(face, qualityAttributes, centerOffset, sizeRatio, positionRatio, confidence);
    }
}
