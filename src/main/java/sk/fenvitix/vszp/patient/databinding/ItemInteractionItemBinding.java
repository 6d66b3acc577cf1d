/*
 * Holds direct, typed references to the ten required descendants of the item_interaction_item
 * layout so callers can read and change them without repeated id lookups. Both inflate overloads
 * create the layout from its resource and hand the root to bind. bind finds every child by id and
 * passes them, with the root cast to LinearLayout, to the private constructor. A binding can
 * therefore come only from inflate or bind, and each public field is non-null once one exists. If
 * any child is absent, bind throws instead of returning a partial binding.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.TruncatedTextView;

public final class ItemInteractionItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInteractionItemCombination;

  /**
   * Typed as the app's own TruncatedTextView, so a view with this id that is not of that type
   * fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TruncatedTextView itemInteractionItemConsequences;

  @NonNull
  public final TextView itemInteractionItemConsequencesHeader;

  @NonNull
  public final RelativeLayout itemInteractionItemConsequencesHolder;

  @NonNull
  public final ImageView itemInteractionItemConsequencesIndicator;

  @NonNull
  public final View itemInteractionItemDelimiter;

  @NonNull
  public final ImageView itemInteractionItemDetail;

  @NonNull
  public final TextView itemInteractionItemFirstMedicament;

  @NonNull
  public final RelativeLayout itemInteractionItemMedicaments;

  @NonNull
  public final TextView itemInteractionItemSecondMedicament;

  /**
   * Private so that instances come only from bind, where each argument has already been found
   * under the root and checked for null.
   */
  private ItemInteractionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemInteractionItemCombination,
      @NonNull TruncatedTextView itemInteractionItemConsequences,
      @NonNull TextView itemInteractionItemConsequencesHeader,
      @NonNull RelativeLayout itemInteractionItemConsequencesHolder,
      @NonNull ImageView itemInteractionItemConsequencesIndicator,
      @NonNull View itemInteractionItemDelimiter, @NonNull ImageView itemInteractionItemDetail,
      @NonNull TextView itemInteractionItemFirstMedicament,
      @NonNull RelativeLayout itemInteractionItemMedicaments,
      @NonNull TextView itemInteractionItemSecondMedicament) {
    this.rootView = rootView;
    this.itemInteractionItemCombination = itemInteractionItemCombination;
    this.itemInteractionItemConsequences = itemInteractionItemConsequences;
    this.itemInteractionItemConsequencesHeader = itemInteractionItemConsequencesHeader;
    this.itemInteractionItemConsequencesHolder = itemInteractionItemConsequencesHolder;
    this.itemInteractionItemConsequencesIndicator = itemInteractionItemConsequencesIndicator;
    this.itemInteractionItemDelimiter = itemInteractionItemDelimiter;
    this.itemInteractionItemDetail = itemInteractionItemDetail;
    this.itemInteractionItemFirstMedicament = itemInteractionItemFirstMedicament;
    this.itemInteractionItemMedicaments = itemInteractionItemMedicaments;
    this.itemInteractionItemSecondMedicament = itemInteractionItemSecondMedicament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent and uses the parent only for layout parameters; attachment is done by hand in the
    // next step.
    View root = inflater.inflate(R.layout.item_interaction_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The return at the end of this block is reached only when all ten lookups succeed; any failed
    // check jumps past it to the error code, with id still holding the id that was just tried.
    missingId: {
      // Lookups run in this fixed order, so if both the combination and detail views are missing,
      // the exception names only the combination id.
      id = R.id.item_interaction_item_combination;
      TextView itemInteractionItemCombination = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemCombination == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_consequences;
      TruncatedTextView itemInteractionItemConsequences = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemConsequences == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_consequences_header;
      TextView itemInteractionItemConsequencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemConsequencesHeader == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_consequences_holder;
      RelativeLayout itemInteractionItemConsequencesHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemConsequencesHolder == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_consequences_indicator;
      ImageView itemInteractionItemConsequencesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemConsequencesIndicator == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_delimiter;
      View itemInteractionItemDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemDelimiter == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_detail;
      ImageView itemInteractionItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemDetail == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_first_medicament;
      TextView itemInteractionItemFirstMedicament = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemFirstMedicament == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_medicaments;
      RelativeLayout itemInteractionItemMedicaments = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemMedicaments == null) {
        break missingId;
      }

      id = R.id.item_interaction_item_second_medicament;
      TextView itemInteractionItemSecondMedicament = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionItemSecondMedicament == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child was found, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ItemInteractionItemBinding((LinearLayout) rootView, itemInteractionItemCombination,
          itemInteractionItemConsequences, itemInteractionItemConsequencesHeader,
          itemInteractionItemConsequencesHolder, itemInteractionItemConsequencesIndicator,
          itemInteractionItemDelimiter, itemInteractionItemDetail, itemInteractionItemFirstMedicament,
          itemInteractionItemMedicaments, itemInteractionItemSecondMedicament);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // absent view; throwing here keeps the @NonNull result contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
