/*
 * Binds the vaccine detail screen's layout, a ScrollView root with sixteen descendant views, to
 * typed public fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each descendant by id in a fixed order and builds the instance only if all sixteen are
 * found; otherwise it throws, naming the first id that is absent. The binding only holds
 * references and sets no text, images or visibility. Callers fill and toggle the views after bind
 * returns, and getRoot gives them the ScrollView to display.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentVaccineCalendarDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scrolling container itself rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor. It is never null
   * after bind returns, because bind checks each lookup before it builds the instance.
   */
  @NonNull
  public final ImageView fragmentVaccineDetailCheckboxImg;

  @NonNull
  public final TextView fragmentVaccineDetailCheckboxLabel;

  @NonNull
  public final TextView fragmentVaccineDetailCode;

  @NonNull
  public final TextView fragmentVaccineDetailCodeLabel;

  @NonNull
  public final TextView fragmentVaccineDetailDate;

  @NonNull
  public final TextView fragmentVaccineDetailDateLabel;

  @NonNull
  public final TextView fragmentVaccineDetailName;

  @NonNull
  public final TextView fragmentVaccineDetailNameLabel;

  @NonNull
  public final TextView fragmentVaccineDetailTitle;

  /**
   * The two LinearLayout fields are typed exactly. A layout that declared these ids on another
   * view class would fail with ClassCastException when bind assigns the lookup result, not with
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout linearLayoutVaccineDetail;

  @NonNull
  public final LinearLayout linearLayoutVaccinePerformed;

  @NonNull
  public final TextView vaccineCalendarDetailDescription;

  @NonNull
  public final TextView vaccineCalendarDetailPerformed;

  @NonNull
  public final ImageView vaccineCalendarDetailPerformedCheck;

  /**
   * Only referenced here; the binding does not show, hide or animate it.
   */
  @NonNull
  public final ProgressBar vaccineCalendarDetailProgressBar;

  @NonNull
  public final TextView vaccineCalendarDetailTitle;

  /**
   * Takes the views in the same order bind finds them. Being private, it is reached only from
   * bind, after all sixteen null checks have passed.
   */
  private FragmentVaccineCalendarDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentVaccineDetailCheckboxImg,
      @NonNull TextView fragmentVaccineDetailCheckboxLabel,
      @NonNull TextView fragmentVaccineDetailCode, @NonNull TextView fragmentVaccineDetailCodeLabel,
      @NonNull TextView fragmentVaccineDetailDate, @NonNull TextView fragmentVaccineDetailDateLabel,
      @NonNull TextView fragmentVaccineDetailName, @NonNull TextView fragmentVaccineDetailNameLabel,
      @NonNull TextView fragmentVaccineDetailTitle,
      @NonNull LinearLayout linearLayoutVaccineDetail,
      @NonNull LinearLayout linearLayoutVaccinePerformed,
      @NonNull TextView vaccineCalendarDetailDescription,
      @NonNull TextView vaccineCalendarDetailPerformed,
      @NonNull ImageView vaccineCalendarDetailPerformedCheck,
      @NonNull ProgressBar vaccineCalendarDetailProgressBar,
      @NonNull TextView vaccineCalendarDetailTitle) {
    this.rootView = rootView;
    this.fragmentVaccineDetailCheckboxImg = fragmentVaccineDetailCheckboxImg;
    this.fragmentVaccineDetailCheckboxLabel = fragmentVaccineDetailCheckboxLabel;
    this.fragmentVaccineDetailCode = fragmentVaccineDetailCode;
    this.fragmentVaccineDetailCodeLabel = fragmentVaccineDetailCodeLabel;
    this.fragmentVaccineDetailDate = fragmentVaccineDetailDate;
    this.fragmentVaccineDetailDateLabel = fragmentVaccineDetailDateLabel;
    this.fragmentVaccineDetailName = fragmentVaccineDetailName;
    this.fragmentVaccineDetailNameLabel = fragmentVaccineDetailNameLabel;
    this.fragmentVaccineDetailTitle = fragmentVaccineDetailTitle;
    this.linearLayoutVaccineDetail = linearLayoutVaccineDetail;
    this.linearLayoutVaccinePerformed = linearLayoutVaccinePerformed;
    this.vaccineCalendarDetailDescription = vaccineCalendarDetailDescription;
    this.vaccineCalendarDetailPerformed = vaccineCalendarDetailPerformed;
    this.vaccineCalendarDetailPerformedCheck = vaccineCalendarDetailPerformedCheck;
    this.vaccineCalendarDetailProgressBar = vaccineCalendarDetailProgressBar;
    this.vaccineCalendarDetailTitle = vaccineCalendarDetailTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this step. Attaching waits for the explicit
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_vaccine_calendar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineCalendarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The sixteen lookups run in the order below, and the first null stops the search. For
    // example, if both fragment_vaccine_detail_code and vaccine_calendar_detail_title are absent,
    // the code lookup fails first. The message then names only fragment_vaccine_detail_code, and
    // the title is never searched.
    missingId: {
      id = R.id.fragment_vaccine_detail_checkbox_img;
      // findChildViewById searches the views below rootView, and its result is cast at this
      // assignment. A view of another class under this id therefore throws ClassCastException
      // instead of breaking out.
      ImageView fragmentVaccineDetailCheckboxImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailCheckboxImg == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_checkbox_label;
      TextView fragmentVaccineDetailCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailCheckboxLabel == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_code;
      TextView fragmentVaccineDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailCode == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_code_label;
      TextView fragmentVaccineDetailCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailCodeLabel == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_date;
      TextView fragmentVaccineDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailDate == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_date_label;
      TextView fragmentVaccineDetailDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailDateLabel == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_name;
      TextView fragmentVaccineDetailName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailName == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_name_label;
      TextView fragmentVaccineDetailNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailNameLabel == null) {
        break missingId;
      }

      id = R.id.fragment_vaccine_detail_title;
      TextView fragmentVaccineDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVaccineDetailTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout_vaccine_detail;
      LinearLayout linearLayoutVaccineDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVaccineDetail == null) {
        break missingId;
      }

      id = R.id.linear_layout_vaccine_performed;
      LinearLayout linearLayoutVaccinePerformed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVaccinePerformed == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_detail_description;
      TextView vaccineCalendarDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarDetailDescription == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_detail_performed;
      TextView vaccineCalendarDetailPerformed = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarDetailPerformed == null) {
        break missingId;
      }

      // The second ImageView lookup follows the same rule as the first: a non-image view under
      // this id fails on the cast.
      id = R.id.vaccine_calendar_detail_performed_check;
      ImageView vaccineCalendarDetailPerformedCheck = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarDetailPerformedCheck == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_detail_progress_bar;
      ProgressBar vaccineCalendarDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.vaccine_calendar_detail_title;
      TextView vaccineCalendarDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCalendarDetailTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root class throws
      // ClassCastException even after every child was found.
      return new FragmentVaccineCalendarDetailBinding((ScrollView) rootView,
          fragmentVaccineDetailCheckboxImg, fragmentVaccineDetailCheckboxLabel,
          fragmentVaccineDetailCode, fragmentVaccineDetailCodeLabel, fragmentVaccineDetailDate,
          fragmentVaccineDetailDateLabel, fragmentVaccineDetailName, fragmentVaccineDetailNameLabel,
          fragmentVaccineDetailTitle, linearLayoutVaccineDetail, linearLayoutVaccinePerformed,
          vaccineCalendarDetailDescription, vaccineCalendarDetailPerformed,
          vaccineCalendarDetailPerformedCheck, vaccineCalendarDetailProgressBar,
          vaccineCalendarDetailTitle);
    }
    // Reached only through a break, so id holds exactly one failed lookup and the message names a
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
