/*
 * Holds typed references to the views of the email edit layout, so a screen can reach its send
 * text, edit field, image, progress bar and info text without repeated lookups. Both inflate
 * overloads build the view tree from R.layout.fragment_email_edit and hand it to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one that is absent;
 * otherwise it builds the binding through the private constructor, so every field is set once and
 * is non-null.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentEmailEditBinding implements ViewBinding {
  /**
   * The layout's top view, private and reachable only through getRoot; bind casts the given view
   * to ScrollView, so a root of another type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentEmailEditButtonSend;

  @NonNull
  public final View fragmentEmailEditDivider;

  @NonNull
  public final EditText fragmentEmailEditEdittext;

  @NonNull
  public final ImageView fragmentEmailEditImage;

  @NonNull
  public final RelativeLayout fragmentEmailEditLayout;

  @NonNull
  public final ProgressBar fragmentEmailEditProgress;

  @NonNull
  public final TextView fragmentEmailEditTextInfo;

  /**
   * Private so that bind, after checking every child, is the only way to get an instance; it
   * stores the references as given.
   */
  private FragmentEmailEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentEmailEditButtonSend, @NonNull View fragmentEmailEditDivider,
      @NonNull EditText fragmentEmailEditEdittext, @NonNull ImageView fragmentEmailEditImage,
      @NonNull RelativeLayout fragmentEmailEditLayout, @NonNull ProgressBar fragmentEmailEditProgress,
      @NonNull TextView fragmentEmailEditTextInfo) {
    this.rootView = rootView;
    this.fragmentEmailEditButtonSend = fragmentEmailEditButtonSend;
    this.fragmentEmailEditDivider = fragmentEmailEditDivider;
    this.fragmentEmailEditEdittext = fragmentEmailEditEdittext;
    this.fragmentEmailEditImage = fragmentEmailEditImage;
    this.fragmentEmailEditLayout = fragmentEmailEditLayout;
    this.fragmentEmailEditProgress = fragmentEmailEditProgress;
    this.fragmentEmailEditTextInfo = fragmentEmailEditTextInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree is inflated detached, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build layout
    // params for the root from it; attaching is done by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEditBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every lookup assigns id first, so breaking out leaves id holding the view that was not
    // found; e.g. if the send text exists but the divider does not, the message names the
    // divider's resource.
    missingId: {
      id = R.id.fragment_email_edit_button_send;
      TextView fragmentEmailEditButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_email_edit_divider;
      View fragmentEmailEditDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditDivider == null) {
        break missingId;
      }

      id = R.id.fragment_email_edit_edittext;
      EditText fragmentEmailEditEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_email_edit_image;
      ImageView fragmentEmailEditImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditImage == null) {
        break missingId;
      }

      id = R.id.fragment_email_edit_layout;
      RelativeLayout fragmentEmailEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditLayout == null) {
        break missingId;
      }

      id = R.id.fragment_email_edit_progress;
      ProgressBar fragmentEmailEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditProgress == null) {
        break missingId;
      }

      id = R.id.fragment_email_edit_text_info;
      TextView fragmentEmailEditTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailEditTextInfo == null) {
        break missingId;
      }

      return new FragmentEmailEditBinding((ScrollView) rootView, fragmentEmailEditButtonSend,
          fragmentEmailEditDivider, fragmentEmailEditEdittext, fragmentEmailEditImage,
          fragmentEmailEditLayout, fragmentEmailEditProgress, fragmentEmailEditTextInfo);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
