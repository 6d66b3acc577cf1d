/*
 * Binds the item_claim_my_doctor layout, a FrameLayout root wrapping one required Button. The
 * inflate overloads inflate without attaching, add the root to the parent on request, and pass it
 * to bind, which either returns the binding or throws naming the missing button id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemClaimMyDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button itemClaimDoctorButton;

  private ItemClaimMyDoctorBinding(@NonNull FrameLayout rootView,
      @NonNull Button itemClaimDoctorButton) {
    this.rootView = rootView;
    this.itemClaimDoctorButton = itemClaimDoctorButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass
    // the parent.
    View root = inflater.inflate(R.layout.item_claim_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimMyDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      Button itemClaimDoctorButton = ViewBindings.findChildViewById(rootView, R.id.item_claim_doctor_button);
      if (itemClaimDoctorButton == null) {
        id = R.id.item_claim_doctor_button;
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException even
      // though the button was found.
      return new ItemClaimMyDoctorBinding((FrameLayout) rootView, itemClaimDoctorButton);
    }
    // Only the button can be missing, so the message always ends in id/item_claim_doctor_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
