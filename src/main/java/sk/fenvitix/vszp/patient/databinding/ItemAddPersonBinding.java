/*
 * Binds the item_add_person layout: an AppCompatImageView and a TextView inside a RelativeLayout
 * root. The inflate overloads create the view tree and call bind, which looks up both views by id
 * and returns a binding only when both exist. Otherwise it throws with the name of the first
 * missing id, so every binding holds two non-null views.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemAddPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemEmergencyInfoImagePerson;

  @NonNull
  public final TextView itemEmergencyInfoTextPersonName;

  private ItemAddPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemEmergencyInfoImagePerson,
      @NonNull TextView itemEmergencyInfoTextPersonName) {
    this.rootView = rootView;
    this.itemEmergencyInfoImagePerson = itemEmergencyInfoImagePerson;
    this.itemEmergencyInfoTextPersonName = itemEmergencyInfoTextPersonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so its root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater never adds the view itself
    // here.
    View root = inflater.inflate(R.layout.item_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image is looked up first, so when both views are missing the error names the image's id.
    missingId: {
      id = R.id.item_emergency_info_image_person;
      AppCompatImageView itemEmergencyInfoImagePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemEmergencyInfoImagePerson == null) {
        break missingId;
      }

      id = R.id.item_emergency_info_text_person_name;
      TextView itemEmergencyInfoTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemEmergencyInfoTextPersonName == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a RelativeLayout; another root type would throw
      // ClassCastException here.
      return new ItemAddPersonBinding((RelativeLayout) rootView, itemEmergencyInfoImagePerson,
          itemEmergencyInfoTextPersonName);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
