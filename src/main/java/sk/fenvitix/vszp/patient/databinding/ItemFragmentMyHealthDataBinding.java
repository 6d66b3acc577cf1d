/*
 * Binds a health data row made of a linear layout with a type image, a date text, a title text and
 * two subtitle texts, one above and one below. Each of these is exposed as a final field. The
 * inflate methods inflate the row and pass its root to bind. Bind can also take a view that is
 * already inflated. Bind searches the five children in a fixed order and calls the private
 * constructor only when every search succeeds. The first missing view aborts it with an exception,
 * so a returned binding has no null field.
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

public final class ItemFragmentMyHealthDataBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind casts its argument to LinearLayout, and a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFragmentMyHealthDataImageType;

  @NonNull
  public final TextView itemFragmentMyHealthDataTextDate;

  /**
   * Subtitle text placed in the layout above another element. The two subtitles are separate views
   * with distinct IDs, and both are required by bind.
   */
  @NonNull
  public final TextView itemFragmentMyHealthDataTextSubtitleAbove;

  @NonNull
  public final TextView itemFragmentMyHealthDataTextSubtitleBelow;

  @NonNull
  public final TextView itemFragmentMyHealthDataTextTitle;

  private ItemFragmentMyHealthDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFragmentMyHealthDataImageType,
      @NonNull TextView itemFragmentMyHealthDataTextDate,
      @NonNull TextView itemFragmentMyHealthDataTextSubtitleAbove,
      @NonNull TextView itemFragmentMyHealthDataTextSubtitleBelow,
      @NonNull TextView itemFragmentMyHealthDataTextTitle) {
    this.rootView = rootView;
    this.itemFragmentMyHealthDataImageType = itemFragmentMyHealthDataImageType;
    this.itemFragmentMyHealthDataTextDate = itemFragmentMyHealthDataTextDate;
    this.itemFragmentMyHealthDataTextSubtitleAbove = itemFragmentMyHealthDataTextSubtitleAbove;
    this.itemFragmentMyHealthDataTextSubtitleBelow = itemFragmentMyHealthDataTextSubtitleBelow;
    this.itemFragmentMyHealthDataTextTitle = itemFragmentMyHealthDataTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMyHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params. Attaching getRoot is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMyHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The row is added below, and that step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_my_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMyHealthDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is image, date, subtitle above, subtitle below, title, and id is set before
    // each search. If the two subtitles and the title are all absent, only the subtitle-above ID
    // is reported, because the first failure ends the block.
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

      id = R.id.item_fragment_my_health_data_text_subtitle_above;
      TextView itemFragmentMyHealthDataTextSubtitleAbove = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthDataTextSubtitleAbove == null) {
        break missingId;
      }

      id = R.id.item_fragment_my_health_data_text_subtitle_below;
      TextView itemFragmentMyHealthDataTextSubtitleBelow = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthDataTextSubtitleBelow == null) {
        break missingId;
      }

      id = R.id.item_fragment_my_health_data_text_title;
      TextView itemFragmentMyHealthDataTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentMyHealthDataTextTitle == null) {
        break missingId;
      }

      // All five views were found by this point, which guarantees the NonNull fields. The root
      // cast happens only after all of them succeed.
      return new ItemFragmentMyHealthDataBinding((LinearLayout) rootView,
          itemFragmentMyHealthDataImageType, itemFragmentMyHealthDataTextDate,
          itemFragmentMyHealthDataTextSubtitleAbove, itemFragmentMyHealthDataTextSubtitleBelow,
          itemFragmentMyHealthDataTextTitle);
    }
    // Resolves the failing ID to its resource name and throws that as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
