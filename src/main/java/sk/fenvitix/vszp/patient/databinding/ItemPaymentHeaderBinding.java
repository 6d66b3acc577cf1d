/*
 * Binds the item_payment_header layout, exposing its button and label as typed fields. The inflate
 * methods inflate the layout and pass the root to bind. bind looks up both children and throws a
 * NullPointerException naming the first absent one. Otherwise it builds an instance whose getRoot
 * returns the ConstraintLayout root.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBankConnection;

  @NonNull
  public final AppCompatTextView addBankConnectionLabel;

  private ItemPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBankConnection,
      @NonNull AppCompatTextView addBankConnectionLabel) {
    this.rootView = rootView;
    this.addBankConnection = addBankConnection;
    this.addBankConnectionLabel = addBankConnectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    // Attaching happens separately, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. If the
    // button is absent, the label is never looked up.
    missingId: {
      id = R.id.add_bank_connection;
      AppCompatButton addBankConnection = ViewBindings.findChildViewById(rootView, id);
      if (addBankConnection == null) {
        break missingId;
      }

      id = R.id.add_bank_connection_label;
      AppCompatTextView addBankConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (addBankConnectionLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPaymentHeaderBinding((ConstraintLayout) rootView, addBankConnection,
          addBankConnectionLabel);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
