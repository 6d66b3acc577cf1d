package sk.fenvitix.vszp.patient.util

/**
 * String helpers for the Java code.
 */
object StringUtils {

    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /**
     * Joins the items with the separator, e.g. [A, B] and "," give "A,B"; null or empty gives null,
     * so an optional query parameter is left out.
     */
    fun toString(items: Collection<*>?, separator: String): String? =
        if (items.isNullOrEmpty()) null else items.joinToString(separator)
}
