/*
 * Holds typed references to the views of the item_vaccine_section layout so callers avoid repeated
 * id lookups. The inflate overloads build the view tree and hand its root to bind. bind resolves
 * five child views by id in a fixed order and wraps them, plus the root, in one immutable
 * instance. If any child is absent, bind throws instead of returning a partial binding, so every
 * public field is non-null once an instance exists. The root must be a LinearLayout, and it is
 * exposed both through getRoot and as relativeLayoutVaccineCalendarIncreased.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemVaccineSectionBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; the same object is also stored in
   * relativeLayoutVaccineCalendarIncreased.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemVaccineCalendarMandatoryArrow;

  @NonNull
  public final ConstraintLayout itemVaccineCalendarMandatoryArrowLayout;

  @NonNull
  public final ImageView itemVaccineCalendarMandatoryCircle;

  @NonNull
  public final RecyclerView itemVaccineCalendarMandatoryRecycler;

  @NonNull
  public final TextView itemVaccineCalendarMandatoryTitle;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout relativeLayoutVaccineCalendarIncreased;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemVaccineSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemVaccineCalendarMandatoryArrow,
      @NonNull ConstraintLayout itemVaccineCalendarMandatoryArrowLayout,
      @NonNull ImageView itemVaccineCalendarMandatoryCircle,
      @NonNull RecyclerView itemVaccineCalendarMandatoryRecycler,
      @NonNull TextView itemVaccineCalendarMandatoryTitle,
      @NonNull LinearLayout relativeLayoutVaccineCalendarIncreased) {
    this.rootView = rootView;
    this.itemVaccineCalendarMandatoryArrow = itemVaccineCalendarMandatoryArrow;
    this.itemVaccineCalendarMandatoryArrowLayout = itemVaccineCalendarMandatoryArrowLayout;
    this.itemVaccineCalendarMandatoryCircle = itemVaccineCalendarMandatoryCircle;
    this.itemVaccineCalendarMandatoryRecycler = itemVaccineCalendarMandatoryRecycler;
    this.itemVaccineCalendarMandatoryTitle = itemVaccineCalendarMandatoryTitle;
    this.relativeLayoutVaccineCalendarIncreased = relativeLayoutVaccineCalendarIncreased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for the root's layout
    // parameters without adding it. Adding is then done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vaccine_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup jumps to the single throw after this block, so reaching the return means
    // all five children were found.
    missingId: {
      id = R.id.item_vaccine_calendar_mandatory_arrow;
      AppCompatImageView itemVaccineCalendarMandatoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarMandatoryArrow == null) {
        break missingId;
      }

      id = R.id.item_vaccine_calendar_mandatory_arrow_layout;
      ConstraintLayout itemVaccineCalendarMandatoryArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarMandatoryArrowLayout == null) {
        break missingId;
      }

      id = R.id.item_vaccine_calendar_mandatory_circle;
      ImageView itemVaccineCalendarMandatoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarMandatoryCircle == null) {
        break missingId;
      }

      id = R.id.item_vaccine_calendar_mandatory_recycler;
      RecyclerView itemVaccineCalendarMandatoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarMandatoryRecycler == null) {
        break missingId;
      }

      id = R.id.item_vaccine_calendar_mandatory_title;
      TextView itemVaccineCalendarMandatoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarMandatoryTitle == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below the root.
      // It is cast directly, which throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      LinearLayout relativeLayoutVaccineCalendarIncreased = (LinearLayout) rootView;

      return new ItemVaccineSectionBinding((LinearLayout) rootView,
          itemVaccineCalendarMandatoryArrow, itemVaccineCalendarMandatoryArrowLayout,
          itemVaccineCalendarMandatoryCircle, itemVaccineCalendarMandatoryRecycler,
          itemVaccineCalendarMandatoryTitle, relativeLayoutVaccineCalendarIncreased);
    }
    // Turns the numeric id into its resource name for the message. For example, if both the arrow
    // and the title are missing, id still holds the arrow's id, the first one checked, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
