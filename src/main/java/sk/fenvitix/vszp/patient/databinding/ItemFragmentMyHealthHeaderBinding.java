/*
 * Binds a header row: a relative layout holding a type image, a date text and an inner relative
 * layout, each exposed as a final field. The inflate methods inflate the row and pass it to bind,
 * which builds the object through the private constructor. The image and date use the same R.id
 * constants as ItemFragmentMyHealthDataBinding, so both bindings look those views up by the same
 * IDs in their own layouts. Any missing child stops bind with an exception.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemFragmentMyHealthHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind casts it to RelativeLayout, and another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFragmentMyHealthDataImageType;

  @NonNull
  public final TextView itemFragmentMyHealthDataTextDate;

  /**
   * Inner layout found by its own ID under the root. Unlike the filter bindings, this field is not
   * the root view.
   */
  @NonNull
  public final RelativeLayout itemFragmentMyHealthLayout;

  private ItemFragmentMyHealthHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFragmentMyHealthDataImageType,
      @NonNull TextView itemFragmentMyHealthDataTextDate,
      @NonNull RelativeLayout itemFragmentMyHealthLayout) {
    this.rootView = rootView;
    this.itemFragmentMyHealthDataImageType = itemFragmentMyHealthDataImageType;
    this.itemFragmentMyHealthDataTextDate = itemFragmentMyHealthDataTextDate;
    this.itemFragmentMyHealthLayout = itemFragmentMyHealthLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMyHealthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the header stays outside any container until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMyHealthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only. The attachment below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_my_health_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMyHealthHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is updated before each of the three searches, in the order image, date, inner layout, so
    // a break names the first one missing.
    missingId: {
      id = R.id.item_fragment_my_health_data_image_type;
      ImageView itemFragmentMyHealthDataImageType = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthDataImageType == null) {
        break missingId;
      }

      id = R.id.item_fragment_my_health_data_text_date;
      TextView itemFragmentMyHealthDataTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthDataTextDate == null) {
        break missingId;
      }

      id = R.id.item_fragment_my_health_layout;
      RelativeLayout itemFragmentMyHealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthLayout == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast comes last.
      return new ItemFragmentMyHealthHeaderBinding((RelativeLayout) rootView,
          itemFragmentMyHealthDataImageType, itemFragmentMyHealthDataTextDate,
          itemFragmentMyHealthLayout);
    }
    // Turns the failing ID into its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
