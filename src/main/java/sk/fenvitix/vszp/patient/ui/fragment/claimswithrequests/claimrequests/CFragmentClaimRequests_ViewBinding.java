/*
 * Connects the fragment's view fields to the views found by id under the given root and attaches
 * debounced click listeners that call onInfoClick and onExpandViewClicked. unbind undoes both: it
 * clears the fields and listeners and then lets the base class clear its own.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment_ViewBinding;

public class CFragmentClaimRequests_ViewBinding extends BaseResourceUsersFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CFragmentClaimRequests target;

    /**
     * Kept so unbind can remove the click listener from the info icon.
     */
    private View view7f0a02ce;

    private View view7f0a025a;

    public CFragmentClaimRequests_ViewBinding(final CFragmentClaimRequests target, View source) {
        // The base class binds its own fields first.
        super(target, source);

        this.target = target;

        // Each required lookup fails at once if the view is missing or of the wrong type, rather
        // than leaving a null field.
        target.mTextSum = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list_claim_requests_sum, "field 'mTextSum'", TextView.class);
        target.mTextSumOne = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list_claim_requests_sum_one, "field 'mTextSumOne'", TextView.class);
        target.mTextSumTwo = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list_claim_requests_sum_two, "field 'mTextSumTwo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_base_user_list_claim_requests_image, "field 'mImageInfo' and method 'onInfoClick'");
        target.mImageInfo = Utils.castView(view, R.id.fragment_base_user_list_claim_requests_image, "field 'mImageInfo'", ImageView.class);
        view7f0a02ce = view;
        // A debouncing listener ignores clicks that follow too quickly, so a double tap does not
        // open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoClick();
            }
        });
        target.mLayoutSpravca = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list_claim_requests_layout_spravca, "field 'mLayoutSpravca'", LinearLayout.class);
        target.mLayoutClen = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list_claim_requests_layout_clen, "field 'mLayoutClen'", LinearLayout.class);
        target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.fragment_base_user_list_claim_requests_layout, "field 'mLayoutHeader'", RelativeLayout.class);
        target.filterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'filterGroup'", ChipGroup.class);
        // Bound as a plain View, so no type cast is needed.
        target.filterLayout = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
        target.expandIcon = Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expandIcon'", ImageView.class);
        // This view has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.expand_view, "method 'onExpandViewClicked'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpandViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CFragmentClaimRequests target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextSum = null;
        target.mTextSumOne = null;
        target.mTextSumTwo = null;
        target.mImageInfo = null;
        target.mLayoutSpravca = null;
        target.mLayoutClen = null;
        target.mLayoutHeader = null;
        target.filterGroup = null;
        target.filterLayout = null;
        target.expandIcon = null;

        // Removing the listeners stops the views from keeping a reference to the fragment.
        view7f0a02ce.setOnClickListener(null);
        view7f0a02ce = null;
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
