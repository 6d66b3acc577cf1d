/*
 * Connects the edit-IBAN fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the fragment, and it routes clicks on
 * the save button to updateIban. unbind reverses this by nulling the fragment's view fields and
 * the button's listener, and it may run only once per binding.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentEditIban_ViewBinding implements Unbinder
{
	private CFragmentEditIban target;

	private View buttonSaveView;

	public CFragmentEditIban_ViewBinding(final CFragmentEditIban target, View source)
	{
		this.target = target;

		target.editIbanScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_iban_edit_layout_scroll, "field 'editIbanScrollView'", ScrollView.class);
		target.editIbanLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_iban_edit_layout, "field 'editIbanLinearLayout'", LinearLayout.class);
		target.editIbanTextInfo = Utils.findRequiredViewAsType(source, R.id.fragment_iban_edit_text_info, "field 'editIbanTextInfo'", TextView.class);
		target.editIbanEditText = Utils.findRequiredViewAsType(source, R.id.fragment_iban_edit_edit, "field 'editIbanEditText'", EditText.class);
		// The save button is looked up once and used for both the field and the click handler.
		// Keeping it in buttonSaveView lets unbind remove the listener after the fragment's own
		// field has been cleared.
		View view = Utils.findRequiredView(source, R.id.fragment_iban_edit_button_save, "field 'editIbanButtonSave' and method 'updateIban'");
		target.editIbanButtonSave = Utils.castView(view, R.id.fragment_iban_edit_button_save, "field 'editIbanButtonSave'", TextView.class);
		buttonSaveView = view;
		// DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double
		// tap does not start two saves.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.updateIban();
			}
		});
		target.editIbanLoadingView = Utils.findRequiredView(source, R.id.fragment_iban_edit_progress, "field 'editIbanLoadingView'");
	}

	@Override
	public void unbind()
	{
		CFragmentEditIban target = this.target;
		if (target == null)
		{
			// A second unbind fails here because the first one already set target to null.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.editIbanScrollView = null;
		target.editIbanLinearLayout = null;
		target.editIbanTextInfo = null;
		target.editIbanEditText = null;
		target.editIbanButtonSave = null;
		target.editIbanLoadingView = null;

		buttonSaveView.setOnClickListener(null);
		buttonSaveView = null;
	}
}
