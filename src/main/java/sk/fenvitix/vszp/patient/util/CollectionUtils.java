/*
 * Small list helpers that search, select and transform list elements with a predicate or a
 * function, keeping the input order.
 */
package sk.fenvitix.vszp.patient.util;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {
    /**
     * Returns the first element the predicate accepts, or null when none does.
     */
    public static <T> T find(List<T> collection, Predicate<T> predicate) {
        for (T item : collection) {
            if (predicate.test(item))
            {
                return item;
            }
        }

        return null;
    }

    /**
     * A null list yields a new empty ArrayList, which the caller may modify.
     */
    public static <T> List<T> findAll(List<T> collection, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();

        if (collection == null) {
            return result;
        }

        for (T item : collection) {
            if (predicate.test(item))
            {
                result.add(item);
            }
        }

        return result;
    }

    public static <I, O> List<O> map(List<I> collection, Function<I, O> function) {
        if (collection == null) {
            // Null input gives the immutable Collections.emptyList(), unlike findAll. Otherwise
            // the result holds one output per element, in input order.
            return Collections.emptyList();
        }

        List<O> result = new ArrayList<>(collection.size());

        for (I i : collection) {
            result.add(function.apply(i));
        }

        return result;
    }

    public static <T> List<T> filter(List<T> collection, Predicate<T> predicate) {
        if (collection == null) {
            // Selects the same elements as findAll, but null input returns the immutable empty
            // list.
            return Collections.emptyList();
        }

        List<T> result = new ArrayList<>();

        for (T item : collection) {
            if (predicate.test(item))
            {
                result.add(item);
            }
        }

        return result;
    }
}
