/*
 * Binds the other-wallet item layout: a card, a circular image, invitation and remove image views,
 * a relative layout, and six text views for name, state, title and the three sum fields. The path
 * runs from either inflate overload through bind, which checks eleven ids one after another
 * against the inflated tree and returns an instance only when all resolve. The root is kept as a
 * LinearLayout behind getRoot, and every child sits in a public final field that the private
 * constructor fills once.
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

public final class ItemWalletOtherWalletBinding implements ViewBinding {
  /**
   * Same object bind received; the cast to LinearLayout in bind decides this type, and a
   * differently typed root throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the children directly from these fields; none can be null, since construction
   * requires every lookup to succeed.
   */
  @NonNull
  public final CardView cardWalletOtherWallet;

  @NonNull
  public final CircularImageView itemWalletOtherWalletImage;

  @NonNull
  public final ImageView itemWalletOtherWalletInvitation;

  @NonNull
  public final RelativeLayout itemWalletOtherWalletLayout;

  @NonNull
  public final TextView itemWalletOtherWalletName;

  @NonNull
  public final ImageView itemWalletOtherWalletRemove;

  @NonNull
  public final TextView itemWalletOtherWalletState;

  @NonNull
  public final TextView itemWalletOtherWalletSumShare;

  @NonNull
  public final TextView itemWalletOtherWalletSumTitle;

  @NonNull
  public final TextView itemWalletOtherWalletSumValue;

  @NonNull
  public final TextView itemWalletOtherWalletTitle;

  /**
   * Takes the references in the same order bind finds them and copies each into its field without
   * checks of its own.
   */
  private ItemWalletOtherWalletBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardWalletOtherWallet,
      @NonNull CircularImageView itemWalletOtherWalletImage,
      @NonNull ImageView itemWalletOtherWalletInvitation,
      @NonNull RelativeLayout itemWalletOtherWalletLayout,
      @NonNull TextView itemWalletOtherWalletName,
      @NonNull ImageView itemWalletOtherWalletRemove,
      @NonNull TextView itemWalletOtherWalletState,
      @NonNull TextView itemWalletOtherWalletSumShare,
      @NonNull TextView itemWalletOtherWalletSumTitle,
      @NonNull TextView itemWalletOtherWalletSumValue,
      @NonNull TextView itemWalletOtherWalletTitle) {
    this.rootView = rootView;
    this.cardWalletOtherWallet = cardWalletOtherWallet;
    this.itemWalletOtherWalletImage = itemWalletOtherWalletImage;
    this.itemWalletOtherWalletInvitation = itemWalletOtherWalletInvitation;
    this.itemWalletOtherWalletLayout = itemWalletOtherWalletLayout;
    this.itemWalletOtherWalletName = itemWalletOtherWalletName;
    this.itemWalletOtherWalletRemove = itemWalletOtherWalletRemove;
    this.itemWalletOtherWalletState = itemWalletOtherWalletState;
    this.itemWalletOtherWalletSumShare = itemWalletOtherWalletSumShare;
    this.itemWalletOtherWalletSumTitle = itemWalletOtherWalletSumTitle;
    this.itemWalletOtherWalletSumValue = itemWalletOtherWalletSumValue;
    this.itemWalletOtherWalletTitle = itemWalletOtherWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root's layout_
   * attributes have no container to apply to.
   */
  @NonNull
  public static ItemWalletOtherWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletOtherWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself while still using parent to
    // create layout parameters. attachToParent is handled by the explicit addView, which requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_wallet_other_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  /**
   * Usable on any root built from item_wallet_other_wallet; each id is searched for among the
   * views beneath rootView.
   */
  @NonNull
  public static ItemWalletOtherWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup rewrites id first, so when a later one fails the earlier ids are gone and only
    // the failing one is reported; for a tree lacking only the title, the message names
    // item_wallet_other_wallet_title after ten successful lookups.
    missingId: {
      id = R.id.card_wallet_other_wallet;
      CardView cardWalletOtherWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletOtherWallet == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_image;
      CircularImageView itemWalletOtherWalletImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletImage == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_invitation;
      ImageView itemWalletOtherWalletInvitation = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletInvitation == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_layout;
      RelativeLayout itemWalletOtherWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletLayout == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_name;
      TextView itemWalletOtherWalletName = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletName == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_remove;
      ImageView itemWalletOtherWalletRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletRemove == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_state;
      TextView itemWalletOtherWalletState = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletState == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_sum_share;
      TextView itemWalletOtherWalletSumShare = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletSumShare == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_sum_title;
      TextView itemWalletOtherWalletSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletSumTitle == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_sum_value;
      TextView itemWalletOtherWalletSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletSumValue == null) {
        break missingId;
      }

      id = R.id.item_wallet_other_wallet_title;
      TextView itemWalletOtherWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletOtherWalletTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so every argument passed on is non-null.
      return new ItemWalletOtherWalletBinding((LinearLayout) rootView, cardWalletOtherWallet,
          itemWalletOtherWalletImage, itemWalletOtherWalletInvitation, itemWalletOtherWalletLayout,
          itemWalletOtherWalletName, itemWalletOtherWalletRemove, itemWalletOtherWalletState,
          itemWalletOtherWalletSumShare, itemWalletOtherWalletSumTitle,
          itemWalletOtherWalletSumValue, itemWalletOtherWalletTitle);
    }
    // getResourceName yields the full resource name of the missing id, which is appended to a
    // fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
