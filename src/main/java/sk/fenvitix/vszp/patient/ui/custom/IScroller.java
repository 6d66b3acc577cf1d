package sk.fenvitix.vszp.patient.ui.custom;

/**
 * Provides the way to scroll some view.
 */

public interface IScroller {

    /**
     * Scrolls to the given position; what a position means is up to the implementer.
     */
    void scrollToPosition(int position);
}
