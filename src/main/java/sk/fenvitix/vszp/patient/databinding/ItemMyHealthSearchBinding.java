/*
 * Gives typed access to five child views of the item_my_health_search layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree from that layout and hand its root to bind,
 * which looks up the image, date, two subtitle and title views by id in order. bind either
 * constructs the binding with all five fields non-null or throws a NullPointerException naming the
 * first id that was missing.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemMyHealthSearchBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView itemMyHealthSearchImageType;

  public final TextView itemMyHealthSearchTextDate;

  public final TextView itemMyHealthSearchTextSubtitleAbove;

  public final TextView itemMyHealthSearchTextSubtitleBelow;

  public final TextView itemMyHealthSearchTextTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ItemMyHealthSearchBinding(RelativeLayout rootView, ImageView itemMyHealthSearchImageType,
      TextView itemMyHealthSearchTextDate, TextView itemMyHealthSearchTextSubtitleAbove,
      TextView itemMyHealthSearchTextSubtitleBelow, TextView itemMyHealthSearchTextTitle) {
    this.rootView = rootView;
    this.itemMyHealthSearchImageType = itemMyHealthSearchImageType;
    this.itemMyHealthSearchTextDate = itemMyHealthSearchTextDate;
    this.itemMyHealthSearchTextSubtitleAbove = itemMyHealthSearchTextSubtitleAbove;
    this.itemMyHealthSearchTextSubtitleBelow = itemMyHealthSearchTextSubtitleBelow;
    this.itemMyHealthSearchTextTitle = itemMyHealthSearchTextTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyHealthSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyHealthSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here; the tree is attached by the explicit addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_health_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any existing view; if it is not a ViewGroup, findChildViewById finds nothing, so the
   * first check fails and the exception names item_my_health_search_image_type.
   */
  public static ItemMyHealthSearchBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_my_health_search_image_type;
      ImageView itemMyHealthSearchImageType = ViewBindings.findChildViewById(rootView, id);
      if (itemMyHealthSearchImageType == null) {
        break missingId;
      }

      id = R.id.item_my_health_search_text_date;
      TextView itemMyHealthSearchTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMyHealthSearchTextDate == null) {
        break missingId;
      }

      id = R.id.item_my_health_search_text_subtitle_above;
      TextView itemMyHealthSearchTextSubtitleAbove = ViewBindings.findChildViewById(rootView, id);
      if (itemMyHealthSearchTextSubtitleAbove == null) {
        break missingId;
      }

      id = R.id.item_my_health_search_text_subtitle_below;
      TextView itemMyHealthSearchTextSubtitleBelow = ViewBindings.findChildViewById(rootView, id);
      if (itemMyHealthSearchTextSubtitleBelow == null) {
        break missingId;
      }

      id = R.id.item_my_health_search_text_title;
      TextView itemMyHealthSearchTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyHealthSearchTextTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five views were found; a root of
      // another type that has all the children fails with a ClassCastException rather than the
      // NullPointerException below.
      return new ItemMyHealthSearchBinding((RelativeLayout) rootView, itemMyHealthSearchImageType,
          itemMyHealthSearchTextDate, itemMyHealthSearchTextSubtitleAbove,
          itemMyHealthSearchTextSubtitleBelow, itemMyHealthSearchTextTitle);
    }
    // id is the last value assigned before the break: for example,
    // R.id.item_my_health_search_text_subtitle_below when the first three views exist and that one
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
