/*
 * Fills each view field of the fragment with the view found by its id in the given root view, and
 * wires the delete and edit-image buttons to onDeleteButtonClicked and takeNewPhoto through
 * debouncing listeners. unbind reverses all of this: it clears each bound field, removes both
 * click listeners and drops the target. Because the target is dropped, a second unbind call
 * throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorDonationDetail_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private CFragmentBloodDonorDonationDetail target;

  /**
   * Kept only so that unbind can remove the delete button's listener.
   */
  private View deleteBtnClickView;

  /**
   * The edit-image button is not stored in any fragment field, so it is referenced only here, for
   * unbind.
   */
  private View imageEditClickView;

  @UiThread
  public CFragmentBloodDonorDonationDetail_ViewBinding(
      final CFragmentBloodDonorDonationDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.identificationNumberText = Utils.findRequiredViewAsType(source, R.id.identification_number_text, "field 'identificationNumberText'", TextView.class);
    target.donationDateText = Utils.findRequiredViewAsType(source, R.id.donation_date_text, "field 'donationDateText'", TextView.class);
    target.donationTypeText = Utils.findRequiredViewAsType(source, R.id.donation_type_text, "field 'donationTypeText'", TextView.class);
    target.donationStateText = Utils.findRequiredViewAsType(source, R.id.donation_state_text, "field 'donationStateText'", TextView.class);
    // delete_btn is both a field and a click target, so its description names both.
    View view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteButtonClicked'");
    target.deleteBtn = view;
    deleteBtnClickView = view;
    // The debouncing listener drops clicks that come right after one it has just handled, so a
    // double tap opens a single dialog.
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
    // The edit button is looked up only to attach a click handler; no field receives it.
    view = Utils.findRequiredView(source, R.id.blood_donor_profile_image_edit, "method 'takeNewPhoto'");
    imageEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeNewPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragmentBloodDonorDonationDetail target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are released.
    target.nameText = null;
    target.identificationNumberText = null;
    target.donationDateText = null;
    target.donationTypeText = null;
    target.donationStateText = null;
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

    // Removing the listeners drops their references to the fragment, and clearing the fields makes
    // a later unbind unable to touch these views.
    deleteBtnClickView.setOnClickListener(null);
    deleteBtnClickView = null;
    imageEditClickView.setOnClickListener(null);
    imageEditClickView = null;
  }
}
