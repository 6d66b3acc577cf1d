/*
 * Extends the base users-fragment binding with the nearby-pharmacy banner layout and its text
 * view, both looked up as required views. Unbind clears these fields, throws if called twice, and
 * then lets the base binding release its own fields.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment_ViewBinding;

public class CFragmentToPharmacy_ViewBinding extends BaseResourceUsersFragment_ViewBinding {

    private CFragmentToPharmacy target;

    @UiThread
    public CFragmentToPharmacy_ViewBinding(CFragmentToPharmacy target, View source) {
        // The base binding wires the inherited fields before this class adds the banner views.
        super(target, source);
        this.target = target;

        target.mLayoutNearbyInfo = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_layout_info, "field " +
                        "'mLayoutNearbyInfo'",
                RelativeLayout.class);
        target.mTextNearbyInfo = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_text_info, "field " +
                        "'mTextNearbyInfo'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CFragmentToPharmacy target = this.target;
        // A second unbind finds target null and throws before touching the base binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutNearbyInfo = null;
        target.mTextNearbyInfo = null;

        // The base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
