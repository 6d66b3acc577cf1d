/*
 * Binds the item_refresh_network layout, whose reset button and reset text go directly into a
 * caller's parent rather than under a root of their own. inflate inserts the content into the
 * parent and passes that parent to bind, so getRoot returns the parent. bind finds the button and
 * then the text by id, throwing with the resource name of the first one missing.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemRefreshNetworkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton itemViewAnimatorButtonReset;

  @NonNull
  public final AppCompatTextView itemViewAnimatorTextReset;

  private ItemRefreshNetworkBinding(@NonNull View rootView,
      @NonNull AppCompatButton itemViewAnimatorButtonReset,
      @NonNull AppCompatTextView itemViewAnimatorTextReset) {
    this.rootView = rootView;
    this.itemViewAnimatorButtonReset = itemViewAnimatorButtonReset;
    this.itemViewAnimatorTextReset = itemViewAnimatorTextReset;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front: the content has no root of its own and must go into a
    // parent, which then becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the content to parent, so the
    // lookups in bind search under the parent.
    inflater.inflate(R.layout.item_refresh_network, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRefreshNetworkBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      AppCompatButton itemViewAnimatorButtonReset = ViewBindings.findChildViewById(rootView, R.id.item_view_animator_button_reset);
      if (itemViewAnimatorButtonReset == null) {
        id = R.id.item_view_animator_button_reset;
        break missingId;
      }

      AppCompatTextView itemViewAnimatorTextReset = ViewBindings.findChildViewById(rootView, R.id.item_view_animator_text_reset);
      if (itemViewAnimatorTextReset == null) {
        id = R.id.item_view_animator_text_reset;
        break missingId;
      }

      return new ItemRefreshNetworkBinding(rootView, itemViewAnimatorButtonReset,
          itemViewAnimatorTextReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
