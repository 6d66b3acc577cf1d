/*
 * Binds the tutorial item layout, a RelativeLayout holding two ImageViews and two TextViews, to
 * final typed fields. The inflate overloads create the tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and constructs the binding only if all four are found;
 * otherwise it throws with the resource name of the first one missing.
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

public final class ItemTutorialBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTutorialImage;

  @NonNull
  public final ImageView itemTutorialImageCorner;

  @NonNull
  public final TextView itemTutorialText;

  @NonNull
  public final TextView itemTutorialTextDesc;

  /**
   * Private, so every instance comes from bind after all four children have been found.
   */
  private ItemTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemTutorialImage,
      @NonNull ImageView itemTutorialImageCorner, @NonNull TextView itemTutorialText,
      @NonNull TextView itemTutorialTextDesc) {
    this.rootView = rootView;
    this.itemTutorialImage = itemTutorialImage;
    this.itemTutorialImageCorner = itemTutorialImageCorner;
    this.itemTutorialText = itemTutorialText;
    this.itemTutorialTextDesc = itemTutorialTextDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in all cases. Attaching is done by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break leaves id naming the missing child. The
    // order is image, corner image, text, description.
    missingId: {
      id = R.id.item_tutorial_image;
      // findChildViewById returns null when no descendant of rootView has this ID, which sends
      // control to the throw below.
      ImageView itemTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialImage == null) {
        break missingId;
      }

      id = R.id.item_tutorial_image_corner;
      ImageView itemTutorialImageCorner = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialImageCorner == null) {
        break missingId;
      }

      id = R.id.item_tutorial_text;
      TextView itemTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialText == null) {
        break missingId;
      }

      id = R.id.item_tutorial_text_desc;
      TextView itemTutorialTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialTextDesc == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the RelativeLayout cast can still fail here if
      // the root is of another type.
      return new ItemTutorialBinding((RelativeLayout) rootView, itemTutorialImage,
          itemTutorialImageCorner, itemTutorialText, itemTutorialTextDesc);
    }
    // Resolves the missing ID to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
