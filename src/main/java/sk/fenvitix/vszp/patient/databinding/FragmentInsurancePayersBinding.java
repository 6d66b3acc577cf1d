/*
 * Binds the payers layout to typed fields: a LinearLayout root holding two RecyclerViews, an
 * add-new card with its plus icon and layout, an info layout and a no-data text. The inflate
 * overloads produce the root and delegate to bind. bind looks up each child in declaration order
 * and stops at the first absent one with a NullPointerException naming it.
 * fragmentInsurancePayersLayout is not a child but the root itself, so it and getRoot return the
 * same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentInsurancePayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the id fragment_base_list, which the bank connections and logins bindings also look up in
   * their own layouts; each bind searches only below its own root, so the shared id does not
   * collide.
   */
  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final RecyclerView fragmentBaseUserList;

  @NonNull
  public final CardView fragmentInsurancePayersAddNewCard;

  @NonNull
  public final LinearLayout fragmentInsurancePayersAddPayerLayout;

  @NonNull
  public final ImageView fragmentInsurancePayersAddPayerPlus;

  /**
   * Holds the cast root, not a looked-up child.
   */
  @NonNull
  public final LinearLayout fragmentInsurancePayersLayout;

  @NonNull
  public final LinearLayout fragmentInsurancePayersLayoutInfo;

  @NonNull
  public final TextView fragmentInsurancePayersNoData;

  private FragmentInsurancePayersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentBaseList, @NonNull RecyclerView fragmentBaseUserList,
      @NonNull CardView fragmentInsurancePayersAddNewCard,
      @NonNull LinearLayout fragmentInsurancePayersAddPayerLayout,
      @NonNull ImageView fragmentInsurancePayersAddPayerPlus,
      @NonNull LinearLayout fragmentInsurancePayersLayout,
      @NonNull LinearLayout fragmentInsurancePayersLayoutInfo,
      @NonNull TextView fragmentInsurancePayersNoData) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentBaseUserList = fragmentBaseUserList;
    this.fragmentInsurancePayersAddNewCard = fragmentInsurancePayersAddNewCard;
    this.fragmentInsurancePayersAddPayerLayout = fragmentInsurancePayersAddPayerLayout;
    this.fragmentInsurancePayersAddPayerPlus = fragmentInsurancePayersAddPayerPlus;
    this.fragmentInsurancePayersLayout = fragmentInsurancePayersLayout;
    this.fragmentInsurancePayersLayoutInfo = fragmentInsurancePayersLayoutInfo;
    this.fragmentInsurancePayersNoData = fragmentInsurancePayersNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the root's layout parameters to whoever adds
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; attachment, if asked for,
    // is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_payers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePayersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.fragment_base_list;
      // Lookups skip the root and return null for an absent id; the null check turns that into a
      // jump past the constructor.
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list;
      RecyclerView fragmentBaseUserList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserList == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_payers_add_new_card;
      CardView fragmentInsurancePayersAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsurancePayersAddNewCard == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_payers_add_payer_layout;
      LinearLayout fragmentInsurancePayersAddPayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsurancePayersAddPayerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_payers_add_payer_plus;
      ImageView fragmentInsurancePayersAddPayerPlus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsurancePayersAddPayerPlus == null) {
        break missingId;
      }

      // No lookup and no change of id here. If the root is not a LinearLayout, this cast throws
      // ClassCastException, and it runs only after the five lookups above succeed.
      LinearLayout fragmentInsurancePayersLayout = (LinearLayout) rootView;

      id = R.id.fragment_insurance_payers_layout_info;
      LinearLayout fragmentInsurancePayersLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsurancePayersLayoutInfo == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_payers_no_data;
      TextView fragmentInsurancePayersNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsurancePayersNoData == null) {
        break missingId;
      }

      return new FragmentInsurancePayersBinding((LinearLayout) rootView, fragmentBaseList,
          fragmentBaseUserList, fragmentInsurancePayersAddNewCard,
          fragmentInsurancePayersAddPayerLayout, fragmentInsurancePayersAddPayerPlus,
          fragmentInsurancePayersLayout, fragmentInsurancePayersLayoutInfo,
          fragmentInsurancePayersNoData);
    }
    // id still holds the first failing lookup; for example, a layout lacking the no-data text
    // yields a message ending in the full resource name of fragment_insurance_payers_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
