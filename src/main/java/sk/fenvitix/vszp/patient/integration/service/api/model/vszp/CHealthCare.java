/*
 * Aggregate with no Gson annotations: it gathers ContentZdravotnaStarostlivost items through
 * repeated addContent calls and holds a Double celkovaUspora and an Interakcie object beside them.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.util.ArrayList;
import java.util.List;

public class CHealthCare {

    /**
     * Final and created once, so the list only grows. getContent hands out this same list, and
     * addContent appends without dropping duplicates; passing null to addAll throws
     * NullPointerException.
     */
    private final List<ContentZdravotnaStarostlivost> content = new ArrayList<>(16);

    private Double celkovaUspora;

    private Interakcie interakcie;

    public List<ContentZdravotnaStarostlivost> getContent() {
        return content;
    }

    public void addContent(List<ContentZdravotnaStarostlivost> content) {
        this.content.addAll(content);
    }

    public Double getCelkovaUspora() {
        return celkovaUspora;
    }

    public void setCelkovaUspora(Double celkovaUspora) {
        this.celkovaUspora = celkovaUspora;
    }

    public Interakcie getInterakcie() {
        return interakcie;
    }

    public void setInterakcie(Interakcie interakcie) {
        this.interakcie = interakcie;
    }
}
