/*
 * Holds direct references to the views of one inflated row that shows a circular person image and
 * a name, so callers can reach them without repeated lookups. An instance comes either from an
 * inflate method, which inflates the layout and passes its root to bind, or from calling bind on a
 * view that is already inflated. Bind is the only caller of the private constructor. If any
 * required view is missing, bind throws instead of returning a partly filled object, so every
 * public field is non-null once an instance exists.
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

public final class ItemEntrustedPersonBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. Bind casts its argument to RelativeLayout, so a layout whose
   * root is of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView itemEntrustedPersonImagePerson;

  @NonNull
  public final TextView itemEntrustedPersonTextName;

  private ItemEntrustedPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView itemEntrustedPersonImagePerson,
      @NonNull TextView itemEntrustedPersonTextName) {
    this.rootView = rootView;
    this.itemEntrustedPersonImagePerson = itemEntrustedPersonImagePerson;
    this.itemEntrustedPersonTextName = itemEntrustedPersonTextName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new row is attached to nothing, and the caller has to add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only to build layout params. Attaching happens in the step
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_entrusted_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first absent
    // view. If both views are missing, the image ID is the one reported.
    missingId: {
      id = R.id.item_entrusted_person_image_person;
      CircularImageView itemEntrustedPersonImagePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonImagePerson == null) {
        break missingId;
      }

      id = R.id.item_entrusted_person_text_name;
      TextView itemEntrustedPersonTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonTextName == null) {
        break missingId;
      }

      return new ItemEntrustedPersonBinding((RelativeLayout) rootView,
          itemEntrustedPersonImagePerson, itemEntrustedPersonTextName);
    }
    // Converts the numeric ID into its resource name for the message. The failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
