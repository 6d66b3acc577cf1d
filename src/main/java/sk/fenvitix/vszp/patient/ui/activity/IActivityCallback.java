package sk.fenvitix.vszp.patient.ui.activity;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen;
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback;

/**
 * IActivityCallback
 */
public interface IActivityCallback {
    /**
     * refreshOptionsMenu
     * <p>
     * - refresh options menu in toolbar (which options will be visible)
     */
    void refreshOptionsMenu();

    /**
     * May return null; the default activity implementation always does.
     */
    IMenuCallback getMenuCallback();

    /**
     * switchAnyContent
     * <p>
     * - switch any content
     *
     * @param fragment       fragment which will be shown
     * @param tag            tag
     * @param addToBackstack true - this fragment will be added to backstack, false - this fragment will not be added to backstack
     * @param container      container where the fragment will be displayed
     */
    void switchAnyContent(Fragment fragment,
                          String tag,
                          boolean addToBackstack,
                          int container);

    /**
     * The default activity implementation ignores this call.
     */
    void switchAnyContent(Phase2Screen phase2Screen);

    /**
     * Pops the back stack until fragment with provided tag is found.
     *
     * @param id    tag of the fragment the back stack should reach
     * @param flags optional flags
     */
    void resetBackStackToFragment(String id, int flags);

    /**
     * The default activity implementation ignores null tags and ViewPager switcher tags, keeping
     * the previous tag.
     */
    void setActualFragmentTag(String actualFragmentTag);

    /**
     * Sets title for predefined toolbar.
     *
     * @param title string to set as title
     */
    void setTitle(String title);

    /**
     * Sets title for predefined toolbar.
     *
     * @param title string resource id to set as title
     */
    void setTitle(@StringRes int title);

    /**
     * Initiates own device back press action. Important when back press action is decided
     * by a child fragment.
     */
    void performBackPress();

    /**
     * Custom logic to be performed instead default onBackPressed method performing.
     */
    void performCustomBackPress();

    /**
     * Sets if either default or custom implementation of onBackPressed should be used.
     *
     * @return false for default implementation, true for custom implementation
     */
    boolean getCustomBackPress();

    /**
     * Checks whether the user token is valid.
     */
    void checkValidToken();

    /**
     * Returns the tag of the fragment that is currently displayed.
     *
     * @return fragment tag
     */
    String getActualFragmentTag();
}
