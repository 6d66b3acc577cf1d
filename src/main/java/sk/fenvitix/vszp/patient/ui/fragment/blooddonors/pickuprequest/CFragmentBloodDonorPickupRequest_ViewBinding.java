/*
 * Connects CFragmentBloodDonorPickupRequest to its layout. The constructor finds each required
 * view in the inflated source, casts it and stores it in the fragment's field. It also attaches
 * debounced click listeners that call onSelectBranchClicked and onSaveClicked. The two clicked
 * views are kept here as well, so unbind can remove their listeners after it has nulled every
 * fragment field. Unbind may run once; a second call throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public class CFragmentBloodDonorPickupRequest_ViewBinding implements Unbinder {

    // ATTRIBUTES

    private CFragmentBloodDonorPickupRequest target;

    /**
     * Kept apart from the fragment field so the listener can still be cleared in unbind after that
     * field is nulled.
     */
    private View addressFieldView;
    private View saveButtonView;

    // METHODS

    public CFragmentBloodDonorPickupRequest_ViewBinding(final CFragmentBloodDonorPickupRequest target, final View source) {
        this.target = target;

        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.selectedBranchText = Utils.findRequiredViewAsType(source, R.id.selected_branch, "field 'selectedBranchText'", TextView.class);
        target.selectedBranchLabel = Utils.findRequiredViewAsType(source, R.id.select_branch_label, "field 'selectedBranchLabel'", TextView.class);
        target.selectedTypeText = Utils.findRequiredViewAsType(source, R.id.selected_type, "field 'selectedTypeText'", TextView.class);

        View addressFieldLayout;
        // The description names both the field and the click method, so a missing view fails with
        // a message that covers both uses.
        addressFieldLayout = Utils.findRequiredView(source, R.id.relative_layout_address, "field 'addressFieldLayout' and method 'onSelectBranchClicked'");
        target.addressFieldLayout = Utils.castView(addressFieldLayout, R.id.relative_layout_address, "field 'addressFieldLayout'", RelativeLayout.class);
        addressFieldView = addressFieldLayout;
        // DebouncingOnClickListener ignores taps that arrive before the previous click has been
        // handled, so a double tap does not open the branch or address screen twice.
        addressFieldLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onSelectBranchClicked();
            }
        });

        target.deliveryTypeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_delivery_type, "field 'deliveryTypeLayout'", RelativeLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.blood_donor_pickup_divider, "field 'divider'");
        target.selectTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_select_address_type, "field 'selectTypeSpinner'", CCustomSpinner.class);

        View saveButton;
        saveButton = Utils.findRequiredView(source, R.id.save_btn, "field 'saveButton' and method 'onSaveClicked'");
        target.saveButton = Utils.castView(saveButton, R.id.save_btn, "field 'saveButton'", Button.class);
        saveButtonView = saveButton;
        // The same debouncing keeps a double tap from sending two benefit requests through
        // onSaveClicked.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CFragmentBloodDonorPickupRequest target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.progress = null;
        target.selectedBranchText = null;
        target.selectedBranchLabel = null;
        target.selectedTypeText = null;
        target.addressFieldLayout = null;
        target.deliveryTypeLayout = null;
        target.divider = null;
        target.selectTypeSpinner = null;
        target.saveButton = null;

        // Listeners are removed from the views themselves, so a view that outlives this binding no
        // longer calls into the fragment.
        addressFieldView.setOnClickListener(null);
        addressFieldView = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
