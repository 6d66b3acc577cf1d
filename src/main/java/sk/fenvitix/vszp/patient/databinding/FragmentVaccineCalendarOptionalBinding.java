/*
 * Binds the views of the fragment_vaccine_calendar_optional layout to typed final fields, so
 * callers reach them without their own findViewById calls. Callers go through inflate, which
 * builds the view tree from the layout and passes its root to bind, or they call bind directly on
 * a tree they already have. bind looks up fifteen required views in a fixed order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first view it
 * could not find. An instance keeps no state beyond those references, each set once in the private
 * constructor.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a caller holds a binding.
 */
public final class FragmentVaccineCalendarOptionalBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The increased, professional and travel groups each have an icon and a title here, and further
   * down a RecyclerView and a RelativeLayout of their own.
   */
  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarOptionalIncreasedIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarOptionalIncreasedTitle;

  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarOptionalProfessionalIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarOptionalProfessionalTitle;

  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarOptionalTravelIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarOptionalTravelTitle;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarIncreased;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarProfessional;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarTravel;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarIncreased;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarProfessional;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarTravel;

  /**
   * Typed binding over the view with id vaccine_calendar_optional_error. Its children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ItemBaseErrorBinding vaccineCalendarOptionalError;

  @NonNull
  public final LinearLayout vaccineCalendarOptionalLinear;

  @NonNull
  public final ProgressBar vaccineCalendarOptionalProgressBar;

  /**
   * Only stores the references; every null check has already happened in bind before this runs.
   */
  private FragmentVaccineCalendarOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentVaccineCalendarOptionalIncreasedIcon,
      @NonNull TextView fragmentVaccineCalendarOptionalIncreasedTitle,
      @NonNull AppCompatImageView fragmentVaccineCalendarOptionalProfessionalIcon,
      @NonNull TextView fragmentVaccineCalendarOptionalProfessionalTitle,
      @NonNull AppCompatImageView fragmentVaccineCalendarOptionalTravelIcon,
      @NonNull TextView fragmentVaccineCalendarOptionalTravelTitle,
      @NonNull RecyclerView recyclerViewVaccineCalendarIncreased,
      @NonNull RecyclerView recyclerViewVaccineCalendarProfessional,
      @NonNull RecyclerView recyclerViewVaccineCalendarTravel,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarIncreased,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarProfessional,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarTravel,
      @NonNull ItemBaseErrorBinding vaccineCalendarOptionalError,
      @NonNull LinearLayout vaccineCalendarOptionalLinear,
      @NonNull ProgressBar vaccineCalendarOptionalProgressBar) {
    this.rootView = rootView;
    this.fragmentVaccineCalendarOptionalIncreasedIcon = fragmentVaccineCalendarOptionalIncreasedIcon;
    this.fragmentVaccineCalendarOptionalIncreasedTitle = fragmentVaccineCalendarOptionalIncreasedTitle;
    this.fragmentVaccineCalendarOptionalProfessionalIcon = fragmentVaccineCalendarOptionalProfessionalIcon;
    this.fragmentVaccineCalendarOptionalProfessionalTitle = fragmentVaccineCalendarOptionalProfessionalTitle;
    this.fragmentVaccineCalendarOptionalTravelIcon = fragmentVaccineCalendarOptionalTravelIcon;
    this.fragmentVaccineCalendarOptionalTravelTitle = fragmentVaccineCalendarOptionalTravelTitle;
    this.recyclerViewVaccineCalendarIncreased = recyclerViewVaccineCalendarIncreased;
    this.recyclerViewVaccineCalendarProfessional = recyclerViewVaccineCalendarProfessional;
    this.recyclerViewVaccineCalendarTravel = recyclerViewVaccineCalendarTravel;
    this.relativeLayoutVaccineCalendarIncreased = relativeLayoutVaccineCalendarIncreased;
    this.relativeLayoutVaccineCalendarProfessional = relativeLayoutVaccineCalendarProfessional;
    this.relativeLayoutVaccineCalendarTravel = relativeLayoutVaccineCalendarTravel;
    this.vaccineCalendarOptionalError = vaccineCalendarOptionalError;
    this.vaccineCalendarOptionalLinear = vaccineCalendarOptionalLinear;
    this.vaccineCalendarOptionalProgressBar = vaccineCalendarOptionalProgressBar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout. The result is the same root
   * object that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineCalendarOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineCalendarOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while parent can still supply
    // layout params for the root. Attaching by hand below means bind always gets the layout root;
    // an attaching inflate would return the parent instead, and the lookups would then run against
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_vaccine_calendar_optional, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineCalendarOptionalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every successful path returns from inside this labelled block. Only a break reaches the code
    // after it, so leaving the block always means a required view was missing.
    missingId: {
      id = R.id.fragment_vaccine_calendar_optional_increased_icon;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // lookups stop at the first miss. If only recycler_view_vaccine_calendar_travel were absent,
      // the six icon and title lookups and the two earlier RecyclerView lookups would succeed, and
      // the exception would name that travel list.
      AppCompatImageView fragmentVaccineCalendarOptionalIncreasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarOptionalIncreasedIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_optional_increased_title;
      TextView fragmentVaccineCalendarOptionalIncreasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarOptionalIncreasedTitle == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_optional_professional_icon;
      AppCompatImageView fragmentVaccineCalendarOptionalProfessionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarOptionalProfessionalIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_optional_professional_title;
      TextView fragmentVaccineCalendarOptionalProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarOptionalProfessionalTitle == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_optional_travel_icon;
      AppCompatImageView fragmentVaccineCalendarOptionalTravelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarOptionalTravelIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_optional_travel_title;
      TextView fragmentVaccineCalendarOptionalTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarOptionalTravelTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_increased;
      RecyclerView recyclerViewVaccineCalendarIncreased = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarIncreased == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_professional;
      RecyclerView recyclerViewVaccineCalendarProfessional = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarProfessional == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_travel;
      RecyclerView recyclerViewVaccineCalendarTravel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarTravel == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_increased;
      RelativeLayout relativeLayoutVaccineCalendarIncreased = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarIncreased == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_professional;
      RelativeLayout relativeLayoutVaccineCalendarProfessional = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarProfessional == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_travel;
      RelativeLayout relativeLayoutVaccineCalendarTravel = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarTravel == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_optional_error;
      View vaccineCalendarOptionalError = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarOptionalError == null) {
        break missingId;
      }
      // Hands the found view to ItemBaseErrorBinding.bind, so the nested fields are resolved
      // inside that view's subtree rather than from the fragment root.
      ItemBaseErrorBinding binding_vaccineCalendarOptionalError = ItemBaseErrorBinding.bind(vaccineCalendarOptionalError);

      id = R.id.vaccine_calendar_optional_linear;
      LinearLayout vaccineCalendarOptionalLinear = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarOptionalLinear == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_optional_progress_bar;
      ProgressBar vaccineCalendarOptionalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarOptionalProgressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all fifteen lookups succeed. A layout whose
      // root has another type therefore passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentVaccineCalendarOptionalBinding((ConstraintLayout) rootView,
          fragmentVaccineCalendarOptionalIncreasedIcon, fragmentVaccineCalendarOptionalIncreasedTitle,
          fragmentVaccineCalendarOptionalProfessionalIcon, fragmentVaccineCalendarOptionalProfessionalTitle,
          fragmentVaccineCalendarOptionalTravelIcon, fragmentVaccineCalendarOptionalTravelTitle,
          recyclerViewVaccineCalendarIncreased, recyclerViewVaccineCalendarProfessional,
          recyclerViewVaccineCalendarTravel, relativeLayoutVaccineCalendarIncreased,
          relativeLayoutVaccineCalendarProfessional, relativeLayoutVaccineCalendarTravel,
          binding_vaccineCalendarOptionalError, vaccineCalendarOptionalLinear,
          vaccineCalendarOptionalProgressBar);
    }
    // The resource name has the form package:type/entry, for example
    // sk.fenvitix.vszp.patient:id/vaccine_calendar_optional_linear. The message therefore names the
    // view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, which is what keeps
    // every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
