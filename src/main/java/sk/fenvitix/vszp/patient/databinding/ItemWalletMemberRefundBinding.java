/*
 * Binds the refund row of a wallet member: a date, a circular image, a relative layout, two small
 * text views, a name, and a linear layout with three sum text views. inflate builds the tree from
 * item_wallet_member_refund and then calls bind. bind resolves the ten children in declaration
 * order and hands them, with the root cast to LinearLayout, to the private constructor. Callers
 * reach the root through getRoot and each child through its final field; a missing child stops
 * binding with a NullPointerException naming its id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class ItemWalletMemberRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class; a root of any other type throws ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWalletMemberRefundDate;

  @NonNull
  public final CircularImageView itemWalletMemberRefundImage;

  /**
   * The two layout fields are containers rather than leaf views, yet bind requires them as
   * strictly as the text views.
   */
  @NonNull
  public final RelativeLayout itemWalletMemberRefundLayout;

  @NonNull
  public final TextView itemWalletMemberRefundMiniSuma;

  @NonNull
  public final TextView itemWalletMemberRefundMiniText;

  @NonNull
  public final TextView itemWalletMemberRefundName;

  @NonNull
  public final LinearLayout itemWalletMemberRefundSumLayout;

  @NonNull
  public final TextView itemWalletMemberRefundSumShare;

  @NonNull
  public final TextView itemWalletMemberRefundSumTitle;

  @NonNull
  public final TextView itemWalletMemberRefundSumValue;

  /**
   * Stores the references unchanged; only bind calls it, after checking each one for null.
   */
  private ItemWalletMemberRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWalletMemberRefundDate,
      @NonNull CircularImageView itemWalletMemberRefundImage,
      @NonNull RelativeLayout itemWalletMemberRefundLayout,
      @NonNull TextView itemWalletMemberRefundMiniSuma,
      @NonNull TextView itemWalletMemberRefundMiniText,
      @NonNull TextView itemWalletMemberRefundName,
      @NonNull LinearLayout itemWalletMemberRefundSumLayout,
      @NonNull TextView itemWalletMemberRefundSumShare,
      @NonNull TextView itemWalletMemberRefundSumTitle,
      @NonNull TextView itemWalletMemberRefundSumValue) {
    this.rootView = rootView;
    this.itemWalletMemberRefundDate = itemWalletMemberRefundDate;
    this.itemWalletMemberRefundImage = itemWalletMemberRefundImage;
    this.itemWalletMemberRefundLayout = itemWalletMemberRefundLayout;
    this.itemWalletMemberRefundMiniSuma = itemWalletMemberRefundMiniSuma;
    this.itemWalletMemberRefundMiniText = itemWalletMemberRefundMiniText;
    this.itemWalletMemberRefundName = itemWalletMemberRefundName;
    this.itemWalletMemberRefundSumLayout = itemWalletMemberRefundSumLayout;
    this.itemWalletMemberRefundSumShare = itemWalletMemberRefundSumShare;
    this.itemWalletMemberRefundSumTitle = itemWalletMemberRefundSumTitle;
    this.itemWalletMemberRefundSumValue = itemWalletMemberRefundSumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are dropped and the
   * view stays detached.
   */
  @NonNull
  public static ItemWalletMemberRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletMemberRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent's type
    // without adding the view. The manual addView below then honours attachToParent, and a true
    // flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_wallet_member_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemWalletMemberRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the id assignments fixes which id is reported: with both the date and the name
    // missing, the message names item_wallet_member_refund_date because the date is looked up
    // first.
    missingId: {
      id = R.id.item_wallet_member_refund_date;
      TextView itemWalletMemberRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundDate == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_image;
      CircularImageView itemWalletMemberRefundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundImage == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_layout;
      RelativeLayout itemWalletMemberRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundLayout == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_mini_suma;
      TextView itemWalletMemberRefundMiniSuma = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundMiniSuma == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_mini_text;
      TextView itemWalletMemberRefundMiniText = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundMiniText == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_name;
      TextView itemWalletMemberRefundName = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundName == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_sum_layout;
      LinearLayout itemWalletMemberRefundSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundSumLayout == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_sum_share;
      TextView itemWalletMemberRefundSumShare = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundSumShare == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_sum_title;
      TextView itemWalletMemberRefundSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundSumTitle == null) {
        break missingId;
      }

      id = R.id.item_wallet_member_refund_sum_value;
      TextView itemWalletMemberRefundSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletMemberRefundSumValue == null) {
        break missingId;
      }

      // All ten children were found; the cast of rootView happens only here, after the lookups.
      return new ItemWalletMemberRefundBinding((LinearLayout) rootView, itemWalletMemberRefundDate,
          itemWalletMemberRefundImage, itemWalletMemberRefundLayout, itemWalletMemberRefundMiniSuma,
          itemWalletMemberRefundMiniText, itemWalletMemberRefundName,
          itemWalletMemberRefundSumLayout, itemWalletMemberRefundSumShare,
          itemWalletMemberRefundSumTitle, itemWalletMemberRefundSumValue);
    }
    // Only reached through a break, so id still holds the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
