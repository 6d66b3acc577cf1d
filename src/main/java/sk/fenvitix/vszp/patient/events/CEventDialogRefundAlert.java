/*
 * Immutable event pairing a title with a nazovPlatitela string; both are set once in the
 * constructor and exposed through getters, with no null checks.
 */
package sk.fenvitix.vszp.patient.events;

public class CEventDialogRefundAlert {
    private final String title;
    private final String nazovPlatitela;

    public CEventDialogRefundAlert(String title, String nazovPlatitela) {
        this.title = title;
        this.nazovPlatitela = nazovPlatitela;
    }

    public String getTitle() {
        return title;
    }

    public String getNazovPlatitela() {
        return nazovPlatitela;
    }
}
