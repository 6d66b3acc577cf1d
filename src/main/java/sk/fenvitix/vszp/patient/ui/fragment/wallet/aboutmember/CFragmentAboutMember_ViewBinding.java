/*
 * Connects the annotated fields and click handlers of CFragmentAboutMember to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id in the source view,
 * casts it to the field's type and assigns it into the fragment. For the three clickable views it
 * also keeps the view and sets a DebouncingOnClickListener that calls removeMember, removeGroup or
 * insure. unbind clears the fields and listeners and may run only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public class CFragmentAboutMember_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null so that a second unbind can be detected.
     */
    private CFragmentAboutMember target;

    /**
     * Each of these three fields holds one clickable view (remove, remove group and insure, in
     * declaration order) so that unbind can detach its listener.
     */
    private View view7f0a0488;

    private View view7f0a0489;

    private View view7f0a0486;

    public CFragmentAboutMember_ViewBinding(final CFragmentAboutMember target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has the wrong type, so a layout change that drops or retypes a view surfaces
        // here rather than later.
        target.memberEditTextName = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_member_edit_name, "field 'memberEditTextName'", EditText.class);
        target.memberEditTextSurname = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_member_edit_surname, "field 'memberEditTextSurname'", EditText.class);
        target.memberEditTextDate = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_member_edit_date, "field 'memberEditTextDate'", EditText.class);
        target.memberEditTextInsuranceState = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_member_edit_insurance_state, "field 'memberEditTextInsuranceState'", EditText.class);
        target.loadingView = Utils.findRequiredView(source, R.id.fragment_wallet_member_loading_view, "field 'loadingView'");
        // The message names both the field and the click method, because this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.fragment_wallet_member_remove, "field 'memberRemoveButton' and method 'removeMember'");
        target.memberRemoveButton = Utils.castView(view, R.id.fragment_wallet_member_remove, "field 'memberRemoveButton'", TextView.class);
        view7f0a0488 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not open two
        // dialogs or start two removals.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeMember();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_wallet_member_remove_group, "field 'groupRemoveButton' and method 'removeGroup'");
        target.groupRemoveButton = Utils.castView(view, R.id.fragment_wallet_member_remove_group, "field 'groupRemoveButton'", TextView.class);
        view7f0a0489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_wallet_member_insure, "field 'memberInsureButton' and method 'insure'");
        target.memberInsureButton = Utils.castView(view, R.id.fragment_wallet_member_insure, "field 'memberInsureButton'", TextView.class);
        view7f0a0486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.insure();
            }
        });
        target.mImagePerson = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_member_image, "field 'mImagePerson'", CircularImageView.class);
        target.insuranceStateInputLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_member_input_insurance_state, "field 'insuranceStateInputLayout'", TextInputLayout.class);
        target.insuranceStateDelimiter = Utils.findRequiredView(source, R.id.fragment_wallet_member_input_insurance_state_delimiter, "field 'insuranceStateDelimiter'");
    }

    @Override
    public void unbind() {
        CFragmentAboutMember target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so that the fragment no longer holds references to the unbound views.
        target.memberEditTextName = null;
        target.memberEditTextSurname = null;
        target.memberEditTextDate = null;
        target.memberEditTextInsuranceState = null;
        target.loadingView = null;
        target.memberRemoveButton = null;
        target.groupRemoveButton = null;
        target.memberInsureButton = null;
        target.mImagePerson = null;
        target.insuranceStateInputLayout = null;
        target.insuranceStateDelimiter = null;

        // Each listener is removed before its stored view reference is released.
        view7f0a0488.setOnClickListener(null);
        view7f0a0488 = null;
        view7f0a0489.setOnClickListener(null);
        view7f0a0489 = null;
        view7f0a0486.setOnClickListener(null);
        view7f0a0486 = null;
    }
}
