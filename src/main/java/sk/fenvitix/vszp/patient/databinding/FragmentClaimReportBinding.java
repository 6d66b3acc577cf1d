/*
 * Gives typed access to the views of the claim report layout: an attachment holder with its name,
 * remove icon and separator, a report-attachment button, a send button, a description field and a
 * name label. The inflate overloads inflate that layout and pass its root to bind; bind finds each
 * required child by ID and calls the private constructor only when all are present. The root must
 * be a ScrollView, exposed both through getRoot and through the fragmentClaimReportRootview field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentClaimReportBinding implements ViewBinding {
  /**
   * Same object as fragmentClaimReportRootview; bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentClaimReportAttachmentHolder;

  @NonNull
  public final TextView fragmentClaimReportAttachmentName;

  @NonNull
  public final Button fragmentClaimReportButtonReportAttachment;

  @NonNull
  public final Button fragmentClaimReportButtonSend;

  @NonNull
  public final EditText fragmentClaimReportDescription;

  @NonNull
  public final TextView fragmentClaimReportName;

  @NonNull
  public final ImageView fragmentClaimReportRemoveAttachment;

  @NonNull
  public final ScrollView fragmentClaimReportRootview;

  @NonNull
  public final View fragmentClaimReportViewAttachmentSeparator;

  /**
   * Reachable only from bind, so every stored reference has already passed a null check there;
   * nothing is validated here.
   */
  private FragmentClaimReportBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fragmentClaimReportAttachmentHolder,
      @NonNull TextView fragmentClaimReportAttachmentName,
      @NonNull Button fragmentClaimReportButtonReportAttachment,
      @NonNull Button fragmentClaimReportButtonSend,
      @NonNull EditText fragmentClaimReportDescription, @NonNull TextView fragmentClaimReportName,
      @NonNull ImageView fragmentClaimReportRemoveAttachment,
      @NonNull ScrollView fragmentClaimReportRootview,
      @NonNull View fragmentClaimReportViewAttachmentSeparator) {
    this.rootView = rootView;
    this.fragmentClaimReportAttachmentHolder = fragmentClaimReportAttachmentHolder;
    this.fragmentClaimReportAttachmentName = fragmentClaimReportAttachmentName;
    this.fragmentClaimReportButtonReportAttachment = fragmentClaimReportButtonReportAttachment;
    this.fragmentClaimReportButtonSend = fragmentClaimReportButtonSend;
    this.fragmentClaimReportDescription = fragmentClaimReportDescription;
    this.fragmentClaimReportName = fragmentClaimReportName;
    this.fragmentClaimReportRemoveAttachment = fragmentClaimReportRemoveAttachment;
    this.fragmentClaimReportRootview = fragmentClaimReportRootview;
    this.fragmentClaimReportViewAttachmentSeparator = fragmentClaimReportViewAttachmentSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the inflater is never asked to attach, and when
   * attachToParent is true the root is added afterwards with addView, so bind receives the layout
   * root rather than the parent an attaching inflate would return.
   */
  @NonNull
  public static FragmentClaimReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_claim_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight children are looked up in the order below, and the first one not found stops binding;
   * for example if the description field and the name label were both absent, the error names only
   * the description field's ID.
   */
  @NonNull
  public static FragmentClaimReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_claim_report_attachment_holder;
      RelativeLayout fragmentClaimReportAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_claim_report_attachment_name;
      TextView fragmentClaimReportAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportAttachmentName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_report_button_report_attachment;
      Button fragmentClaimReportButtonReportAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportButtonReportAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_claim_report_button_send;
      Button fragmentClaimReportButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_claim_report_description;
      EditText fragmentClaimReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportDescription == null) {
        break missingId;
      }

      id = R.id.fragment_claim_report_name;
      TextView fragmentClaimReportName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_report_remove_attachment;
      ImageView fragmentClaimReportRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportRemoveAttachment == null) {
        break missingId;
      }

      // The rootview field is the root cast to ScrollView, not a lookup, so it cannot be missing;
      // a root of another type throws ClassCastException here, after the seven earlier lookups
      // have run.
      ScrollView fragmentClaimReportRootview = (ScrollView) rootView;

      id = R.id.fragment_claim_report_view_attachment_separator;
      View fragmentClaimReportViewAttachmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimReportViewAttachmentSeparator == null) {
        break missingId;
      }

      return new FragmentClaimReportBinding((ScrollView) rootView,
          fragmentClaimReportAttachmentHolder, fragmentClaimReportAttachmentName,
          fragmentClaimReportButtonReportAttachment, fragmentClaimReportButtonSend,
          fragmentClaimReportDescription, fragmentClaimReportName, fragmentClaimReportRemoveAttachment,
          fragmentClaimReportRootview, fragmentClaimReportViewAttachmentSeparator);
    }
    // id still holds the last attempted lookup, which is the one that broke out of the block; its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
