/*
 * Enumerates four health item types: VISIT, MEDICAMENT, RATING and INTERACTION.
 */
package sk.fenvitix.vszp.patient.ui;

public enum EMyHealthType {
    VISIT,
    MEDICAMENT,
    RATING,
    INTERACTION
}
