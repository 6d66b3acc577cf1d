/*
 * Gives typed, non-null access to the eleven child views of the item_wallet_manager layout: a
 * card, a circular image, a relative layout, an image view and seven text views, all under a
 * LinearLayout root. The inflate overloads produce the view tree and route it through bind, which
 * looks up each child by id in a fixed order. The first child that cannot be found stops the
 * lookup and becomes a NullPointerException carrying that id's resource name. A binding therefore
 * either holds all eleven views or is never created, and its fields are immutable after
 * construction.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class ItemWalletManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the LinearLayout that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardWalletManager;

  /**
   * Typed as the imported CircularImageView class. The view with this id in the layout must be of
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView itemWalletManagerImage;

  @NonNull
  public final RelativeLayout itemWalletManagerLayout;

  @NonNull
  public final TextView itemWalletManagerMembers;

  @NonNull
  public final TextView itemWalletManagerName;

  @NonNull
  public final ImageView itemWalletManagerRemove;

  @NonNull
  public final TextView itemWalletManagerState;

  @NonNull
  public final TextView itemWalletManagerSumShare;

  @NonNull
  public final TextView itemWalletManagerSumTitle;

  @NonNull
  public final TextView itemWalletManagerSumValue;

  @NonNull
  public final TextView itemWalletManagerTitle;

  /**
   * Takes the root followed by the eleven children in the order bind finds them. It is private, so
   * every instance comes from bind.
   */
  private ItemWalletManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardWalletManager, @NonNull CircularImageView itemWalletManagerImage,
      @NonNull RelativeLayout itemWalletManagerLayout, @NonNull TextView itemWalletManagerMembers,
      @NonNull TextView itemWalletManagerName, @NonNull ImageView itemWalletManagerRemove,
      @NonNull TextView itemWalletManagerState, @NonNull TextView itemWalletManagerSumShare,
      @NonNull TextView itemWalletManagerSumTitle, @NonNull TextView itemWalletManagerSumValue,
      @NonNull TextView itemWalletManagerTitle) {
    this.rootView = rootView;
    this.cardWalletManager = cardWalletManager;
    this.itemWalletManagerImage = itemWalletManagerImage;
    this.itemWalletManagerLayout = itemWalletManagerLayout;
    this.itemWalletManagerMembers = itemWalletManagerMembers;
    this.itemWalletManagerName = itemWalletManagerName;
    this.itemWalletManagerRemove = itemWalletManagerRemove;
    this.itemWalletManagerState = itemWalletManagerState;
    this.itemWalletManagerSumShare = itemWalletManagerSumShare;
    this.itemWalletManagerSumTitle = itemWalletManagerSumTitle;
    this.itemWalletManagerSumValue = itemWalletManagerSumValue;
    this.itemWalletManagerTitle = itemWalletManagerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false. When attachToParent is true, addView below does the attaching and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven lookups follow: card, image, layout, members, name, remove, state, sum share, sum
    // title, sum value, title. Each step assigns id before searching, so a break leaves the
    // failing id in place.
    missingId: {
      id = R.id.card_wallet_manager;
      CardView cardWalletManager = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletManager == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_image;
      // findChildViewById returns an unchecked generic type. A view with this id but of a
      // different class fails here with ClassCastException instead of returning null.
      CircularImageView itemWalletManagerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerImage == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_layout;
      RelativeLayout itemWalletManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerLayout == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_members;
      TextView itemWalletManagerMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerMembers == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_name;
      TextView itemWalletManagerName = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerName == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_remove;
      ImageView itemWalletManagerRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRemove == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_state;
      TextView itemWalletManagerState = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerState == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_sum_share;
      TextView itemWalletManagerSumShare = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerSumShare == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_sum_title;
      TextView itemWalletManagerSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerSumTitle == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_sum_value;
      TextView itemWalletManagerSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerSumValue == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_title;
      TextView itemWalletManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemWalletManagerBinding((LinearLayout) rootView, cardWalletManager,
          itemWalletManagerImage, itemWalletManagerLayout, itemWalletManagerMembers,
          itemWalletManagerName, itemWalletManagerRemove, itemWalletManagerState,
          itemWalletManagerSumShare, itemWalletManagerSumTitle, itemWalletManagerSumValue,
          itemWalletManagerTitle);
    }
    // For example, if only item_wallet_manager_state is missing, every lookup before it succeeds,
    // id holds its id when the block is left, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
