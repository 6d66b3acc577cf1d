/*
 * Fragment counterpart of AQViewActivity. The presenter comes from a CPresenterProvider under an
 * identifier stored in the saved-instance bundle, is created with the fragment arguments, is bound
 * in onResume and is unbound in onPause and onDestroyView. It is destroyed and removed from the
 * provider when the host activity finishes, or when the fragment is removed without having saved
 * its state, such as when it is popped off the back stack. mPresenterRemoved makes that happen
 * only once.
 */
package sk.fenvitix.vszp.patient.mvp;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class AQViewFragment<V extends IQView, P extends IQPresenter<V>> extends Fragment implements IQView {

    private static final String KEY_IDENTIFIER = "key.identifier";

    private P mPresenter;
    private String mUniqueIdentifier = "-1";
    /**
     * Reset to false on every resume and set to true in onSaveInstanceState. In onDestroy it tells
     * whether state was saved since the last resume, in which case a removing fragment keeps its
     * presenter in the provider.
     */
    private boolean mOnSaveInstanceCalled;
    /**
     * True once the presenter has been destroyed and removed from the provider.
     */
    private boolean mPresenterRemoved;

    protected P getPresenter() {
        if (mPresenter == null) {
            mPresenter = getPresenterProvider().getPresenter(mUniqueIdentifier, getPresenterClass());
        }
        return mPresenter;
    }

    public abstract CPresenterProvider getPresenterProvider();

    public abstract Class getPresenterClass();

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    // ====================
    // LifeCycle methods
    // ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((savedInstanceState != null) && (savedInstanceState.getString(KEY_IDENTIFIER) != null)) {
            mUniqueIdentifier = savedInstanceState.getString(KEY_IDENTIFIER);
        } else {
            mUniqueIdentifier = CPresenterProvider.generateUniqueId();
        }
        if (getPresenter().getIsNewlyCreated()) {
            // The fragment arguments take the place of the intent extras used by the activity
            // variants.
            getPresenter().onCreate(getArguments(), savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mOnSaveInstanceCalled = false;
        getPresenter().bindView((V) this);
    }

    @Override
    public void onPause() {
        super.onPause();
        unbindView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_IDENTIFIER, mUniqueIdentifier);
        getPresenter().onSaveInstanceState(outState);
        mOnSaveInstanceCalled = true;
    }

    // =============
    // ActivityResult
    // =============
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the presenter can handle activities started from this fragment.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindView();
        // With a finishing activity, onDestroy calls removePresenter again, and that second call
        // does nothing.
        if ((getActivity() != null) && getActivity().isFinishing()) {     //if we are finishing than remove view
            removePresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity().isFinishing()) {
            removePresenter();
        } else if (isRemoving() && !mOnSaveInstanceCalled) {    // handle using backstack when user press back button
            removePresenter();
        }
    }

    // =========================
    private void unbindView() {
        if (getPresenter().getView() != null) {
            getPresenter().unbindView();
        }
    }

    private void removePresenter() {
        // Guards against the double call from onDestroyView and onDestroy; without it the
        // presenter's onDestroy would run twice.
        if (mPresenterRemoved) {
            return;
        }
        mPresenterRemoved = true;
        getPresenter().onDestroy();
        getPresenterProvider().remove(mUniqueIdentifier);
    }
}
