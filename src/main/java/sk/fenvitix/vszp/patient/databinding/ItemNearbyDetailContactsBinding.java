/*
 * Wraps the item_nearby_detail_contacts layout in a binding that exposes an icon, two text views
 * and the enclosing layout as typed fields. inflate builds the views from the layout resource and
 * passes the root to bind. bind finds each required child by id and builds the binding, or throws
 * naming the first child it could not find. The contact layout field and the root are the same
 * RelativeLayout, since bind takes both from the view it is given.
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

public final class ItemNearbyDetailContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so changes
   * made through this field apply to the whole item.
   */
  @NonNull
  public final RelativeLayout itemNearbyDetailContactsLayoutContact;

  @NonNull
  public final ImageView itemNearbyDetailImageIcon;

  @NonNull
  public final TextView itemNearbyDetailTextContactName;

  @NonNull
  public final TextView itemNearbyDetailTextContactValue;

  private ItemNearbyDetailContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemNearbyDetailContactsLayoutContact,
      @NonNull ImageView itemNearbyDetailImageIcon,
      @NonNull TextView itemNearbyDetailTextContactName,
      @NonNull TextView itemNearbyDetailTextContactValue) {
    this.rootView = rootView;
    this.itemNearbyDetailContactsLayoutContact = itemNearbyDetailContactsLayoutContact;
    this.itemNearbyDetailImageIcon = itemNearbyDetailImageIcon;
    this.itemNearbyDetailTextContactName = itemNearbyDetailTextContactName;
    this.itemNearbyDetailTextContactValue = itemNearbyDetailTextContactValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyDetailContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyDetailContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; addView then attaches
    // explicitly, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby_detail_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyDetailContactsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a RelativeLayout, and this happens
    // before any child is checked.
    RelativeLayout itemNearbyDetailContactsLayoutContact =
        (RelativeLayout) rootView;

    int id;
    // A failed lookup breaks out with id still set to that view, so the thrown message names the
    // first absent child; for example, a missing name text reports the resource name ending in
    // :id/item_nearby_detail_text_contact_name.
    missingId: {
      id = R.id.item_nearby_detail_image_icon;
      ImageView itemNearbyDetailImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailImageIcon == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_text_contact_name;
      TextView itemNearbyDetailTextContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailTextContactName == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_text_contact_value;
      TextView itemNearbyDetailTextContactValue = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailTextContactValue == null) {
        break missingId;
      }

      return new ItemNearbyDetailContactsBinding((RelativeLayout) rootView,
          itemNearbyDetailContactsLayoutContact, itemNearbyDetailImageIcon,
          itemNearbyDetailTextContactName, itemNearbyDetailTextContactValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
