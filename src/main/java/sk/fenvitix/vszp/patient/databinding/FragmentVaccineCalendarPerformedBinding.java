/*
 * Binds the views of the fragment_vaccine_calendar_performed layout to typed final fields, so
 * callers reach them without their own findViewById calls. inflate builds the tree from the layout
 * and passes its root to bind, or callers call bind directly on an existing tree. bind first casts
 * the root to ConstraintLayout. It then looks up nineteen required views, covering mandatory,
 * increased, professional and travel groups plus an error view, a LinearLayout and a ProgressBar.
 * It returns a binding holding all of them or throws a NullPointerException naming the first one
 * missing. The instance keeps only those references, each set once in the private constructor.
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
public final class FragmentVaccineCalendarPerformedBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It is the same object as
   * dialogLocationPickerLayoutMain, because bind passes that cast root in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id lookup. bind fills it with the root view itself, so changes made through this
   * field and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout dialogLocationPickerLayoutMain;

  /**
   * The increased, mandatory, professional and travel groups each have an icon and a title here,
   * and further down a RecyclerView and a RelativeLayout of their own.
   */
  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarPerformedIncreasedIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarPerformedIncreasedTitle;

  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarPerformedMandatoryIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarPerformedMandatoryTitle;

  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarPerformedProfessionalIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarPerformedProfessionalTitle;

  @NonNull
  public final AppCompatImageView fragmentVaccineCalendarPerformedTravelIcon;

  @NonNull
  public final TextView fragmentVaccineCalendarPerformedTravelTitle;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarPerformedIncreased;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarPerformedMandatory;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarPerformedProfessional;

  @NonNull
  public final RecyclerView recyclerViewVaccineCalendarPerformedTravel;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarPerformedIncreased;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarPerformedMandatory;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarPerformedProfessional;

  @NonNull
  public final RelativeLayout relativeLayoutVaccineCalendarPerformedTravel;

  /**
   * Typed binding over the view with id vaccine_calendar_performed_error. Its children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ItemBaseErrorBinding vaccineCalendarPerformedError;

  @NonNull
  public final LinearLayout vaccineCalendarPerformedLinear;

  @NonNull
  public final ProgressBar vaccineCalendarPerformedProgressBar;

  /**
   * Only stores the references; every null check and the root cast have already happened in bind.
   */
  private FragmentVaccineCalendarPerformedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogLocationPickerLayoutMain,
      @NonNull AppCompatImageView fragmentVaccineCalendarPerformedIncreasedIcon,
      @NonNull TextView fragmentVaccineCalendarPerformedIncreasedTitle,
      @NonNull AppCompatImageView fragmentVaccineCalendarPerformedMandatoryIcon,
      @NonNull TextView fragmentVaccineCalendarPerformedMandatoryTitle,
      @NonNull AppCompatImageView fragmentVaccineCalendarPerformedProfessionalIcon,
      @NonNull TextView fragmentVaccineCalendarPerformedProfessionalTitle,
      @NonNull AppCompatImageView fragmentVaccineCalendarPerformedTravelIcon,
      @NonNull TextView fragmentVaccineCalendarPerformedTravelTitle,
      @NonNull RecyclerView recyclerViewVaccineCalendarPerformedIncreased,
      @NonNull RecyclerView recyclerViewVaccineCalendarPerformedMandatory,
      @NonNull RecyclerView recyclerViewVaccineCalendarPerformedProfessional,
      @NonNull RecyclerView recyclerViewVaccineCalendarPerformedTravel,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarPerformedIncreased,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarPerformedMandatory,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarPerformedProfessional,
      @NonNull RelativeLayout relativeLayoutVaccineCalendarPerformedTravel,
      @NonNull ItemBaseErrorBinding vaccineCalendarPerformedError,
      @NonNull LinearLayout vaccineCalendarPerformedLinear,
      @NonNull ProgressBar vaccineCalendarPerformedProgressBar) {
    this.rootView = rootView;
    this.dialogLocationPickerLayoutMain = dialogLocationPickerLayoutMain;
    this.fragmentVaccineCalendarPerformedIncreasedIcon = fragmentVaccineCalendarPerformedIncreasedIcon;
    this.fragmentVaccineCalendarPerformedIncreasedTitle = fragmentVaccineCalendarPerformedIncreasedTitle;
    this.fragmentVaccineCalendarPerformedMandatoryIcon = fragmentVaccineCalendarPerformedMandatoryIcon;
    this.fragmentVaccineCalendarPerformedMandatoryTitle = fragmentVaccineCalendarPerformedMandatoryTitle;
    this.fragmentVaccineCalendarPerformedProfessionalIcon = fragmentVaccineCalendarPerformedProfessionalIcon;
    this.fragmentVaccineCalendarPerformedProfessionalTitle = fragmentVaccineCalendarPerformedProfessionalTitle;
    this.fragmentVaccineCalendarPerformedTravelIcon = fragmentVaccineCalendarPerformedTravelIcon;
    this.fragmentVaccineCalendarPerformedTravelTitle = fragmentVaccineCalendarPerformedTravelTitle;
    this.recyclerViewVaccineCalendarPerformedIncreased = recyclerViewVaccineCalendarPerformedIncreased;
    this.recyclerViewVaccineCalendarPerformedMandatory = recyclerViewVaccineCalendarPerformedMandatory;
    this.recyclerViewVaccineCalendarPerformedProfessional = recyclerViewVaccineCalendarPerformedProfessional;
    this.recyclerViewVaccineCalendarPerformedTravel = recyclerViewVaccineCalendarPerformedTravel;
    this.relativeLayoutVaccineCalendarPerformedIncreased = relativeLayoutVaccineCalendarPerformedIncreased;
    this.relativeLayoutVaccineCalendarPerformedMandatory = relativeLayoutVaccineCalendarPerformedMandatory;
    this.relativeLayoutVaccineCalendarPerformedProfessional = relativeLayoutVaccineCalendarPerformedProfessional;
    this.relativeLayoutVaccineCalendarPerformedTravel = relativeLayoutVaccineCalendarPerformedTravel;
    this.vaccineCalendarPerformedError = vaccineCalendarPerformedError;
    this.vaccineCalendarPerformedLinear = vaccineCalendarPerformedLinear;
    this.vaccineCalendarPerformedProgressBar = vaccineCalendarPerformedProgressBar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout. The result is the view that
   * bind received, not a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineCalendarPerformedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineCalendarPerformedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while parent can still supply
    // layout params for the root. Attaching by hand below means bind always receives the layout
    // root; an attaching inflate would return the parent, and the root cast and lookups would then
    // apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_vaccine_calendar_performed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineCalendarPerformedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every successful path returns from inside this labelled block. Only a break reaches the code
    // after it, so leaving the block always means a required view was missing.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException before any id is checked. That root is never searched for its own id;
      // the field simply takes the root as it is.
      ConstraintLayout dialogLocationPickerLayoutMain = (ConstraintLayout) rootView;

      id = R.id.fragment_vaccine_calendar_performed_increased_icon;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // lookups stop at the first miss. If both
      // relative_layout_vaccine_calendar_performed_mandatory and vaccine_calendar_performed_linear
      // were absent, the exception would name only the mandatory RelativeLayout, because it is
      // looked up first. The linear view would surface only after that one is restored.
      AppCompatImageView fragmentVaccineCalendarPerformedIncreasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedIncreasedIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_increased_title;
      TextView fragmentVaccineCalendarPerformedIncreasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedIncreasedTitle == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_mandatory_icon;
      AppCompatImageView fragmentVaccineCalendarPerformedMandatoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedMandatoryIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_mandatory_title;
      TextView fragmentVaccineCalendarPerformedMandatoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedMandatoryTitle == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_professional_icon;
      AppCompatImageView fragmentVaccineCalendarPerformedProfessionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedProfessionalIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_professional_title;
      TextView fragmentVaccineCalendarPerformedProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedProfessionalTitle == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_travel_icon;
      AppCompatImageView fragmentVaccineCalendarPerformedTravelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedTravelIcon == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_calendar_performed_travel_title;
      TextView fragmentVaccineCalendarPerformedTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineCalendarPerformedTravelTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_performed_increased;
      RecyclerView recyclerViewVaccineCalendarPerformedIncreased = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarPerformedIncreased == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_performed_mandatory;
      RecyclerView recyclerViewVaccineCalendarPerformedMandatory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarPerformedMandatory == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_performed_professional;
      RecyclerView recyclerViewVaccineCalendarPerformedProfessional = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarPerformedProfessional == null) {
        break missingId;
      }

      id = R.id.recycler_view_vaccine_calendar_performed_travel;
      RecyclerView recyclerViewVaccineCalendarPerformedTravel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaccineCalendarPerformedTravel == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_performed_increased;
      RelativeLayout relativeLayoutVaccineCalendarPerformedIncreased = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarPerformedIncreased == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_performed_mandatory;
      RelativeLayout relativeLayoutVaccineCalendarPerformedMandatory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarPerformedMandatory == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_performed_professional;
      RelativeLayout relativeLayoutVaccineCalendarPerformedProfessional = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarPerformedProfessional == null) {
        break missingId;
      }

      id = R.id.relative_layout_vaccine_calendar_performed_travel;
      RelativeLayout relativeLayoutVaccineCalendarPerformedTravel = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVaccineCalendarPerformedTravel == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding below needs its concrete type.
      id = R.id.vaccine_calendar_performed_error;
      View vaccineCalendarPerformedError = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarPerformedError == null) {
        break missingId;
      }
      // Hands the found view to ItemBaseErrorBinding.bind, so the nested fields are resolved
      // inside that view's subtree rather than from the fragment root.
      ItemBaseErrorBinding binding_vaccineCalendarPerformedError = ItemBaseErrorBinding.bind(vaccineCalendarPerformedError);

      id = R.id.vaccine_calendar_performed_linear;
      LinearLayout vaccineCalendarPerformedLinear = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarPerformedLinear == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_performed_progress_bar;
      ProgressBar vaccineCalendarPerformedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarPerformedProgressBar == null) {
        break missingId;
      }

      // The second argument is the same root object as the first, already cast above. Both fields
      // therefore point at one ConstraintLayout.
      return new FragmentVaccineCalendarPerformedBinding((ConstraintLayout) rootView,
          dialogLocationPickerLayoutMain, fragmentVaccineCalendarPerformedIncreasedIcon,
          fragmentVaccineCalendarPerformedIncreasedTitle,
          fragmentVaccineCalendarPerformedMandatoryIcon,
          fragmentVaccineCalendarPerformedMandatoryTitle,
          fragmentVaccineCalendarPerformedProfessionalIcon,
          fragmentVaccineCalendarPerformedProfessionalTitle,
          fragmentVaccineCalendarPerformedTravelIcon, fragmentVaccineCalendarPerformedTravelTitle,
          recyclerViewVaccineCalendarPerformedIncreased,
          recyclerViewVaccineCalendarPerformedMandatory,
          recyclerViewVaccineCalendarPerformedProfessional,
          recyclerViewVaccineCalendarPerformedTravel,
          relativeLayoutVaccineCalendarPerformedIncreased,
          relativeLayoutVaccineCalendarPerformedMandatory,
          relativeLayoutVaccineCalendarPerformedProfessional,
          relativeLayoutVaccineCalendarPerformedTravel, binding_vaccineCalendarPerformedError,
          vaccineCalendarPerformedLinear, vaccineCalendarPerformedProgressBar);
    }
    // The resource name has the form package:type/entry, for example
    // sk.fenvitix.vszp.patient:id/vaccine_calendar_performed_linear. The message therefore names the
    // view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, which is what keeps
    // every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
