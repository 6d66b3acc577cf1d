/*
 * Wires the blood-donor registration fragment to its layout. The constructor looks up each
 * required view by id in the source view and stores it in the fragment's fields. It also attaches
 * click listeners that forward taps to the fragment's handler methods. Views that carry a listener
 * are kept in this object's own fields as well, because unbind needs them to detach the listeners
 * after the fragment's fields are cleared. The constructor must run once on an inflated layout
 * before the fragment touches its views, and unbind must run once when those views go away; a
 * second unbind throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentRegisterNewBloodDonor_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CFragmentRegisterNewBloodDonor target;

  /**
   * This field and the seven View fields after it hold only the views that received a click
   * listener, so that unbind can clear each listener; the fragment never sees them.
   */
  private View cardAttachmentView;

  private View donationAttachmentView;

  private View acknowledgmentAttachmentView;

  private View photoEditView;

  private View removeAcknowledgmentView;

  private View removeDonationView;

  private View registerView;

  private View vopInfoView;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * and the quoted field description goes into that error message. A layout that lacks any of
   * these ids therefore fails here, not later through a null field.
   */
  public CFragmentRegisterNewBloodDonor_ViewBinding(final CFragmentRegisterNewBloodDonor target,
      View source) {
    this.target = target;

    View view;
    target.firstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'lastName'", EditText.class);
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.edit_identification_number, "field 'birthdayText'", EditText.class);
    // tooOldView, content and progress are bound as plain View with no cast, so any widget type in
    // the layout is accepted for them.
    target.tooOldView = Utils.findRequiredView(source, R.id.too_old_text, "field 'tooOldView'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card, "field 'imageView'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card, "field 'pdfView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_progress, "field 'progressBar'", ProgressBar.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout, "field 'attachmentLayout'", LinearLayout.class);
    target.attachmentNameText = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name, "field 'attachmentNameText'", TextView.class);
    target.imageCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card, "field 'imageCardView'", CardView.class);
    target.pdfCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card, "field 'pdfCardView'", CardView.class);
    target.attachmentLayoutSection = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachmentLayoutSection'", LinearLayout.class);
    // The add-card button is looked up once as a plain View, cast to Button for the fragment
    // field, and kept in cardAttachmentView for unbind. The donation and acknowledgment add
    // buttons below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.button_add_card_attachment, "field 'addButton' and method 'onAddCardAttachmentClicked'");
    target.addButton = Utils.castView(view, R.id.button_add_card_attachment, "field 'addButton'", Button.class);
    cardAttachmentView = view;
    // The debouncing listener drops a second tap that arrives before the main thread has
    // re-enabled it after the first, so a quick double tap calls onAddCardAttachmentClicked only
    // once. The same holds for every listener below, including register.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardAttachmentClicked();
      }
    });
    // The donation section mirrors the card section view for view: image, PDF image, layout, name
    // text, two cards, section and add button, each with an id ending in _donation.
    target.imageViewDonation = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card_donation, "field 'imageViewDonation'", ImageView.class);
    target.pdfViewDonation = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card_donation, "field 'pdfViewDonation'", ImageView.class);
    target.attachmentLayoutDonation = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout_donation, "field 'attachmentLayoutDonation'", LinearLayout.class);
    target.attachmentNameTextDonation = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name_donation, "field 'attachmentNameTextDonation'", TextView.class);
    target.imageCardViewDonation = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card_donation, "field 'imageCardViewDonation'", CardView.class);
    target.pdfCardViewDonation = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card_donation, "field 'pdfCardViewDonation'", CardView.class);
    target.attachmentLayoutSectionDonation = Utils.findRequiredViewAsType(source, R.id.attachment_layout_donation, "field 'attachmentLayoutSectionDonation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_add_donation_attachment, "field 'addButtonDonation' and method 'onAddDonationClicked'");
    target.addButtonDonation = Utils.castView(view, R.id.button_add_donation_attachment, "field 'addButtonDonation'", Button.class);
    donationAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDonationClicked();
      }
    });
    // The acknowledgment section repeats the same set again, with ids ending in _acknowledgment.
    target.imageViewAcknowledgment = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card_acknowledgment, "field 'imageViewAcknowledgment'", ImageView.class);
    target.pdfViewAcknowledgment = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card_acknowledgment, "field 'pdfViewAcknowledgment'", ImageView.class);
    target.attachmentLayoutAcknowledgment = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout_acknowledgment, "field 'attachmentLayoutAcknowledgment'", LinearLayout.class);
    target.attachmentNameTextAcknowledgment = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name_acknowledgment, "field 'attachmentNameTextAcknowledgment'", TextView.class);
    target.imageCardViewAcknowledgment = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card_acknowledgment, "field 'imageCardViewAcknowledgment'", CardView.class);
    target.pdfCardViewAcknowledgment = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card_acknowledgment, "field 'pdfCardViewAcknowledgment'", CardView.class);
    target.attachmentLayoutSectionAcknowledgment = Utils.findRequiredViewAsType(source, R.id.attachment_layout_acknowledgment, "field 'attachmentLayoutSectionAcknowledgment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_add_acknowledgment_attachment, "field 'addButtonAcknowledgment' and method 'onAddAcknowledgmentClicked'");
    target.addButtonAcknowledgment = Utils.castView(view, R.id.button_add_acknowledgment_attachment, "field 'addButtonAcknowledgment'", Button.class);
    acknowledgmentAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAcknowledgmentClicked();
      }
    });
    // The photo edit, both remove buttons, register and the info button bind only a handler
    // method. The fragment gets no field for them, so the private View field here is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.blood_donor_profile_image_edit, "method 'takeNewPhoto'");
    photoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeNewPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_acknowledgment_attachment, "method 'removeAcknowledgmentAttachment'");
    removeAcknowledgmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeAcknowledgmentAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_donation_attachment, "method 'removeDonationAttachment'");
    removeDonationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeDonationAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onRegistrationClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vop_info_button, "method 'showVOPDialog'");
    vopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVOPDialog();
      }
    });
  }

  /**
   * Copies target into a local before clearing the field, so the fragment's fields can still be
   * nulled after this object has let go of it.
   */
  @Override
  public void unbind() {
    CFragmentRegisterNewBloodDonor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field the constructor set is nulled, so the fragment keeps no references to a
    // destroyed layout. Handler-only views never had fragment fields and so do not appear here.
    target.firstName = null;
    target.lastName = null;
    target.birthdayText = null;
    target.tooOldView = null;
    target.content = null;
    target.checkBox = null;
    target.progress = null;
    target.imageView = null;
    target.pdfView = null;
    target.progressBar = null;
    target.attachmentLayout = null;
    target.attachmentNameText = null;
    target.imageCardView = null;
    target.pdfCardView = null;
    target.attachmentLayoutSection = null;
    target.addButton = null;
    target.imageViewDonation = null;
    target.pdfViewDonation = null;
    target.attachmentLayoutDonation = null;
    target.attachmentNameTextDonation = null;
    target.imageCardViewDonation = null;
    target.pdfCardViewDonation = null;
    target.attachmentLayoutSectionDonation = null;
    target.addButtonDonation = null;
    target.imageViewAcknowledgment = null;
    target.pdfViewAcknowledgment = null;
    target.attachmentLayoutAcknowledgment = null;
    target.attachmentNameTextAcknowledgment = null;
    target.imageCardViewAcknowledgment = null;
    target.pdfCardViewAcknowledgment = null;
    target.attachmentLayoutSectionAcknowledgment = null;
    target.addButtonAcknowledgment = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the fragment, so leaving it on a view that outlives the binding would keep the fragment
    // reachable.
    cardAttachmentView.setOnClickListener(null);
    cardAttachmentView = null;
    donationAttachmentView.setOnClickListener(null);
    donationAttachmentView = null;
    acknowledgmentAttachmentView.setOnClickListener(null);
    acknowledgmentAttachmentView = null;
    photoEditView.setOnClickListener(null);
    photoEditView = null;
    removeAcknowledgmentView.setOnClickListener(null);
    removeAcknowledgmentView = null;
    removeDonationView.setOnClickListener(null);
    removeDonationView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    vopInfoView.setOnClickListener(null);
    vopInfoView = null;
  }
}
