/*
 * Binds the views of the write-us form layout: email and question EditTexts, a send Button, a
 * CCustomSpinner with its label TextView and arrow ImageView, and two separator Views, all under a
 * ScrollView root. inflate inflates the layout and passes the root to bind. bind checks each id in
 * turn and either returns a binding with every field set or throws, naming the first missing one.
 * fragmentWriteUsScrollview and getRoot return the same ScrollView.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

/**
 * Only bind constructs instances, and every field it passes in has either been checked against
 * null or is the root itself.
 */
public final class FragmentWriteUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentWriteUsButtonSend;

  @NonNull
  public final EditText fragmentWriteUsEditEmail;

  @NonNull
  public final EditText fragmentWriteUsEditQuestion;

  @NonNull
  public final ImageView fragmentWriteUsImageArrow;

  /**
   * This field is the root view itself, not a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ScrollView fragmentWriteUsScrollview;

  @NonNull
  public final View fragmentWriteUsSeparatorFirst;

  @NonNull
  public final View fragmentWriteUsSeparatorSecond;

  @NonNull
  public final CCustomSpinner fragmentWriteUsSpinnerArea;

  @NonNull
  public final TextView fragmentWriteUsTextSpinner;

  private FragmentWriteUsBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentWriteUsButtonSend, @NonNull EditText fragmentWriteUsEditEmail,
      @NonNull EditText fragmentWriteUsEditQuestion, @NonNull ImageView fragmentWriteUsImageArrow,
      @NonNull ScrollView fragmentWriteUsScrollview, @NonNull View fragmentWriteUsSeparatorFirst,
      @NonNull View fragmentWriteUsSeparatorSecond,
      @NonNull CCustomSpinner fragmentWriteUsSpinnerArea,
      @NonNull TextView fragmentWriteUsTextSpinner) {
    this.rootView = rootView;
    this.fragmentWriteUsButtonSend = fragmentWriteUsButtonSend;
    this.fragmentWriteUsEditEmail = fragmentWriteUsEditEmail;
    this.fragmentWriteUsEditQuestion = fragmentWriteUsEditQuestion;
    this.fragmentWriteUsImageArrow = fragmentWriteUsImageArrow;
    this.fragmentWriteUsScrollview = fragmentWriteUsScrollview;
    this.fragmentWriteUsSeparatorFirst = fragmentWriteUsSeparatorFirst;
    this.fragmentWriteUsSeparatorSecond = fragmentWriteUsSeparatorSecond;
    this.fragmentWriteUsSpinnerArea = fragmentWriteUsSpinnerArea;
    this.fragmentWriteUsTextSpinner = fragmentWriteUsTextSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_write_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteUsBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.fragment_write_us_button_send;
      Button fragmentWriteUsButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_write_us_edit_email;
      EditText fragmentWriteUsEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsEditEmail == null) {
        break missingId;
      }

      id = R.id.fragment_write_us_edit_question;
      EditText fragmentWriteUsEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsEditQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_write_us_image_arrow;
      ImageView fragmentWriteUsImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsImageArrow == null) {
        break missingId;
      }

      // The root is cast after four lookups, so a layout missing the send button, email, question
      // or arrow view reports that id first, while a non-ScrollView root with those four present
      // fails here with ClassCastException before the later ids are checked.
      ScrollView fragmentWriteUsScrollview = (ScrollView) rootView;

      id = R.id.fragment_write_us_separator_first;
      View fragmentWriteUsSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsSeparatorFirst == null) {
        break missingId;
      }

      id = R.id.fragment_write_us_separator_second;
      View fragmentWriteUsSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsSeparatorSecond == null) {
        break missingId;
      }

      id = R.id.fragment_write_us_spinner_area;
      // The found view must be a CCustomSpinner; a view of another class under this id fails with
      // ClassCastException on assignment rather than reaching the null check.
      CCustomSpinner fragmentWriteUsSpinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsSpinnerArea == null) {
        break missingId;
      }

      id = R.id.fragment_write_us_text_spinner;
      TextView fragmentWriteUsTextSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWriteUsTextSpinner == null) {
        break missingId;
      }

      // With all eight ids found, the root is passed both as rootView and as
      // fragmentWriteUsScrollview, so both fields point to one object.
      return new FragmentWriteUsBinding((ScrollView) rootView, fragmentWriteUsButtonSend,
          fragmentWriteUsEditEmail, fragmentWriteUsEditQuestion, fragmentWriteUsImageArrow,
          fragmentWriteUsScrollview, fragmentWriteUsSeparatorFirst, fragmentWriteUsSeparatorSecond,
          fragmentWriteUsSpinnerArea, fragmentWriteUsTextSpinner);
    }
    // Every break leaves id at the failed lookup: for example, a missing
    // fragment_write_us_text_spinner, the last check, is reported only after the seven earlier
    // lookups succeeded, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
