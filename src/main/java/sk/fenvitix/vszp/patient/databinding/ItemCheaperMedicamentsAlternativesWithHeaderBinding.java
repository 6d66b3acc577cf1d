/*
 * Binds the item_cheaper_medicaments_alternatives_with_header layout, a LinearLayout root with
 * nine required children, to typed fields. These are four alternatives texts, two header images, a
 * leaflet text and two RelativeLayout containers. inflate creates the tree and hands its root to
 * bind. bind finds each child by ID in a fixed order and builds the binding only once all nine are
 * present; otherwise it throws, naming the first ID that was not found.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemCheaperMedicamentsAlternativesWithHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts the root to LinearLayout
   * before storing it.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once a binding exists, because the constructor runs only after
   * all nine lookups succeed.
   */
  public final TextView itemCheaperMedicamentsAlternativesTextSaving;

  public final TextView itemCheaperMedicamentsAlternativesTextSavingAmount;

  public final TextView itemCheaperMedicamentsAlternativesTextTitle;

  public final TextView itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments;

  public final ImageView itemCheaperMedicamentsHeaderImageCurrency;

  public final ImageView itemCheaperMedicamentsHeaderImageLeafletIcon;

  public final TextView itemCheaperMedicamentsHeaderTextLeaflet;

  /**
   * Both RelativeLayout fields are children looked up by ID like the texts, unlike bindings where
   * a layout field is the root itself.
   */
  public final RelativeLayout itemCheaperMedicamentsRelativeLayoutText;

  public final RelativeLayout itemCheaperMedicamentsRelativeLayoutTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument has been found.
   */
  private ItemCheaperMedicamentsAlternativesWithHeaderBinding(LinearLayout rootView,
      TextView itemCheaperMedicamentsAlternativesTextSaving,
      TextView itemCheaperMedicamentsAlternativesTextSavingAmount,
      TextView itemCheaperMedicamentsAlternativesTextTitle,
      TextView itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments,
      ImageView itemCheaperMedicamentsHeaderImageCurrency,
      ImageView itemCheaperMedicamentsHeaderImageLeafletIcon,
      TextView itemCheaperMedicamentsHeaderTextLeaflet,
      RelativeLayout itemCheaperMedicamentsRelativeLayoutText,
      RelativeLayout itemCheaperMedicamentsRelativeLayoutTitle) {
    this.rootView = rootView;
    this.itemCheaperMedicamentsAlternativesTextSaving = itemCheaperMedicamentsAlternativesTextSaving;
    this.itemCheaperMedicamentsAlternativesTextSavingAmount = itemCheaperMedicamentsAlternativesTextSavingAmount;
    this.itemCheaperMedicamentsAlternativesTextTitle = itemCheaperMedicamentsAlternativesTextTitle;
    this.itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments = itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments;
    this.itemCheaperMedicamentsHeaderImageCurrency = itemCheaperMedicamentsHeaderImageCurrency;
    this.itemCheaperMedicamentsHeaderImageLeafletIcon = itemCheaperMedicamentsHeaderImageLeafletIcon;
    this.itemCheaperMedicamentsHeaderTextLeaflet = itemCheaperMedicamentsHeaderTextLeaflet;
    this.itemCheaperMedicamentsRelativeLayoutText = itemCheaperMedicamentsRelativeLayoutText;
    this.itemCheaperMedicamentsRelativeLayoutTitle = itemCheaperMedicamentsRelativeLayoutTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflater has no parent to build layout params from, and
   * the root is not attached anywhere.
   */
  public static ItemCheaperMedicamentsAlternativesWithHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheaperMedicamentsAlternativesWithHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater returns the layout's own root rather than the
    // parent, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.item_cheaper_medicaments_alternatives_with_header, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheaperMedicamentsAlternativesWithHeaderBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The nine lookups run in the order of the fields. The first null stops the search, so later
    // IDs are not examined at all.
    missingId: {
      id = R.id.item_cheaper_medicaments_alternatives_text_saving;
      TextView itemCheaperMedicamentsAlternativesTextSaving = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsAlternativesTextSaving == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_alternatives_text_saving_amount;
      TextView itemCheaperMedicamentsAlternativesTextSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsAlternativesTextSavingAmount == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_alternatives_text_title;
      TextView itemCheaperMedicamentsAlternativesTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsAlternativesTextTitle == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_alternatives_text_title_cheaper_medicaments;
      TextView itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_header_image_currency;
      ImageView itemCheaperMedicamentsHeaderImageCurrency = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderImageCurrency == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_header_image_leaflet_icon;
      ImageView itemCheaperMedicamentsHeaderImageLeafletIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderImageLeafletIcon == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_header_text_leaflet;
      TextView itemCheaperMedicamentsHeaderTextLeaflet = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderTextLeaflet == null) {
        break missingId;
      }

      // The two RelativeLayout containers are also required; a missing one fails the bind just as
      // a missing text does.
      id = R.id.item_cheaper_medicaments_relative_layout_text;
      RelativeLayout itemCheaperMedicamentsRelativeLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsRelativeLayoutText == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_relative_layout_title;
      RelativeLayout itemCheaperMedicamentsRelativeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsRelativeLayoutTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. It is checked only after all
      // nine children are found, so a wrong root type with a missing child reports the missing ID
      // instead.
      return new ItemCheaperMedicamentsAlternativesWithHeaderBinding((LinearLayout) rootView, itemCheaperMedicamentsAlternativesTextSaving, itemCheaperMedicamentsAlternativesTextSavingAmount, itemCheaperMedicamentsAlternativesTextTitle, itemCheaperMedicamentsAlternativesTextTitleCheaperMedicaments, itemCheaperMedicamentsHeaderImageCurrency, itemCheaperMedicamentsHeaderImageLeafletIcon, itemCheaperMedicamentsHeaderTextLeaflet, itemCheaperMedicamentsRelativeLayoutText, itemCheaperMedicamentsRelativeLayoutTitle
          );
    }
    // For example, if only the leaflet icon is absent, the lookups for the saving text, the
    // amount, both title texts and the currency image succeed. The message then names
    // item_cheaper_medicaments_header_image_leaflet_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
