/*
 * Binds the views of a single refund attachment item layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a root that is already inflated. bind looks up six child views by ID in order and
 * throws with the first missing ID. One further field is taken from the root itself without any
 * lookup.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletRefundAttachmentItemBinding implements ViewBinding {
  /**
   * Same object as fragmentWalletListRefundHeaderFour, since bind assigns both from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentWalletListRefundAttachmentHeaderInfo;

  /**
   * Not a looked-up child: bind sets it to the root cast to LinearLayout, so it can never trigger
   * the missing-ID error.
   */
  @NonNull
  public final LinearLayout fragmentWalletListRefundHeaderFour;

  @NonNull
  public final Button fragmentWalletRefundAttachmentItemAddButton;

  @NonNull
  public final TextView fragmentWalletRefundAttachmentItemName;

  @NonNull
  public final RelativeLayout fragmentWalletRefundAttachmentItemRelativeLayout;

  @NonNull
  public final ImageView fragmentWalletRefundAttachmentItemRemove;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View fragmentWalletRefundAttachmentItemSeparator;

  /**
   * Private so only bind creates instances, after its null checks have passed.
   */
  private FragmentWalletRefundAttachmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentWalletListRefundAttachmentHeaderInfo,
      @NonNull LinearLayout fragmentWalletListRefundHeaderFour,
      @NonNull Button fragmentWalletRefundAttachmentItemAddButton,
      @NonNull TextView fragmentWalletRefundAttachmentItemName,
      @NonNull RelativeLayout fragmentWalletRefundAttachmentItemRelativeLayout,
      @NonNull ImageView fragmentWalletRefundAttachmentItemRemove,
      @NonNull View fragmentWalletRefundAttachmentItemSeparator) {
    this.rootView = rootView;
    this.fragmentWalletListRefundAttachmentHeaderInfo = fragmentWalletListRefundAttachmentHeaderInfo;
    this.fragmentWalletListRefundHeaderFour = fragmentWalletListRefundHeaderFour;
    this.fragmentWalletRefundAttachmentItemAddButton = fragmentWalletRefundAttachmentItemAddButton;
    this.fragmentWalletRefundAttachmentItemName = fragmentWalletRefundAttachmentItemName;
    this.fragmentWalletRefundAttachmentItemRelativeLayout = fragmentWalletRefundAttachmentItemRelativeLayout;
    this.fragmentWalletRefundAttachmentItemRemove = fragmentWalletRefundAttachmentItemRemove;
    this.fragmentWalletRefundAttachmentItemSeparator = fragmentWalletRefundAttachmentItemSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRefundAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRefundAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the root is added once by addView
    // below; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_refund_attachment_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRefundAttachmentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_wallet_list_refund_attachment_header_info;
      TextView fragmentWalletListRefundAttachmentHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundAttachmentHeaderInfo == null) {
        break missingId;
      }

      // Assigned from the root instead of by lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout fragmentWalletListRefundHeaderFour = (LinearLayout) rootView;

      id = R.id.fragment_wallet_refund_attachment_item_add_button;
      Button fragmentWalletRefundAttachmentItemAddButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundAttachmentItemAddButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_attachment_item_name;
      TextView fragmentWalletRefundAttachmentItemName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundAttachmentItemName == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_attachment_item_relative_layout;
      RelativeLayout fragmentWalletRefundAttachmentItemRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundAttachmentItemRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_attachment_item_remove;
      ImageView fragmentWalletRefundAttachmentItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundAttachmentItemRemove == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_refund_attachment_item_separator;
      View fragmentWalletRefundAttachmentItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletRefundAttachmentItemSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; this second cast of rootView cannot
      // fail because the earlier one already succeeded.
      return new FragmentWalletRefundAttachmentItemBinding((LinearLayout) rootView,
          fragmentWalletListRefundAttachmentHeaderInfo, fragmentWalletListRefundHeaderFour,
          fragmentWalletRefundAttachmentItemAddButton, fragmentWalletRefundAttachmentItemName,
          fragmentWalletRefundAttachmentItemRelativeLayout, fragmentWalletRefundAttachmentItemRemove,
          fragmentWalletRefundAttachmentItemSeparator);
    }
    // id holds the first failing ID in lookup order. For example, if only the remove icon is
    // absent, the four earlier lookups pass and the message ends with the remove icon's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
