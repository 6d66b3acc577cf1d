/*
 * Connects the fragment's view fields to views in the inflated layout and attaches debounced click
 * listeners that call onDeleteButtonClicked and takeNewPhoto. The constructor must run after
 * inflation, and unbind clears every field and listener it set.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorAcknowledgmentDetail_ViewBinding implements Unbinder {

	private CFragmentBloodDonorAcknowledgmentDetail target;

	/**
	 * Held so that unbind can detach the click listener set here.
	 */
	private View deleteBtnView;
	/**
	 * The edit view has no field in the fragment and is kept only here, for clearing its listener.
	 */
	private View editImageView;

	public CFragmentBloodDonorAcknowledgmentDetail_ViewBinding(final CFragmentBloodDonorAcknowledgmentDetail target, View source) {
		this.target = target;

		// A required lookup fails when the id is missing or the view is not of the given type; the
		// quoted text names the field in that error.
		target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
		target.identificationNumberText = Utils.findRequiredViewAsType(source, R.id.identification_number_text, "field 'identificationNumberText'", TextView.class);

		target.acknowledgmentDateText = Utils.findRequiredViewAsType(source, R.id.acknowledgment_date_text, "field 'acknowledgmentDateText'", TextView.class);
		target.acknowledgmentTypeText = Utils.findRequiredViewAsType(source, R.id.acknowledgment_type_text, "field 'acknowledgmentTypeText'", TextView.class);
		target.acknowledgmentStateText = Utils.findRequiredViewAsType(source, R.id.acknowledgment_state_text, "field 'acknowledgmentStateText'", TextView.class);

		View view;
		view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteButtonClicked'");
		target.deleteBtn = view;
		deleteBtnView = view;
		// Debounced, so rapid repeated taps trigger the delete confirmation only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteButtonClicked();
			}
		});

		target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
		target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
		target.imageView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card, "field 'imageView'", ImageView.class);
		target.pdfView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card, "field 'pdfView'", ImageView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_progress, "field 'progressBar'", ProgressBar.class);
		target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout, "field 'attachmentLayout'", LinearLayout.class);
		target.attachmentNameText = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name, "field 'attachmentNameText'", TextView.class);
		target.imageCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card, "field 'imageCardView'", CardView.class);
		target.pdfCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card, "field 'pdfCardView'", CardView.class);
		view = Utils.findRequiredView(source, R.id.blood_donor_profile_image_edit, "method 'takeNewPhoto'");
		editImageView = view;
		// The edit button opens the confirmation dialog through takeNewPhoto.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.takeNewPhoto();
			}
		});
	}

	@Override
	public void unbind() {
		CFragmentBloodDonorAcknowledgmentDetail target = this.target;
		// A second unbind throws, because the target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes any later unbind fail the check above.
		this.target = null;

		target.nameText = null;
		target.identificationNumberText = null;

		target.acknowledgmentDateText = null;
		target.acknowledgmentTypeText = null;
		target.acknowledgmentStateText = null;

		target.deleteBtn = null;

		target.progress = null;
		target.rootLayout = null;
		target.imageView = null;
		target.pdfView = null;
		target.progressBar = null;
		target.attachmentLayout = null;
		target.attachmentNameText = null;
		target.imageCardView = null;
		target.pdfCardView = null;
		// Listeners are removed so that neither view keeps a reference back to the fragment.
		deleteBtnView.setOnClickListener(null);
		deleteBtnView = null;
		editImageView.setOnClickListener(null);
		editImageView = null;
	}

}
