// Stand-in for the face SDK's QualityAttribute (outside code): a quality with the range a capture
// requires and the range in which progress is shown.
package com.bribetra.dot.face.autocapture.quality;

import java.io.Serializable;

public final class QualityAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private final QualityAttributeId id;

    private final ValueRange requiredRange;

    private final ValueRange progressRange;

    private QualityAttribute(final QualityAttributeId id, final ValueRange requiredRange, final ValueRange progressRange) {
        this.id = id;
        this.requiredRange = requiredRange;
        this.progressRange = progressRange;
    }

    public QualityAttributeId getId() {
        return id;
    }

    public ValueRange getRequiredRange() {
        return requiredRange;
    }

    public ValueRange getProgressRange() {
        return progressRange;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof QualityAttribute && ((QualityAttribute) o).id == id;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public static QualityAttribute of(final QualityAttributeId id, final ValueRange requiredRange, final ValueRange progressRange) {
        return new QualityAttribute(id, requiredRange, progressRange);
    }

    public static QualityAttribute of(final QualityAttributeId id, final ValueRange requiredRange) {
        return new QualityAttribute(id, requiredRange, requiredRange);
    }
}
