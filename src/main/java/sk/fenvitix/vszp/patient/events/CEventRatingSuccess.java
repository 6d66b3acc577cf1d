/*
 * Immutable event carrying a boxed Long time, which may be null; getTime returns it unchanged.
 */
package sk.fenvitix.vszp.patient.events;

public class CEventRatingSuccess {
    private final Long eventTime;

    public CEventRatingSuccess(Long eventTime) {
        this.eventTime = eventTime;
    }

    public Long getTime() {
        return eventTime;
    }
}
