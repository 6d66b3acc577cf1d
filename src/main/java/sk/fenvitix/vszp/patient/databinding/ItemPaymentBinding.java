/*
 * Binds the item_payment layout to 22 typed, public child-view fields. Callers use one of the
 * inflate methods, which inflate the layout and pass its root to bind, or they call bind directly
 * on a root they already have. bind looks up every child by resource ID and throws a
 * NullPointerException naming the first one it cannot find. It calls the private constructor only
 * once every lookup has succeeded, so every field of a returned instance is set. getRoot returns
 * the RelativeLayout root that all the fields were found under.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sk.fenvitix.vszp.patient.R;

/**
 * Instances are immutable holders: every field is final and is assigned once, in the private
 * constructor. Only bind calls that constructor, so bind or inflate is the only way to obtain an
 * instance.
 */
public final class ItemPaymentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the view it receives
   * to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No public view field is null in a returned instance, because bind returns nothing unless every
   * lookup found its view.
   */
  @NonNull
  public final ImageView itemPaymentArrow;

  /**
   * Typed only as View, like itemPaymentFooterLayout, so callers must cast before using any
   * subclass-specific method.
   */
  @NonNull
  public final View itemPaymentBorder;

  @NonNull
  public final MaterialCardView itemPaymentCardView;

  @NonNull
  public final CheckBox itemPaymentCheck;

  @NonNull
  public final LinearLayout itemPaymentDetailObdobieLayout;

  @NonNull
  public final TextView itemPaymentDetailObdobieText;

  @NonNull
  public final TextView itemPaymentDetailObdobieTitle;

  @NonNull
  public final LinearLayout itemPaymentDetailTypeLayout;

  @NonNull
  public final TextView itemPaymentDetailTypeText;

  @NonNull
  public final TextView itemPaymentDetailTypeTitle;

  @NonNull
  public final LinearLayout itemPaymentDetailVymahanieLayout;

  @NonNull
  public final TextView itemPaymentDetailVymahanieText;

  @NonNull
  public final TextView itemPaymentDetailVymahanieTitle;

  @NonNull
  public final TextView itemPaymentDue;

  @NonNull
  public final View itemPaymentFooterLayout;

  @NonNull
  public final LinearLayout itemPaymentLinearCheck;

  @NonNull
  public final LinearLayout itemPaymentLinearDetail;

  @NonNull
  public final LinearLayout itemPaymentLinearSum;

  @NonNull
  public final TextView itemPaymentSum;

  @NonNull
  public final TextView itemPaymentTitle;

  @NonNull
  public final TextView itemPaymentWaiting;

  @NonNull
  public final RelativeLayout itemRelativeMainPaymentCheck;

  /**
   * Stores the arguments exactly as given and checks nothing. Most parameters share the types
   * TextView or LinearLayout, so an argument swapped in bind would still compile and would
   * silently wire the wrong view to a field. Keep the parameter order in step with the call in
   * bind.
   */
  private ItemPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemPaymentArrow,
      @NonNull View itemPaymentBorder, @NonNull MaterialCardView itemPaymentCardView,
      @NonNull CheckBox itemPaymentCheck, @NonNull LinearLayout itemPaymentDetailObdobieLayout,
      @NonNull TextView itemPaymentDetailObdobieText, @NonNull TextView itemPaymentDetailObdobieTitle,
      @NonNull LinearLayout itemPaymentDetailTypeLayout, @NonNull TextView itemPaymentDetailTypeText,
      @NonNull TextView itemPaymentDetailTypeTitle,
      @NonNull LinearLayout itemPaymentDetailVymahanieLayout,
      @NonNull TextView itemPaymentDetailVymahanieText,
      @NonNull TextView itemPaymentDetailVymahanieTitle, @NonNull TextView itemPaymentDue,
      @NonNull View itemPaymentFooterLayout, @NonNull LinearLayout itemPaymentLinearCheck,
      @NonNull LinearLayout itemPaymentLinearDetail, @NonNull LinearLayout itemPaymentLinearSum,
      @NonNull TextView itemPaymentSum, @NonNull TextView itemPaymentTitle,
      @NonNull TextView itemPaymentWaiting, @NonNull RelativeLayout itemRelativeMainPaymentCheck) {
    this.rootView = rootView;
    this.itemPaymentArrow = itemPaymentArrow;
    this.itemPaymentBorder = itemPaymentBorder;
    this.itemPaymentCardView = itemPaymentCardView;
    this.itemPaymentCheck = itemPaymentCheck;
    this.itemPaymentDetailObdobieLayout = itemPaymentDetailObdobieLayout;
    this.itemPaymentDetailObdobieText = itemPaymentDetailObdobieText;
    this.itemPaymentDetailObdobieTitle = itemPaymentDetailObdobieTitle;
    this.itemPaymentDetailTypeLayout = itemPaymentDetailTypeLayout;
    this.itemPaymentDetailTypeText = itemPaymentDetailTypeText;
    this.itemPaymentDetailTypeTitle = itemPaymentDetailTypeTitle;
    this.itemPaymentDetailVymahanieLayout = itemPaymentDetailVymahanieLayout;
    this.itemPaymentDetailVymahanieText = itemPaymentDetailVymahanieText;
    this.itemPaymentDetailVymahanieTitle = itemPaymentDetailVymahanieTitle;
    this.itemPaymentDue = itemPaymentDue;
    this.itemPaymentFooterLayout = itemPaymentFooterLayout;
    this.itemPaymentLinearCheck = itemPaymentLinearCheck;
    this.itemPaymentLinearDetail = itemPaymentLinearDetail;
    this.itemPaymentLinearSum = itemPaymentLinearSum;
    this.itemPaymentSum = itemPaymentSum;
    this.itemPaymentTitle = itemPaymentTitle;
    this.itemPaymentWaiting = itemPaymentWaiting;
    this.itemRelativeMainPaymentCheck = itemRelativeMainPaymentCheck;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast. It returns the
   * same root object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to produce layout
   * params from. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's layout params.
    // With true, LayoutInflater would return the parent instead of the layout root, and bind would
    // then fail on the wrong view.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an item_payment layout, which is a RelativeLayout.
   * Each child is searched for beneath this root by ID.
   */
  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup. A null result breaks out of this labeled
    // block with id still holding the ID that failed. For example, if item_payment_check is
    // absent, the arrow, border and card view lookups succeed, id becomes R.id.item_payment_check,
    // and the exception below names that resource.
    missingId: {
      id = R.id.item_payment_arrow;
      // The generic result type is taken from the variable. A view that has this ID but belongs to
      // another class therefore fails here with a ClassCastException instead of yielding null.
      ImageView itemPaymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentArrow == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this ID is accepted; the same holds
      // for the footer view further down.
      id = R.id.item_payment_border;
      View itemPaymentBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentBorder == null) {
        break missingId;
      }

      id = R.id.item_payment_card_view;
      MaterialCardView itemPaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentCardView == null) {
        break missingId;
      }

      id = R.id.item_payment_check;
      CheckBox itemPaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentCheck == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_obdobie_layout;
      LinearLayout itemPaymentDetailObdobieLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailObdobieLayout == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_obdobie_text;
      TextView itemPaymentDetailObdobieText = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailObdobieText == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_obdobie_title;
      TextView itemPaymentDetailObdobieTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailObdobieTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_type_layout;
      LinearLayout itemPaymentDetailTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailTypeLayout == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_type_text;
      TextView itemPaymentDetailTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailTypeText == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_type_title;
      TextView itemPaymentDetailTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailTypeTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_vymahanie_layout;
      LinearLayout itemPaymentDetailVymahanieLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailVymahanieLayout == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_vymahanie_text;
      TextView itemPaymentDetailVymahanieText = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailVymahanieText == null) {
        break missingId;
      }

      id = R.id.item_payment_detail_vymahanie_title;
      TextView itemPaymentDetailVymahanieTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDetailVymahanieTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_due;
      TextView itemPaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentDue == null) {
        break missingId;
      }

      id = R.id.item_payment_footer_layout;
      View itemPaymentFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentFooterLayout == null) {
        break missingId;
      }

      id = R.id.item_payment_linear_check;
      LinearLayout itemPaymentLinearCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentLinearCheck == null) {
        break missingId;
      }

      id = R.id.item_payment_linear_detail;
      LinearLayout itemPaymentLinearDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentLinearDetail == null) {
        break missingId;
      }

      id = R.id.item_payment_linear_sum;
      LinearLayout itemPaymentLinearSum = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentLinearSum == null) {
        break missingId;
      }

      id = R.id.item_payment_sum;
      TextView itemPaymentSum = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSum == null) {
        break missingId;
      }

      id = R.id.item_payment_title;
      TextView itemPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTitle == null) {
        break missingId;
      }

      id = R.id.item_payment_waiting;
      TextView itemPaymentWaiting = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentWaiting == null) {
        break missingId;
      }

      // This is the last lookup. The order of the checks only decides which ID is reported when
      // several views are missing; it does not decide whether binding fails.
      id = R.id.item_relative_main_payment_check;
      RelativeLayout itemRelativeMainPaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemRelativeMainPaymentCheck == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. If the root is not a RelativeLayout, the cast
      // throws ClassCastException even though every child was found.
      return new ItemPaymentBinding((RelativeLayout) rootView, itemPaymentArrow, itemPaymentBorder,
          itemPaymentCardView, itemPaymentCheck, itemPaymentDetailObdobieLayout,
          itemPaymentDetailObdobieText, itemPaymentDetailObdobieTitle, itemPaymentDetailTypeLayout,
          itemPaymentDetailTypeText, itemPaymentDetailTypeTitle, itemPaymentDetailVymahanieLayout,
          itemPaymentDetailVymahanieText, itemPaymentDetailVymahanieTitle, itemPaymentDue,
          itemPaymentFooterLayout, itemPaymentLinearCheck, itemPaymentLinearDetail,
          itemPaymentLinearSum, itemPaymentSum, itemPaymentTitle, itemPaymentWaiting,
          itemRelativeMainPaymentCheck);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException rather than a null return, so a caller that
    // wants to recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
