/*
 * Binds the single image of the image detail screen under a LinearLayout root. Inflating creates
 * the layout unattached, optionally adds it to the parent, and hands the root to bind, which
 * requires the image child and otherwise throws a NullPointerException naming its id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBloodDonorImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bloodDonorImageDetailImage;

  private FragmentBloodDonorImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bloodDonorImageDetailImage) {
    this.rootView = rootView;
    this.bloodDonorImageDetailImage = bloodDonorImageDetailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_donor_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorImageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blood_donor_image_detail_image;
      // With only one lookup, a break here always leaves id set to the image's id, so the error
      // message always names blood_donor_image_detail_image.
      ImageView bloodDonorImageDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorImageDetailImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentBloodDonorImageDetailBinding((LinearLayout) rootView,
          bloodDonorImageDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
