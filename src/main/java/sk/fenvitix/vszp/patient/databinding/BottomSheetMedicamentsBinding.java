/*
 * Binds a bottom sheet layout to typed references for its LinearLayout root and two text views, so
 * callers need no id lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves each required child and calls the private constructor; it can
 * also be used on a root inflated elsewhere. Every reference is final and set once, so a binding
 * always reflects the tree it was built from.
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

public final class BottomSheetMedicamentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in fragmentHistoryMenuBottom, so the two
   * fields never differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetMedicamentsTextAntibiotics;

  @NonNull
  public final TextView bottomSheetMedicamentsTextOthers;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private BottomSheetMedicamentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetMedicamentsTextAntibiotics,
      @NonNull TextView bottomSheetMedicamentsTextOthers,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.bottomSheetMedicamentsTextAntibiotics = bottomSheetMedicamentsTextAntibiotics;
    this.bottomSheetMedicamentsTextOthers = bottomSheetMedicamentsTextOthers;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMedicamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMedicamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, and the explicit
    // addView below does so on request.
    View root = inflater.inflate(R.layout.bottom_sheet_medicaments, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMedicamentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_medicaments_text_antibiotics;
      TextView bottomSheetMedicamentsTextAntibiotics = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMedicamentsTextAntibiotics == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_medicaments_text_others;
      TextView bottomSheetMedicamentsTextOthers = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMedicamentsTextOthers == null) {
        break missingId;
      }

      // Reuses the root itself rather than a looked-up child; if the layout's root is not a
      // LinearLayout this cast throws ClassCastException.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new BottomSheetMedicamentsBinding((LinearLayout) rootView,
          bottomSheetMedicamentsTextAntibiotics, bottomSheetMedicamentsTextOthers,
          fragmentHistoryMenuBottom);
    }
    // id still holds the lookup that failed: with both text views absent, the message names the
    // antibiotics id, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
