/*
 * Binds the item_blood_donor layout, a CardView holding an image, two label and value text pairs
 * and an additional-data text, to typed fields. inflate creates the tree and passes it to bind.
 * bind resolves six children in a fixed order and either builds the binding with all of them or
 * throws, naming the first one that is absent.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemBloodDonorBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView additionalData;

  public final AppCompatImageView image;

  public final TextView label1;

  public final TextView label2;

  public final TextView value1;

  public final TextView value2;

  private ItemBloodDonorBinding(CardView rootView, TextView additionalData,
      AppCompatImageView image, TextView label1, TextView label2, TextView value1,
      TextView value2) {
    this.rootView = rootView;
    this.additionalData = additionalData;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemBloodDonorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBloodDonorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate itself never attaches the root, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_blood_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBloodDonorBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // All six views are required. A null from any lookup leaves the block before the constructor
    // runs, so a partial binding is never created.
    missingId: {
      id = R.id.additional_data;
      TextView additionalData = ViewBindings.findChildViewById(rootView, id);
      if (additionalData == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatImageView, so the view with this ID must be that
      // class or a subclass, or the assignment throws ClassCastException.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView.
      return new ItemBloodDonorBinding((CardView) rootView, additionalData, image, label1, label2,
          value1, value2);
    }
    // Because the lookups run in order, if label2 and value2 were both missing the message would
    // name label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
