/*
 * Connects CFragmentBloodDonorImageDetail to its layout. The constructor looks up the required
 * image view in the inflated source and stores it in the fragment field, and unbind clears that
 * field again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorImageDetail_ViewBinding implements Unbinder {

    // ATTRIBUTES

    private CFragmentBloodDonorImageDetail target;

    // METHODS

    public CFragmentBloodDonorImageDetail_ViewBinding(CFragmentBloodDonorImageDetail target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.blood_donor_image_detail_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CFragmentBloodDonorImageDetail target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
