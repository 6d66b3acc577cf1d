/*
 * Wraps the fragment_rating layout, giving typed access to the clinic name and address, the date,
 * the doctor's name, expertise and holder layout, the note field, the CViewRating widget and the
 * send button. The inflate overloads build the view tree and pass it to bind. bind looks up all
 * nine required children by id and either returns the holder or throws an exception naming the
 * first one that is absent. Every field is final and set once in the private constructor, so a
 * returned binding never holds a null view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentRatingClinicAddress;

  @NonNull
  public final TextView fragmentRatingClinicName;

  @NonNull
  public final TextView fragmentRatingDate;

  @NonNull
  public final TextView fragmentRatingDoctorExpertise;

  @NonNull
  public final LinearLayout fragmentRatingDoctorHolder;

  @NonNull
  public final TextView fragmentRatingDoctorName;

  @NonNull
  public final EditText fragmentRatingNote;

  /**
   * findChildViewById is generic, so if a view with this id exists but is not a CViewRating, the
   * assignment in bind throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final CViewRating fragmentRatingRating;

  @NonNull
  public final Button fragmentRatingSend;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentRatingClinicAddress, @NonNull TextView fragmentRatingClinicName,
      @NonNull TextView fragmentRatingDate, @NonNull TextView fragmentRatingDoctorExpertise,
      @NonNull LinearLayout fragmentRatingDoctorHolder, @NonNull TextView fragmentRatingDoctorName,
      @NonNull EditText fragmentRatingNote, @NonNull CViewRating fragmentRatingRating,
      @NonNull Button fragmentRatingSend) {
    this.rootView = rootView;
    this.fragmentRatingClinicAddress = fragmentRatingClinicAddress;
    this.fragmentRatingClinicName = fragmentRatingClinicName;
    this.fragmentRatingDate = fragmentRatingDate;
    this.fragmentRatingDoctorExpertise = fragmentRatingDoctorExpertise;
    this.fragmentRatingDoctorHolder = fragmentRatingDoctorHolder;
    this.fragmentRatingDoctorName = fragmentRatingDoctorName;
    this.fragmentRatingNote = fragmentRatingNote;
    this.fragmentRatingRating = fragmentRatingRating;
    this.fragmentRatingSend = fragmentRatingSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create fitting layout parameters; attaching is
    // done separately by addView when requested.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing, so on a break it names the first missing view in
    // field order: if both the note and the send button are absent, the message names
    // fragment_rating_note.
    missingId: {
      id = R.id.fragment_rating_clinic_address;
      TextView fragmentRatingClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingClinicAddress == null) {
        break missingId;
      }

      id = R.id.fragment_rating_clinic_name;
      TextView fragmentRatingClinicName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingClinicName == null) {
        break missingId;
      }

      id = R.id.fragment_rating_date;
      TextView fragmentRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingDate == null) {
        break missingId;
      }

      id = R.id.fragment_rating_doctor_expertise;
      TextView fragmentRatingDoctorExpertise = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingDoctorExpertise == null) {
        break missingId;
      }

      id = R.id.fragment_rating_doctor_holder;
      LinearLayout fragmentRatingDoctorHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingDoctorHolder == null) {
        break missingId;
      }

      id = R.id.fragment_rating_doctor_name;
      TextView fragmentRatingDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingDoctorName == null) {
        break missingId;
      }

      id = R.id.fragment_rating_note;
      EditText fragmentRatingNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingNote == null) {
        break missingId;
      }

      id = R.id.fragment_rating_rating;
      CViewRating fragmentRatingRating = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingRating == null) {
        break missingId;
      }

      id = R.id.fragment_rating_send;
      Button fragmentRatingSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatingSend == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentRatingBinding((LinearLayout) rootView, fragmentRatingClinicAddress,
          fragmentRatingClinicName, fragmentRatingDate, fragmentRatingDoctorExpertise,
          fragmentRatingDoctorHolder, fragmentRatingDoctorName, fragmentRatingNote,
          fragmentRatingRating, fragmentRatingSend);
    }
    // Converts the id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
