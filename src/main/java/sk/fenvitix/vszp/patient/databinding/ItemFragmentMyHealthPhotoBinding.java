/*
 * Holds direct references to the views of one item_fragment_my_health_photo layout, a circular
 * image and a name text, so callers avoid repeated ID lookups. An instance comes either from
 * inflate, which builds the view tree from the layout resource and passes it to bind, or from bind
 * on a tree that already exists. bind resolves every required child before it calls the private
 * constructor. As a result, a finished instance never holds a null view, and a missing view fails
 * at bind time with its resource name in the message.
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

public final class ItemFragmentMyHealthPhotoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the given root to RelativeLayout only
   * after both lookups succeed, so a layout with another root type fails with ClassCastException
   * at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView itemFragmentMyHealthPhotoImagePerson;

  @NonNull
  public final TextView itemFragmentMyHealthPhotoTextPersonName;

  private ItemFragmentMyHealthPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView itemFragmentMyHealthPhotoImagePerson,
      @NonNull TextView itemFragmentMyHealthPhotoTextPersonName) {
    this.rootView = rootView;
    this.itemFragmentMyHealthPhotoImagePerson = itemFragmentMyHealthPhotoImagePerson;
    this.itemFragmentMyHealthPhotoTextPersonName = itemFragmentMyHealthPhotoTextPersonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMyHealthPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMyHealthPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. A non-null parent only supplies layout parameters,
    // and attaching is done separately by addView, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.item_fragment_my_health_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMyHealthPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching. A break therefore leaves id naming
    // the first view that was not found. For example, if the name text is missing, id holds
    // item_fragment_my_health_photo_text_person_name when the exception is built below.
    missingId: {
      id = R.id.item_fragment_my_health_photo_image_person;
      CircularImageView itemFragmentMyHealthPhotoImagePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthPhotoImagePerson == null) {
        break missingId;
      }

      id = R.id.item_fragment_my_health_photo_text_person_name;
      TextView itemFragmentMyHealthPhotoTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthPhotoTextPersonName == null) {
        break missingId;
      }

      return new ItemFragmentMyHealthPhotoBinding((RelativeLayout) rootView,
          itemFragmentMyHealthPhotoImagePerson, itemFragmentMyHealthPhotoTextPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
