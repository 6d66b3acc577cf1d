/*
 * Binds the fragment_notice_new_payer layout to a holder with one typed field per required view: a
 * ScrollView root, a RelativeLayout attachment holder with a name text, a remove image and a
 * separator view, add-attachment and send buttons, two date texts, a progress bar, a
 * CCustomSpinner and a type text. inflate builds the tree without attaching it, optionally adds it
 * to parent, and passes the root to bind. bind looks up the children in a fixed order. It either
 * returns a binding whose fields are all non-null or throws naming the first view it could not
 * find.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public final class FragmentNoticeNewPayerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final ScrollView fragmentClaimReportRootview;

  @NonNull
  public final RelativeLayout fragmentNoticeNewPayerAttachmentHolder;

  @NonNull
  public final TextView fragmentNoticeNewPayerAttachmentName;

  @NonNull
  public final Button fragmentNoticeNewPayerButtonAddAttachment;

  @NonNull
  public final Button fragmentNoticeNewPayerButtonSend;

  @NonNull
  public final TextView fragmentNoticeNewPayerDateFrom;

  @NonNull
  public final TextView fragmentNoticeNewPayerDateTo;

  @NonNull
  public final ProgressBar fragmentNoticeNewPayerProgressBar;

  @NonNull
  public final ImageView fragmentNoticeNewPayerRemoveAttachment;

  @NonNull
  public final CCustomSpinner fragmentNoticeNewPayerSpinner;

  @NonNull
  public final TextView fragmentNoticeNewPayerTypeText;

  /**
   * Typed only as View, so a view of any widget class carrying the separator id satisfies the
   * lookup.
   */
  @NonNull
  public final View fragmentNoticeNewPayerViewAttachmentSeparator;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNoticeNewPayerBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView fragmentClaimReportRootview,
      @NonNull RelativeLayout fragmentNoticeNewPayerAttachmentHolder,
      @NonNull TextView fragmentNoticeNewPayerAttachmentName,
      @NonNull Button fragmentNoticeNewPayerButtonAddAttachment,
      @NonNull Button fragmentNoticeNewPayerButtonSend,
      @NonNull TextView fragmentNoticeNewPayerDateFrom, @NonNull TextView fragmentNoticeNewPayerDateTo,
      @NonNull ProgressBar fragmentNoticeNewPayerProgressBar,
      @NonNull ImageView fragmentNoticeNewPayerRemoveAttachment,
      @NonNull CCustomSpinner fragmentNoticeNewPayerSpinner,
      @NonNull TextView fragmentNoticeNewPayerTypeText,
      @NonNull View fragmentNoticeNewPayerViewAttachmentSeparator) {
    this.rootView = rootView;
    this.fragmentClaimReportRootview = fragmentClaimReportRootview;
    this.fragmentNoticeNewPayerAttachmentHolder = fragmentNoticeNewPayerAttachmentHolder;
    this.fragmentNoticeNewPayerAttachmentName = fragmentNoticeNewPayerAttachmentName;
    this.fragmentNoticeNewPayerButtonAddAttachment = fragmentNoticeNewPayerButtonAddAttachment;
    this.fragmentNoticeNewPayerButtonSend = fragmentNoticeNewPayerButtonSend;
    this.fragmentNoticeNewPayerDateFrom = fragmentNoticeNewPayerDateFrom;
    this.fragmentNoticeNewPayerDateTo = fragmentNoticeNewPayerDateTo;
    this.fragmentNoticeNewPayerProgressBar = fragmentNoticeNewPayerProgressBar;
    this.fragmentNoticeNewPayerRemoveAttachment = fragmentNoticeNewPayerRemoveAttachment;
    this.fragmentNoticeNewPayerSpinner = fragmentNoticeNewPayerSpinner;
    this.fragmentNoticeNewPayerTypeText = fragmentNoticeNewPayerTypeText;
    this.fragmentNoticeNewPayerViewAttachmentSeparator = fragmentNoticeNewPayerViewAttachmentSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeNewPayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeNewPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView root rather than parent, which bind needs;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_notice_new_payer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeNewPayerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ScrollView throws
    // ClassCastException even when every child is present.
    ScrollView fragmentClaimReportRootview = (ScrollView) rootView;

    // id always holds the resource id of the lookup in progress, so after a break it identifies
    // the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor; only a path
    // through all eleven checks reaches the return.
    missingId: {
      id = R.id.fragment_notice_new_payer_attachment_holder;
      // findChildViewById returns null when no child of rootView carries this id, and that null is
      // what triggers the break.
      RelativeLayout fragmentNoticeNewPayerAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_attachment_name;
      TextView fragmentNoticeNewPayerAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerAttachmentName == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_button_add_attachment;
      Button fragmentNoticeNewPayerButtonAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerButtonAddAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_button_send;
      Button fragmentNoticeNewPayerButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_date_from;
      TextView fragmentNoticeNewPayerDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerDateFrom == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_date_to;
      TextView fragmentNoticeNewPayerDateTo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerDateTo == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_progress_bar;
      ProgressBar fragmentNoticeNewPayerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_remove_attachment;
      ImageView fragmentNoticeNewPayerRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_spinner;
      // The result is cast to the custom spinner type, so a view of another class with this id
      // throws ClassCastException instead of breaking.
      CCustomSpinner fragmentNoticeNewPayerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_type_text;
      TextView fragmentNoticeNewPayerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerTypeText == null) {
        break missingId;
      }

      id = R.id.fragment_notice_new_payer_view_attachment_separator;
      View fragmentNoticeNewPayerViewAttachmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoticeNewPayerViewAttachmentSeparator == null) {
        break missingId;
      }

      // The root is cast to ScrollView again here and passed alongside
      // fragmentClaimReportRootview, which is the same object.
      return new FragmentNoticeNewPayerBinding((ScrollView) rootView,
          fragmentClaimReportRootview, fragmentNoticeNewPayerAttachmentHolder,
          fragmentNoticeNewPayerAttachmentName, fragmentNoticeNewPayerButtonAddAttachment,
          fragmentNoticeNewPayerButtonSend, fragmentNoticeNewPayerDateFrom,
          fragmentNoticeNewPayerDateTo, fragmentNoticeNewPayerProgressBar,
          fragmentNoticeNewPayerRemoveAttachment, fragmentNoticeNewPayerSpinner,
          fragmentNoticeNewPayerTypeText, fragmentNoticeNewPayerViewAttachmentSeparator);
    }
    // Example: if the holder and name text are found but the add-attachment button is not, id is
    // R.id.fragment_notice_new_payer_button_add_attachment at the break, and getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name rather than as a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
