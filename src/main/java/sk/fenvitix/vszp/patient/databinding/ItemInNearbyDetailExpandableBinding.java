/*
 * Binds one item_in_nearby_detail_expandable layout, made of a header title, an image and its
 * holder, and a content LinearLayout, under a LinearLayout root. inflate creates the tree from the
 * layout resource, attaches it only through addView when requested, and hands the root to bind.
 * bind resolves the four children by ID in a fixed order. It constructs the binding only when
 * every child is found; otherwise it throws a NullPointerException that names the first missing
 * resource ID. The root is cast to LinearLayout only after the lookups.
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

public final class ItemInNearbyDetailExpandableBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it from the cast root, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID under the root. Unlike the contacts binding, no field here reuses the root
   * view.
   */
  @NonNull
  public final LinearLayout itemInNearbyDetailHeaderContent;

  @NonNull
  public final ImageView itemInNearbyDetailHeaderExpended;

  @NonNull
  public final LinearLayout itemInNearbyDetailHeaderExpendedHolder;

  @NonNull
  public final TextView itemInNearbyDetailHeaderTitle;

  private ItemInNearbyDetailExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemInNearbyDetailHeaderContent,
      @NonNull ImageView itemInNearbyDetailHeaderExpended,
      @NonNull LinearLayout itemInNearbyDetailHeaderExpendedHolder,
      @NonNull TextView itemInNearbyDetailHeaderTitle) {
    this.rootView = rootView;
    this.itemInNearbyDetailHeaderContent = itemInNearbyDetailHeaderContent;
    this.itemInNearbyDetailHeaderExpended = itemInNearbyDetailHeaderExpended;
    this.itemInNearbyDetailHeaderExpendedHolder = itemInNearbyDetailHeaderExpendedHolder;
    this.itemInNearbyDetailHeaderTitle = itemInNearbyDetailHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInNearbyDetailExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInNearbyDetailExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent, when given,
    // contributes only layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.item_in_nearby_detail_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInNearbyDetailExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is content, image, image holder, then title, and id is set before each
      // search. For example, if the first three exist but the title does not, id holds
      // item_in_nearby_detail_header_title when the block is left.
      id = R.id.item_in_nearby_detail_header_content;
      LinearLayout itemInNearbyDetailHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailHeaderContent == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_header_expended;
      ImageView itemInNearbyDetailHeaderExpended = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailHeaderExpended == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_header_expended_holder;
      LinearLayout itemInNearbyDetailHeaderExpendedHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailHeaderExpendedHolder == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_header_title;
      TextView itemInNearbyDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailHeaderTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. A root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new ItemInNearbyDetailExpandableBinding((LinearLayout) rootView,
          itemInNearbyDetailHeaderContent, itemInNearbyDetailHeaderExpended,
          itemInNearbyDetailHeaderExpendedHolder, itemInNearbyDetailHeaderTitle);
    }
    // The ID left by the failed lookup becomes its full resource name, so the message identifies
    // exactly which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
