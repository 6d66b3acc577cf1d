/*
 * Base MVP activity that gives its subclasses Dagger injection, layout binding, fragment
 * navigation and session timing. onCreate builds the activity component and runs
 * injectDependencies before super.onCreate. It then restores the current fragment tag, sets the
 * layout from getLayoutResource and binds views. switchAnyContent replaces a container's fragment
 * and can add a named back stack entry, while setActualFragmentTag records which fragment counts
 * as current. onBackPressed hands the press to that fragment when it asks for custom handling;
 * otherwise it pops the back stack or falls back to default handling.
 */
package sk.fenvitix.vszp.patient.ui.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen;
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback;
import com.telleza.ce.vszp.patient.presentation.utils.VszpAnim;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.di.component.DaggerIComponentActivity;
import sk.fenvitix.vszp.patient.di.component.IComponentActivity;
import sk.fenvitix.vszp.patient.di.module.CModuleActivity;
import sk.fenvitix.vszp.patient.mvp.AQViewActivity;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

@SuppressWarnings("unused")
public abstract class AActivityDefault<V extends IQViewActivityDefault, P extends IPresenterDefault<V>> extends AQViewActivity<V, P> implements IActivityCallback, IQViewActivityDefault {

    private static final String TAG = AActivityDefault.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores mActualFragmentTag and onCreate reads it
     * back.
     */
    private static final String KEY_ACTUAL_FRAGMENT_TAG = "sk.fenvitix.vszp.patient.actual_fragment_tag";

    /**
     * Tag that onBackPressed uses to find the current fragment; it is set through
     * setActualFragmentTag and survives recreation through the saved state.
     */
    protected String mActualFragmentTag;
    private IComponentActivity mComponent;

    @Inject
    protected CAppPreferences preferences;
    @Inject
    CPresenterProvider presenterProvider;

    /**
     * Bound by ButterKnife.bind at the end of onCreate, so it is unset before then.
     */
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate, so getPresenterProvider already returns the injected
        // provider while the superclass's onCreate runs.
        initDependencyInjector();

        super.onCreate(savedInstanceState);

        // Null on a fresh start; after recreation this restores the tag saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            mActualFragmentTag = savedInstanceState.getString(KEY_ACTUAL_FRAGMENT_TAG);
        }

        // inject resource layout file
        setContentView(getLayoutResource());

        // inject view by using annotations
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stamps the current time each time the activity resumes.
        preferences.getAuthPrefs().putStartTimeIntoSharedPreferences(System.currentTimeMillis());
        getWindow().setBackgroundDrawableResource(R.color.color_white);
    }

    @Override
    public void onPause() {
        CAuthPreferences authPrefs = preferences.getAuthPrefs();
        // Pairs with the start time written in onResume; when shouldShowPinScreen is true, the
        // stored end time is 0 instead of the pause time.
        if (authPrefs.shouldShowPinScreen()) {
            authPrefs.putEndTimeIntoSharedPreferences(0L);
        } else {
            authPrefs.putEndTimeIntoSharedPreferences(System.currentTimeMillis());
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment actualFragment = fragmentManager.findFragmentByTag(getActualFragmentTag());

        // Ends up true when default handling should run, which happens when the current fragment
        // is not an IActivityCallback or its getCustomBackPress returns false.
        boolean customBackPressUsed;

        // A missing fragment gives null, and instanceof is false for null, so that case falls to
        // default handling.
        if (actualFragment instanceof IActivityCallback) {
            customBackPressUsed = !((IActivityCallback) actualFragment).getCustomBackPress();
        } else {
            customBackPressUsed = true;
        }

        if (customBackPressUsed) {
            // Default handling pops one back stack entry asynchronously; with an empty stack, the
            // activity's own back handling runs.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                super.onBackPressed();
            }
        } else {
            ((IActivityCallback) actualFragment).performCustomBackPress();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    public CPresenterProvider getPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void refreshOptionsMenu() {
        supportInvalidateOptionsMenu();
    }

    @Nullable
    @Override
    public IMenuCallback getMenuCallback() {
        return null;
    }

    @Override
    public void switchAnyContent(Fragment fragment, String tag, boolean addToBackStack, int container) {
        // Uses a slide animation only for back-stack transitions: addToBackStack true gives
        // SLIDE_RIGHT_LEFT, false gives NONE.
        VszpAnim animation = addToBackStack ? VszpAnim.Companion.getSLIDE_RIGHT_LEFT() : VszpAnim.Companion.getNONE();
        // The tag doubles as the back stack entry name, so resetBackStackToFragment(tag, flags)
        // can pop back to this transaction.
        switchContentPrepare(fragment, tag, addToBackStack, tag, animation, container).commit();
    }

    @Override
    public void switchAnyContent(Phase2Screen phase2Screen) {
    }

    @Override
    public void resetBackStackToFragment(String name, int flags) {
        resetBackStackToFragment(name, flags, true);
    }

    private Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    private FragmentTransaction switchContentPrepare(Fragment fragment,
                                                     String fragTag,
                                                     boolean addToBackStack,
                                                     String backStackTap,
                                                     VszpAnim vszpAnim,
                                                     int container) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // A null animation leaves the transaction's default animations in place.
        if (vszpAnim != null) {
            fragmentTransaction.setCustomAnimations(vszpAnim.getEnter(), vszpAnim.getExit(), vszpAnim.getPopEnter(), vszpAnim.getPopExit());
        }

        // Container 0 selects the default R.id.content_layout; any other value is used as the
        // container view id.
        if (container == 0) {
            fragmentTransaction.replace(R.id.content_layout, fragment, fragTag);
        } else {
            fragmentTransaction.replace(container, fragment, fragTag);
        }
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackTap);
        }

        return fragmentTransaction;
    }

    /**
     * Pops the back stack until fragment with provided tag is found.
     *
     * @param id    tag of the fragment the back stack should reach
     * @param flags optional flags
     * @return if method was executed immediately or not
     */
    protected boolean resetBackStackToFragment(String id, int flags, boolean immediate) {
        // With flags 0, popping stops at the entry named id and keeps it; with
        // FragmentManager.POP_BACK_STACK_INCLUSIVE, that entry is popped too. The immediate branch
        // returns popBackStackImmediate's result, which is true when something was popped, while
        // the queued branch always returns false.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (immediate) {
            return fragmentManager.popBackStackImmediate(id, flags);
        } else {
            fragmentManager.popBackStack(id, flags);
            return false;
        }
    }

    protected abstract void injectDependencies();

    @Override
    public final void performBackPress() {
        // Routes through onBackPressed so that a child fragment's custom back handling still
        // applies.
        onBackPressed();
    }

    @Override
    public void performCustomBackPress() {
        // Default, this method does nothing.
    }

    @Override
    public boolean getCustomBackPress() {
        return false;
    }

    private void initDependencyInjector() {
        // The application object must be a CApplication, otherwise the cast throws
        // ClassCastException.
        mComponent = DaggerIComponentActivity.builder()
                .cModuleActivity(new CModuleActivity(this))
                .iComponentApplication(((CApplication) getApplication()).getAppComponent())
                .build();

        // mComponent is assigned before this call, so subclasses can reach it through
        // getActivityComponent while injecting.
        injectDependencies();
    }

    /**
     * Returns the activity component built by dagger.
     *
     * @return IComponentActivity
     */
    public IComponentActivity getActivityComponent() {
        return mComponent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_ACTUAL_FRAGMENT_TAG, mActualFragmentTag);
    }

    public String getActualFragmentTag() {
        return mActualFragmentTag;
    }

    @Override
    public void setActualFragmentTag(String actualFragmentTag) {
        // Null tags and tags containing "android:switcher" are ignored, so the previously recorded
        // tag stays current for onBackPressed.
        if ((actualFragmentTag != null) && (!actualFragmentTag.contains("android:switcher"))) {
            mActualFragmentTag = actualFragmentTag;
        }
    }

    /**
     * Method that sets title for predefined toolbar. Please notice that a toolbar
     * should be already injected into layout view.
     *
     * @param title string to set as title
     */
    @Override
    public void setTitle(String title) {
        // When there is no support action bar, the title is silently dropped.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void setTitle(@StringRes int titleResId) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }
    }
}
