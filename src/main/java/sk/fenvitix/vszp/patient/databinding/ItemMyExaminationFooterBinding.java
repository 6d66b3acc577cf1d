/*
 * Binds the item_my_examination_footer layout, which has a LinearLayout root and a single required
 * button. inflate creates the layout and calls bind, which returns the binding if the button's id
 * is found and throws naming that id otherwise.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemMyExaminationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemMyExaminationFooterButtonClaim;

  private ItemMyExaminationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemMyExaminationFooterButtonClaim) {
    this.rootView = rootView;
    this.itemMyExaminationFooterButtonClaim = itemMyExaminationFooterButtonClaim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExaminationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExaminationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_examination_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExaminationFooterBinding bind(@NonNull View rootView) {
    // With only one required child, id always holds the button id when the error path below runs.
    int id;
    missingId: {
      id = R.id.item_my_examination_footer_button_claim;
      Button itemMyExaminationFooterButtonClaim = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationFooterButtonClaim == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after the
      // button was already found.
      return new ItemMyExaminationFooterBinding((LinearLayout) rootView,
          itemMyExaminationFooterButtonClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
