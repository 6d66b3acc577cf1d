/*
 * Binds the item_payment_title layout: inflate or bind returns a holder for the LinearLayout root
 * and its single itemPaymentHeaderTitle text view. If that view is absent, they throw a
 * NullPointerException that names its ID.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemPaymentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentHeaderTitle;

  private ItemPaymentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPaymentHeaderTitle) {
    this.rootView = rootView;
    this.itemPaymentHeaderTitle = itemPaymentHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_payment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTitleBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_payment_header_title;
      TextView itemPaymentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      // Because this is the only lookup, a null here is the only route to the exception below.
      if (itemPaymentHeaderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPaymentTitleBinding((LinearLayout) rootView, itemPaymentHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
