/*
 * Activity base that gets its presenter from a CPresenterProvider under an identifier kept in the
 * saved-instance bundle, so a recreated activity, for example after rotation, receives the same
 * presenter instance. onCreate restores or generates the identifier and runs the presenter's
 * onCreate only for a new presenter. onResume binds this activity as the view and onPause unbinds
 * it. onDestroy destroys and drops the presenter only when the activity is finishing.
 */
package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AQViewActivity<V extends IQView, P extends IQPresenter<V>> extends AppCompatActivity implements IQView {

    private static final String KEY_IDENTIFIER = "key.identifier";

    private P mPresenter;
    /**
     * Placeholder until onCreate assigns the real identifier; getPresenter must not run before
     * that, or the presenter is cached under "-1".
     */
    private String mUniqueIdentifier = "-1";

    /**
     * Lazy; the first call after onCreate sets the identifier fixes the presenter for this
     * instance.
     */
    protected P getPresenter()
    {
        if (mPresenter == null) {
            mPresenter = getPresenterProvider().getPresenter(mUniqueIdentifier, getPresenterClass());
        }
        return mPresenter;
    }

    public abstract CPresenterProvider getPresenterProvider();

    public abstract Class getPresenterClass();

    // =================
    // LifeCycle methods
    // =================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if ((savedInstanceState != null) && (savedInstanceState.getString(KEY_IDENTIFIER) != null)) {
            mUniqueIdentifier = savedInstanceState.getString(KEY_IDENTIFIER);
        } else {
            mUniqueIdentifier = CPresenterProvider.generateUniqueId();
        }
        // Skips the presenter's onCreate for a cached presenter, so its state is not reinitialised
        // on recreation.
        if (getPresenter().getIsNewlyCreated()) {
            getPresenter().onCreate(getIntent().getExtras(), savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecked cast; the subclass must itself implement V.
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {   //if finishing it is not orientation change, so remove all references etc
            unbindView();
            removePresenter();
        }
    }

    // ===========================
    private void unbindView() {
        if (getPresenter().getView() != null) {
            getPresenter().unbindView();
        }
    }

    private void removePresenter() {
        getPresenter().onDestroy();
        getPresenterProvider().remove(mUniqueIdentifier);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
