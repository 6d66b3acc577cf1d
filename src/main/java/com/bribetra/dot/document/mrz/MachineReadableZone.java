/*
 * Holds the parsed result of one MRZ as exactly one of three format-specific zones, with the other
 * two left null. The static of overloads are the only way to build it, and each fills a single
 * slot. A caller must therefore use the getter that matches the detected TravelDocumentType, as
 * MrzChecksumValidator does.
 */
package com.bribetra.dot.document.mrz;

import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone;
import com.bribetra.dot.mrzparser.td2.Td2MachineReadableZone;
import com.bribetra.dot.mrzparser.td3.Td3MachineReadableZone;

public final class MachineReadableZone {

    private final Td1MachineReadableZone td1;

    private final Td2MachineReadableZone td2;

    private final Td3MachineReadableZone td3;

    private MachineReadableZone(final Td1MachineReadableZone td1,
                                final Td2MachineReadableZone td2,
                                final Td3MachineReadableZone td3) {
        this.td1 = td1;
        this.td2 = td2;
        this.td3 = td3;
    }

    public static MachineReadableZone of(Td1MachineReadableZone td1) {
        return new MachineReadableZone(td1, null, null);
    }

    public static MachineReadableZone of(Td2MachineReadableZone td2) {
        return new MachineReadableZone(null, td2, null);
    }

    public static MachineReadableZone of(Td3MachineReadableZone td3) {
        return new MachineReadableZone(null, null, td3);
    }

    /**
     * Returns null unless the zone was built from a TD1 result; the same holds for the TD2 and TD3
     * getters.
     */
    public Td1MachineReadableZone getTd1() {
        return td1;
    }

    public Td2MachineReadableZone getTd2() {
        return td2;
    }

    public Td3MachineReadableZone getTd3() {
        return td3;
    }

    @Override
    public String toString() {
        return "MachineReadableZone{" +
                "td1=" + td1 +
                ", td2=" + td2 +
                ", td3=" + td3 +
                '}';
    }
}
