package sk.fenvitix.vszp.patient;

/**
 * Constants shared by the legacy code.
 */
public final class CConstant
{
    /**
     * Id of "no user": CUser ids are positive.
     */
    public static final Long INVALID_ID_USER = -1L;

    private CConstant()
    {
    }
}
