/*
 * Binds the item_photo layout, a RelativeLayout holding a CircularImageView from the mikhaellopez
 * circularimageview library and a name TextView. inflate inflates the layout and passes its root
 * to bind. bind looks up the image first and then the text. A missing view stops the lookups and
 * raises a NullPointerException with that view's resource name; otherwise bind returns an instance
 * with both fields set.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CircularImageView, so the view in the layout with this ID must be of
   * that class. Any other class fails in bind with a ClassCastException.
   */
  @NonNull
  public final CircularImageView itemPhotoImagePerson;

  @NonNull
  public final TextView itemPhotoTextPersonName;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView itemPhotoImagePerson, @NonNull TextView itemPhotoTextPersonName) {
    this.rootView = rootView;
    this.itemPhotoImagePerson = itemPhotoImagePerson;
    this.itemPhotoTextPersonName = itemPhotoTextPersonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. Adding to a parent is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_photo_image_person;
      // If this lookup fails, id already holds the image's ID, so the name lookup is skipped and
      // the image is the view reported.
      CircularImageView itemPhotoImagePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoImagePerson == null) {
        break missingId;
      }

      id = R.id.item_photo_text_person_name;
      TextView itemPhotoTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoTextPersonName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a RelativeLayout for this cast
      // to pass.
      return new ItemPhotoBinding((RelativeLayout) rootView, itemPhotoImagePerson,
          itemPhotoTextPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
