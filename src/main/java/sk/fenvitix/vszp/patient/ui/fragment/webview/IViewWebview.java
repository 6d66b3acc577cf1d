/*
 * View contract for the web view screen; adds nothing to IQViewDefault.
 */
package sk.fenvitix.vszp.patient.ui.fragment.webview;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewWebview extends IQViewDefault {
}
