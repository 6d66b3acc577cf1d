/*
 * Serializable request for a filtered list of health-care providers. The constructor is private,
 * so instances come from the nested CBuilder. A builder can start empty, from a CPzsFilter, or
 * from an existing request through newBuilder(); setters then change single criteria, and create()
 * copies the builder's values into a new request. Fields left unset stay null. Lists are passed by
 * reference at every step, so a request and any builder derived from it share the same list
 * objects.
 */
package sk.fenvitix.vszp.patient.repository.model.request;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;

public class CRequestPzsList implements Serializable {

    public final Double lat;
    public final Double lon;
    public final Integer radiusKM;
    public final String kraj;
    public final String obec;
    public final String fulltext;
    public final String kodyNZ;
    public final List<EPzsTypZariadenia> typZariadenia;
    public final List<String> odbornostSkupina;
    public final Boolean eRecept;
    public final Boolean zazmluvnenost;
    public final String geohash;
    public final Boolean autentifikaciaVLekarni;

    private CRequestPzsList(Double lat, Double lon, Integer radiusKM, String kraj, String obec, String fulltext, String kodyNZ, List<EPzsTypZariadenia> typZariadenia, List<String> odbornostSkupina, Boolean eRecept, Boolean zazmluvnenost, String geohash, Boolean autentifikaciaVLekarni) {
        this.lat = lat;
        this.lon = lon;
        this.radiusKM = radiusKM;
        this.kraj = kraj;
        this.obec = obec;
        this.fulltext = fulltext;
        this.kodyNZ = kodyNZ;
        this.typZariadenia = typZariadenia;
        this.odbornostSkupina = odbornostSkupina;
        this.eRecept = eRecept;
        this.zazmluvnenost = zazmluvnenost;
        this.geohash = geohash;
        this.autentifikaciaVLekarni = autentifikaciaVLekarni;
    }

    /**
     * Seeds a builder with all thirteen fields of this request. A caller can then change one
     * criterion, for example the radius, and create a new request while this one stays unchanged.
     */
    public CBuilder newBuilder() {
        return new CBuilder(this);
    }


    public static class CBuilder {
        private Integer page;
        private Integer size;
        private Double lat;
        private Double lon;
        private Integer radiusKM;
        private String kraj;
        private String obec;
        private String fulltext;
        private String kodyNZ;
        private List<EPzsTypZariadenia> typZariadenia;
        private List<String> odbornostSkupina;
        private Boolean eRecept;
        private Boolean zazmluvnenost;
        private String geohash;
        private Boolean autentifikaciaVLekarni;

        public CBuilder() {
        }


        /**
         * Package-private copy constructor used by newBuilder. It copies field values, and for the
         * two lists it copies only the references.
         */
        CBuilder(CRequestPzsList request) {
            this.lat = request.lat;
            this.lon = request.lon;
            this.radiusKM = request.radiusKM;
            this.kraj = request.kraj;
            this.obec = request.obec;
            this.fulltext = request.fulltext;
            this.kodyNZ = request.kodyNZ;
            this.typZariadenia = request.typZariadenia;
            this.odbornostSkupina = request.odbornostSkupina;
            this.eRecept = request.eRecept;
            this.zazmluvnenost = request.zazmluvnenost;
            this.geohash = request.geohash;
            this.autentifikaciaVLekarni = request.autentifikaciaVLekarni;
        }

        /**
         * Takes each criterion from the filter, using its normalized specialty groups rather than
         * a raw list. Lat and lon are copied directly, without the NaN handling of setLat and
         * setLon. autentifikaciaVLekarni is not read from the filter and stays null until
         * setAutentifikaciaVLekarni is called.
         */
        public CBuilder(CPzsFilter filter) {
            this.lat = filter.getLat();
            this.lon = filter.getLon();
            this.radiusKM = filter.getRadiusKM();
            this.kraj = filter.getKraj();
            this.obec = filter.getObec();
            this.fulltext = filter.getFulltext();
            this.kodyNZ = filter.getKodyNZ();
            this.typZariadenia = filter.getTypZariadenia();
            this.eRecept = filter.geteRecept();
            this.zazmluvnenost = filter.getZazmluvnenost();
            this.geohash = filter.getGeoHash();
            this.odbornostSkupina = filter.getOdbornostSkupinaNormalized();
        }

        /**
         * Treats NaN as absent: both null and NaN leave lat null, and any other value is kept. For
         * example, setLat(Double.NaN) followed by create() gives a request whose lat is null
         * rather than NaN.
         */
        public CBuilder setLat(Double lat) {
            if(lat == null) {
                this.lat = lat;
            } else {
                if(lat.isNaN()) {
                    this.lat = null;
                } else {
                    this.lat = lat;
                }
            }
            return this;
        }

        /**
         * Same rule as setLat: a NaN longitude passed here is stored as null.
         */
        public CBuilder setLon(Double lon) {
            if(lon == null) {
                this.lon = lon;
            } else {
                if(lon.isNaN()) {
                    this.lon = null;
                } else {
                    this.lon = lon;
                }
            }
            return this;
        }

        public CBuilder setRadiusKM(Integer radiusKM) {
            this.radiusKM = radiusKM;
            return this;
        }

        public CBuilder setKraj(String kraj) {
            this.kraj = kraj;
            return this;
        }

        public CBuilder setObec(String obec) {
            this.obec = obec;
            return this;
        }

        public CBuilder setFulltext(String fulltext) {
            this.fulltext = fulltext;
            return this;
        }

        public CBuilder setTypZariadenia(List<EPzsTypZariadenia> typZariadenia) {
            this.typZariadenia = typZariadenia;
            return this;
        }

        public CBuilder setOdbornostSkupina(List<String> odbornostSkupina) {
            this.odbornostSkupina = odbornostSkupina;
            return this;
        }

        public CBuilder setKodyNZ(String kodyNZ) {
            this.kodyNZ = kodyNZ;
            return this;
        }

        public CBuilder seteRecept(Boolean eRecept) {
            this.eRecept = eRecept;
            return this;
        }

        public CBuilder setZazmluvnenost(Boolean zazmluvnenost) {
            this.zazmluvnenost = zazmluvnenost;
            return this;
        }

        public CBuilder setGeohash(String geohash) {
            this.geohash = geohash;
            return this;
        }

        public CBuilder setAutentifikaciaVLekarni(Boolean autentifikaciaVLekarni) {
            this.autentifikaciaVLekarni = autentifikaciaVLekarni;
            return this;
        }

        /**
         * Builds from the current values without any validation, so a request can lack both
         * coordinates and a region. The builder stays usable for further create() calls.
         */
        public CRequestPzsList create() {
            return new CRequestPzsList(lat, lon, radiusKM, kraj, obec, fulltext, kodyNZ, typZariadenia, odbornostSkupina, eRecept, zazmluvnenost, geohash, autentifikaciaVLekarni);
        }
    }

}
