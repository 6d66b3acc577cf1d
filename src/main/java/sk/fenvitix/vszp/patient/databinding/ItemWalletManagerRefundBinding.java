/*
 * Collects the twelve child views of the item_wallet_manager_refund layout as final typed fields:
 * one circular image, one relative layout, one linear layout and nine text views, beneath a
 * LinearLayout root. inflate creates the view tree, and bind resolves the children by id in a
 * fixed order. bind either returns a complete binding or throws NullPointerException for the first
 * id it cannot find. Because of that check, every field is non-null for the binding's lifetime.
 * The nested itemWalletManagerRefundSumLayout is a separate LinearLayout found by id, not the
 * root.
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

public final class ItemWalletManagerRefundBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot. It is the root itself, not a view
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWalletManagerRefundDate;

  @NonNull
  public final CircularImageView itemWalletManagerRefundImage;

  @NonNull
  public final RelativeLayout itemWalletManagerRefundLayout;

  @NonNull
  public final TextView itemWalletManagerRefundMembers;

  @NonNull
  public final TextView itemWalletManagerRefundMiniSuma;

  @NonNull
  public final TextView itemWalletManagerRefundMiniText;

  @NonNull
  public final TextView itemWalletManagerRefundName;

  /**
   * A LinearLayout found by id below the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout itemWalletManagerRefundSumLayout;

  @NonNull
  public final TextView itemWalletManagerRefundSumShare;

  @NonNull
  public final TextView itemWalletManagerRefundSumTitle;

  @NonNull
  public final TextView itemWalletManagerRefundSumValue;

  @NonNull
  public final TextView itemWalletManagerRefundTitle;

  /**
   * Private. The thirteen arguments are the root plus the twelve children, in the order bind
   * resolves them.
   */
  private ItemWalletManagerRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWalletManagerRefundDate,
      @NonNull CircularImageView itemWalletManagerRefundImage,
      @NonNull RelativeLayout itemWalletManagerRefundLayout,
      @NonNull TextView itemWalletManagerRefundMembers,
      @NonNull TextView itemWalletManagerRefundMiniSuma,
      @NonNull TextView itemWalletManagerRefundMiniText,
      @NonNull TextView itemWalletManagerRefundName,
      @NonNull LinearLayout itemWalletManagerRefundSumLayout,
      @NonNull TextView itemWalletManagerRefundSumShare,
      @NonNull TextView itemWalletManagerRefundSumTitle,
      @NonNull TextView itemWalletManagerRefundSumValue,
      @NonNull TextView itemWalletManagerRefundTitle) {
    this.rootView = rootView;
    this.itemWalletManagerRefundDate = itemWalletManagerRefundDate;
    this.itemWalletManagerRefundImage = itemWalletManagerRefundImage;
    this.itemWalletManagerRefundLayout = itemWalletManagerRefundLayout;
    this.itemWalletManagerRefundMembers = itemWalletManagerRefundMembers;
    this.itemWalletManagerRefundMiniSuma = itemWalletManagerRefundMiniSuma;
    this.itemWalletManagerRefundMiniText = itemWalletManagerRefundMiniText;
    this.itemWalletManagerRefundName = itemWalletManagerRefundName;
    this.itemWalletManagerRefundSumLayout = itemWalletManagerRefundSumLayout;
    this.itemWalletManagerRefundSumShare = itemWalletManagerRefundSumShare;
    this.itemWalletManagerRefundSumTitle = itemWalletManagerRefundSumTitle;
    this.itemWalletManagerRefundSumValue = itemWalletManagerRefundSumValue;
    this.itemWalletManagerRefundTitle = itemWalletManagerRefundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletManagerRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletManagerRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false. Attachment, when requested, happens through addView below and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_manager_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletManagerRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the twelve steps sets id first, then searches. Only a null result leaves the block,
    // so the throw below always sees the id of the failed step.
    missingId: {
      id = R.id.item_wallet_manager_refund_date;
      TextView itemWalletManagerRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundDate == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_image;
      // A view with this id but of another class fails the generic assignment with
      // ClassCastException rather than giving a null result, so it is not reported as missing.
      CircularImageView itemWalletManagerRefundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundImage == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_layout;
      RelativeLayout itemWalletManagerRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundLayout == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_members;
      TextView itemWalletManagerRefundMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundMembers == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_mini_suma;
      TextView itemWalletManagerRefundMiniSuma = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundMiniSuma == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_mini_text;
      TextView itemWalletManagerRefundMiniText = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundMiniText == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_name;
      TextView itemWalletManagerRefundName = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundName == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_sum_layout;
      // Searched below the root like every other child, because findChildViewById does not match
      // the root itself. A nested view with this id is therefore required.
      LinearLayout itemWalletManagerRefundSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundSumLayout == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_sum_share;
      TextView itemWalletManagerRefundSumShare = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundSumShare == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_sum_title;
      TextView itemWalletManagerRefundSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundSumTitle == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_sum_value;
      TextView itemWalletManagerRefundSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundSumValue == null) {
        break missingId;
      }

      id = R.id.item_wallet_manager_refund_title;
      TextView itemWalletManagerRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletManagerRefundTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; otherwise this line throws ClassCastException after
      // all lookups have passed.
      return new ItemWalletManagerRefundBinding((LinearLayout) rootView,
          itemWalletManagerRefundDate, itemWalletManagerRefundImage, itemWalletManagerRefundLayout,
          itemWalletManagerRefundMembers, itemWalletManagerRefundMiniSuma,
          itemWalletManagerRefundMiniText, itemWalletManagerRefundName,
          itemWalletManagerRefundSumLayout, itemWalletManagerRefundSumShare,
          itemWalletManagerRefundSumTitle, itemWalletManagerRefundSumValue,
          itemWalletManagerRefundTitle);
    }
    // For example, with mini_suma and title both missing, the search stops at mini_suma, the fifth
    // id checked, and the message reports only that name. The missing title surfaces on a later
    // call once mini_suma exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
