/*
 * Binds the nine row views of a CViewHolderInNearby from an inflated item view and clears them
 * again on unbind. The constructor looks up each view by its id and assigns it to the holder's
 * field. unbind nulls those same fields and can run only once per binder.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

/**
 * View binder of {@link CAdapterInNearby.CViewHolderInNearby}
 */
public class CAdapterInNearby$CViewHolderInNearby_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind, and null afterwards
     * marks the bindings as cleared.
     */
    private CAdapterInNearby.CViewHolderInNearby target;

    /**
     * Each findRequiredViewAsType call fails if the id is missing from source or the view is not
     * of the given class. The quoted field name goes into that failure message.
     */
    public CAdapterInNearby$CViewHolderInNearby_ViewBinding(CAdapterInNearby.CViewHolderInNearby target, View source) {
        this.target = target;

        target.mTextType = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_type, "field 'mTextType'", TextView.class);
        target.mTextSpec = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_spec, "field 'mTextSpec'", TextView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_name, "field 'mTextName'", TextView.class);
        target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_address, "field 'mTextAddress'", TextView.class);
        target.mTextDistance = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_distance, "field 'mTextDistance'", TextView.class);
        target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_image_icon, "field 'mImageIcon'", ImageView.class);
        target.mImageArrow = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_image_arrow, "field 'mImageArrow'", ImageView.class);
        target.mImagePartner = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_image_partner, "field 'mImagePartner'", ImageView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_rating, "field 'rating'", CViewRating.class);
    }

    @Override
    public void unbind() {
        CAdapterInNearby.CViewHolderInNearby target = this.target;
        // A second unbind call lands here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextType = null;
        target.mTextSpec = null;
        target.mTextName = null;
        target.mTextAddress = null;
        target.mTextDistance = null;
        target.mImageIcon = null;
        target.mImageArrow = null;
        target.mImagePartner = null;
        target.rating = null;
    }
}
