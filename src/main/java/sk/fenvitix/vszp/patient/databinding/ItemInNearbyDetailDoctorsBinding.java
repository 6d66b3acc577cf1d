/*
 * Binds one item_in_nearby_detail_doctors layout, exposing a name input, a rating-count input, the
 * TextInputLayout holder of each and a CViewRating, all under a FrameLayout root. inflate builds
 * the view tree with attachment deferred, attaches it through addView when asked, and always
 * passes the root to bind. bind resolves all five required views in a fixed order before calling
 * the private constructor. The first view that is absent stops the process with a
 * NullPointerException naming its resource ID, so a returned binding never holds a null field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public final class ItemInNearbyDetailDoctorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The name input and its holder below are looked up by their own IDs. bind does not check how
   * they are nested, only that both exist somewhere under the root.
   */
  @NonNull
  public final TextInputEditText itemInNearbyDetailDoctorsName;

  @NonNull
  public final TextInputLayout itemInNearbyDetailDoctorsNameHolder;

  @NonNull
  public final CViewRating itemInNearbyDetailDoctorsRating;

  /**
   * The rating-count input and its holder are paired the same way as the name fields, and each is
   * found independently by ID.
   */
  @NonNull
  public final TextInputEditText itemInNearbyDetailDoctorsRatingCount;

  @NonNull
  public final TextInputLayout itemInNearbyDetailDoctorsRatingCountHolder;

  private ItemInNearbyDetailDoctorsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText itemInNearbyDetailDoctorsName,
      @NonNull TextInputLayout itemInNearbyDetailDoctorsNameHolder,
      @NonNull CViewRating itemInNearbyDetailDoctorsRating,
      @NonNull TextInputEditText itemInNearbyDetailDoctorsRatingCount,
      @NonNull TextInputLayout itemInNearbyDetailDoctorsRatingCountHolder) {
    this.rootView = rootView;
    this.itemInNearbyDetailDoctorsName = itemInNearbyDetailDoctorsName;
    this.itemInNearbyDetailDoctorsNameHolder = itemInNearbyDetailDoctorsNameHolder;
    this.itemInNearbyDetailDoctorsRating = itemInNearbyDetailDoctorsRating;
    this.itemInNearbyDetailDoctorsRatingCount = itemInNearbyDetailDoctorsRatingCount;
    this.itemInNearbyDetailDoctorsRatingCountHolder = itemInNearbyDetailDoctorsRatingCountHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInNearbyDetailDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInNearbyDetailDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here. A non-null parent only supplies layout
    // parameters, and addView below does the attaching, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.item_in_nearby_detail_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInNearbyDetailDoctorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order: name, name holder, rating, rating count, then rating-count holder. id is set before
      // each search, so after a break it names the first missing view. For example, if only the
      // rating is absent, id holds item_in_nearby_detail_doctors_rating.
      id = R.id.item_in_nearby_detail_doctors_name;
      TextInputEditText itemInNearbyDetailDoctorsName = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailDoctorsName == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_doctors_name_holder;
      TextInputLayout itemInNearbyDetailDoctorsNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailDoctorsNameHolder == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_doctors_rating;
      CViewRating itemInNearbyDetailDoctorsRating = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailDoctorsRating == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_doctors_rating_count;
      TextInputEditText itemInNearbyDetailDoctorsRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailDoctorsRatingCount == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_doctors_rating_count_holder;
      TextInputLayout itemInNearbyDetailDoctorsRatingCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailDoctorsRatingCountHolder == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups succeed, so a missing ID is
      // reported before a wrong root type would be.
      return new ItemInNearbyDetailDoctorsBinding((FrameLayout) rootView,
          itemInNearbyDetailDoctorsName, itemInNearbyDetailDoctorsNameHolder,
          itemInNearbyDetailDoctorsRating, itemInNearbyDetailDoctorsRatingCount,
          itemInNearbyDetailDoctorsRatingCountHolder);
    }
    // The failing ID is converted to its package:type/entry name so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
