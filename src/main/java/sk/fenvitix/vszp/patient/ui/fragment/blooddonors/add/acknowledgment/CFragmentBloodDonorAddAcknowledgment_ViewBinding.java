/*
 * Wires a CFragmentBloodDonorAddAcknowledgment to its inflated layout. The constructor finds each
 * required view by id in the given source view, stores it in the fragment's fields, and attaches
 * click listeners that call the fragment's handler methods. unbind reverses this: it nulls those
 * fields and detaches the listeners, and it may run only once per binding. Views that have a click
 * handler but no fragment field are kept in private fields only so that unbind can reach them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public class CFragmentBloodDonorAddAcknowledgment_ViewBinding implements Unbinder
{
	/**
	 * The fragment being bound. It becomes null after unbind, which is how a second unbind call is
	 * detected.
	 */
	private CFragmentBloodDonorAddAcknowledgment target;

	/**
	 * Clickable views are kept here only so unbind can remove their listeners. The select date,
	 * image edit and save views have no matching fragment field at all.
	 */
	private View viewErrorButton;

	private View viewSelectDate;

	private View viewAddAttachment;

	private View viewImageEdit;

	private View viewSave;

	public CFragmentBloodDonorAddAcknowledgment_ViewBinding(final CFragmentBloodDonorAddAcknowledgment target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException naming the quoted field if the id is not
		// in source, so a layout without one of these ids fails here instead of leaving a null
		// field. The AsType variant also checks that the view can be cast to the given class.
		target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
		target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
		target.labelSelectDate = Utils.findRequiredViewAsType(source, R.id.label_select_date, "field 'labelSelectDate'", TextView.class);
		target.labelSelectType = Utils.findRequiredViewAsType(source, R.id.label_select_type, "field 'labelSelectType'", TextView.class);
		target.selectTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_select_type, "field 'selectTypeSpinner'", CCustomSpinner.class);
		target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
		target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_base_error_text, "field 'errorTextView'", TextView.class);
		// The error button is both a field and a click target. It is found once as a plain View,
		// cast for the field, and kept for unbind.
		view = Utils.findRequiredView(source, R.id.item_base_error_button, "field 'errorButton' and method 'refreshData'");
		target.errorButton = Utils.castView(view, R.id.item_base_error_button, "field 'errorButton'", Button.class);
		viewErrorButton = view;
		// DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on
		// the button calls refreshData only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.refreshData();
			}
		});
		target.imageView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card, "field 'imageView'", ImageView.class);
		target.pdfView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card, "field 'pdfView'", ImageView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_progress, "field 'progressBar'", ProgressBar.class);
		target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout, "field 'attachmentLayout'", LinearLayout.class);
		target.attachmentNameText = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name, "field 'attachmentNameText'", TextView.class);
		target.imageCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card, "field 'imageCardView'", CardView.class);
		target.pdfCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card, "field 'pdfCardView'", CardView.class);
		target.attachmentLayoutSection = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachmentLayoutSection'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.button_add_attachment, "field 'addButton' and method 'onAddAttachmentClicked'");
		target.addButton = Utils.castView(view, R.id.button_add_attachment, "field 'addButton'", Button.class);
		viewAddAttachment = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onAddAttachmentClicked();
			}
		});
		// The image edit view has only a handler and no fragment field; tapping it calls
		// takeNewPhoto.
		view = Utils.findRequiredView(source, R.id.blood_donor_profile_image_edit, "method 'takeNewPhoto'");
		viewImageEdit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.takeNewPhoto();
			}
		});
		view = Utils.findRequiredView(source, R.id.select_date, "method 'onSelectDateClicked'");
		viewSelectDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onSelectDateClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClicked'");
		viewSave = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onSaveClicked();
			}
		});
	}

	@Override
	public void unbind()
	{
		CFragmentBloodDonorAddAcknowledgment target = this.target;
		// this.target is cleared before any field is touched, so any later unbind throws instead
		// of running the cleanup twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every view field set in the constructor is nulled, so the fragment keeps no reference to
		// views of a destroyed layout.
		target.progress = null;
		target.group = null;
		target.labelSelectDate = null;
		target.labelSelectType = null;
		target.selectTypeSpinner = null;
		target.errorView = null;
		target.errorTextView = null;
		target.errorButton = null;
		target.imageView = null;
		target.pdfView = null;
		target.progressBar = null;
		target.attachmentLayout = null;
		target.attachmentNameText = null;
		target.imageCardView = null;
		target.pdfCardView = null;
		target.attachmentLayoutSection = null;
		target.addButton = null;

		// Removing the listeners drops the anonymous listeners' hold on target, so the views no
		// longer keep the fragment reachable. All five views got a listener in the constructor, so
		// none of these fields is null here.
		viewErrorButton.setOnClickListener(null);
		viewErrorButton = null;
		viewAddAttachment.setOnClickListener(null);
		viewAddAttachment = null;
		viewImageEdit.setOnClickListener(null);
		viewImageEdit = null;
		viewSelectDate.setOnClickListener(null);
		viewSelectDate = null;
		viewSave.setOnClickListener(null);
		viewSave = null;
	}
}
