/*
 * Binds the mandatory vaccine list layout, a ConstraintLayout root, to typed fields. These are a
 * RecyclerView, a ProgressBar, a plain View and a nested ItemBaseErrorBinding that wraps an error
 * view. The inflate overloads inflate the layout and pass its root to bind. bind checks four ids
 * in order and throws, naming the first one absent. The error field is itself a binding, so the
 * error view's own children are reached through it rather than through this class.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentVaccineCalendarMandatoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentBaseList;

  /**
   * Holds a binding rather than a View. It wraps the view found under
   * vaccine_calendar_mandatory_error and exposes that view's children through its own fields.
   */
  @NonNull
  public final ItemBaseErrorBinding vaccineCalendarMandatoryError;

  @NonNull
  public final ProgressBar vaccineCalendarMandatoryProgressBar;

  /**
   * Typed only as View, so any view class placed under this id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View vaccineCalendarMandatoryView;

  private FragmentVaccineCalendarMandatoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentBaseList,
      @NonNull ItemBaseErrorBinding vaccineCalendarMandatoryError,
      @NonNull ProgressBar vaccineCalendarMandatoryProgressBar,
      @NonNull View vaccineCalendarMandatoryView) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.vaccineCalendarMandatoryError = vaccineCalendarMandatoryError;
    this.vaccineCalendarMandatoryProgressBar = vaccineCalendarMandatoryProgressBar;
    this.vaccineCalendarMandatoryView = vaccineCalendarMandatoryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineCalendarMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineCalendarMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The explicit addView attaches, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_vaccine_calendar_mandatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineCalendarMandatoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      // The error view is looked up as a plain View, because it is wrapped next rather than used
      // directly.
      id = R.id.vaccine_calendar_mandatory_error;
      View vaccineCalendarMandatoryError = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarMandatoryError == null) {
        break missingId;
      }
      // ItemBaseErrorBinding.bind runs here, before the progress bar and last view are looked up.
      // It is therefore called even when a later lookup fails and no instance is returned.
      ItemBaseErrorBinding binding_vaccineCalendarMandatoryError = ItemBaseErrorBinding.bind(vaccineCalendarMandatoryError);

      id = R.id.vaccine_calendar_mandatory_progress_bar;
      ProgressBar vaccineCalendarMandatoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarMandatoryProgressBar == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_mandatory_view;
      View vaccineCalendarMandatoryView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarMandatoryView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentVaccineCalendarMandatoryBinding((ConstraintLayout) rootView,
          fragmentBaseList, binding_vaccineCalendarMandatoryError, vaccineCalendarMandatoryProgressBar,
          vaccineCalendarMandatoryView);
    }
    // id holds whichever of the four lookups failed. An exception thrown by
    // ItemBaseErrorBinding.bind propagates directly and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
