/*
 * Gives typed access to the item_my_medicaments_alternatives layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * five TextViews by id in a fixed order. The root is exposed twice, through getRoot and through
 * the itemMyMedicamentAlternativesLayout field, and both are the same object. bind either returns
 * a binding whose fields are all non-null or throws a NullPointerException naming the first
 * missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemMyMedicamentsAlternativesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root cast rather than from a lookup,
   * so it has no id check of its own.
   */
  public final RelativeLayout itemMyMedicamentAlternativesLayout;

  public final TextView itemMyMedicamentsAlternativesTextDescription;

  public final TextView itemMyMedicamentsAlternativesTextSaving;

  public final TextView itemMyMedicamentsAlternativesTextSavingAmount;

  public final TextView itemMyMedicamentsAlternativesTextTitle;

  /**
   * Looked up under item_my_medicaments_header_text_leaflet, whose name differs in form from the
   * other four ids in this layout, so the layout must define that exact id.
   */
  public final TextView itemMyMedicamentsHeaderTextLeaflet;

  /**
   * Private; bind passes rootView both as the root and as the layout field.
   */
  private ItemMyMedicamentsAlternativesBinding(RelativeLayout rootView,
      RelativeLayout itemMyMedicamentAlternativesLayout,
      TextView itemMyMedicamentsAlternativesTextDescription,
      TextView itemMyMedicamentsAlternativesTextSaving,
      TextView itemMyMedicamentsAlternativesTextSavingAmount,
      TextView itemMyMedicamentsAlternativesTextTitle, TextView itemMyMedicamentsHeaderTextLeaflet) {
    this.rootView = rootView;
    this.itemMyMedicamentAlternativesLayout = itemMyMedicamentAlternativesLayout;
    this.itemMyMedicamentsAlternativesTextDescription = itemMyMedicamentsAlternativesTextDescription;
    this.itemMyMedicamentsAlternativesTextSaving = itemMyMedicamentsAlternativesTextSaving;
    this.itemMyMedicamentsAlternativesTextSavingAmount = itemMyMedicamentsAlternativesTextSavingAmount;
    this.itemMyMedicamentsAlternativesTextTitle = itemMyMedicamentsAlternativesTextTitle;
    this.itemMyMedicamentsHeaderTextLeaflet = itemMyMedicamentsHeaderTextLeaflet;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyMedicamentsAlternativesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyMedicamentsAlternativesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_medicaments_alternatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyMedicamentsAlternativesBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails at once with
    // a ClassCastException, even if all its children would be found.
    RelativeLayout itemMyMedicamentAlternativesLayout = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Any break here skips the return below and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.item_my_medicaments_alternatives_text_description;
      TextView itemMyMedicamentsAlternativesTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMedicamentsAlternativesTextDescription == null) {
        break missingId;
      }

      id = R.id.item_my_medicaments_alternatives_text_saving;
      TextView itemMyMedicamentsAlternativesTextSaving = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMedicamentsAlternativesTextSaving == null) {
        break missingId;
      }

      id = R.id.item_my_medicaments_alternatives_text_saving_amount;
      TextView itemMyMedicamentsAlternativesTextSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMedicamentsAlternativesTextSavingAmount == null) {
        break missingId;
      }

      id = R.id.item_my_medicaments_alternatives_text_title;
      TextView itemMyMedicamentsAlternativesTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMedicamentsAlternativesTextTitle == null) {
        break missingId;
      }

      // Last of the five checks; if the layout lacks only this view, the first four succeed and
      // the exception names this id.
      id = R.id.item_my_medicaments_header_text_leaflet;
      TextView itemMyMedicamentsHeaderTextLeaflet = ViewBindings.findChildViewById(rootView, id);
      if (itemMyMedicamentsHeaderTextLeaflet == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as itemMyMedicamentAlternativesLayout.
      return new ItemMyMedicamentsAlternativesBinding((RelativeLayout) rootView,
          itemMyMedicamentAlternativesLayout, itemMyMedicamentsAlternativesTextDescription,
          itemMyMedicamentsAlternativesTextSaving, itemMyMedicamentsAlternativesTextSavingAmount,
          itemMyMedicamentsAlternativesTextTitle, itemMyMedicamentsHeaderTextLeaflet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
