/*
 * Gives typed access to the item_nearby layout, whose root is a LinearLayout. The inflate
 * overloads build that layout and pass its root to bind, which looks up two ImageViews, a
 * RelativeLayout and five TextViews by id in a fixed order. The root itself is exposed both by
 * getRoot and by the itemNearbyLayoutMain field. bind returns a binding only when all eight
 * lookups succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemNearbyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView itemNearbyImageArrow;

  public final ImageView itemNearbyImageHeart;

  /**
   * Must be a RelativeLayout under item_nearby_layout_distance; a different class there makes the
   * assignment in bind fail with a ClassCastException.
   */
  public final RelativeLayout itemNearbyLayoutDistance;

  /**
   * Refers to the root, the same object getRoot returns.
   */
  public final LinearLayout itemNearbyLayoutMain;

  public final TextView itemNearbyTextBranchAddress;

  public final TextView itemNearbyTextBranchName;

  public final TextView itemNearbyTextBranchType;

  public final TextView itemNearbyTextDistance;

  public final TextView itemNearbyTextPostcodeAndCity;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private ItemNearbyBinding(LinearLayout rootView, ImageView itemNearbyImageArrow,
      ImageView itemNearbyImageHeart, RelativeLayout itemNearbyLayoutDistance,
      LinearLayout itemNearbyLayoutMain, TextView itemNearbyTextBranchAddress,
      TextView itemNearbyTextBranchName, TextView itemNearbyTextBranchType,
      TextView itemNearbyTextDistance, TextView itemNearbyTextPostcodeAndCity) {
    this.rootView = rootView;
    this.itemNearbyImageArrow = itemNearbyImageArrow;
    this.itemNearbyImageHeart = itemNearbyImageHeart;
    this.itemNearbyLayoutDistance = itemNearbyLayoutDistance;
    this.itemNearbyLayoutMain = itemNearbyLayoutMain;
    this.itemNearbyTextBranchAddress = itemNearbyTextBranchAddress;
    this.itemNearbyTextBranchName = itemNearbyTextBranchName;
    this.itemNearbyTextBranchType = itemNearbyTextBranchType;
    this.itemNearbyTextDistance = itemNearbyTextDistance;
    this.itemNearbyTextPostcodeAndCity = itemNearbyTextPostcodeAndCity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNearbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to addView, which throws a
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNearbyBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that was absent.
    missingId: {
      id = R.id.item_nearby_image_arrow;
      ImageView itemNearbyImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyImageArrow == null) {
        break missingId;
      }

      id = R.id.item_nearby_image_heart;
      ImageView itemNearbyImageHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyImageHeart == null) {
        break missingId;
      }

      id = R.id.item_nearby_layout_distance;
      RelativeLayout itemNearbyLayoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyLayoutDistance == null) {
        break missingId;
      }

      // The root is cast after the third lookup. A missing arrow, heart or distance view is
      // reported first. A root that is not a LinearLayout, with those three present, throws a
      // ClassCastException here.
      LinearLayout itemNearbyLayoutMain = (LinearLayout) rootView;

      id = R.id.item_nearby_text_branch_address;
      TextView itemNearbyTextBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyTextBranchAddress == null) {
        break missingId;
      }

      id = R.id.item_nearby_text_branch_name;
      TextView itemNearbyTextBranchName = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyTextBranchName == null) {
        break missingId;
      }

      id = R.id.item_nearby_text_branch_type;
      TextView itemNearbyTextBranchType = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyTextBranchType == null) {
        break missingId;
      }

      id = R.id.item_nearby_text_distance;
      TextView itemNearbyTextDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyTextDistance == null) {
        break missingId;
      }

      // Final lookup; for example, a layout lacking only this view passes the seven earlier
      // checks, and the exception names item_nearby_text_postcode_and_city.
      id = R.id.item_nearby_text_postcode_and_city;
      TextView itemNearbyTextPostcodeAndCity = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyTextPostcodeAndCity == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as itemNearbyLayoutMain.
      return new ItemNearbyBinding((LinearLayout) rootView, itemNearbyImageArrow, itemNearbyImageHeart,
          itemNearbyLayoutDistance, itemNearbyLayoutMain, itemNearbyTextBranchAddress,
          itemNearbyTextBranchName, itemNearbyTextBranchType, itemNearbyTextDistance,
          itemNearbyTextPostcodeAndCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
