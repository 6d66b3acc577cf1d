/*
 * Binds the item_ordinance_hours_day layout: a LinearLayout root holding two TextViews, exposed as
 * itemOrdinanceHoursDay and itemOrdinanceHoursDoctor. inflate creates the views from the resource,
 * and bind resolves both children by id, returning a binding only when both exist.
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

public final class ItemOrdinanceHoursDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrdinanceHoursDay;

  @NonNull
  public final TextView itemOrdinanceHoursDoctor;

  private ItemOrdinanceHoursDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrdinanceHoursDay, @NonNull TextView itemOrdinanceHoursDoctor) {
    this.rootView = rootView;
    this.itemOrdinanceHoursDay = itemOrdinanceHoursDay;
    this.itemOrdinanceHoursDoctor = itemOrdinanceHoursDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdinanceHoursDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdinanceHoursDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and addView attaches
    // explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ordinance_hours_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdinanceHoursDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, day then doctor. The first null breaks out with id set to that view,
    // so the thrown message names it; for example, a missing doctor text gives a name ending in
    // :id/item_ordinance_hours_doctor.
    missingId: {
      id = R.id.item_ordinance_hours_day;
      TextView itemOrdinanceHoursDay = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdinanceHoursDay == null) {
        break missingId;
      }

      id = R.id.item_ordinance_hours_doctor;
      TextView itemOrdinanceHoursDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdinanceHoursDoctor == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemOrdinanceHoursDayBinding((LinearLayout) rootView, itemOrdinanceHoursDay,
          itemOrdinanceHoursDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
