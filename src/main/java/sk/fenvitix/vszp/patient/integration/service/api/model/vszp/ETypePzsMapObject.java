/*
 * Tells map objects apart by their "type" string and routes JSON conversion to the matching
 * payload class. The static deserialize reads "type" through the nested adapter and stores it on a
 * new PzsMapObject. It then lets the chosen constant turn the whole JSON object into either the
 * POI or the cluster payload. Each constant's serialize works the other way and emits only its own
 * payload. Both constants use the same marker drawable.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import sk.fenvitix.vszp.patient.R;

/**
 * Enum for map identifikator type
 */
@JsonAdapter(value = ETypePzsMapObject.CAdapter.class)
public enum ETypePzsMapObject {
    POI("POI", PzsPOI.class, R.drawable.mark) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, PzsMapObject pzsMapObject) {
            // The whole JSON object, "type" key included, is handed to the context as a PzsPOI and
            // stored in the POI slot.
            pzsMapObject.setPzsPOI(context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, PzsMapObject src) {
            // Writes only the object held in the POI slot. This method adds no "type" key of its
            // own.
            return context.serialize(src.getPzsPOI(), getClazz());
        }
    },
    CLUSTER("CLUSTER", PzsCluster.class, R.drawable.mark) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, PzsMapObject pzsMapObject) {
            // Same pattern as POI, but the payload goes through PzsCluster and into the cluster
            // slot.
            pzsMapObject.setPzsCluster(context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, PzsMapObject src) {
            return context.serialize(src.getPzsCluster(), getClazz());
        }
    };

    protected abstract void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, PzsMapObject pzsMapObject);

    public abstract JsonElement serialize(JsonSerializationContext context, PzsMapObject src);

    private final String value;
    /**
     * Payload class that each constant's overrides pass to the context. It is reached through
     * getClazz, so the two stay paired.
     */
    private final Class<?> clazz;
    private final int mDrawableRes;

    ETypePzsMapObject(String value, Class<?> clazz, int pDrawableRes) {
        this.value = value;
        this.clazz = clazz;
        this.mDrawableRes = pDrawableRes;
    }

    private String getValue() {
        return this.value;
    }

    protected Class<?> getClazz() {
        return clazz;
    }

    public int getDrawableRes() {
        return mDrawableRes;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    private static ETypePzsMapObject fromValue(final String text) {
        for (final ETypePzsMapObject enumeration : values()) {
            if (String.valueOf(enumeration.value).equals(text)) {
                return enumeration;
            }
        }
        return null;
    }

    static class CAdapter extends TypeAdapter<ETypePzsMapObject> {

        @Override
        public void write(final JsonWriter jsonWriter, final ETypePzsMapObject enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ETypePzsMapObject read(final JsonReader jsonReader) throws IOException {
            return ETypePzsMapObject.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }

    /**
     * jsonObj must carry a "type" key whose string matches a constant. If the key is absent or
     * unknown, type is null and the dispatch two lines below throws NullPointerException.
     */
    public static PzsMapObject deserialize(JsonDeserializationContext context, JsonObject jsonObj) {
        PzsMapObject object = new PzsMapObject();
        // Goes through CAdapter because of the class annotation, so "CLUSTER" yields CLUSTER, and
        // the context deserializes the JSON element under that key.
        ETypePzsMapObject type = context.deserialize(jsonObj.get("type"), ETypePzsMapObject.class);
        object.setType(type);
        // The type is stored first, so the returned object carries it alongside whichever payload
        // the override filled. For example, CLUSTER calls setPzsCluster.
        type.deserializeType(context, jsonObj, object);
        return object;
    }
}
