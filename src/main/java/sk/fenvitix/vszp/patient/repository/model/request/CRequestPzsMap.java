/*
 * Request for provider markers within a map viewport. It holds a bounding box (top and bottom
 * latitude, left and right longitude), a precision and a threshold, plus the same kind of filter
 * criteria as the list request. Instances are made only through the nested CBuilder, either from
 * scratch or from an existing request through newBuilder(); setters chain, then create() copies
 * the values into a new request. Unset fields stay null. Unlike the list request, this class is
 * not Serializable.
 */
package sk.fenvitix.vszp.patient.repository.model.request;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;

public class CRequestPzsMap {

    public final Integer precision;
    public final Integer threshold;
    public final Double topLat;
    public final Double leftLon;
    public final Double bottomLat;
    public final Double rightLon;
    public final String fulltext;
    public final List<EPzsTypZariadenia> typZariadenia;
    public final List<String> odbornostSkupina;
    public final Boolean eRecept;
    public final Boolean zazmluvnenost;
    public final Boolean autentifikaciaVLekarni;

    private CRequestPzsMap(Integer precision, Integer threshold, Double topLat, Double leftLon, Double bottomLat, Double rightLon, String fulltext, List<EPzsTypZariadenia> typZariadenia, List<String> odbornostSkupina, Boolean eRecept, Boolean zazmluvnenost, Boolean autentifikaciaVLekarni) {
        this.precision = precision;
        this.threshold = threshold;
        this.topLat = topLat;
        this.leftLon = leftLon;
        this.bottomLat = bottomLat;
        this.rightLon = rightLon;
        this.fulltext = fulltext;
        this.typZariadenia = typZariadenia;
        this.odbornostSkupina = odbornostSkupina;
        this.eRecept = eRecept;
        this.zazmluvnenost = zazmluvnenost;
        this.autentifikaciaVLekarni = autentifikaciaVLekarni;
    }


    /**
     * Copies all twelve fields into a new builder, so a caller can replace only the bounding box
     * and keep the other criteria. The lists stay shared by reference with this request.
     */
    public CBuilder newBuilder() {
        return new CBuilder(this);
    }

    public static class CBuilder {
        private Integer precision;
        private Integer threshold;
        private Double topLat;
        private Double leftLon;
        private Double bottomLat;
        private Double rightLon;
        private String fulltext;
        private List<EPzsTypZariadenia> typZariadenia;
        private List<String> odbornostSkupina;
        private Boolean eRecept;
        private Boolean zazmluvnenost;
        private Boolean autentifikaciaVLekarni;

        public CBuilder() {
        }


        /**
         * Package-private constructor, reached through newBuilder. Field values and list
         * references are copied as they are.
         */
        CBuilder(CRequestPzsMap request) {
            this.precision = request.precision;
            this.threshold = request.threshold;
            this.topLat = request.topLat;
            this.leftLon = request.leftLon;
            this.bottomLat = request.bottomLat;
            this.rightLon = request.rightLon;
            this.fulltext = request.fulltext;
            this.typZariadenia = request.typZariadenia;
            this.odbornostSkupina = request.odbornostSkupina;
            this.eRecept = request.eRecept;
            this.zazmluvnenost = request.zazmluvnenost;
            this.autentifikaciaVLekarni = request.autentifikaciaVLekarni;
        }

        /**
         * Stored as given, with no range check.
         */
        public CBuilder setPrecision(Integer precision) {
            this.precision = precision;
            return this;
        }

        public CBuilder setThreshold(Integer threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * The four box setters store values as given. Unlike setLat and setLon in the list
         * request, NaN is not turned into null, and nothing checks that topLat is greater than
         * bottomLat or that leftLon is less than rightLon.
         */
        public CBuilder setTopLat(Double topLat) {
            this.topLat = topLat;
            return this;
        }

        public CBuilder setLeftLon(Double leftLon) {
            this.leftLon = leftLon;
            return this;
        }

        public CBuilder setBottomLat(Double bottomLat) {
            this.bottomLat = bottomLat;
            return this;
        }

        public CBuilder setRightLon(Double rightLon) {
            this.rightLon = rightLon;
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

        public CBuilder seteRecept(Boolean eRecept) {
            this.eRecept = eRecept;
            return this;
        }

        public CBuilder setZazmluvnenost(Boolean zazmluvnenost) {
            this.zazmluvnenost = zazmluvnenost;
            return this;
        }

        public CBuilder setAutentifikaciaVLekarni(Boolean autentifikaciaVLekarni) {
            this.autentifikaciaVLekarni = autentifikaciaVLekarni;
            return this;
        }

        /**
         * Passes values in the constructor's order, where the box comes as top, left, bottom,
         * right. All four are Double, so swapping any of them still compiles. The builder can be
         * reused for more create() calls.
         */
        public CRequestPzsMap create() {
            return new CRequestPzsMap(precision, threshold, topLat, leftLon, bottomLat, rightLon, fulltext, typZariadenia, odbornostSkupina, eRecept, zazmluvnenost, autentifikaciaVLekarni);
        }
    }

}
