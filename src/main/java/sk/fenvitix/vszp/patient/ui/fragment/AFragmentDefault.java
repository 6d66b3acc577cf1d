/*
 * Base fragment for the app's MVP screens: onCreate builds a Dagger component and passes it to the
 * subclass's injectDependencies before the superclass runs, and onCreateView inflates the subclass
 * layout, restores saved visibility and binds views with ButterKnife. Navigation, title, menu and
 * token calls are forwarded to the host's ActivityCallback, which is taken in onAttach and cleared
 * in onDetach, and are skipped while it is null. Snackbar helpers show messages only while a view
 * exists and keep the latest one for dismissal. A flag in the host activity's intent carries a
 * successful language change to a one-time notice dialog.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen;
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.ActivityCallback;
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.EmptyActivityCallback;
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback;
import com.google.android.material.snackbar.Snackbar;
import com.hwangjr.rxbus.Bus;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.di.component.DaggerIComponentFragment;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.di.module.CModuleActivity;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.mvp.AQViewFragmentSupport;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.Language;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.ui.activity.IActivityCallback;
import sk.fenvitix.vszp.patient.ui.navigation.FragmentVisibilitySaver;
import sk.fenvitix.vszp.patient.util.CFirebaseManager;
import sk.fenvitix.vszp.patient.util.CViewUtils;

import timber.log.Timber;

/**
 * Custom fragment which adds an option to inject it's simple way.
 *
 * @param <V> QView type
 * @param <P> Presenter type
 */
public abstract class AFragmentDefault<V extends IQViewDefault, P extends IPresenterDefault<V>> extends AQViewFragmentSupport<V, P> implements IActivityCallback, IQViewDefault {
    /**
     * Intent extra under which setLanguageChangedSuccessfully records a language change;
     * showLanguageHasBeenChangedIfPossible reads and removes it, so the notice appears once per
     * change.
     */
    private static final String LANGUAGE_CHANGE_SUCCESSFUL_KEY = "LANGUAGE_CHANGE_SUCCESSFUL_KEY";

    /**
     * Injected fields; onCreate hands the component to injectDependencies before anything else, so
     * they are meant to be set before the view is created and before the snackbar helpers use
     * mRepository.
     */
    @Inject
    protected CRepository mRepository;

    @Inject
    protected CFirebaseManager mFirebaseManager;

    @Inject
    protected CPresenterProvider mPresenterProvider;

    @Inject
    protected Bus mBus;

    @Inject
    protected CAppPreferences mAppPreferences;

    /**
     * Latest snackbar from any show helper; each call overwrites it, so dismissSnackBar only
     * reaches the most recent one.
     */
    protected Snackbar mSnackBar;

    /**
     * Set in onAttach and cleared in onDetach; between the two it is never null, because a context
     * that does not implement ActivityCallback gets an EmptyActivityCallback instead.
     */
    protected ActivityCallback mCallBackActivity;

    /**
     * Non-null only between onCreateView and onDestroyView, which is what isUnbindView reports.
     */
    private Unbinder mUnbinder;
    /**
     * Writes visibility state into the bundle in onSaveInstanceState and reads it back in
     * onCreateView.
     */
    private final FragmentVisibilitySaver visibilitySaver = new FragmentVisibilitySaver(this, "hidden_key1");
    /**
     * When false, neither onResume nor setActualFragmentTag reports a tag to the activity.
     */
    private final boolean setFragmentTag;

    /**
     * <p>Constructor for AFragmentDefault.</p>
     * Default constructor sets value setFragmentTag to true to handle default fragment flow
     */
    protected AFragmentDefault() {
        this.setFragmentTag = true;
    }

    /**
     * <p>Constructor for AFragmentDefault.</p>
     *
     * @param setFragmentTag false if the fragment is displayed without passing its tag to the activity as the actual fragment tag
     */
    protected AFragmentDefault(boolean setFragmentTag) {
        this.setFragmentTag = setFragmentTag;
    }

    @Override
    public CPresenterProvider getPresenterProvider() {
        return mPresenterProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        //dependency injection
        final IComponentFragment component = DaggerIComponentFragment
                .builder()
                .cModuleActivity(new CModuleActivity(requireContext()))
                .iComponentApplication(((CApplication) requireContext().getApplicationContext()).getAppComponent())
                .build();

        // Injection runs before super.onCreate so the injected fields, including the provider
        // returned by getPresenterProvider, are already set when the superclass's onCreate runs;
        // requireContext throws if the fragment is not attached.
        injectDependencies(component);
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    /**
     * Delegates to performBackPress, which hands the back action to the activity callback when one
     * is attached.
     */
    public void onBackPressed() {
        performBackPress();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(getLayoutResource(), container, false);

        // Resize mode makes the window shrink when the soft keyboard opens, rather than panning
        // over the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Applies the visibility state saved by onSaveInstanceState to the new view; on first
        // creation the bundle is null.
        visibilitySaver.restoreVisibilityState(getActivity(), view, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound view references.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * <p>Dependencies injection</p>
     *
     * @param component dependency component
     */
    protected abstract void injectDependencies(IComponentFragment component);

    /**
     * <p>
     * Fragment layout specification at the base of resource id
     * </p>
     *
     * @return layout resource id
     */
    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    public void onDestroyView() {
        // Unbinding and nulling the field releases references to the destroyed view hierarchy and
        // makes isUnbindView return true.
        if (mUnbinder != null) mUnbinder.unbind();

        mUnbinder = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No custom state by default: this returns null and setSaveInstance ignores its argument
     * unless a subclass overrides them.
     */
    @Override
    public Parcelable getSaveInstance() {
        return null;
    }

    @Override
    public void setSaveInstance(Parcelable saveInstance) {

    }

    @Override
    public void performCustomBackPress() {

    }

    /**
     * Returns false with an empty performCustomBackPress, meaning no custom back handling by
     * default.
     */
    @Override
    public boolean getCustomBackPress() {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NotNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Visibility state is added to the same bundle after the superclass has written its own
        // state.
        visibilitySaver.saveVisibilityState(outState);
    }

    /**
     * <p>Returns true, if the view is unbound</p>
     *
     * @return <code>true</code> if view is unbound
     */
    public boolean isUnbindView() {
        return mUnbinder == null;
    }

    /**
     * The fallback plus a log warning keeps mCallBackActivity non-null after attach even when the
     * host does not implement ActivityCallback.
     */
    private void onAttachToContext(@NotNull final Context context) {
        if (context instanceof ActivityCallback) {
            mCallBackActivity = (ActivityCallback) context;
        } else {
            mCallBackActivity = new EmptyActivityCallback<>();
            Timber.w("Context must implement the ActivityCallback interface.");
        }
    }


    /**
     * Takes the activity callback from the context, or an empty callback if the context does not provide one
     *
     * @param context current context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * @param activity current activity
     */
    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallBackActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (setFragmentTag) {
            // No null check here: onAttach always runs before onResume and leaves a non-null
            // callback.
            mCallBackActivity.setActualFragmentTag(getTag());
        }
    }

    @Override
    public void switchAnyContent(@NotNull Fragment content, String contentTag, boolean addToBackStack, int containerId) {
        if (mCallBackActivity != null) {
            mCallBackActivity.switchAnyContent(content, contentTag, addToBackStack, containerId);
        }
    }

    @Override
    public void switchAnyContent(@NotNull Phase2Screen content) {
        if (mCallBackActivity != null) {
            mCallBackActivity.switchAnyContent(content);
        }
    }

    @Override
    public final void performBackPress() {
        if (mCallBackActivity != null) {
            mCallBackActivity.performBackPress();
        }
    }

    @Override
    public void refreshOptionsMenu() {
        if (mCallBackActivity != null) {
            mCallBackActivity.refreshOptionsMenu();
        }
    }

    @Override
    public void resetBackStackToFragment(String tag, int resetBackStackFlag) {
        if (mCallBackActivity != null) {
            mCallBackActivity.resetBackStackToFragment(tag, resetBackStackFlag);
        }
    }

    @Override
    public void setActualFragmentTag(String actualFragment) {
        // Also gated by setFragmentTag, so a fragment built with false never overwrites the
        // activity's current tag.
        if (mCallBackActivity != null && setFragmentTag) {
            mCallBackActivity.setActualFragmentTag(actualFragment);
        }
    }

    @Override
    public String getActualFragmentTag() {
        if (mCallBackActivity != null) {
            return mCallBackActivity.getActualFragmentTag();
        }
        // Returns null when detached.
        return null;
    }

    @Override
    public void setTitle(String title) {
        if (mCallBackActivity != null) {
            mCallBackActivity.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleResId) {
        if (mCallBackActivity != null) {
            // The resource is resolved here because the callback only takes a String.
            mCallBackActivity.setTitle(getString(titleResId));
        }
    }

    @Override
    public void checkValidToken() {
        if (mCallBackActivity != null) {
            mCallBackActivity.checkValidToken();
        }
    }

    @Override
    public void showSnackBar(@StringRes final int messageId, int length) {
        // getView() is null before onCreateView and after onDestroyView; the message is then
        // dropped without showing anything.
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBar(getString(messageId), getView(), length);
            mSnackBar.show();
        }
    }

    @Override
    public void showSnackBarError(EErrorCode errorCode) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBarError(errorCode, getView(), mRepository);
            mSnackBar.show();
        }
    }

    @Override
    public void showSnackBarError(String errorMessage) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBarError(errorMessage, getView());
            mSnackBar.show();
            // Tapping the snackbar dismisses it; of the helpers, only this one and
            // showSnackBarSuccess(int) add this listener, and the int error variant gets it by
            // delegating here.
            mSnackBar.getView().setOnClickListener(v -> mSnackBar.dismiss());
        }
    }

    @Override
    public void showSnackBarError(int errorMessage) {
        showSnackBarError(getString(errorMessage));
    }

    @Override
    public void showSnackBarSuccess(String successMessage) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBarSuccess(successMessage, getView());
            mSnackBar.show();
        }
    }

    @Override
    public void showSnackBarSuccess(int successMessage) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBarSuccess(getString(successMessage), getView());
            mSnackBar.show();
            mSnackBar.getView().setOnClickListener(v -> mSnackBar.dismiss());
        }
    }

    @Override
    public void showSnackBarSettings(@StringRes final int messageId) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBarSettings(getView(), getString(messageId));
            mSnackBar.show();
        }
    }

    @Override
    public void showSnackBarInfo(final CharSequence message) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBar(message, getView());
            mSnackBar.show();
        }
    }

    @Override
    public void showSnackBarInfo(final int messageId) {
        if (getView() != null) {
            mSnackBar = CViewUtils.showSnackBar(getString(messageId), getView());
            mSnackBar.show();
        }
    }

    /**
     * Dismiss snack bar if was shown
     */
    protected void dismissSnackBar() {
        // isShown avoids dismissing a snackbar that has already gone away.
        if (mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    @Nullable
    @Override
    public IMenuCallback getMenuCallback() {
        if (mCallBackActivity != null) {
            return mCallBackActivity.getMenuCallback();
        }
        return null;
    }

    /**
     * Reads the flag from the host activity's intent and removes it before showing anything. For
     * example, after setLanguageChangedSuccessfully with English active, the first call shows the
     * OK dialog and a second call finds the flag gone and does nothing. With Slovak active, the
     * flag is consumed but no dialog appears.
     */
    protected void showLanguageHasBeenChangedIfPossible(View actualFragment, Supplier<Language> actualLanguageGetter) {
        runActionWithIntent(intent -> {
            if (intent.getBooleanExtra(LANGUAGE_CHANGE_SUCCESSFUL_KEY, false)) {
                intent.removeExtra(LANGUAGE_CHANGE_SUCCESSFUL_KEY);

                if (actualLanguageGetter.get() != Language.SLOVAK) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setTitle(R.string.language_change_dialog_title);
                    builder.setMessage(R.string.language_change_dialog_body);
                    builder.setPositiveButton(R.string.dialog_ok_button, (dialog, which) -> dialog.dismiss());
                    builder.show();
                }
            }
        });
    }

    /**
     * Stored on the activity's intent rather than in the fragment, so a fragment of the same
     * activity can read it later; does nothing while detached.
     */
    protected void setLanguageChangedSuccessfully() {
        runActionWithIntent(intent -> intent.putExtra(LANGUAGE_CHANGE_SUCCESSFUL_KEY, true));
    }

    /**
     * Runs the action only while attached, since getActivity() returns null otherwise.
     */
    private void runActionWithIntent(Consumer<Intent> consumer) {
        Activity activity = getActivity();
        if (activity != null) {
            consumer.accept(activity.getIntent());
        }
    }
}
