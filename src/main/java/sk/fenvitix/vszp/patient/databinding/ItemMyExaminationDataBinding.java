/*
 * Binds the item_my_examination_data layout, whose RelativeLayout root holds three required text
 * views for diagnosis, examination description and examination price. inflate builds the layout
 * and hands it to bind. bind looks up the three ids in that order and either constructs the
 * binding or throws, naming the first one not found.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemMyExaminationDataBinding implements ViewBinding {
  /**
   * Root view; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMyExaminationDataTextDiagnosis;

  @NonNull
  public final TextView itemMyExaminationDataTextExaminationDescription;

  @NonNull
  public final TextView itemMyExaminationDataTextExaminationPrice;

  private ItemMyExaminationDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMyExaminationDataTextDiagnosis,
      @NonNull TextView itemMyExaminationDataTextExaminationDescription,
      @NonNull TextView itemMyExaminationDataTextExaminationPrice) {
    this.rootView = rootView;
    this.itemMyExaminationDataTextDiagnosis = itemMyExaminationDataTextDiagnosis;
    this.itemMyExaminationDataTextExaminationDescription = itemMyExaminationDataTextExaminationDescription;
    this.itemMyExaminationDataTextExaminationPrice = itemMyExaminationDataTextExaminationPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExaminationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so the
    // root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExaminationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, if any, only provides
    // layout parameters until it is attached by hand.
    View root = inflater.inflate(R.layout.item_my_examination_data, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExaminationDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run as diagnosis, description, price; if description and price are both missing,
      // only the description id is named.
      id = R.id.item_my_examination_data_text_diagnosis;
      TextView itemMyExaminationDataTextDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationDataTextDiagnosis == null) {
        break missingId;
      }

      id = R.id.item_my_examination_data_text_examination_description;
      TextView itemMyExaminationDataTextExaminationDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationDataTextExaminationDescription == null) {
        break missingId;
      }

      id = R.id.item_my_examination_data_text_examination_price;
      TextView itemMyExaminationDataTextExaminationPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationDataTextExaminationPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // three children were found.
      return new ItemMyExaminationDataBinding((RelativeLayout) rootView,
          itemMyExaminationDataTextDiagnosis, itemMyExaminationDataTextExaminationDescription,
          itemMyExaminationDataTextExaminationPrice);
    }
    // The last id tried is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
