/*
 * Binds the marketing settings layout, a LinearLayout root with a check box, an info image and a
 * save button, to typed fields. Both inflate overloads produce the root and call bind, which
 * requires all three children and returns a binding whose getRoot gives back that root.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentMarketingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fragmentMarketingCheckBox;

  @NonNull
  public final ImageView fragmentMarketingInfoImage;

  @NonNull
  public final Button fragmentMarketingSaveButton;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentMarketingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox fragmentMarketingCheckBox, @NonNull ImageView fragmentMarketingInfoImage,
      @NonNull Button fragmentMarketingSaveButton) {
    this.rootView = rootView;
    this.fragmentMarketingCheckBox = fragmentMarketingCheckBox;
    this.fragmentMarketingInfoImage = fragmentMarketingInfoImage;
    this.fragmentMarketingSaveButton = fragmentMarketingSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind casts; addView
    // then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marketing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.fragment_marketing_check_box;
      // Found among the root's descendants only; an absent id gives null instead of an exception,
      // and the check below turns it into the named error.
      CheckBox fragmentMarketingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMarketingCheckBox == null) {
        break missingId;
      }

      id = R.id.fragment_marketing_info_image;
      ImageView fragmentMarketingInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMarketingInfoImage == null) {
        break missingId;
      }

      id = R.id.fragment_marketing_save_button;
      Button fragmentMarketingSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMarketingSaveButton == null) {
        break missingId;
      }

      // The root's type is not checked before this point: if it is not a LinearLayout,
      // ClassCastException is thrown here after all three lookups succeed.
      return new FragmentMarketingSettingsBinding((LinearLayout) rootView,
          fragmentMarketingCheckBox, fragmentMarketingInfoImage, fragmentMarketingSaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
