/*
 * Holds typed references to the 22 child views of the item_nearby_detail_header layout, so callers
 * can reach them without repeated findViewById calls. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required view by id beneath the root and either returns a fully populated binding or throws. The
 * references are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was bound to. Callers that already have an inflated view can call bind directly.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemNearbyDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required view: bind fails if the layout has no view with the navigate id, and the binding
   * attaches no click handler to it.
   */
  @NonNull
  public final ImageView itemNearbyDetailHeaderButtonNavigate;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageMoreInfoAccessibility;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageMoreInfoCard;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageMoreInfoCash;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageMoreInfoKey;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageMoreInfoParking;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageMoreInfoWifi;

  @NonNull
  public final ImageView itemNearbyDetailHeaderImageOfficeInfo;

  /**
   * Found by id beneath the root, so it is a separate view from getRoot() even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemNearbyDetailHeaderLayout;

  /**
   * bind resolves only this container and adds no children to it.
   */
  @NonNull
  public final LinearLayout itemNearbyDetailHeaderLayoutContacts;

  @NonNull
  public final FrameLayout itemNearbyDetailHeaderLayoutMap;

  @NonNull
  public final LinearLayout itemNearbyDetailHeaderLayoutMoreInfo;

  @NonNull
  public final LinearLayout itemNearbyDetailHeaderLayoutOfficeHours;

  @NonNull
  public final RelativeLayout itemNearbyDetailHeaderLayoutOfficeHoursInfo;

  @NonNull
  public final LinearLayout itemNearbyDetailHeaderLayoutOfficeHoursInner;

  @NonNull
  public final LinearLayout itemNearbyDetailHeaderLayoutOpeningHours;

  @NonNull
  public final LinearLayout itemNearbyDetailHeaderLayoutOpeningHoursInner;

  /**
   * The binding only stores this RecyclerView; nothing here sets an adapter or layout manager, so
   * the code using the binding must do so before it shows items.
   */
  @NonNull
  public final RecyclerView itemNearbyDetailHeaderRecyclerAddinfo;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View itemNearbyDetailHeaderSeparator;

  @NonNull
  public final View itemNearbyDetailHeaderSeparatorMoreInfo;

  @NonNull
  public final TextView itemNearbyDetailHeaderTextContacts;

  @NonNull
  public final TextView itemNearbyDetailHeaderTextOfficeInfo;

  /**
   * Private, so bindings come only from bind, which passes a non-null view found in the same tree
   * for every argument.
   */
  private ItemNearbyDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNearbyDetailHeaderButtonNavigate,
      @NonNull ImageView itemNearbyDetailHeaderImageMoreInfoAccessibility,
      @NonNull ImageView itemNearbyDetailHeaderImageMoreInfoCard,
      @NonNull ImageView itemNearbyDetailHeaderImageMoreInfoCash,
      @NonNull ImageView itemNearbyDetailHeaderImageMoreInfoKey,
      @NonNull ImageView itemNearbyDetailHeaderImageMoreInfoParking,
      @NonNull ImageView itemNearbyDetailHeaderImageMoreInfoWifi,
      @NonNull ImageView itemNearbyDetailHeaderImageOfficeInfo,
      @NonNull RelativeLayout itemNearbyDetailHeaderLayout,
      @NonNull LinearLayout itemNearbyDetailHeaderLayoutContacts,
      @NonNull FrameLayout itemNearbyDetailHeaderLayoutMap,
      @NonNull LinearLayout itemNearbyDetailHeaderLayoutMoreInfo,
      @NonNull LinearLayout itemNearbyDetailHeaderLayoutOfficeHours,
      @NonNull RelativeLayout itemNearbyDetailHeaderLayoutOfficeHoursInfo,
      @NonNull LinearLayout itemNearbyDetailHeaderLayoutOfficeHoursInner,
      @NonNull LinearLayout itemNearbyDetailHeaderLayoutOpeningHours,
      @NonNull LinearLayout itemNearbyDetailHeaderLayoutOpeningHoursInner,
      @NonNull RecyclerView itemNearbyDetailHeaderRecyclerAddinfo,
      @NonNull View itemNearbyDetailHeaderSeparator,
      @NonNull View itemNearbyDetailHeaderSeparatorMoreInfo,
      @NonNull TextView itemNearbyDetailHeaderTextContacts,
      @NonNull TextView itemNearbyDetailHeaderTextOfficeInfo) {
    this.rootView = rootView;
    this.itemNearbyDetailHeaderButtonNavigate = itemNearbyDetailHeaderButtonNavigate;
    this.itemNearbyDetailHeaderImageMoreInfoAccessibility = itemNearbyDetailHeaderImageMoreInfoAccessibility;
    this.itemNearbyDetailHeaderImageMoreInfoCard = itemNearbyDetailHeaderImageMoreInfoCard;
    this.itemNearbyDetailHeaderImageMoreInfoCash = itemNearbyDetailHeaderImageMoreInfoCash;
    this.itemNearbyDetailHeaderImageMoreInfoKey = itemNearbyDetailHeaderImageMoreInfoKey;
    this.itemNearbyDetailHeaderImageMoreInfoParking = itemNearbyDetailHeaderImageMoreInfoParking;
    this.itemNearbyDetailHeaderImageMoreInfoWifi = itemNearbyDetailHeaderImageMoreInfoWifi;
    this.itemNearbyDetailHeaderImageOfficeInfo = itemNearbyDetailHeaderImageOfficeInfo;
    this.itemNearbyDetailHeaderLayout = itemNearbyDetailHeaderLayout;
    this.itemNearbyDetailHeaderLayoutContacts = itemNearbyDetailHeaderLayoutContacts;
    this.itemNearbyDetailHeaderLayoutMap = itemNearbyDetailHeaderLayoutMap;
    this.itemNearbyDetailHeaderLayoutMoreInfo = itemNearbyDetailHeaderLayoutMoreInfo;
    this.itemNearbyDetailHeaderLayoutOfficeHours = itemNearbyDetailHeaderLayoutOfficeHours;
    this.itemNearbyDetailHeaderLayoutOfficeHoursInfo = itemNearbyDetailHeaderLayoutOfficeHoursInfo;
    this.itemNearbyDetailHeaderLayoutOfficeHoursInner = itemNearbyDetailHeaderLayoutOfficeHoursInner;
    this.itemNearbyDetailHeaderLayoutOpeningHours = itemNearbyDetailHeaderLayoutOpeningHours;
    this.itemNearbyDetailHeaderLayoutOpeningHoursInner = itemNearbyDetailHeaderLayoutOpeningHoursInner;
    this.itemNearbyDetailHeaderRecyclerAddinfo = itemNearbyDetailHeaderRecyclerAddinfo;
    this.itemNearbyDetailHeaderSeparator = itemNearbyDetailHeaderSeparator;
    this.itemNearbyDetailHeaderSeparatorMoreInfo = itemNearbyDetailHeaderSeparatorMoreInfo;
    this.itemNearbyDetailHeaderTextContacts = itemNearbyDetailHeaderTextContacts;
    this.itemNearbyDetailHeaderTextOfficeInfo = itemNearbyDetailHeaderTextOfficeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemNearbyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false; addView then attaches
    // explicitly. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_nearby_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemNearbyDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it at that id
    // for the error message.
    int id;
    // Labeled block: each failed lookup breaks out past the return straight to the throw, so the
    // method either returns a binding with all 22 views or throws for the first one missing.
    missingId: {
      // Lookups run in a fixed order starting here; if both this view and a later one are missing,
      // only this one is reported.
      id = R.id.item_nearby_detail_header_button_navigate;
      ImageView itemNearbyDetailHeaderButtonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderButtonNavigate == null) {
        break missingId;
      }

      // The six more_info icons are checked in the order accessibility, card, cash, key, parking,
      // wifi, and this order decides which one the error names.
      id = R.id.item_nearby_detail_header_image_more_info_accessibility;
      ImageView itemNearbyDetailHeaderImageMoreInfoAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageMoreInfoAccessibility == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_image_more_info_card;
      ImageView itemNearbyDetailHeaderImageMoreInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageMoreInfoCard == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_image_more_info_cash;
      ImageView itemNearbyDetailHeaderImageMoreInfoCash = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageMoreInfoCash == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_image_more_info_key;
      ImageView itemNearbyDetailHeaderImageMoreInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageMoreInfoKey == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_image_more_info_parking;
      ImageView itemNearbyDetailHeaderImageMoreInfoParking = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageMoreInfoParking == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_image_more_info_wifi;
      ImageView itemNearbyDetailHeaderImageMoreInfoWifi = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageMoreInfoWifi == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_image_office_info;
      ImageView itemNearbyDetailHeaderImageOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderImageOfficeInfo == null) {
        break missingId;
      }

      // The lookup searches beneath rootView, so this id must be on a descendant; an id placed
      // only on the root itself would not be found and bind would throw.
      id = R.id.item_nearby_detail_header_layout;
      RelativeLayout itemNearbyDetailHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayout == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_layout_contacts;
      LinearLayout itemNearbyDetailHeaderLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutContacts == null) {
        break missingId;
      }

      // Only the FrameLayout container is resolved; bind adds nothing to it.
      id = R.id.item_nearby_detail_header_layout_map;
      FrameLayout itemNearbyDetailHeaderLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutMap == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_layout_more_info;
      LinearLayout itemNearbyDetailHeaderLayoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_layout_office_hours;
      LinearLayout itemNearbyDetailHeaderLayoutOfficeHours = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutOfficeHours == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_layout_office_hours_info;
      RelativeLayout itemNearbyDetailHeaderLayoutOfficeHoursInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutOfficeHoursInfo == null) {
        break missingId;
      }

      // The office-hours inner and opening-hours inner layouts are required like the rest, so a
      // layout that omits either fails here rather than later.
      id = R.id.item_nearby_detail_header_layout_office_hours_inner;
      LinearLayout itemNearbyDetailHeaderLayoutOfficeHoursInner = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutOfficeHoursInner == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_layout_opening_hours;
      LinearLayout itemNearbyDetailHeaderLayoutOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutOpeningHours == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_layout_opening_hours_inner;
      LinearLayout itemNearbyDetailHeaderLayoutOpeningHoursInner = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderLayoutOpeningHoursInner == null) {
        break missingId;
      }

      // The cast to RecyclerView happens implicitly through the generic lookup, so a view with
      // this id of another type throws ClassCastException here.
      id = R.id.item_nearby_detail_header_recycler_addinfo;
      RecyclerView itemNearbyDetailHeaderRecyclerAddinfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderRecyclerAddinfo == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_separator;
      View itemNearbyDetailHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.item_nearby_detail_header_separator_more_info;
      View itemNearbyDetailHeaderSeparatorMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderSeparatorMoreInfo == null) {
        break missingId;
      }

      // The text views come last in the lookup order, so they are reported only when every earlier
      // view is present.
      id = R.id.item_nearby_detail_header_text_contacts;
      TextView itemNearbyDetailHeaderTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderTextContacts == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 22 views were found.
      id = R.id.item_nearby_detail_header_text_office_info;
      TextView itemNearbyDetailHeaderTextOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNearbyDetailHeaderTextOfficeInfo == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a missing child is reported
      // before a wrong root type; a root that is not a RelativeLayout throws ClassCastException.
      return new ItemNearbyDetailHeaderBinding((RelativeLayout) rootView,
          itemNearbyDetailHeaderButtonNavigate, itemNearbyDetailHeaderImageMoreInfoAccessibility,
          itemNearbyDetailHeaderImageMoreInfoCard, itemNearbyDetailHeaderImageMoreInfoCash,
          itemNearbyDetailHeaderImageMoreInfoKey, itemNearbyDetailHeaderImageMoreInfoParking,
          itemNearbyDetailHeaderImageMoreInfoWifi, itemNearbyDetailHeaderImageOfficeInfo,
          itemNearbyDetailHeaderLayout, itemNearbyDetailHeaderLayoutContacts,
          itemNearbyDetailHeaderLayoutMap, itemNearbyDetailHeaderLayoutMoreInfo,
          itemNearbyDetailHeaderLayoutOfficeHours, itemNearbyDetailHeaderLayoutOfficeHoursInfo,
          itemNearbyDetailHeaderLayoutOfficeHoursInner, itemNearbyDetailHeaderLayoutOpeningHours,
          itemNearbyDetailHeaderLayoutOpeningHoursInner, itemNearbyDetailHeaderRecyclerAddinfo,
          itemNearbyDetailHeaderSeparator, itemNearbyDetailHeaderSeparatorMoreInfo,
          itemNearbyDetailHeaderTextContacts, itemNearbyDetailHeaderTextOfficeInfo);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing navigate
    // button reports a name ending in :id/item_nearby_detail_header_button_navigate. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
