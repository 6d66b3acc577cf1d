/*
 * Binds the item_prevention_data layout, a FrameLayout root, to one LinearLayout, five TextViews
 * and one ImageView. Callers use inflate, which inflates the layout and forwards its root to bind,
 * or they call bind on an existing root. bind resolves the seven children in a fixed order. It
 * throws a NullPointerException naming the first absent ID, and only builds an instance when all
 * seven are present. getRoot then returns the FrameLayout.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemPreventionDataBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts it to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemPreventionDataLayout;

  @NonNull
  public final TextView itemPreventionDataTextDoctor;

  @NonNull
  public final TextView itemPreventionDataTextExaminationDesc;

  @NonNull
  public final TextView itemPreventionDataTextFrequency;

  @NonNull
  public final TextView itemPreventionDataTextLastExamination;

  @NonNull
  public final TextView itemPreventionDataTextLastExaminationDate;

  /**
   * Although its ID contains "text", bind looks this view up as an ImageView, so callers must
   * treat it as an image view, not a text view.
   */
  @NonNull
  public final ImageView itemPreventionDataTextUrl;

  /**
   * Stores its arguments without checks and is called only from bind. Five parameters are
   * TextViews, so a swap in the call would compile but wire the wrong text to a field. Keep the
   * order matched to the call in bind.
   */
  private ItemPreventionDataBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemPreventionDataLayout,
      @NonNull TextView itemPreventionDataTextDoctor,
      @NonNull TextView itemPreventionDataTextExaminationDesc,
      @NonNull TextView itemPreventionDataTextFrequency,
      @NonNull TextView itemPreventionDataTextLastExamination,
      @NonNull TextView itemPreventionDataTextLastExaminationDate,
      @NonNull ImageView itemPreventionDataTextUrl) {
    this.rootView = rootView;
    this.itemPreventionDataLayout = itemPreventionDataLayout;
    this.itemPreventionDataTextDoctor = itemPreventionDataTextDoctor;
    this.itemPreventionDataTextExaminationDesc = itemPreventionDataTextExaminationDesc;
    this.itemPreventionDataTextFrequency = itemPreventionDataTextFrequency;
    this.itemPreventionDataTextLastExamination = itemPreventionDataTextLastExamination;
    this.itemPreventionDataTextLastExaminationDate = itemPreventionDataTextLastExaminationDate;
    this.itemPreventionDataTextUrl = itemPreventionDataTextUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to produce layout params from.
   */
  @NonNull
  public static ItemPreventionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the FrameLayout root. Attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prevention_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventionDataBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it holds the failing ID. For example, if
    // the frequency text is missing, the layout, doctor and description lookups succeed, and the
    // message names item_prevention_data_text_frequency.
    missingId: {
      id = R.id.item_prevention_data_layout;
      LinearLayout itemPreventionDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataLayout == null) {
        break missingId;
      }

      id = R.id.item_prevention_data_text_doctor;
      TextView itemPreventionDataTextDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataTextDoctor == null) {
        break missingId;
      }

      id = R.id.item_prevention_data_text_examination_desc;
      TextView itemPreventionDataTextExaminationDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataTextExaminationDesc == null) {
        break missingId;
      }

      id = R.id.item_prevention_data_text_frequency;
      TextView itemPreventionDataTextFrequency = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataTextFrequency == null) {
        break missingId;
      }

      // This lookup and the next one use distinct IDs, so both views must exist separately in the
      // layout.
      id = R.id.item_prevention_data_text_last_examination;
      TextView itemPreventionDataTextLastExamination = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataTextLastExamination == null) {
        break missingId;
      }

      id = R.id.item_prevention_data_text_last_examination_date;
      TextView itemPreventionDataTextLastExaminationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataTextLastExaminationDate == null) {
        break missingId;
      }

      id = R.id.item_prevention_data_text_url;
      // The ImageView type comes from the variable. A view of another class with this ID throws
      // ClassCastException rather than producing null.
      ImageView itemPreventionDataTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemPreventionDataTextUrl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new ItemPreventionDataBinding((FrameLayout) rootView, itemPreventionDataLayout,
          itemPreventionDataTextDoctor, itemPreventionDataTextExaminationDesc,
          itemPreventionDataTextFrequency, itemPreventionDataTextLastExamination,
          itemPreventionDataTextLastExaminationDate, itemPreventionDataTextUrl);
    }
    // Runs only after a break and turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller must catch it to recover; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
