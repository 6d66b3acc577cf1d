package com.bribetra.dot.document.mrz;

public final class MrzChecksumValidator {

    /**
     * Validate MRZ by checking its checksums.
     * @param travelDocumentType of the {@link MachineReadableZone}
     * @param machineReadableZone to check
     * @return true if checksum valid, false otherwise
     */
    public static boolean isChecksumValid(TravelDocumentType travelDocumentType, MachineReadableZone machineReadableZone) {
        // The type must match the layout stored in the zone. Otherwise the getter returns null and
        // this throws NullPointerException, as does a null type in the switch.
        switch (travelDocumentType) {
            case TD1:
                return machineReadableZone.getTd1().hasValidChecksum();

            case TD2:
                return machineReadableZone.getTd2().hasValidChecksum();

            case TD3:
                return machineReadableZone.getTd3().hasValidChecksum();

            default:
                return false;
        }
    }

}
