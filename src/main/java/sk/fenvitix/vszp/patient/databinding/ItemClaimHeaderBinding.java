/*
 * Binds the item_claim_header layout, a LinearLayout root containing a bullet image, a state
 * image, two RelativeLayouts and five text views. Callers inflate through one of the inflate
 * overloads or bind an existing root; every path ends in bind, which resolves the children in a
 * fixed order and throws for the first missing id. One field, itemClaimDetailHeaderMainLayout, is
 * the root itself rather than a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemClaimHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView evidenceBullet;

  /**
   * Same instance as rootView and getRoot; bind takes it from the root directly instead of finding
   * it by id.
   */
  @NonNull
  public final LinearLayout itemClaimDetailHeaderMainLayout;

  @NonNull
  public final ImageView itemClaimHeaderImageState;

  @NonNull
  public final RelativeLayout itemClaimHeaderLayout;

  @NonNull
  public final RelativeLayout itemClaimHeaderLayoutState;

  @NonNull
  public final TextView itemClaimHeaderTextClaimDate;

  @NonNull
  public final TextView itemClaimHeaderTextClaimNumber;

  @NonNull
  public final TextView itemClaimHeaderTextClaimNumberLabel;

  @NonNull
  public final TextView itemClaimHeaderTextState;

  @NonNull
  public final TextView itemClaimHeaderTextStateLabel;

  /**
   * Private; bind passes the root twice, once as rootView and once as
   * itemClaimDetailHeaderMainLayout.
   */
  private ItemClaimHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView evidenceBullet,
      @NonNull LinearLayout itemClaimDetailHeaderMainLayout,
      @NonNull ImageView itemClaimHeaderImageState, @NonNull RelativeLayout itemClaimHeaderLayout,
      @NonNull RelativeLayout itemClaimHeaderLayoutState,
      @NonNull TextView itemClaimHeaderTextClaimDate,
      @NonNull TextView itemClaimHeaderTextClaimNumber,
      @NonNull TextView itemClaimHeaderTextClaimNumberLabel,
      @NonNull TextView itemClaimHeaderTextState,
      @NonNull TextView itemClaimHeaderTextStateLabel) {
    this.rootView = rootView;
    this.evidenceBullet = evidenceBullet;
    this.itemClaimDetailHeaderMainLayout = itemClaimDetailHeaderMainLayout;
    this.itemClaimHeaderImageState = itemClaimHeaderImageState;
    this.itemClaimHeaderLayout = itemClaimHeaderLayout;
    this.itemClaimHeaderLayoutState = itemClaimHeaderLayoutState;
    this.itemClaimHeaderTextClaimDate = itemClaimHeaderTextClaimDate;
    this.itemClaimHeaderTextClaimNumber = itemClaimHeaderTextClaimNumber;
    this.itemClaimHeaderTextClaimNumberLabel = itemClaimHeaderTextClaimNumberLabel;
    this.itemClaimHeaderTextState = itemClaimHeaderTextState;
    this.itemClaimHeaderTextStateLabel = itemClaimHeaderTextStateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; a non-null parent still lets the inflater
    // build matching layout params for the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_claim_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      // The bullet is looked up first, so a layout missing it reports evidence_bullet regardless
      // of what else is missing.
      ImageView evidenceBullet = ViewBindings.findChildViewById(rootView, R.id.evidence_bullet);
      if (evidenceBullet == null) {
        id = R.id.evidence_bullet;
        break missingId;
      }

      // No lookup and no null check here: the root is always present, so this step never breaks
      // out; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout itemClaimDetailHeaderMainLayout = (LinearLayout) rootView;

      ImageView itemClaimHeaderImageState = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_image_state);
      if (itemClaimHeaderImageState == null) {
        id = R.id.item_claim_header_image_state;
        break missingId;
      }

      // Declared as RelativeLayout, so a different view class under this id fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout itemClaimHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_layout);
      if (itemClaimHeaderLayout == null) {
        id = R.id.item_claim_header_layout;
        break missingId;
      }

      RelativeLayout itemClaimHeaderLayoutState = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_layout_state);
      if (itemClaimHeaderLayoutState == null) {
        id = R.id.item_claim_header_layout_state;
        break missingId;
      }

      TextView itemClaimHeaderTextClaimDate = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_text_claim_date);
      if (itemClaimHeaderTextClaimDate == null) {
        id = R.id.item_claim_header_text_claim_date;
        break missingId;
      }

      TextView itemClaimHeaderTextClaimNumber = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_text_claim_number);
      if (itemClaimHeaderTextClaimNumber == null) {
        id = R.id.item_claim_header_text_claim_number;
        break missingId;
      }

      TextView itemClaimHeaderTextClaimNumberLabel = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_text_claim_number_label);
      if (itemClaimHeaderTextClaimNumberLabel == null) {
        id = R.id.item_claim_header_text_claim_number_label;
        break missingId;
      }

      TextView itemClaimHeaderTextState = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_text_state);
      if (itemClaimHeaderTextState == null) {
        id = R.id.item_claim_header_text_state;
        break missingId;
      }

      // Last lookup: reaching the constructor means all nine children resolved.
      TextView itemClaimHeaderTextStateLabel = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_text_state_label);
      if (itemClaimHeaderTextStateLabel == null) {
        id = R.id.item_claim_header_text_state_label;
        break missingId;
      }

      return new ItemClaimHeaderBinding((LinearLayout) rootView, evidenceBullet,
          itemClaimDetailHeaderMainLayout, itemClaimHeaderImageState, itemClaimHeaderLayout,
          itemClaimHeaderLayoutState, itemClaimHeaderTextClaimDate, itemClaimHeaderTextClaimNumber,
          itemClaimHeaderTextClaimNumberLabel, itemClaimHeaderTextState,
          itemClaimHeaderTextStateLabel);
    }
    // id was set just before the break, so it names exactly one view, for example
    // item_claim_header_text_state when that text view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the full resource name, so the
    // layout lacking it can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
