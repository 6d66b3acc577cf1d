package sk.fenvitix.vszp.patient.repository.model;

/**
 * Languages the user can choose, by their locale code.
 */
public enum Language
{
    SLOVAK("sk"),
    ENGLISH("en"),
    HUNGARIAN("hu");

    private final String locale;

    Language(String locale)
    {
        this.locale = locale;
    }

    public String getLocale()
    {
        return locale;
    }

    /**
     * Language of a locale code, or null when the code is null or unknown.
     */
    public static Language get(String locale)
    {
        for (Language language : values())
        {
            if (language.locale.equals(locale))
            {
                return language;
            }
        }
        return null;
    }
}
