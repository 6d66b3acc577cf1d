/*
 * Binds the item_pzs_filter_item layout to typed fields: a RelativeLayout row holding a check
 * image and a title text. Both inflate overloads inflate the layout unattached, optionally add it
 * to the parent, and pass the root to bind. bind finds the children by id or throws, naming the
 * first one missing. itemPzsFilterItemLayout is the root object itself.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemPzsFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPzsFilterItemImageCheck;

  @NonNull
  public final RelativeLayout itemPzsFilterItemLayout;

  @NonNull
  public final TextView itemPzsFilterItemTextTitle;

  private ItemPzsFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPzsFilterItemImageCheck,
      @NonNull RelativeLayout itemPzsFilterItemLayout,
      @NonNull TextView itemPzsFilterItemTextTitle) {
    this.rootView = rootView;
    this.itemPzsFilterItemImageCheck = itemPzsFilterItemImageCheck;
    this.itemPzsFilterItemLayout = itemPzsFilterItemLayout;
    this.itemPzsFilterItemTextTitle = itemPzsFilterItemTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPzsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPzsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pzs_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPzsFilterItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // The check image is looked up before the title, so when both are absent the error names the
    // check image.
    missingId: {
      ImageView itemPzsFilterItemImageCheck = ViewBindings.findChildViewById(rootView, R.id.item_pzs_filter_item_image_check);
      if (itemPzsFilterItemImageCheck == null) {
        id = R.id.item_pzs_filter_item_image_check;
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type throws ClassCastException here,
      // before the title lookup.
      RelativeLayout itemPzsFilterItemLayout = (RelativeLayout) rootView;

      TextView itemPzsFilterItemTextTitle = ViewBindings.findChildViewById(rootView, R.id.item_pzs_filter_item_text_title);
      if (itemPzsFilterItemTextTitle == null) {
        id = R.id.item_pzs_filter_item_text_title;
        break missingId;
      }

      return new ItemPzsFilterItemBinding((RelativeLayout) rootView, itemPzsFilterItemImageCheck,
          itemPzsFilterItemLayout, itemPzsFilterItemTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
