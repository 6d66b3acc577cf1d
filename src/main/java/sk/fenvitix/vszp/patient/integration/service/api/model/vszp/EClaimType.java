/*
 * Two claim types whose name field matches the constant name, with get mapping a string back to
 * its constant.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.util.Objects;

public enum EClaimType {

    REX("REX"),
    OZN("OZN");

    private final String name;

    EClaimType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact, case-sensitive match: "ozn", null or any unknown text returns null.
     */
    public static EClaimType get(String value) {
        for(EClaimType type : values()) {
            if (Objects.equals(type.name, value)) {
                return type;
            }
        }
        return null;
    }
}
