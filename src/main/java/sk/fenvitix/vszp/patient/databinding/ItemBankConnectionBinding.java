/*
 * Wraps the item_bank_connection layout, a CardView holding two ConstraintLayout Groups, four
 * AppCompatTextViews, a LinearLayout, two image views and a Space. inflate builds the tree and
 * calls bind. bind resolves all ten views by id and passes them to the private constructor,
 * failing with the first missing id. Each Group stands for a set of views it references, so code
 * can show or hide that set through one field instead of touching each view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemBankConnectionBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot; bind's cast means the layout's outer element must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A Group, not a container, so its visibility applies to the views it references rather than to
   * children of its own.
   */
  @NonNull
  public final Group annualRefundGroup;

  @NonNull
  public final AppCompatTextView annualRefundLabel;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final AppCompatTextView iban;

  /**
   * icon1 is a plain ImageView while icon2 is an AppCompatImageView; each lookup's cast requires
   * the layout to use the matching class under that id.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final Group medicamentRefundGroup;

  @NonNull
  public final AppCompatTextView medicamentRefundLabel;

  @NonNull
  public final AppCompatTextView name;

  /**
   * A Space that draws nothing; holding it lets callers change its size or visibility to alter the
   * gap it leaves.
   */
  @NonNull
  public final Space spacer;

  private ItemBankConnectionBinding(@NonNull CardView rootView, @NonNull Group annualRefundGroup,
      @NonNull AppCompatTextView annualRefundLabel, @NonNull LinearLayout editLayout,
      @NonNull AppCompatTextView iban, @NonNull ImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull Group medicamentRefundGroup, @NonNull AppCompatTextView medicamentRefundLabel,
      @NonNull AppCompatTextView name, @NonNull Space spacer) {
    this.rootView = rootView;
    this.annualRefundGroup = annualRefundGroup;
    this.annualRefundLabel = annualRefundLabel;
    this.editLayout = editLayout;
    this.iban = iban;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.medicamentRefundGroup = medicamentRefundGroup;
    this.medicamentRefundLabel = medicamentRefundLabel;
    this.name = name;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the card to a list or container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.item_bank_connection, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups run in field order from annualRefundGroup to spacer; the first null breaks out
    // with id still set to it, so a layout missing only spacer fails on R.id.spacer after nine
    // successful lookups.
    missingId: {
      id = R.id.annual_refund_group;
      Group annualRefundGroup = ViewBindings.findChildViewById(rootView, id);
      if (annualRefundGroup == null) {
        break missingId;
      }

      id = R.id.annual_refund_label;
      AppCompatTextView annualRefundLabel = ViewBindings.findChildViewById(rootView, id);
      if (annualRefundLabel == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iban;
      AppCompatTextView iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.medicament_refund_group;
      Group medicamentRefundGroup = ViewBindings.findChildViewById(rootView, id);
      if (medicamentRefundGroup == null) {
        break missingId;
      }

      id = R.id.medicament_refund_label;
      AppCompatTextView medicamentRefundLabel = ViewBindings.findChildViewById(rootView, id);
      if (medicamentRefundLabel == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so views with the same short id in other layouts
      // are not found here.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast requires rootView to be the CardView.
      return new ItemBankConnectionBinding((CardView) rootView, annualRefundGroup,
          annualRefundLabel, editLayout, iban, icon1, icon2, medicamentRefundGroup,
          medicamentRefundLabel, name, spacer);
    }
    // Maps the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
