/*
 * Wraps one map item that is either a cluster or a single point, with type telling which of the
 * two payload fields is meant. Gson routes reads and writes of this class through CAdapter, which
 * hands the work to the ETypePzsMapObject constant, and the two payload fields are marked to be
 * skipped by Gson's field mapping.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

@JsonAdapter(PzsMapObject.CAdapter.class)
public class PzsMapObject implements Serializable {
    public static final String JSON_TYPE = "type";

    /**
     * Typ
     */
    @SerializedName(JSON_TYPE)
    @Expose
    private ETypePzsMapObject type = null;

    /**
     * Cluster objekt
     */
    @Expose(serialize = false, deserialize = false)
    private PzsCluster pzsCluster;

    /**
     * POI objekt
     */
    @Expose(serialize = false, deserialize = false)
    private PzsPOI pzsPOI;

    public ETypePzsMapObject getType() {
        return type;
    }

    public void setType(ETypePzsMapObject type) {
        this.type = type;
    }

    public PzsCluster getPzsCluster() {
        return pzsCluster;
    }

    public void setPzsCluster(PzsCluster pzsCluster) {
        this.pzsCluster = pzsCluster;
    }

    public PzsPOI getPzsPOI() {
        return pzsPOI;
    }

    public void setPzsPOI(PzsPOI pzsPOI) {
        this.pzsPOI = pzsPOI;
    }

    /**
     * CLUSTER reads the cluster payload and every other type reads the point payload. The payload
     * matching type must be set first or this throws NullPointerException. With no type it returns
     * null.
     */
    public GeoPoint getLocation(){
        if(type != null){
            switch (type){
                case CLUSTER: return pzsCluster.getLocation();
                default: return pzsPOI.getLocation();
            }
        }

        return null;
    }

    /**
     * Obsluha typu PzsMapObject podla jeho typu
     */
    static class CAdapter implements JsonDeserializer<PzsMapObject>, JsonSerializer<PzsMapObject> {
        @Override
        public PzsMapObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Only JSON objects are decoded; arrays and primitives yield null instead of an error.
            if (json.isJsonObject()){
                return ETypePzsMapObject.deserialize(context, json.getAsJsonObject());
            }

            return null;
        }

        @Override
        public JsonElement serialize(PzsMapObject src, Type typeOfSrc, JsonSerializationContext context) {
            // Without an instance or a type there is nothing to dispatch on, so null is returned.
            if(src != null && src.getType() != null) {
                return src.getType().serialize(context, src);
            }

            return null;
        }
    }
}
