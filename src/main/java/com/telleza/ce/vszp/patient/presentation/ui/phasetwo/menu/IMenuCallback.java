/*
 * Callbacks through which a caller asks its host to switch content, query whether the user is
 * authenticated, mark a push-notification origin, open fixed screens, reset every back stack and
 * report the current fragment tag.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu;

import androidx.fragment.app.Fragment;

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen;

public interface IMenuCallback {

    void switchAnyContent(Phase2Screen screen);

    void switchAnyContent(Fragment container, String tag, boolean checkVisible, int color);

    boolean isAuthenticatedUser();

    void setOpenedFromPush(boolean openedFromPush);

    void openDashboardScreen();

    void openMailboxScreen();

    void openWalletScreen();

    void openBloodDonor();

    void resetBackStackAll();

    String getActualFragmentTagFromMenuCallback();
}
