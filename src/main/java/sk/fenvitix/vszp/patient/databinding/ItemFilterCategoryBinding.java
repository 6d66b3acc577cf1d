/*
 * Binds a filter category row: a linear layout holding an arrow image and a title text. The root
 * itself is also exposed under a second field name. The inflate methods inflate the row and pass
 * it to bind, and bind fills the fields through the private constructor. Only the arrow and the
 * title are searched for by ID, so only those two can make bind throw.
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

public final class ItemFilterCategoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as itemFilterCategoryLayout, because bind
   * casts one view into both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFilterCategoryImageArrow;

  /**
   * Not searched by ID. Bind assigns the root view itself, so any change to this layout also
   * changes getRoot.
   */
  @NonNull
  public final LinearLayout itemFilterCategoryLayout;

  @NonNull
  public final TextView itemFilterCategoryTextTitle;

  private ItemFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFilterCategoryImageArrow,
      @NonNull LinearLayout itemFilterCategoryLayout,
      @NonNull TextView itemFilterCategoryTextTitle) {
    this.rootView = rootView;
    this.itemFilterCategoryImageArrow = itemFilterCategoryImageArrow;
    this.itemFilterCategoryLayout = itemFilterCategoryLayout;
    this.itemFilterCategoryTextTitle = itemFilterCategoryTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The row is attached below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_filter_category_image_arrow;
      ImageView itemFilterCategoryImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCategoryImageArrow == null) {
        break missingId;
      }

      // Casts the root instead of looking it up, so this step cannot break out. A root that is not
      // a LinearLayout throws ClassCastException here, after the arrow check.
      LinearLayout itemFilterCategoryLayout = (LinearLayout) rootView;

      id = R.id.item_filter_category_text_title;
      TextView itemFilterCategoryTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCategoryTextTitle == null) {
        break missingId;
      }

      return new ItemFilterCategoryBinding((LinearLayout) rootView, itemFilterCategoryImageArrow,
          itemFilterCategoryLayout, itemFilterCategoryTextTitle);
    }
    // Reached only with id set to the arrow or the title ID, because the layout step never breaks.
    // The name is reported as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
