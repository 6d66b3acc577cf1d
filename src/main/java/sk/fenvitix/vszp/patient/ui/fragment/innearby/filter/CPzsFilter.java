/*
 * Holds one search query for health care providers: coordinates, radius, region and municipality
 * strings, a text query, a code string, facility types, expertise codes with the full expertise
 * list, two Boolean flags and a geo hash. Instances are built only through CBuilder, either empty
 * or seeded from an existing filter by newBuilder(). A change is therefore made by copying,
 * setting and calling create(), not by mutating. EPzsCategory and its items read the filter to
 * decide which options start checked. Equality covers every field.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.CollectionUtils;

public class CPzsFilter implements Serializable
{
    private final Double mLat;
    private final Double mLon;
    private final Integer mRadiusKM;
    private final String mKraj;
    private final String mObec;
    private final String mFulltext;
    private final String mKodytNZ;
    private final List<EPzsTypZariadenia> mTypZariadenia;
    private final List<String> mOdbornostSkupina;
    private final List<ResponseOdbornost> mOdbornostSkupinaAll;
    private final Boolean mERecept;
    private final Boolean mZazmluvnenost;
    private final String mGeoHash;

    /**
     * Private, so only CBuilder.create() calls it. The fulltext argument is stored after passing
     * through CVszpUtils.normaliseText. Every other argument is stored exactly as given, lists
     * included, without copying.
     */
    private CPzsFilter(Double lat, Double lon, Integer radiusKM, String kraj, String obec, String fulltext, String kodytNZ, List<EPzsTypZariadenia> typZariadenia, List<String> odbornostSkupina, List<ResponseOdbornost> odbornostSkupinaAll, Boolean eRecept, Boolean zazmluvnenost, String geoHash)
    {
        mLat = lat;
        mLon = lon;
        mRadiusKM = radiusKM;
        mKraj = kraj;
        mObec = obec;
        mFulltext = CVszpUtils.normaliseText(fulltext);
        mKodytNZ = kodytNZ;
        mTypZariadenia = typZariadenia;
        mOdbornostSkupina = odbornostSkupina;
        mOdbornostSkupinaAll = odbornostSkupinaAll;
        mERecept = eRecept;
        mZazmluvnenost = zazmluvnenost;
        mGeoHash = geoHash;
    }

    /**
     * Starts a builder preloaded with all of this filter's values, so a caller sets only the
     * fields it wants to change and keeps the rest. The original filter is left untouched.
     */
    @NonNull
    public CBuilder newBuilder()
    {
        return new CBuilder(this);
    }

    public Double getLat()
    {
        return mLat;
    }

    public Double getLon()
    {
        return mLon;
    }

    public Integer getRadiusKM()
    {
        return mRadiusKM;
    }

    public String getKraj()
    {
        return mKraj;
    }

    public String getObec()
    {
        return mObec;
    }

    /**
     * Returns the value that was passed through normaliseText in the constructor, not the raw
     * string given to the builder.
     */
    public String getFulltext()
    {
        return mFulltext;
    }

    public List<EPzsTypZariadenia> getTypZariadenia()
    {
        return mTypZariadenia;
    }

    public List<String> getOdbornostSkupina()
    {
        return mOdbornostSkupina;
    }

    /**
     * Builds a fresh list with normaliseText applied to each selected expertise code, keeping
     * their order. A null or empty selection gives an empty list, never null. The stored list
     * itself is not changed.
     */
    public List<String> getOdbornostSkupinaNormalized()
    {
        final List<String> odbornostSkupinaNormalized = new ArrayList<>();
        final List<String> odbornostSkupina = getOdbornostSkupina();

        if (odbornostSkupina != null && odbornostSkupina.size() > 0)
        {
            final int odbornostSkupinaSize = odbornostSkupina.size();

            for (int i = 0; i < odbornostSkupinaSize; i++)
            {
                odbornostSkupinaNormalized.add(CVszpUtils.normaliseText(odbornostSkupina.get(i)));
            }
        }

        return odbornostSkupinaNormalized;
    }

    public List<ResponseOdbornost> getOdbornostSkupinaAll()
    {
        return mOdbornostSkupinaAll;
    }

    public Boolean geteRecept()
    {
        return mERecept;
    }

    public Boolean getZazmluvnenost()
    {
        return mZazmluvnenost;
    }

    public String getGeoHash()
    {
        return mGeoHash;
    }

    public String getKodyNZ()
    {
        return mKodytNZ;
    }

    /**
     * Returns a new list holding the facility types this filter has selected.
     */
    public List<IPzsItem> getActiveFilterItems()
    {
        final List<IPzsItem> itemList = new ArrayList<>();
        final List<EPzsTypZariadenia> typyZariadenia = getTypZariadenia();

        // The predicate asks each facility type, through its isChecked(CPzsFilter), whether this
        // filter selects it.
        itemList.addAll(CollectionUtils.findAll(typyZariadenia,
                zariadenia -> zariadenia.isChecked(CPzsFilter.this)
        ));

        return itemList;
    }

    /**
     * Counts the selections in force: one per facility type, one per expertise code, one if any
     * radius is set, and one if the partner flag is exactly TRUE. eRecept, location, text and geo
     * hash add nothing. For example, two types, three codes, radius 10 and partner TRUE give 2 + 3
     * + 1 + 1 = 7, while an empty filter gives 0.
     */
    public int getActiveFilterCount()
    {
        int result = 0;
        result += getTypZariadenia() == null ? 0 : getTypZariadenia().size();
        result += getOdbornostSkupina() == null ? 0 : getOdbornostSkupina().size();
        result += getRadiusKM() != null ? 1 : 0;
        result += Boolean.TRUE.equals(getZazmluvnenost()) ? 1 : 0;

        return result;
    }

    /**
     * Compares all thirteen fields with Objects.equals, which treats two nulls as equal. Lists
     * match only when they hold equal elements in the same order, so the same types picked in a
     * different order make two filters differ.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CPzsFilter pzsFilter = (CPzsFilter) o;
        return Objects.equals(mLat, pzsFilter.mLat)
            && Objects.equals(mLon, pzsFilter.mLon)
            && Objects.equals(mRadiusKM, pzsFilter.mRadiusKM)
            && Objects.equals(mKraj, pzsFilter.mKraj)
            && Objects.equals(mObec, pzsFilter.mObec)
            && Objects.equals(mFulltext, pzsFilter.mFulltext)
            && Objects.equals(mKodytNZ, pzsFilter.mKodytNZ)
            && Objects.equals(mTypZariadenia, pzsFilter.mTypZariadenia)
            && Objects.equals(mOdbornostSkupina, pzsFilter.mOdbornostSkupina)
            && Objects.equals(mOdbornostSkupinaAll, pzsFilter.mOdbornostSkupinaAll)
            && Objects.equals(mERecept, pzsFilter.mERecept)
            && Objects.equals(mZazmluvnenost, pzsFilter.mZazmluvnenost)
            && Objects.equals(mGeoHash, pzsFilter.mGeoHash);
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal filters always get equal hash
     * codes.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(mLat, mLon, mRadiusKM, mKraj, mObec, mFulltext, mKodytNZ, mTypZariadenia, mOdbornostSkupina, mOdbornostSkupinaAll, mERecept, mZazmluvnenost, mGeoHash);
    }

    /**
     * Mutable builder. The public constructor starts with every field null, while the
     * package-private one copies an existing filter for newBuilder().
     */
    public static class CBuilder
    {
        private Double mLat;
        private Double mLon;
        private Integer mRadiusKM;
        private String mKraj;
        private String mObec;
        private String mFulltext;
        private String mKodyNZ;
        private List<EPzsTypZariadenia> mTypZariadenia;
        private List<String> mOdbornostSkupina;
        private List<ResponseOdbornost> mOdbornostSkupinaAll;
        private Boolean mERecept;
        private Boolean mZazmluvnenost;
        private String mGeoHash;

        public CBuilder()
        {
        }

        /**
         * Copies the filter's stored text, which has already been through normaliseText, so
         * create() passes it through normaliseText a second time.
         */
        CBuilder(CPzsFilter filter)
        {
            mLat = filter.mLat;
            mLon = filter.mLon;
            mRadiusKM = filter.mRadiusKM;
            mKraj = filter.mKraj;
            mObec = filter.mObec;
            mFulltext = filter.mFulltext;
            mKodyNZ = filter.mKodytNZ;
            mTypZariadenia = filter.mTypZariadenia;
            mOdbornostSkupina = filter.mOdbornostSkupina;
            mOdbornostSkupinaAll = filter.mOdbornostSkupinaAll;
            mERecept = filter.mERecept;
            mZazmluvnenost = filter.mZazmluvnenost;
            mGeoHash = filter.mGeoHash;
        }

        public CBuilder setLat(Double lat)
        {
            mLat = lat;
            return this;
        }

        public CBuilder setLon(Double lon)
        {
            mLon = lon;
            return this;
        }

        public CBuilder setRadiusKM(Integer radiusKM)
        {
            mRadiusKM = radiusKM;
            return this;
        }

        public CBuilder setKraj(String kraj)
        {
            mKraj = kraj;
            return this;
        }

        public CBuilder setObec(String obec)
        {
            mObec = obec;
            return this;
        }

        public CBuilder setFulltext(String fulltext)
        {
            mFulltext = fulltext;
            return this;
        }

        public CBuilder setKodyNZ(String kodyNZ)
        {
            mKodyNZ = kodyNZ;
            return this;
        }

        public CBuilder setTypZariadenia(List<EPzsTypZariadenia> typZariadenia)
        {
            mTypZariadenia = typZariadenia;
            return this;
        }

        public CBuilder setOdbornostSkupinaAll(List<ResponseOdbornost> odbornostSkupinaAll)
        {
            mOdbornostSkupinaAll = odbornostSkupinaAll;
            return this;
        }

        public CBuilder setOdbornostSkupina(List<String> odbornostSkupina)
        {
            mOdbornostSkupina = odbornostSkupina;
            return this;
        }

        public CBuilder seteRecept(Boolean eRecept)
        {
            mERecept = eRecept;
            return this;
        }

        public CBuilder setZazmluvnenost(Boolean zazmluvnenost)
        {
            mZazmluvnenost = zazmluvnenost;
            return this;
        }

        public CBuilder setGeoHash(String geoHash)
        {
            mGeoHash = geoHash;
            return this;
        }

        /**
         * Builds a new filter from the current values. The builder can be reused, and lists are
         * handed over by reference, so the builder and every filter it creates share them.
         */
        public CPzsFilter create()
        {
            return new CPzsFilter(
                mLat,
                mLon,
                mRadiusKM,
                mKraj,
                mObec,
                mFulltext,
                mKodyNZ,
                mTypZariadenia,
                mOdbornostSkupina,
                mOdbornostSkupinaAll,
                mERecept,
                mZazmluvnenost,
                mGeoHash
            );
        }
    }
}
