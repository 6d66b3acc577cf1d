/*
 * Binds CFragmentAddMember's view fields from an inflated view and clears them again on unbind.
 * The constructor looks up each view by id, wires the accept view to addMember and resolves the
 * two colours from the view's context. A missing id makes a required lookup throw. unbind may be
 * called only once; afterwards the fragment's view fields are null.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentAddMember_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; a null value marks the bindings as already cleared.
	 */
	private CFragmentAddMember target;

	/**
	 * Kept here so unbind can still detach the click listener after the fragment's own reference
	 * has been nulled.
	 */
	private View addGroupAcceptView;

	public CFragmentAddMember_ViewBinding(final CFragmentAddMember target, View source) {
		this.target = target;

		target.addMemberEditTextName = Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_name, "field 'addMemberEditTextName'", EditText.class);
		target.addMemberEditTextSurname = Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_surname, "field 'addMemberEditTextSurname'", EditText.class);
		target.addMemberEditTextBirth = Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_birth, "field 'addMemberEditTextBirth'", EditText.class);
		target.addMemberEditTextPhone = Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_phone, "field 'addMemberEditTextPhone'", EditText.class);
		target.addMemberEditTextEmail = Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_email, "field 'addMemberEditTextEmail'", EditText.class);
		View view = Utils.findRequiredView(source, R.id.fragment_add_member_accept, "field 'addGroupAcceptView' and method 'addMember'");
		target.addGroupAcceptView = view;
		addGroupAcceptView = view;
		// ButterKnife's debouncing listener ignores clicks that come before its posted re-enable
		// runs, so a quick double tap calls addMember once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addMember();
			}
		});
		target.loadingView = Utils.findRequiredView(source, R.id.fragment_add_member_loading_view, "field 'loadingView'");
		// The same five EditTexts are looked up again to build the array in declaration order,
		// name through email; arrayFilteringNull drops nulls, though the required lookups already
		// throw on a missing id.
		target.allEditTexts = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_name, "field 'allEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_surname, "field 'allEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_birth, "field 'allEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_phone, "field 'allEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.fragment_add_member_edit_email, "field 'allEditTexts'", EditText.class));
		Context context = source.getContext();
		// Colours are resolved once here as ints; the fragment does not read the colour resources
		// again.
		target.colorRed = ContextCompat.getColor(context, R.color.color_red);
		target.colorBlack = ContextCompat.getColor(context, R.color.color_black);
	}

	@Override
	public void unbind() {
		CFragmentAddMember target = this.target;
		// A second unbind throws instead of doing nothing. colorRed and colorBlack are primitives
		// and stay set.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.addMemberEditTextName = null;
		target.addMemberEditTextSurname = null;
		target.addMemberEditTextBirth = null;
		target.addMemberEditTextPhone = null;
		target.addMemberEditTextEmail = null;
		target.addGroupAcceptView = null;
		target.loadingView = null;
		target.allEditTexts = null;

		addGroupAcceptView.setOnClickListener(null);
		addGroupAcceptView = null;
	}
}
