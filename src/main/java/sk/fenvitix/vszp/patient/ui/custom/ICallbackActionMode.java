/*
 * Callbacks to start, update with a count, and finish action mode.
 */
package sk.fenvitix.vszp.patient.ui.custom;

interface ICallbackActionMode {

    void startActionMode();

    void updateActionMode(final int count);

    void finishActionMode();
}
