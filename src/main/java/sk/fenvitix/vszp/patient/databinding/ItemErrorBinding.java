/*
 * Binds an error row made of a linear layout holding a reset button and a reset text, and keeps
 * both child views as final fields. Callers get an instance either through inflate, which inflates
 * the layout and passes it to bind, or through bind on an existing view. Bind builds the object
 * only after both children are found, and throws otherwise.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind casts the supplied view to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemViewAnimatorButtonReset;

  @NonNull
  public final AppCompatTextView itemViewAnimatorTextReset;

  private ItemErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemViewAnimatorButtonReset,
      @NonNull AppCompatTextView itemViewAnimatorTextReset) {
    this.rootView = rootView;
    this.itemViewAnimatorButtonReset = itemViewAnimatorButtonReset;
    this.itemViewAnimatorTextReset = itemViewAnimatorTextReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row. Nothing adds it to a container until the caller does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below attaches the row and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id holds the ID of the current lookup, so breaking out names the missing one. The button is
    // checked before the text.
    missingId: {
      id = R.id.item_view_animator_button_reset;
      AppCompatButton itemViewAnimatorButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAnimatorButtonReset == null) {
        break missingId;
      }

      id = R.id.item_view_animator_text_reset;
      AppCompatTextView itemViewAnimatorTextReset = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAnimatorTextReset == null) {
        break missingId;
      }

      return new ItemErrorBinding((LinearLayout) rootView, itemViewAnimatorButtonReset,
          itemViewAnimatorTextReset);
    }
    // Builds the exception message from the resource name of the ID that failed and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
