/*
 * Maps the wallet-member item layout onto typed fields: a card, a circular image, two image views
 * and five text views. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child in a fixed order, then builds the instance through the private
 * constructor or throws naming the first id it could not find. All fields are final and set once,
 * so a binding always refers to the views of one inflated tree.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class ItemWalletMemberBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the incoming view to FrameLayout, so a root of
   * another type throws ClassCastException once all children have been found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind throws rather than pass a
   * missing view on.
   */
  @NonNull
  public final CardView cardWalletMember;

  @NonNull
  public final CircularImageView itemWalletMemberImage;

  @NonNull
  public final ImageView itemWalletMemberInvitation;

  @NonNull
  public final TextView itemWalletMemberName;

  @NonNull
  public final ImageView itemWalletMemberRemove;

  @NonNull
  public final TextView itemWalletMemberState;

  @NonNull
  public final TextView itemWalletMemberSumShare;

  @NonNull
  public final TextView itemWalletMemberSumTitle;

  @NonNull
  public final TextView itemWalletMemberSumValue;

  /**
   * Private, so bind is the only place that creates an instance.
   */
  private ItemWalletMemberBinding(@NonNull FrameLayout rootView, @NonNull CardView cardWalletMember,
      @NonNull CircularImageView itemWalletMemberImage,
      @NonNull ImageView itemWalletMemberInvitation, @NonNull TextView itemWalletMemberName,
      @NonNull ImageView itemWalletMemberRemove, @NonNull TextView itemWalletMemberState,
      @NonNull TextView itemWalletMemberSumShare, @NonNull TextView itemWalletMemberSumTitle,
      @NonNull TextView itemWalletMemberSumValue) {
    this.rootView = rootView;
    this.cardWalletMember = cardWalletMember;
    this.itemWalletMemberImage = itemWalletMemberImage;
    this.itemWalletMemberInvitation = itemWalletMemberInvitation;
    this.itemWalletMemberName = itemWalletMemberName;
    this.itemWalletMemberRemove = itemWalletMemberRemove;
    this.itemWalletMemberState = itemWalletMemberState;
    this.itemWalletMemberSumShare = itemWalletMemberSumShare;
    this.itemWalletMemberSumTitle = itemWalletMemberSumTitle;
    this.itemWalletMemberSumValue = itemWalletMemberSumValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ItemWalletMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wallet_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it naming the view just missed; if both the
    // card and the name are absent, the message names card_wallet_member because the card is
    // checked first.
    missingId: {
      id = R.id.card_wallet_member;
      CardView cardWalletMember = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletMember == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_image;
      CircularImageView itemWalletMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberImage == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_invitation;
      ImageView itemWalletMemberInvitation = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberInvitation == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_name;
      TextView itemWalletMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberName == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_remove;
      ImageView itemWalletMemberRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRemove == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_state;
      TextView itemWalletMemberState = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberState == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_sum_share;
      TextView itemWalletMemberSumShare = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberSumShare == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_sum_title;
      TextView itemWalletMemberSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberSumTitle == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_sum_value;
      TextView itemWalletMemberSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberSumValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ItemWalletMemberBinding((FrameLayout) rootView, cardWalletMember,
          itemWalletMemberImage, itemWalletMemberInvitation, itemWalletMemberName,
          itemWalletMemberRemove, itemWalletMemberState, itemWalletMemberSumShare,
          itemWalletMemberSumTitle, itemWalletMemberSumValue);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
