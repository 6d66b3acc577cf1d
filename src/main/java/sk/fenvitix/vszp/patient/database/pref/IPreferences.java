package sk.fenvitix.vszp.patient.database.pref;

/**
 * Each implementation empties its whole preference file.
 */
public interface IPreferences {
    /**
     * Clears whole preferences
     */
    void clear();
}
