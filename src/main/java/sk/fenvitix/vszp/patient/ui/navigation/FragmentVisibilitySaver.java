/*
 * Keeps a fragment's hidden state through saving and restoring, under a key chosen by the caller.
 * saveVisibilityState writes isHidden to the outgoing bundle. restoreVisibilityState reads that
 * flag back and, when it is true, hides the fragment again in a new transaction.
 */
package sk.fenvitix.vszp.patient.ui.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

public class FragmentVisibilitySaver {

    private final AFragmentDefault fragment;
    private final String key;

    public FragmentVisibilitySaver(AFragmentDefault fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    public View restoreVisibilityState(FragmentActivity pFragmentActivity, View pRootView, Bundle pSavedInstanceState) {
        if (pFragmentActivity != null && pSavedInstanceState != null && pRootView != null) {
            // A missing key or a false value leaves the fragment as it is. The root view comes
            // back unchanged either way, so the call can wrap what onCreateView returns.
            if (pSavedInstanceState.containsKey(key) && pSavedInstanceState.getBoolean(key)) {
                pFragmentActivity
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .hide(fragment)
                        .commit();
            }
        }
        return pRootView;
    }


    public void saveVisibilityState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean(key, fragment.isHidden());
        }
    }
}
