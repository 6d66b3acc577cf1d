/*
 * Binds the fragment_about_app layout, whose root is a LinearLayout, to five descendant views:
 * four text views and a plain View under the delimiter id. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind resolves every
 * child by id before it constructs the holder. Fields are final, so each binding stays tied to the
 * tree it was bound against.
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

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentAboutAppEpobockaActivation;

  /**
   * Typed only as View, so the layout can use any view class under this id without the binding
   * failing.
   */
  @NonNull
  public final View fragmentAboutAppEpobockaActivationDelimiter;

  @NonNull
  public final TextView fragmentAboutAppInMyNearby;

  @NonNull
  public final TextView fragmentAboutAppIntoPharmacy;

  @NonNull
  public final TextView fragmentAboutAppPharmacyActivation;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentAboutAppEpobockaActivation,
      @NonNull View fragmentAboutAppEpobockaActivationDelimiter,
      @NonNull TextView fragmentAboutAppInMyNearby, @NonNull TextView fragmentAboutAppIntoPharmacy,
      @NonNull TextView fragmentAboutAppPharmacyActivation) {
    this.rootView = rootView;
    this.fragmentAboutAppEpobockaActivation = fragmentAboutAppEpobockaActivation;
    this.fragmentAboutAppEpobockaActivationDelimiter = fragmentAboutAppEpobockaActivationDelimiter;
    this.fragmentAboutAppInMyNearby = fragmentAboutAppInMyNearby;
    this.fragmentAboutAppIntoPharmacy = fragmentAboutAppIntoPharmacy;
    this.fragmentAboutAppPharmacyActivation = fragmentAboutAppPharmacyActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id set to the first missing view in
    // field order. If both pharmacy ids are absent, only into_pharmacy is reported.
    missingId: {
      id = R.id.fragment_about_app_epobocka_activation;
      // The view found is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      TextView fragmentAboutAppEpobockaActivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppEpobockaActivation == null) {
        break missingId;
      }

      id = R.id.fragment_about_app_epobocka_activation_delimiter;
      View fragmentAboutAppEpobockaActivationDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppEpobockaActivationDelimiter == null) {
        break missingId;
      }

      id = R.id.fragment_about_app_in_my_nearby;
      TextView fragmentAboutAppInMyNearby = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppInMyNearby == null) {
        break missingId;
      }

      id = R.id.fragment_about_app_into_pharmacy;
      TextView fragmentAboutAppIntoPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppIntoPharmacy == null) {
        break missingId;
      }

      id = R.id.fragment_about_app_pharmacy_activation;
      TextView fragmentAboutAppPharmacyActivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppPharmacyActivation == null) {
        break missingId;
      }

      // The lookups never check the root's type. A root that is not a LinearLayout fails here with
      // ClassCastException, even when all five children were found.
      return new FragmentAboutAppBinding((LinearLayout) rootView, fragmentAboutAppEpobockaActivation,
          fragmentAboutAppEpobockaActivationDelimiter, fragmentAboutAppInMyNearby,
          fragmentAboutAppIntoPharmacy, fragmentAboutAppPharmacyActivation);
    }
    // Reached only through a break. For example, a missing delimiter produces a message ending in
    // id/fragment_about_app_epobocka_activation_delimiter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
