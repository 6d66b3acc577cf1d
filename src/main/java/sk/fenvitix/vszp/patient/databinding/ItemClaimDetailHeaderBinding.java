/*
 * Binds the item_claim_detail_header layout, a RelativeLayout root with four text views, a
 * LinearLayout and a plain separator View, all required. The two inflate overloads differ only in
 * whether a parent is given; both inflate unattached, optionally add the root to the parent, and
 * delegate to bind. bind resolves the six children one after another and either returns a binding
 * holding all of them or throws for the first one absent.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemClaimDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentClaimDetailItemTextResponse;

  @NonNull
  public final TextView fragmentClaimDetailItemTextResponseDate;

  @NonNull
  public final TextView fragmentClaimDetailItemTextResponseDateLabel;

  @NonNull
  public final TextView fragmentClaimDetailTextResponseLabel;

  @NonNull
  public final LinearLayout itemClaimDetailHeaderLayoutResponse;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View itemClaimHeaderViewHeaderSeparator;

  /**
   * Every argument is non-null by construction, since bind calls this only after all six lookups
   * succeed.
   */
  private ItemClaimDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentClaimDetailItemTextResponse,
      @NonNull TextView fragmentClaimDetailItemTextResponseDate,
      @NonNull TextView fragmentClaimDetailItemTextResponseDateLabel,
      @NonNull TextView fragmentClaimDetailTextResponseLabel,
      @NonNull LinearLayout itemClaimDetailHeaderLayoutResponse,
      @NonNull View itemClaimHeaderViewHeaderSeparator) {
    this.rootView = rootView;
    this.fragmentClaimDetailItemTextResponse = fragmentClaimDetailItemTextResponse;
    this.fragmentClaimDetailItemTextResponseDate = fragmentClaimDetailItemTextResponseDate;
    this.fragmentClaimDetailItemTextResponseDateLabel = fragmentClaimDetailItemTextResponseDateLabel;
    this.fragmentClaimDetailTextResponseLabel = fragmentClaimDetailTextResponseLabel;
    this.itemClaimDetailHeaderLayoutResponse = itemClaimDetailHeaderLayoutResponse;
    this.itemClaimHeaderViewHeaderSeparator = itemClaimHeaderViewHeaderSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a given parent still shapes the root's layout params,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_claim_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    // Each failed lookup records its id and breaks out of this labelled block, skipping the return
    // and landing on the throw below.
    missingId: {
      // Order matters for the error: if the response text and the separator are both missing, the
      // exception names only fragment_claim_detail_item_text_response.
      TextView fragmentClaimDetailItemTextResponse = ViewBindings.findChildViewById(rootView, R.id.fragment_claim_detail_item_text_response);
      if (fragmentClaimDetailItemTextResponse == null) {
        id = R.id.fragment_claim_detail_item_text_response;
        break missingId;
      }

      TextView fragmentClaimDetailItemTextResponseDate = ViewBindings.findChildViewById(rootView, R.id.fragment_claim_detail_item_text_response_date);
      if (fragmentClaimDetailItemTextResponseDate == null) {
        id = R.id.fragment_claim_detail_item_text_response_date;
        break missingId;
      }

      TextView fragmentClaimDetailItemTextResponseDateLabel = ViewBindings.findChildViewById(rootView, R.id.fragment_claim_detail_item_text_response_date_label);
      if (fragmentClaimDetailItemTextResponseDateLabel == null) {
        id = R.id.fragment_claim_detail_item_text_response_date_label;
        break missingId;
      }

      TextView fragmentClaimDetailTextResponseLabel = ViewBindings.findChildViewById(rootView, R.id.fragment_claim_detail_text_response_label);
      if (fragmentClaimDetailTextResponseLabel == null) {
        id = R.id.fragment_claim_detail_text_response_label;
        break missingId;
      }

      LinearLayout itemClaimDetailHeaderLayoutResponse = ViewBindings.findChildViewById(rootView, R.id.item_claim_detail_header_layout_response);
      if (itemClaimDetailHeaderLayoutResponse == null) {
        id = R.id.item_claim_detail_header_layout_response;
        break missingId;
      }

      // Checked last, so it is reported only when all five earlier views were found.
      View itemClaimHeaderViewHeaderSeparator = ViewBindings.findChildViewById(rootView, R.id.item_claim_header_view_header_separator);
      if (itemClaimHeaderViewHeaderSeparator == null) {
        id = R.id.item_claim_header_view_header_separator;
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type,
      // even after all children were found.
      return new ItemClaimDetailHeaderBinding((RelativeLayout) rootView,
          fragmentClaimDetailItemTextResponse, fragmentClaimDetailItemTextResponseDate,
          fragmentClaimDetailItemTextResponseDateLabel, fragmentClaimDetailTextResponseLabel,
          itemClaimDetailHeaderLayoutResponse, itemClaimHeaderViewHeaderSeparator);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads
    // Missing required view with ID: followed by a name ending in
    // id/item_claim_header_view_header_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
