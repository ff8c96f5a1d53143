/*
 * Provides the shared loop behind the mappers' mapList methods: it calls the mapper's map on each
 * element in order and returns a new ArrayList of the results.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;

public final class MappingHelper {
    public static List mapAll(Mapper mapper, List source) {
        List destination = new ArrayList();
        for (Object object : source) {
            destination.add(mapper.map(object));
        }
        return destination;
    }
}
