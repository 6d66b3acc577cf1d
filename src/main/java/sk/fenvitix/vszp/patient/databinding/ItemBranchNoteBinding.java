/*
 * Binds the item_branch_note layout, a RelativeLayout with an image, a title text and a
 * description text, to typed fields. inflate creates the tree and passes it to bind. bind looks up
 * three children, reuses the root itself as the layout field, and throws with the resource name of
 * the first child it cannot find.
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

public final class ItemBranchNoteBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView itemNearbyDetailHeaderImageAddinfo;

  /**
   * This field is the same object as rootView, not a separate child.
   */
  public final RelativeLayout itemNearbyDetailHeaderLayoutAddinfo;

  public final TextView itemNearbyDetailHeaderTextAddinfoDesc;

  public final TextView itemNearbyDetailHeaderTextAddinfoTitle;

  private ItemBranchNoteBinding(RelativeLayout rootView,
      ImageView itemNearbyDetailHeaderImageAddinfo,
      RelativeLayout itemNearbyDetailHeaderLayoutAddinfo,
      TextView itemNearbyDetailHeaderTextAddinfoDesc,
      TextView itemNearbyDetailHeaderTextAddinfoTitle) {
    this.rootView = rootView;
    this.itemNearbyDetailHeaderImageAddinfo = itemNearbyDetailHeaderImageAddinfo;
    this.itemNearbyDetailHeaderLayoutAddinfo = itemNearbyDetailHeaderLayoutAddinfo;
    this.itemNearbyDetailHeaderTextAddinfoDesc = itemNearbyDetailHeaderTextAddinfoDesc;
    this.itemNearbyDetailHeaderTextAddinfoTitle = itemNearbyDetailHeaderTextAddinfoTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBranchNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBranchNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_branch_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBranchNoteBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.item_nearby_detail_header_image_addinfo;
      ImageView itemNearbyDetailHeaderImageAddinfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageAddinfo == null) {
        break missingId;
      }

      // The root itself serves as the layout view, so it is taken by cast with no lookup and no
      // null check. A root that is not a RelativeLayout throws ClassCastException here, after the
      // image lookup and before the two texts are searched.
      RelativeLayout itemNearbyDetailHeaderLayoutAddinfo = (RelativeLayout) rootView;
      id = R.id.item_nearby_detail_header_text_addinfo_desc;
      TextView itemNearbyDetailHeaderTextAddinfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderTextAddinfoDesc == null) {
        break missingId;
      }

      // The title is checked after the description, so if both are missing the error names the
      // description's ID.
      id = R.id.item_nearby_detail_header_text_addinfo_title;
      TextView itemNearbyDetailHeaderTextAddinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderTextAddinfoTitle == null) {
        break missingId;
      }

      return new ItemBranchNoteBinding((RelativeLayout) rootView, itemNearbyDetailHeaderImageAddinfo, itemNearbyDetailHeaderLayoutAddinfo, itemNearbyDetailHeaderTextAddinfoDesc, itemNearbyDetailHeaderTextAddinfoTitle
          );
    }
    // id is never set to the layout field's ID, because that view is not looked up, so only the
    // image or one of the two texts can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
