/*
 * Gives typed access to the three required children of the item_interaction_section layout, an
 * image and two text views under a LinearLayout root. inflate builds the layout and delegates to
 * bind, which looks each child up by id. It either constructs the binding or throws, naming the
 * first id it could not find.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemInteractionSectionBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemInteractionSectionImage;

  @NonNull
  public final TextView itemInteractionSectionSubtext;

  @NonNull
  public final TextView itemInteractionSectionText;

  private ItemInteractionSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemInteractionSectionImage,
      @NonNull TextView itemInteractionSectionSubtext, @NonNull TextView itemInteractionSectionText) {
    this.rootView = rootView;
    this.itemInteractionSectionImage = itemInteractionSectionImage;
    this.itemInteractionSectionSubtext = itemInteractionSectionSubtext;
    this.itemInteractionSectionText = itemInteractionSectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attachment happens in the next step
    // so the returned root is the section layout itself.
    View root = inflater.inflate(R.layout.item_interaction_section, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Children are checked as image, subtext, text; if subtext and text are both absent, the
      // message names only subtext.
      id = R.id.item_interaction_section_image;
      ImageView itemInteractionSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionSectionImage == null) {
        break missingId;
      }

      id = R.id.item_interaction_section_subtext;
      TextView itemInteractionSectionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionSectionSubtext == null) {
        break missingId;
      }

      id = R.id.item_interaction_section_text;
      TextView itemInteractionSectionText = ViewBindings.findChildViewById(rootView, id);
      if (itemInteractionSectionText == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemInteractionSectionBinding((LinearLayout) rootView, itemInteractionSectionImage,
          itemInteractionSectionSubtext, itemInteractionSectionText);
    }
    // The resource name of the last id tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
