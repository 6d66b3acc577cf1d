/*
 * Binds a filter option row: a linear layout holding a check image and a title text. The root is
 * also exposed as itemFilterLayout. Inflate inflates the row and hands it to bind, which is the
 * sole caller of the private constructor. Bind searches only the image and the title by ID, so the
 * row fails to bind only when one of those two is absent.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemFilterItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view object as itemFilterLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFilterItemImageCheck;

  @NonNull
  public final TextView itemFilterItemTextTitle;

  /**
   * Filled by casting the root, not by an ID search, so it always refers to getRoot.
   */
  @NonNull
  public final LinearLayout itemFilterLayout;

  private ItemFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFilterItemImageCheck, @NonNull TextView itemFilterItemTextTitle,
      @NonNull LinearLayout itemFilterLayout) {
    this.rootView = rootView;
    this.itemFilterItemImageCheck = itemFilterItemImageCheck;
    this.itemFilterItemTextTitle = itemFilterItemTextTitle;
    this.itemFilterLayout = itemFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. The attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Id is overwritten before each search. The check image is tried first and the title second,
      // so a break reports whichever of them was missing first.
      id = R.id.item_filter_item_image_check;
      ImageView itemFilterItemImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterItemImageCheck == null) {
        break missingId;
      }

      id = R.id.item_filter_item_text_title;
      TextView itemFilterItemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterItemTextTitle == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once both children have been found.
      LinearLayout itemFilterLayout = (LinearLayout) rootView;

      return new ItemFilterItemBinding((LinearLayout) rootView, itemFilterItemImageCheck,
          itemFilterItemTextTitle, itemFilterLayout);
    }
    // Reports the resource name of the missing image or title ID as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
