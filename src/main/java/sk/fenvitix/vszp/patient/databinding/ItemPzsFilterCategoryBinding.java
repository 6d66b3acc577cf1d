/*
 * Binds the item_pzs_filter_category layout to typed fields: a LinearLayout row with an arrow
 * image, a check image and a title text. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first view it could not find. The root and itemPzsFilterCategoryLayout are the same LinearLayout
 * object.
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

public final class ItemPzsFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPzsFilterCategoryImageArrow;

  @NonNull
  public final ImageView itemPzsFilterCategoryImageCheck;

  @NonNull
  public final LinearLayout itemPzsFilterCategoryLayout;

  @NonNull
  public final TextView itemPzsFilterCategoryTextTitle;

  private ItemPzsFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPzsFilterCategoryImageArrow,
      @NonNull ImageView itemPzsFilterCategoryImageCheck,
      @NonNull LinearLayout itemPzsFilterCategoryLayout,
      @NonNull TextView itemPzsFilterCategoryTextTitle) {
    this.rootView = rootView;
    this.itemPzsFilterCategoryImageArrow = itemPzsFilterCategoryImageArrow;
    this.itemPzsFilterCategoryImageCheck = itemPzsFilterCategoryImageCheck;
    this.itemPzsFilterCategoryLayout = itemPzsFilterCategoryLayout;
    this.itemPzsFilterCategoryTextTitle = itemPzsFilterCategoryTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPzsFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPzsFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout params without
    // attaching. Attaching happens below only on request, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_pzs_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPzsFilterCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Lookups run in the order arrow, check, title. If both the check image and the title are
    // missing, only the check image's id is reported, because the block exits at the first miss.
    missingId: {
      ImageView itemPzsFilterCategoryImageArrow = ViewBindings.findChildViewById(rootView, R.id.item_pzs_filter_category_image_arrow);
      if (itemPzsFilterCategoryImageArrow == null) {
        id = R.id.item_pzs_filter_category_image_arrow;
        break missingId;
      }

      ImageView itemPzsFilterCategoryImageCheck = ViewBindings.findChildViewById(rootView, R.id.item_pzs_filter_category_image_check);
      if (itemPzsFilterCategoryImageCheck == null) {
        id = R.id.item_pzs_filter_category_image_check;
        break missingId;
      }

      // The layout field is the root itself, cast rather than looked up. A root that is not a
      // LinearLayout raises ClassCastException here, before the title lookup runs.
      LinearLayout itemPzsFilterCategoryLayout = (LinearLayout) rootView;

      TextView itemPzsFilterCategoryTextTitle = ViewBindings.findChildViewById(rootView, R.id.item_pzs_filter_category_text_title);
      if (itemPzsFilterCategoryTextTitle == null) {
        id = R.id.item_pzs_filter_category_text_title;
        break missingId;
      }

      return new ItemPzsFilterCategoryBinding((LinearLayout) rootView,
          itemPzsFilterCategoryImageArrow, itemPzsFilterCategoryImageCheck,
          itemPzsFilterCategoryLayout, itemPzsFilterCategoryTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
