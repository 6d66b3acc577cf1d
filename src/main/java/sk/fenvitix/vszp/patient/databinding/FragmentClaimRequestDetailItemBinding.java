/*
 * Binds the views of the claim request detail item layout to typed, final fields, so screen code
 * can reach them without its own findViewById calls. A caller gets an instance only through
 * inflate or bind. inflate builds the view tree from R.layout.fragment_claim_request_detail_item
 * and hands its root to bind. bind looks up thirty child views by id and passes them to the
 * private constructor. If any lookup fails, bind throws instead of returning a partial binding, so
 * every field of a returned instance is non-null.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances cannot be
 * changed after creation, because every field is final and is set once in the private constructor.
 */
public final class FragmentClaimRequestDetailItemBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the root it is given to ScrollView, and getRoot returns this
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three separators are typed as plain View, so only base View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View fragmentClaimDetailItemViewFooterSeparator;

  @NonNull
  public final View fragmentClaimDetailItemViewHeaderSeparator;

  @NonNull
  public final View fragmentClaimDetailItemViewSeparator;

  /**
   * The attachment views (holder, name, progress bar, remove icon and layout) must all exist in
   * the layout even when a screen keeps them hidden, because bind rejects any missing one.
   */
  @NonNull
  public final RelativeLayout fragmentClaimRequestDetailItemAttachmentHolder;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemAttachmentName;

  @NonNull
  public final ProgressBar fragmentClaimRequestDetailItemAttachmentProgressBar;

  /**
   * The three buttons are only exposed here; click listeners have to be set by the caller after
   * bind returns.
   */
  @NonNull
  public final Button fragmentClaimRequestDetailItemButtonAttachment;

  @NonNull
  public final Button fragmentClaimRequestDetailItemButtonClaim;

  @NonNull
  public final Button fragmentClaimRequestDetailItemButtonSend;

  @NonNull
  public final LinearLayout fragmentClaimRequestDetailItemLayoutAttachment;

  /**
   * One of three ProgressBar fields, next to fragmentClaimRequestDetailItemAttachmentProgressBar
   * and fragmentProgress. Each comes from its own id, so each can be shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar fragmentClaimRequestDetailItemProgressBar;

  @NonNull
  public final ImageView fragmentClaimRequestDetailItemRemoveAttachment;

  /**
   * Most TextView fields come in value and Label pairs, for example
   * fragmentClaimRequestDetailItemTextName with fragmentClaimRequestDetailItemTextNameLabel. This
   * class sets no text, so the caller fills or toggles both halves.
   */
  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextApprovedPriceLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextBenefit;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextBenefitLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextBenefitTypeLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextExecutionDate;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextExecutionDateLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextHandlingDate;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextHandlingDateLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextName;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextNameLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextRequiredPrice;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextRequiredPriceLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextStatement;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextStatementLabel;

  @NonNull
  public final TextView fragmentClaimRequestDetailItemTextType;

  /**
   * Spelled DetailRequestItem rather than DetailItem, unlike its label
   * fragmentClaimRequestDetailItemTextApprovedPriceLabel. bind reads it from the id with the same
   * spelling, so a search for the label's prefix will not find it.
   */
  @NonNull
  public final TextView fragmentClaimRequestDetailRequestItemTextApprovedPrice;

  @NonNull
  public final ProgressBar fragmentProgress;

  /**
   * Looked up by R.id.header as the last of the thirty checks in bind, so it is reached only when
   * all twenty-nine earlier views were found.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup succeeded. Arguments are matched by position; swapping two of the same type, such as
   * two TextViews, would still compile but wire the wrong view to a field.
   */
  private FragmentClaimRequestDetailItemBinding(@NonNull ScrollView rootView,
      @NonNull View fragmentClaimDetailItemViewFooterSeparator,
      @NonNull View fragmentClaimDetailItemViewHeaderSeparator,
      @NonNull View fragmentClaimDetailItemViewSeparator,
      @NonNull RelativeLayout fragmentClaimRequestDetailItemAttachmentHolder,
      @NonNull TextView fragmentClaimRequestDetailItemAttachmentName,
      @NonNull ProgressBar fragmentClaimRequestDetailItemAttachmentProgressBar,
      @NonNull Button fragmentClaimRequestDetailItemButtonAttachment,
      @NonNull Button fragmentClaimRequestDetailItemButtonClaim,
      @NonNull Button fragmentClaimRequestDetailItemButtonSend,
      @NonNull LinearLayout fragmentClaimRequestDetailItemLayoutAttachment,
      @NonNull ProgressBar fragmentClaimRequestDetailItemProgressBar,
      @NonNull ImageView fragmentClaimRequestDetailItemRemoveAttachment,
      @NonNull TextView fragmentClaimRequestDetailItemTextApprovedPriceLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextBenefit,
      @NonNull TextView fragmentClaimRequestDetailItemTextBenefitLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextBenefitTypeLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextExecutionDate,
      @NonNull TextView fragmentClaimRequestDetailItemTextExecutionDateLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextHandlingDate,
      @NonNull TextView fragmentClaimRequestDetailItemTextHandlingDateLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextName,
      @NonNull TextView fragmentClaimRequestDetailItemTextNameLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextRequiredPrice,
      @NonNull TextView fragmentClaimRequestDetailItemTextRequiredPriceLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextStatement,
      @NonNull TextView fragmentClaimRequestDetailItemTextStatementLabel,
      @NonNull TextView fragmentClaimRequestDetailItemTextType,
      @NonNull TextView fragmentClaimRequestDetailRequestItemTextApprovedPrice,
      @NonNull ProgressBar fragmentProgress, @NonNull LinearLayout header) {
    // These are plain assignments with no checks. The non-null guarantee comes from bind, not from
    // the @NonNull annotations, which are not enforced at runtime.
    this.rootView = rootView;
    this.fragmentClaimDetailItemViewFooterSeparator = fragmentClaimDetailItemViewFooterSeparator;
    this.fragmentClaimDetailItemViewHeaderSeparator = fragmentClaimDetailItemViewHeaderSeparator;
    this.fragmentClaimDetailItemViewSeparator = fragmentClaimDetailItemViewSeparator;
    this.fragmentClaimRequestDetailItemAttachmentHolder = fragmentClaimRequestDetailItemAttachmentHolder;
    this.fragmentClaimRequestDetailItemAttachmentName = fragmentClaimRequestDetailItemAttachmentName;
    this.fragmentClaimRequestDetailItemAttachmentProgressBar = fragmentClaimRequestDetailItemAttachmentProgressBar;
    this.fragmentClaimRequestDetailItemButtonAttachment = fragmentClaimRequestDetailItemButtonAttachment;
    this.fragmentClaimRequestDetailItemButtonClaim = fragmentClaimRequestDetailItemButtonClaim;
    this.fragmentClaimRequestDetailItemButtonSend = fragmentClaimRequestDetailItemButtonSend;
    this.fragmentClaimRequestDetailItemLayoutAttachment = fragmentClaimRequestDetailItemLayoutAttachment;
    this.fragmentClaimRequestDetailItemProgressBar = fragmentClaimRequestDetailItemProgressBar;
    this.fragmentClaimRequestDetailItemRemoveAttachment = fragmentClaimRequestDetailItemRemoveAttachment;
    this.fragmentClaimRequestDetailItemTextApprovedPriceLabel = fragmentClaimRequestDetailItemTextApprovedPriceLabel;
    this.fragmentClaimRequestDetailItemTextBenefit = fragmentClaimRequestDetailItemTextBenefit;
    this.fragmentClaimRequestDetailItemTextBenefitLabel = fragmentClaimRequestDetailItemTextBenefitLabel;
    this.fragmentClaimRequestDetailItemTextBenefitTypeLabel = fragmentClaimRequestDetailItemTextBenefitTypeLabel;
    this.fragmentClaimRequestDetailItemTextExecutionDate = fragmentClaimRequestDetailItemTextExecutionDate;
    this.fragmentClaimRequestDetailItemTextExecutionDateLabel = fragmentClaimRequestDetailItemTextExecutionDateLabel;
    this.fragmentClaimRequestDetailItemTextHandlingDate = fragmentClaimRequestDetailItemTextHandlingDate;
    this.fragmentClaimRequestDetailItemTextHandlingDateLabel = fragmentClaimRequestDetailItemTextHandlingDateLabel;
    this.fragmentClaimRequestDetailItemTextName = fragmentClaimRequestDetailItemTextName;
    this.fragmentClaimRequestDetailItemTextNameLabel = fragmentClaimRequestDetailItemTextNameLabel;
    this.fragmentClaimRequestDetailItemTextRequiredPrice = fragmentClaimRequestDetailItemTextRequiredPrice;
    this.fragmentClaimRequestDetailItemTextRequiredPriceLabel = fragmentClaimRequestDetailItemTextRequiredPriceLabel;
    this.fragmentClaimRequestDetailItemTextStatement = fragmentClaimRequestDetailItemTextStatement;
    this.fragmentClaimRequestDetailItemTextStatementLabel = fragmentClaimRequestDetailItemTextStatementLabel;
    this.fragmentClaimRequestDetailItemTextType = fragmentClaimRequestDetailItemTextType;
    this.fragmentClaimRequestDetailRequestItemTextApprovedPrice = fragmentClaimRequestDetailRequestItemTextApprovedPrice;
    this.fragmentProgress = fragmentProgress;
    this.header = header;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call. The caller adds it to a container, or uses it as
    // content, when inflate was told not to attach it.
    return rootView;
  }

  @NonNull
  public static FragmentClaimRequestDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimRequestDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the inflated ScrollView, and bind needs the layout's own root. A non-null parent
    // is still passed so its LayoutParams type is used for the root.
    View root = inflater.inflate(R.layout.fragment_claim_request_detail_item, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws at this point, the root has already been added to parent when attachToParent
    // was true, yet no binding is returned to the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentClaimRequestDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // throw, so the method either returns a full binding or fails. The label and the later String
    // local missingId can share a name, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the first in this order is reported. For example, if both fragment_progress and
      // header were absent, the message would name fragment_progress.
      id = R.id.fragment_claim_detail_item_view_footer_separator;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // the id, which is the case every break below handles.
      View fragmentClaimDetailItemViewFooterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimDetailItemViewFooterSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_claim_detail_item_view_header_separator;
      View fragmentClaimDetailItemViewHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimDetailItemViewHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_claim_detail_item_view_separator;
      View fragmentClaimDetailItemViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimDetailItemViewSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_attachment_holder;
      // findChildViewById is generic, so assigning its result to RelativeLayout inserts a cast. A
      // view that has this id but a different class fails with ClassCastException, not with the
      // missing-view message.
      RelativeLayout fragmentClaimRequestDetailItemAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_attachment_name;
      TextView fragmentClaimRequestDetailItemAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemAttachmentName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_attachment_progress_bar;
      ProgressBar fragmentClaimRequestDetailItemAttachmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemAttachmentProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_button_attachment;
      Button fragmentClaimRequestDetailItemButtonAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemButtonAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_button_claim;
      Button fragmentClaimRequestDetailItemButtonClaim = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemButtonClaim == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_button_send;
      Button fragmentClaimRequestDetailItemButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_layout_attachment;
      LinearLayout fragmentClaimRequestDetailItemLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_progress_bar;
      ProgressBar fragmentClaimRequestDetailItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_remove_attachment;
      ImageView fragmentClaimRequestDetailItemRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_approved_price_label;
      TextView fragmentClaimRequestDetailItemTextApprovedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextApprovedPriceLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_benefit;
      TextView fragmentClaimRequestDetailItemTextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextBenefit == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_benefit_label;
      TextView fragmentClaimRequestDetailItemTextBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextBenefitLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_benefit_type_label;
      TextView fragmentClaimRequestDetailItemTextBenefitTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextBenefitTypeLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_execution_date;
      TextView fragmentClaimRequestDetailItemTextExecutionDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextExecutionDate == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_execution_date_label;
      TextView fragmentClaimRequestDetailItemTextExecutionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextExecutionDateLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_handling_date;
      TextView fragmentClaimRequestDetailItemTextHandlingDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextHandlingDate == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_handling_date_label;
      TextView fragmentClaimRequestDetailItemTextHandlingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextHandlingDateLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_name;
      TextView fragmentClaimRequestDetailItemTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_name_label;
      TextView fragmentClaimRequestDetailItemTextNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextNameLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_required_price;
      TextView fragmentClaimRequestDetailItemTextRequiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextRequiredPrice == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_required_price_label;
      TextView fragmentClaimRequestDetailItemTextRequiredPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextRequiredPriceLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_statement;
      TextView fragmentClaimRequestDetailItemTextStatement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextStatement == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_statement_label;
      TextView fragmentClaimRequestDetailItemTextStatementLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextStatementLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_item_text_type;
      TextView fragmentClaimRequestDetailItemTextType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailItemTextType == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_request_item_text_approved_price;
      TextView fragmentClaimRequestDetailRequestItemTextApprovedPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailRequestItemTextApprovedPrice == null) {
        break missingId;
      }

      id = R.id.fragment_progress;
      ProgressBar fragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgress == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all thirty ids resolved to views.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // None of the checks above look at the root's class, so a root of another class can pass all
      // thirty lookups and still fail here with ClassCastException.
      return new FragmentClaimRequestDetailItemBinding((ScrollView) rootView,
          fragmentClaimDetailItemViewFooterSeparator, fragmentClaimDetailItemViewHeaderSeparator,
          fragmentClaimDetailItemViewSeparator, fragmentClaimRequestDetailItemAttachmentHolder,
          fragmentClaimRequestDetailItemAttachmentName,
          fragmentClaimRequestDetailItemAttachmentProgressBar,
          fragmentClaimRequestDetailItemButtonAttachment, fragmentClaimRequestDetailItemButtonClaim,
          fragmentClaimRequestDetailItemButtonSend, fragmentClaimRequestDetailItemLayoutAttachment,
          fragmentClaimRequestDetailItemProgressBar, fragmentClaimRequestDetailItemRemoveAttachment,
          fragmentClaimRequestDetailItemTextApprovedPriceLabel,
          fragmentClaimRequestDetailItemTextBenefit, fragmentClaimRequestDetailItemTextBenefitLabel,
          fragmentClaimRequestDetailItemTextBenefitTypeLabel,
          fragmentClaimRequestDetailItemTextExecutionDate,
          fragmentClaimRequestDetailItemTextExecutionDateLabel,
          fragmentClaimRequestDetailItemTextHandlingDate,
          fragmentClaimRequestDetailItemTextHandlingDateLabel,
          fragmentClaimRequestDetailItemTextName, fragmentClaimRequestDetailItemTextNameLabel,
          fragmentClaimRequestDetailItemTextRequiredPrice,
          fragmentClaimRequestDetailItemTextRequiredPriceLabel,
          fragmentClaimRequestDetailItemTextStatement,
          fragmentClaimRequestDetailItemTextStatementLabel,
          fragmentClaimRequestDetailItemTextType,
          fragmentClaimRequestDetailRequestItemTextApprovedPrice, fragmentProgress, header);
    }
    // Reached only through a break, so id still holds the value from the lookup that failed.
    // getResourceName turns it into a name of the form package:id/entry, for example ending in
    // id/header when the header lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind. A caller that wants
    // to survive a missing view must catch this NullPointerException, whose message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
