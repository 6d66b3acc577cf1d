/*
 * Carries the filter values chosen in a dialog: a radius, facility types, selected expertise codes
 * with the full expertise list they were picked from, and two Boolean flags. Values are set on
 * CBuilder in any order and then fixed by create(); any setter that is not called leaves its field
 * null. The class is Serializable, so an instance can be passed around whole. Unlike CPzsFilter it
 * has no location, text or geo hash fields and no way back to a builder.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;

public class CDialogPzsFilter implements Serializable
{
    private final Integer mRadiusKM;
    private final List<EPzsTypZariadenia> mTypZariadenia;
    private final List<String> mOdbornostSkupina;
    private final List<ResponseOdbornost> mOdbornostSkupinalAll;
    private final Boolean mERecept;
    private final Boolean mZazmluvnenost;

    /**
     * Private so that instances come only from CBuilder.create(). Lists are stored as the
     * references passed in, so later changes to those lists show through the getters.
     */
    private CDialogPzsFilter(Integer radiusKM, List<EPzsTypZariadenia> typZariadenia, List<String> odbornostSkupina, List<ResponseOdbornost> odbornostSkupinalAll, Boolean eRecept, Boolean zazmluvnenost)
    {
        mRadiusKM = radiusKM;
        mTypZariadenia = typZariadenia;
        mOdbornostSkupina = odbornostSkupina;
        mOdbornostSkupinalAll = odbornostSkupinalAll;
        mERecept = eRecept;
        mZazmluvnenost = zazmluvnenost;
    }

    public Integer getRadiusKM()
    {
        return mRadiusKM;
    }

    public List<EPzsTypZariadenia> getTypZariadenia()
    {
        return mTypZariadenia;
    }

    public List<ResponseOdbornost> getOdbornostSkupinaAll()
    {
        return mOdbornostSkupinalAll;
    }

    public List<String> getOdbornostSkupina()
    {
        return mOdbornostSkupina;
    }

    public Boolean geteRecept()
    {
        return mERecept;
    }

    public Boolean getZazmluvnenost()
    {
        return mZazmluvnenost;
    }

    /**
     * Mutable builder. Each setter returns the same builder for chaining, and calling a setter
     * again overwrites the earlier value.
     */
    public static class CBuilder
    {
        private Integer mRadiusKM;
        private List<EPzsTypZariadenia> mTypZariadenia;
        private List<String> mOdbornostSkupina;
        private List<ResponseOdbornost> mOdbornostSkupinalAll;
        private Boolean mERecept;
        private Boolean mZazmluvnenost;

        public CBuilder setRadiusKM(Integer radiusKM)
        {
            mRadiusKM = radiusKM;
            return this;
        }

        public CBuilder setTypZariadenia(List<EPzsTypZariadenia> typZariadenia)
        {
            mTypZariadenia = typZariadenia;
            return this;
        }

        public CBuilder setOdbornostSkupina(List<String> odbornostSkupina)
        {
            mOdbornostSkupina = odbornostSkupina;
            return this;
        }

        public CBuilder setOdbornostSkupinaAll(List<ResponseOdbornost> odbornostSkupinaAll)
        {
            mOdbornostSkupinalAll = odbornostSkupinaAll;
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

        /**
         * Builds a new instance from the current builder values. The builder stays usable, so
         * calling create() twice gives two instances that share the same list references.
         */
        public CDialogPzsFilter create()
        {
            return new CDialogPzsFilter(
                mRadiusKM,
                mTypZariadenia,
                mOdbornostSkupina,
                mOdbornostSkupinalAll,
                mERecept,
                mZazmluvnenost
            );
        }
    }
}
