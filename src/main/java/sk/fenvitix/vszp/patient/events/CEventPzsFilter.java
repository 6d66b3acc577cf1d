/*
 * Immutable event wrapping one CPzsFilter; getPzsFilter returns the same object passed in, so
 * later changes to it show through.
 */
package sk.fenvitix.vszp.patient.events;

import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;

public class CEventPzsFilter {

    private final CPzsFilter pzsFilter;

    public CEventPzsFilter(CPzsFilter pzsFilter) {
        this.pzsFilter = pzsFilter;
    }

    public CPzsFilter getPzsFilter() {
        return pzsFilter;
    }
}
