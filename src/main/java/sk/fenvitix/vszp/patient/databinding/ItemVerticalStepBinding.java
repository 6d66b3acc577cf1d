/*
 * Wraps the item_vertical_step layout, a ConstraintLayout root with two text views and two plain
 * views, in an object with direct typed fields. inflate builds the tree and passes its root to
 * bind. bind resolves the four children by id and either returns a complete instance or throws, so
 * no field is ever null.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemVerticalStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemVerticalStepBottomLine;

  @NonNull
  public final TextView itemVerticalStepNumber;

  @NonNull
  public final TextView itemVerticalStepText;

  @NonNull
  public final View itemVerticalStepTopLine;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ItemVerticalStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemVerticalStepBottomLine, @NonNull TextView itemVerticalStepNumber,
      @NonNull TextView itemVerticalStepText, @NonNull View itemVerticalStepTopLine) {
    this.rootView = rootView;
    this.itemVerticalStepBottomLine = itemVerticalStepBottomLine;
    this.itemVerticalStepNumber = itemVerticalStepNumber;
    this.itemVerticalStepText = itemVerticalStepText;
    this.itemVerticalStepTopLine = itemVerticalStepTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here. When attachToParent is true, the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vertical_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is bottom line, number, text, top line. A missing view ends the block at
    // once, so later views are not searched.
    missingId: {
      id = R.id.item_vertical_step_bottom_line;
      View itemVerticalStepBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemVerticalStepBottomLine == null) {
        break missingId;
      }

      id = R.id.item_vertical_step_number;
      TextView itemVerticalStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemVerticalStepNumber == null) {
        break missingId;
      }

      id = R.id.item_vertical_step_text;
      TextView itemVerticalStepText = ViewBindings.findChildViewById(rootView, id);
      if (itemVerticalStepText == null) {
        break missingId;
      }

      id = R.id.item_vertical_step_top_line;
      View itemVerticalStepTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemVerticalStepTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemVerticalStepBinding((ConstraintLayout) rootView, itemVerticalStepBottomLine,
          itemVerticalStepNumber, itemVerticalStepText, itemVerticalStepTopLine);
    }
    // id still holds the identifier of the view that failed, so the message names that resource.
    // If the number and text views are both absent, only the number's name appears, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
