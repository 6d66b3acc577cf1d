/*
 * Binds the item_claim_notification_detail_data layout, a ConstraintLayout with a Barrier, a
 * title, label and value text pairs for IBAN, type of change and usage of change, and a storno
 * Button. Both inflate overloads end in bind, which resolves the nine children in the order the
 * fields are declared. It throws for the first one missing, so a partial binding is never
 * returned.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemClaimNotificationDetailDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet bind treats it as required like
   * the text views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView ibanLabel;

  @NonNull
  public final TextView ibanValue;

  @NonNull
  public final Button stornoButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeOfChangeLabel;

  @NonNull
  public final TextView typeOfChangeValue;

  @NonNull
  public final TextView usageOfChangeLabel;

  @NonNull
  public final TextView usageOfChangeValue;

  /**
   * Only bind calls this, after all nine lookups returned non-null views.
   */
  private ItemClaimNotificationDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView ibanLabel, @NonNull TextView ibanValue,
      @NonNull Button stornoButton, @NonNull TextView title, @NonNull TextView typeOfChangeLabel,
      @NonNull TextView typeOfChangeValue, @NonNull TextView usageOfChangeLabel,
      @NonNull TextView usageOfChangeValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ibanLabel = ibanLabel;
    this.ibanValue = ibanValue;
    this.stornoButton = stornoButton;
    this.title = title;
    this.typeOfChangeLabel = typeOfChangeLabel;
    this.typeOfChangeValue = typeOfChangeValue;
    this.usageOfChangeLabel = usageOfChangeLabel;
    this.usageOfChangeValue = usageOfChangeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimNotificationDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimNotificationDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; adding it to parent
    // afterwards needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_claim_notification_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimNotificationDetailDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      // A missing Barrier is reported before any text view, since it is looked up first.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }

      TextView ibanLabel = ViewBindings.findChildViewById(rootView, R.id.iban_label);
      if (ibanLabel == null) {
        id = R.id.iban_label;
        break missingId;
      }

      TextView ibanValue = ViewBindings.findChildViewById(rootView, R.id.iban_value);
      if (ibanValue == null) {
        id = R.id.iban_value;
        break missingId;
      }

      // Declared as Button, so a different widget under storno_button fails with
      // ClassCastException instead of the missing-view message.
      Button stornoButton = ViewBindings.findChildViewById(rootView, R.id.storno_button);
      if (stornoButton == null) {
        id = R.id.storno_button;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView typeOfChangeLabel = ViewBindings.findChildViewById(rootView, R.id.type_of_change_label);
      if (typeOfChangeLabel == null) {
        id = R.id.type_of_change_label;
        break missingId;
      }

      TextView typeOfChangeValue = ViewBindings.findChildViewById(rootView, R.id.type_of_change_value);
      if (typeOfChangeValue == null) {
        id = R.id.type_of_change_value;
        break missingId;
      }

      TextView usageOfChangeLabel = ViewBindings.findChildViewById(rootView, R.id.usage_of_change_label);
      if (usageOfChangeLabel == null) {
        id = R.id.usage_of_change_label;
        break missingId;
      }

      // If only this last value view is absent, all earlier lookups pass and the exception names
      // usage_of_change_value.
      TextView usageOfChangeValue = ViewBindings.findChildViewById(rootView, R.id.usage_of_change_value);
      if (usageOfChangeValue == null) {
        id = R.id.usage_of_change_value;
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemClaimNotificationDetailDataBinding((ConstraintLayout) rootView, barrier,
          ibanLabel, ibanValue, stornoButton, title, typeOfChangeLabel, typeOfChangeValue,
          usageOfChangeLabel, usageOfChangeValue);
    }
    // Runs only after a break; id holds the first missing view's id, converted to its
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
