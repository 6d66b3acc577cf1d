/*
 * Declares a presenter that adds, on top of the base resource behaviour for its view, a boolean
 * answer confirming or rejecting a login attempt.
 */
package sk.fenvitix.vszp.patient.ui.fragment.epobockalogin;

import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

interface IPresenterEPobockaLogin extends BaseResourcePresenter<IViewEPobockaLogin> {
    void confirmLoginAttempt(boolean confirm);
}
