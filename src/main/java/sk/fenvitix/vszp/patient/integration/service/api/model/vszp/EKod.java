package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Serialized through CAdapter by its wire value, never by the constant name. For example,
 * LEKAR_RVS travels as "NML_RVS".
 */
@JsonAdapter(EKod.CAdapter.class)
public enum EKod {

    /**
     * RLK liek
     */
    LIEK_RLK("LIEK_RLK"),
    /**
     * RLK ine
     */
    INE_RLK("INE_RLK"),
    /**
     * RMV lek
     */
    LEK_RMV("LEK_RMV"),
    /**
     * RMV ine
     */
    INE_RMV("INE_RMV"),
    /**
     * RZB ine
     */
    INE_RZB("INE_RZB"),
    /**
     * RVS lek
     */
    LEK_RVS("LEK_RVS"),
    /**
     * The next constant, LEKAR_RVS, is the only one whose wire value differs from its name, so
     * renaming constants does not rename codes.
     */
    INE_RVS("INE_RVS"),
    /**
     * RVS lekar
     */
    LEKAR_RVS("NML_RVS"),
    /**
     * RPO liek
     */
    LIEK_RPO("LIEK_RPO"),
    /**
     * RPO lek
     */
    LEK_RPO("LEK_RPO"),
    /**
     * RPO ine
     */
    INE_RPO("INE_RPO"),
    /**
     * RZB nam
     */
    NAM_RZB("NAM_RZB");

    private final String value;

    /**
     * Konstruktor, ktorý nastaví hodnotu dátového prvku.
     *
     * @param value Hodnota dátového prvku.
     */
    EKod(String value) {
        this.value = value;
    }

    /**
     * Metóda vráti hodnotu dátového prvku.
     *
     * @return Hodnota dátového prvku.
     */
    private String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Metóda vráti konštantu na základe tagu.
     *
     * @param text Tag konštanty.
     * @return Konštanta.
     */
    private static EKod fromValue(String text) {
        // This is a linear, case-sensitive scan. Unmatched or null text returns null, so an
        // unknown server code becomes a null field instead of a parse error.
        for (EKod b : EKod.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    static class CAdapter extends TypeAdapter<EKod> {

        @Override
        public void write(final JsonWriter jsonWriter, final EKod enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EKod read(final JsonReader jsonReader) throws IOException {
            return EKod.fromValue(String.valueOf(jsonReader.nextString()));
        }

    }


}
