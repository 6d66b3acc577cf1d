/*
 * Room applies this pair in both directions for UUID columns, and null maps to null.
 */
package sk.fenvitix.vszp.patient.database;

import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * Stores UUIDs as text.
 */
public class CTypeConverterUuid
{
    @TypeConverter
    public static String toUuidString(UUID uuid)
    {
        return uuid != null ? uuid.toString() : null;
    }

    @TypeConverter
    public static UUID toUuid(String uuid)
    {
        // UUID.fromString throws IllegalArgumentException on text that is not a UUID.
        return uuid != null ? UUID.fromString(uuid) : null;
    }
}
