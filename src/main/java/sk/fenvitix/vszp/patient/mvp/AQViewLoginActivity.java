/*
 * Same presenter lifecycle as AQViewActivity, built on AActivityAccountAuthenticator. The
 * identifier is saved in the instance bundle, and the presenter is fetched or created through a
 * CPresenterProvider and initialised only when new. It is bound while the activity is resumed and
 * destroyed only when the activity finishes. Each lifecycle step here also checks that
 * getPresenter returned non-null before using it.
 */
package sk.fenvitix.vszp.patient.mvp;

import android.content.Context;
import android.os.Bundle;

import sk.fenvitix.vszp.patient.integration.authentication.AActivityAccountAuthenticator;

public abstract class AQViewLoginActivity<V extends IQView, P extends IQPresenter<V>> extends AActivityAccountAuthenticator implements IQView {

    private static final String KEY_IDENTIFIER = "key.identifier";

    private P mPresenter;
    /**
     * Placeholder until onCreate runs; reading the presenter earlier would cache it under "-1".
     */
    private String mUniqueIdentifier = "-1";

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
        if (savedInstanceState != null) {
            // Unlike AQViewActivity, a saved bundle without the key yields "-1" instead of a fresh
            // identifier, and the presenter is then fetched under that fixed key.
            mUniqueIdentifier = savedInstanceState.getString(KEY_IDENTIFIER, "-1");
        } else {
            mUniqueIdentifier = CPresenterProvider.generateUniqueId();
        }
        // getPresenter is called on each check, but after the first call it returns the cached
        // field.
        if ((getPresenter() != null) && getPresenter().getIsNewlyCreated()) {
            getPresenter().onCreate(getIntent().getExtras(), savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().bindView((V) this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            unbindView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_IDENTIFIER, mUniqueIdentifier);
        if(getPresenter() != null){
            getPresenter().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a finishing activity drops the presenter; on a configuration change it stays in the
        // provider for the new instance to pick up by identifier.
        if ((getPresenter() != null) && isFinishing()) {   //if finishing it is not orientation change, so remove all references etc
            unbindView();
            removePresenter();
        }
    }

    /**
     * Does not check for a null presenter itself; both callers do that first.
     */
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
