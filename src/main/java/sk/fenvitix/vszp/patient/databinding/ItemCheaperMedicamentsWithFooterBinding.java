/*
 * Gives typed access to the views of the item_cheaper_medicaments_with_footer layout: a
 * LinearLayout root holding one required TextView. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind fails fast with an exception if the text view is absent.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemCheaperMedicamentsWithFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheaperMedicamentsTextGenerics;

  /**
   * Private so that instances come only from bind, which has already checked that the text view is
   * present.
   */
  private ItemCheaperMedicamentsWithFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCheaperMedicamentsTextGenerics) {
    this.rootView = rootView;
    this.itemCheaperMedicamentsTextGenerics = itemCheaperMedicamentsTextGenerics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheaperMedicamentsWithFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheaperMedicamentsWithFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cheaper_medicaments_with_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheaperMedicamentsWithFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      TextView itemCheaperMedicamentsTextGenerics = ViewBindings.findChildViewById(rootView, R.id.item_cheaper_medicaments_text_generics);
      if (itemCheaperMedicamentsTextGenerics == null) {
        id = R.id.item_cheaper_medicaments_text_generics;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCheaperMedicamentsWithFooterBinding((LinearLayout) rootView,
          itemCheaperMedicamentsTextGenerics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
