/*
 * Binds one item_in_nearby layout and exposes eleven child views: icons, distance and main
 * layouts, a CViewRating and five texts. inflate builds the tree from the layout resource with
 * attachment deferred, optionally adds it to a parent, and always ends in bind. bind looks up each
 * required view in a fixed order and returns through the private constructor only when all of them
 * are found. Otherwise it throws a NullPointerException that names the first missing ID. The root
 * is cast to RelativeLayout, so the layout's root type must stay RelativeLayout.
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
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public final class ItemInNearbyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemInNearbyLayoutMain, because bind assigns
   * both from the one root cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemInNearbyImageArrow;

  @NonNull
  public final ImageView itemInNearbyImageIcon;

  @NonNull
  public final ImageView itemInNearbyImagePartner;

  @NonNull
  public final RelativeLayout itemInNearbyLayoutDistance;

  /**
   * This is not found by ID. bind takes the root view itself, so changing one of these two fields'
   * views means changing the other.
   */
  @NonNull
  public final RelativeLayout itemInNearbyLayoutMain;

  @NonNull
  public final CViewRating itemInNearbyRating;

  @NonNull
  public final TextView itemInNearbyTextAddress;

  @NonNull
  public final TextView itemInNearbyTextDistance;

  @NonNull
  public final TextView itemInNearbyTextName;

  @NonNull
  public final TextView itemInNearbyTextSpec;

  @NonNull
  public final TextView itemInNearbyTextType;

  private ItemInNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemInNearbyImageArrow, @NonNull ImageView itemInNearbyImageIcon,
      @NonNull ImageView itemInNearbyImagePartner,
      @NonNull RelativeLayout itemInNearbyLayoutDistance,
      @NonNull RelativeLayout itemInNearbyLayoutMain, @NonNull CViewRating itemInNearbyRating,
      @NonNull TextView itemInNearbyTextAddress, @NonNull TextView itemInNearbyTextDistance,
      @NonNull TextView itemInNearbyTextName, @NonNull TextView itemInNearbyTextSpec,
      @NonNull TextView itemInNearbyTextType) {
    this.rootView = rootView;
    this.itemInNearbyImageArrow = itemInNearbyImageArrow;
    this.itemInNearbyImageIcon = itemInNearbyImageIcon;
    this.itemInNearbyImagePartner = itemInNearbyImagePartner;
    this.itemInNearbyLayoutDistance = itemInNearbyLayoutDistance;
    this.itemInNearbyLayoutMain = itemInNearbyLayoutMain;
    this.itemInNearbyRating = itemInNearbyRating;
    this.itemInNearbyTextAddress = itemInNearbyTextAddress;
    this.itemInNearbyTextDistance = itemInNearbyTextDistance;
    this.itemInNearbyTextName = itemInNearbyTextName;
    this.itemInNearbyTextSpec = itemInNearbyTextSpec;
    this.itemInNearbyTextType = itemInNearbyTextType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent, when given, only supplies layout parameters. Attaching happens just
    // below, through addView.
    View root = inflater.inflate(R.layout.item_in_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: arrow, icon, partner, distance layout, rating, then the
    // address, distance, name, spec and type texts. Each step sets id before searching, so the
    // first failure decides the message. For example, if the first four views are found but the
    // rating is not, id holds item_in_nearby_rating at the break.
    missingId: {
      id = R.id.item_in_nearby_image_arrow;
      ImageView itemInNearbyImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyImageArrow == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_image_icon;
      ImageView itemInNearbyImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyImageIcon == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_image_partner;
      ImageView itemInNearbyImagePartner = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyImagePartner == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_layout_distance;
      RelativeLayout itemInNearbyLayoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyLayoutDistance == null) {
        break missingId;
      }

      // No ID lookup happens here, so this step cannot break out of the block. id still holds the
      // distance-layout ID until the rating step overwrites it.
      RelativeLayout itemInNearbyLayoutMain = (RelativeLayout) rootView;

      id = R.id.item_in_nearby_rating;
      CViewRating itemInNearbyRating = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyRating == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_text_address;
      TextView itemInNearbyTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyTextAddress == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_text_distance;
      TextView itemInNearbyTextDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyTextDistance == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_text_name;
      TextView itemInNearbyTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyTextName == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_text_spec;
      TextView itemInNearbyTextSpec = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyTextSpec == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_text_type;
      TextView itemInNearbyTextType = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyTextType == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. A root that is not a RelativeLayout would
      // already have failed at the cast above.
      return new ItemInNearbyBinding((RelativeLayout) rootView, itemInNearbyImageArrow,
          itemInNearbyImageIcon, itemInNearbyImagePartner, itemInNearbyLayoutDistance,
          itemInNearbyLayoutMain, itemInNearbyRating, itemInNearbyTextAddress,
          itemInNearbyTextDistance, itemInNearbyTextName, itemInNearbyTextSpec, itemInNearbyTextType);
    }
    // getResourceName returns the package:type/entry form of the ID. The message therefore ends
    // with the full resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
