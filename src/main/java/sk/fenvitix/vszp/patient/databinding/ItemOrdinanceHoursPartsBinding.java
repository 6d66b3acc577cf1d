/*
 * Binds the item_ordinance_hours_parts layout: a LinearLayout root with a note TextView and an
 * hours TextView. inflate creates the views and delegates to bind. bind resolves both children by
 * id under the root and throws naming the first one missing.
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

public final class ItemOrdinanceHoursPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrdinanceHoursPartsNote;

  @NonNull
  public final TextView itemOridnanceHoursPartsHours;

  private ItemOrdinanceHoursPartsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrdinanceHoursPartsNote,
      @NonNull TextView itemOridnanceHoursPartsHours) {
    this.rootView = rootView;
    this.itemOrdinanceHoursPartsNote = itemOrdinanceHoursPartsNote;
    this.itemOridnanceHoursPartsHours = itemOridnanceHoursPartsHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdinanceHoursPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdinanceHoursPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; the explicit addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ordinance_hours_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdinanceHoursPartsBinding bind(@NonNull View rootView) {
    int id;
    // The note is looked up before the hours, so when both are missing the exception names the
    // note view.
    missingId: {
      id = R.id.item_ordinance_hours_parts_note;
      TextView itemOrdinanceHoursPartsNote = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdinanceHoursPartsNote == null) {
        break missingId;
      }

      // This id must match the layout resource exactly as written; otherwise bind throws
      // NullPointerException naming it.
      id = R.id.item_oridnance_hours_parts_hours;
      TextView itemOridnanceHoursPartsHours = ViewBindings.findChildViewById(rootView, id);
      if (itemOridnanceHoursPartsHours == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOrdinanceHoursPartsBinding((LinearLayout) rootView,
          itemOrdinanceHoursPartsNote, itemOridnanceHoursPartsHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
