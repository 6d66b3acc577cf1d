package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constant names equal their wire values, but CAdapter maps through value. Renaming a constant
 * alone leaves the JSON format unchanged.
 */
@JsonAdapter(EKodStavPodpisu.CAdapter.class)
public enum EKodStavPodpisu {

    /**
     * Je podpísaný a je neplatný
     */
    JePodpisanyNeplatny("JePodpisanyNeplatny"),
    /**
     * Je podpísaný a neovereny
     */
    JePodpisanyNeovereny("JePodpisanyNeovereny"),
    /**
     * Není podpísaný
     */
    NieJePodpisany("NieJePodpisany");

    private final String value;

    /**
     * Konstruktor, ktorý nastaví hodnotu dátového prvku.
     *
     * @param value Hodnota dátového prvku.
     */
    EKodStavPodpisu(String value) {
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
    private static EKodStavPodpisu fromValue(String text) {
        // This is an exact, case-sensitive match. Any unknown status reads as null, which callers
        // must treat as distinct from NieJePodpisany.
        for (EKodStavPodpisu b : EKodStavPodpisu.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    static class CAdapter extends TypeAdapter<EKodStavPodpisu> {

        @Override
        public void write(final JsonWriter jsonWriter, final EKodStavPodpisu enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EKodStavPodpisu read(final JsonReader jsonReader) throws IOException {
            return EKodStavPodpisu.fromValue(String.valueOf(jsonReader.nextString()));
        }

    }


}
