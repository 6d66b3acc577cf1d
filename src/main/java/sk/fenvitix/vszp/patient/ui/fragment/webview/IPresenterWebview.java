/*
 * Presenter contract typed to IViewWebview; declares no methods of its own.
 */
package sk.fenvitix.vszp.patient.ui.fragment.webview;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterWebview extends IPresenterDefault<IViewWebview> {
}
