/*
 * Connects the blood donor profile fragment to its layout. The constructor looks up sixteen views
 * by id and stores them in the fragment's fields. It also wires three clickable views to fragment
 * methods, and unbind reverses all of it. The binding keeps the fragment and the three clicked
 * views so unbind can null the fields and detach the listeners. Unbind may run only once, because
 * a second call finds no fragment and throws. The constructor needs the layout already inflated
 * into source, since every lookup is required.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorProfile_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private CFragmentBloodDonorProfile target;

  /**
   * Kept only so unbind can clear the listener on the save view; view1036 and view1035 do the same
   * for the photo edit view and the info view.
   */
  private View view1033;

  private View view1036;

  private View view1035;

  public CFragmentBloodDonorProfile_ViewBinding(final CFragmentBloodDonorProfile target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: ButterKnife throws when the id is not found in source or the view
    // is not of the given class, and the quoted text names the field in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_text_name, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_number, "field 'numberTv'", TextView.class);
    target.firstDonationDateLabelTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_first_donation_label, "field 'firstDonationDateLabelTv'", TextView.class);
    target.firstDonationDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_first_donation, "field 'firstDonationDateTv'", TextView.class);
    target.lastDonationDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_last_donation, "field 'lastDonationDateTv'", TextView.class);
    target.donationCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_donation_count, "field 'donationCountTv'", TextView.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_medal, "field 'medalTv'", TextView.class);
    target.medalLabelTv = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_medal_label, "field 'medalLabelTv'", TextView.class);
    target.ntsCheckbox = Utils.findRequiredViewAsType(source, R.id.fragment_blood_donor_profile_checkbox, "field 'ntsCheckbox'", CheckBox.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card, "field 'imageView'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card, "field 'pdfView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_progress, "field 'progressBar'", ProgressBar.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout, "field 'attachmentLayout'", LinearLayout.class);
    target.attachmentNameText = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name, "field 'attachmentNameText'", TextView.class);
    target.imageCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card, "field 'imageCardView'", CardView.class);
    target.pdfCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card, "field 'pdfCardView'", CardView.class);
    // One local is reused for each clickable view, and its value is copied into a field first so
    // the listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_blood_donor_profile_save, "method 'setRevokeNTSAgreement'");
    view1033 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // dispatching, so a quick double tap does not call setRevokeNTSAgreement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRevokeNTSAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_donor_profile_image_edit, "method 'takeNewPhoto'");
    view1036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeNewPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_blood_donor_profile_info, "method 'showThanksDialog'");
    view1035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showThanksDialog();
      }
    });
  }

  @Override
  public void unbind() {
    CFragmentBloodDonorProfile target = this.target;
    // Reading the fragment into a local before clearing the field lets this call still null the
    // fragment's views while any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.numberTv = null;
    target.firstDonationDateLabelTv = null;
    target.firstDonationDateTv = null;
    target.lastDonationDateTv = null;
    target.donationCountTv = null;
    target.medalTv = null;
    target.medalLabelTv = null;
    target.ntsCheckbox = null;
    target.imageView = null;
    target.pdfView = null;
    target.progressBar = null;
    target.attachmentLayout = null;
    target.attachmentNameText = null;
    target.imageCardView = null;
    target.pdfCardView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which each
    // reference the fragment.
    view1033.setOnClickListener(null);
    view1033 = null;
    view1036.setOnClickListener(null);
    view1036 = null;
    view1035.setOnClickListener(null);
    view1035 = null;
  }
}
