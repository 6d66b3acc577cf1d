/*
 * Gives typed access to the search bar of the my-health screen: a text field, a search icon, a
 * cancel icon and the frame layouts around them. inflate creates the tree and hands it to bind.
 * bind finds all five views by id under the LinearLayout root in declaration order and throws
 * naming the first one not found. The constructor runs only after every lookup has succeeded, so
 * no field is null.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentMyHealthSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentMyHealthSearchEditTextSearch;

  @NonNull
  public final ImageView fragmentMyHealthSearchImageSearchCancel;

  @NonNull
  public final ImageView fragmentMyHealthSearchImageSearchIcon;

  @NonNull
  public final FrameLayout fragmentMyHealthSearchLayoutSearchbar;

  /**
   * Looked up by R.id.layout_search_cancel, the last of the five lookups, so it is reported
   * missing only when the other four were found.
   */
  @NonNull
  public final FrameLayout layoutSearchCancel;

  private FragmentMyHealthSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentMyHealthSearchEditTextSearch,
      @NonNull ImageView fragmentMyHealthSearchImageSearchCancel,
      @NonNull ImageView fragmentMyHealthSearchImageSearchIcon,
      @NonNull FrameLayout fragmentMyHealthSearchLayoutSearchbar,
      @NonNull FrameLayout layoutSearchCancel) {
    this.rootView = rootView;
    this.fragmentMyHealthSearchEditTextSearch = fragmentMyHealthSearchEditTextSearch;
    this.fragmentMyHealthSearchImageSearchCancel = fragmentMyHealthSearchImageSearchCancel;
    this.fragmentMyHealthSearchImageSearchIcon = fragmentMyHealthSearchImageSearchIcon;
    this.fragmentMyHealthSearchLayoutSearchbar = fragmentMyHealthSearchLayoutSearchbar;
    this.layoutSearchCancel = layoutSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only sets layout params. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_health_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Example: a layout lacking the search icon passes the edit text and cancel icon lookups, then
    // breaks at the third with id set to R.id.fragment_my_health_search_image_search_icon and
    // never searches the last two.
    missingId: {
      id = R.id.fragment_my_health_search_edit_text_search;
      EditText fragmentMyHealthSearchEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthSearchEditTextSearch == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_search_image_search_cancel;
      ImageView fragmentMyHealthSearchImageSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthSearchImageSearchCancel == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_search_image_search_icon;
      ImageView fragmentMyHealthSearchImageSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthSearchImageSearchIcon == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_search_layout_searchbar;
      FrameLayout fragmentMyHealthSearchLayoutSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthSearchLayoutSearchbar == null) {
        break missingId;
      }

      id = R.id.layout_search_cancel;
      FrameLayout layoutSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCancel == null) {
        break missingId;
      }

      // The root cast happens only here, after all five views were found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new FragmentMyHealthSearchBinding((LinearLayout) rootView,
          fragmentMyHealthSearchEditTextSearch, fragmentMyHealthSearchImageSearchCancel,
          fragmentMyHealthSearchImageSearchIcon, fragmentMyHealthSearchLayoutSearchbar,
          layoutSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
