/*
 * Enum of the codes A, N and U, read from and written to JSON as bare strings through its nested
 * Gson adapter, with any unrecognised code read as null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Enum for types(rekompenzácie)
 */
@JsonAdapter(ETyp.CAdapter.class)
public enum ETyp {
    A("A"),
    N("N"),
    U("U");

    private final String value;

    ETyp(final String value) {
        this.value = value;
    }

    private String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Exact, case-sensitive comparison against each constant's code. Lowercase or unknown text, or
     * null, returns null.
     */
    private static ETyp fromValue(final String text) {
        for (final ETyp enumeration : values()) {
            if (String.valueOf(enumeration.value).equals(text)) {
                return enumeration;
            }
        }
        return null;
    }

    static class CAdapter extends TypeAdapter<ETyp> {

        @Override
        public void write(final JsonWriter jsonWriter, final ETyp enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ETyp read(final JsonReader jsonReader) throws IOException {
            // An unrecognised string becomes null here, while a JSON null token makes nextString
            // throw IllegalStateException.
            return ETyp.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
