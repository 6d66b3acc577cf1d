/*
 * Binds the item_cheaper_medicaments layout, a RelativeLayout with an image, title, description
 * and date texts, a saving-amount text and a LinearLayout container, to typed fields. inflate
 * creates the tree and hands its root to bind. bind looks up six children, reuses the root as the
 * header layout field, and throws, naming the first child it cannot find.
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

public final class ItemCheaperMedicamentsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemCheaperMedicamentsAlternativesTextSavingAmount;

  public final ImageView itemCheaperMedicamentsHeaderImageMedicament;

  /**
   * Refers to the same object as rootView; bind does not look it up separately.
   */
  public final RelativeLayout itemCheaperMedicamentsHeaderLayout;

  public final TextView itemCheaperMedicamentsHeaderTextMedicamentDate;

  public final TextView itemCheaperMedicamentsHeaderTextMedicamentDesc;

  public final TextView itemCheaperMedicamentsHeaderTextMedicamentTitle;

  /**
   * A child container found by ID, not the root. Both this container and the header layout must
   * exist for bind to succeed.
   */
  public final LinearLayout itemCheaperMedicamentsLinearLayoutText;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemCheaperMedicamentsBinding(RelativeLayout rootView,
      TextView itemCheaperMedicamentsAlternativesTextSavingAmount,
      ImageView itemCheaperMedicamentsHeaderImageMedicament,
      RelativeLayout itemCheaperMedicamentsHeaderLayout,
      TextView itemCheaperMedicamentsHeaderTextMedicamentDate,
      TextView itemCheaperMedicamentsHeaderTextMedicamentDesc,
      TextView itemCheaperMedicamentsHeaderTextMedicamentTitle,
      LinearLayout itemCheaperMedicamentsLinearLayoutText) {
    this.rootView = rootView;
    this.itemCheaperMedicamentsAlternativesTextSavingAmount = itemCheaperMedicamentsAlternativesTextSavingAmount;
    this.itemCheaperMedicamentsHeaderImageMedicament = itemCheaperMedicamentsHeaderImageMedicament;
    this.itemCheaperMedicamentsHeaderLayout = itemCheaperMedicamentsHeaderLayout;
    this.itemCheaperMedicamentsHeaderTextMedicamentDate = itemCheaperMedicamentsHeaderTextMedicamentDate;
    this.itemCheaperMedicamentsHeaderTextMedicamentDesc = itemCheaperMedicamentsHeaderTextMedicamentDesc;
    this.itemCheaperMedicamentsHeaderTextMedicamentTitle = itemCheaperMedicamentsHeaderTextMedicamentTitle;
    this.itemCheaperMedicamentsLinearLayoutText = itemCheaperMedicamentsLinearLayoutText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCheaperMedicamentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheaperMedicamentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the return value as the layout root, which bind expects. A true
    // attachToParent then adds the root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cheaper_medicaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheaperMedicamentsBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The ID name matches a field of the alternatives-with-header binding, but this lookup
      // searches only under this binding's root.
      id = R.id.item_cheaper_medicaments_alternatives_text_saving_amount;
      TextView itemCheaperMedicamentsAlternativesTextSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsAlternativesTextSavingAmount == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_header_image_medicament;
      ImageView itemCheaperMedicamentsHeaderImageMedicament = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderImageMedicament == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, midway through the lookups. If the amount and
      // image are found but the root is another type, ClassCastException is thrown before the
      // date, description, title and container are checked.
      RelativeLayout itemCheaperMedicamentsHeaderLayout = (RelativeLayout) rootView;
      id = R.id.item_cheaper_medicaments_header_text_medicament_date;
      TextView itemCheaperMedicamentsHeaderTextMedicamentDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderTextMedicamentDate == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_header_text_medicament_desc;
      TextView itemCheaperMedicamentsHeaderTextMedicamentDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderTextMedicamentDesc == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_header_text_medicament_title;
      TextView itemCheaperMedicamentsHeaderTextMedicamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsHeaderTextMedicamentTitle == null) {
        break missingId;
      }

      id = R.id.item_cheaper_medicaments_linear_layout_text;
      LinearLayout itemCheaperMedicamentsLinearLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (itemCheaperMedicamentsLinearLayoutText == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast above has passed.
      return new ItemCheaperMedicamentsBinding((RelativeLayout) rootView,
          itemCheaperMedicamentsAlternativesTextSavingAmount, itemCheaperMedicamentsHeaderImageMedicament,
          itemCheaperMedicamentsHeaderLayout, itemCheaperMedicamentsHeaderTextMedicamentDate,
          itemCheaperMedicamentsHeaderTextMedicamentDesc, itemCheaperMedicamentsHeaderTextMedicamentTitle,
          itemCheaperMedicamentsLinearLayoutText);
    }
    // If only the date text is missing, the amount and image are found and the root cast passes.
    // The message then names item_cheaper_medicaments_header_text_medicament_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
