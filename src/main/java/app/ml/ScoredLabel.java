/*
 * Immutable value for a scored label: an entity id, label text and a confidence kept within 0 to
 * 1. Equality and hashing cover all three fields.
 */
package app.ml;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zzmt;

public final class ScoredLabel {
    public final String entityId;
    public final String label;
    public final float confidence;

    public ScoredLabel(String entityId, String label, float confidence) {
        this.entityId = zzmt.zzbb(entityId);
        this.label = label;
        // Float.compare orders NaN above every value. So -0.3 becomes 0, 1.7 and NaN become 1, and
        // -0.0 becomes 0.0.
        if (Float.compare(confidence, 0.0f) < 0) {
            confidence = 0f;
        } else if (Float.compare(confidence, 1.0f) > 0) {
            confidence = 1f;
        }
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScoredLabel)) {
            return false;
        }
        ScoredLabel iAmLabel = (ScoredLabel) obj;
        // Float.compare agrees with hashCode's boxed Float, so equal labels always hash alike.
        return Objects.equal(label, iAmLabel.label) && Objects.equal(entityId, iAmLabel.entityId) && Float.compare(confidence, iAmLabel.confidence) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(label, entityId, Float.valueOf(confidence));
    }
}
