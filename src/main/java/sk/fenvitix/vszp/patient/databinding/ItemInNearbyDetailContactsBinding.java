/*
 * Binds one item_in_nearby_detail_contacts layout, made of an icon and a title and value text pair
 * inside a LinearLayout root. inflate builds the tree from the layout resource, attaches it to the
 * parent only through addView, and then calls bind. bind casts the root first, then looks up the
 * three children by ID. It builds the instance only when all three are found; otherwise it throws
 * a NullPointerException that names the missing ID. The contact-layout field and rootView refer to
 * the same view.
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

public final class ItemInNearbyDetailContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemInNearbyDetailContactsLayoutContact.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child view. bind assigns the cast root here, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout itemInNearbyDetailContactsLayoutContact;

  @NonNull
  public final ImageView itemInNearbyDetailImageIcon;

  @NonNull
  public final TextView itemInNearbyDetailTextContactTitle;

  @NonNull
  public final TextView itemInNearbyDetailTextContactValue;

  private ItemInNearbyDetailContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemInNearbyDetailContactsLayoutContact,
      @NonNull ImageView itemInNearbyDetailImageIcon,
      @NonNull TextView itemInNearbyDetailTextContactTitle,
      @NonNull TextView itemInNearbyDetailTextContactValue) {
    this.rootView = rootView;
    this.itemInNearbyDetailContactsLayoutContact = itemInNearbyDetailContactsLayoutContact;
    this.itemInNearbyDetailImageIcon = itemInNearbyDetailImageIcon;
    this.itemInNearbyDetailTextContactTitle = itemInNearbyDetailTextContactTitle;
    this.itemInNearbyDetailTextContactValue = itemInNearbyDetailTextContactValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInNearbyDetailContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInNearbyDetailContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root and any given parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_in_nearby_detail_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInNearbyDetailContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all child IDs are present. This step sets no id.
      LinearLayout itemInNearbyDetailContactsLayoutContact = (LinearLayout) rootView;

      // Lookups run in the order icon, title, value, and each sets id first. For example, if the
      // icon and title exist but the value text does not, id holds
      // item_in_nearby_detail_text_contact_value at the break.
      id = R.id.item_in_nearby_detail_image_icon;
      ImageView itemInNearbyDetailImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailImageIcon == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_text_contact_title;
      TextView itemInNearbyDetailTextContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailTextContactTitle == null) {
        break missingId;
      }

      id = R.id.item_in_nearby_detail_text_contact_value;
      TextView itemInNearbyDetailTextContactValue = ViewBindings.findChildViewById(rootView, id);
      if (itemInNearbyDetailTextContactValue == null) {
        break missingId;
      }

      return new ItemInNearbyDetailContactsBinding((LinearLayout) rootView,
          itemInNearbyDetailContactsLayoutContact, itemInNearbyDetailImageIcon,
          itemInNearbyDetailTextContactTitle, itemInNearbyDetailTextContactValue);
    }
    // The ID left by the failed step is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
