/*
 * Gives typed access to the item_nav_menu layout, whose root is a RelativeLayout. The inflate
 * overloads build that layout and pass its root to bind. bind looks up three ImageViews, a
 * TextView and a plain View by id in order. It either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemNavMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView itemNavMenuImage;

  public final ImageView itemNavMenuImageArrow;

  public final ImageView itemNavMenuImageWarning;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  public final RelativeLayout itemNavMenuRelativeMain;

  public final TextView itemNavMenuTextTitle;

  /**
   * Typed only as View, so any view class found under item_nav_menu_view is accepted.
   */
  public final View itemNavMenuView;

  private ItemNavMenuBinding(RelativeLayout rootView, ImageView itemNavMenuImage,
      ImageView itemNavMenuImageArrow, ImageView itemNavMenuImageWarning,
      RelativeLayout itemNavMenuRelativeMain, TextView itemNavMenuTextTitle, View itemNavMenuView) {
    this.rootView = rootView;
    this.itemNavMenuImage = itemNavMenuImage;
    this.itemNavMenuImageArrow = itemNavMenuImageArrow;
    this.itemNavMenuImageWarning = itemNavMenuImageWarning;
    this.itemNavMenuRelativeMain = itemNavMenuRelativeMain;
    this.itemNavMenuTextTitle = itemNavMenuTextTitle;
    this.itemNavMenuView = itemNavMenuView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNavMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNavMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_nav_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNavMenuBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_nav_menu_image;
      ImageView itemNavMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNavMenuImage == null) {
        break missingId;
      }

      id = R.id.item_nav_menu_image_arrow;
      ImageView itemNavMenuImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemNavMenuImageArrow == null) {
        break missingId;
      }

      id = R.id.item_nav_menu_image_warning;
      ImageView itemNavMenuImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (itemNavMenuImageWarning == null) {
        break missingId;
      }

      // The root cast sits between lookups. If one of the three image views is missing, the
      // NullPointerException comes first. If they are present and the root is not a
      // RelativeLayout, a ClassCastException is thrown here before the title and view lookups run.
      RelativeLayout itemNavMenuRelativeMain = (RelativeLayout) rootView;

      id = R.id.item_nav_menu_text_title;
      TextView itemNavMenuTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNavMenuTextTitle == null) {
        break missingId;
      }

      id = R.id.item_nav_menu_view;
      View itemNavMenuView = ViewBindings.findChildViewById(rootView, id);
      if (itemNavMenuView == null) {
        break missingId;
      }

      return new ItemNavMenuBinding((RelativeLayout) rootView, itemNavMenuImage,
          itemNavMenuImageArrow, itemNavMenuImageWarning, itemNavMenuRelativeMain,
          itemNavMenuTextTitle, itemNavMenuView);
    }
    // For example, with every view present except the title, id holds
    // R.id.item_nav_menu_text_title when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
