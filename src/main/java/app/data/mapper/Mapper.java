/*
 * Converts T to R, one object through map or a whole list through mapList.
 */
package app.data.mapper;

import java.util.List;

public interface Mapper<T, R> {
    R map(T source);

    List<R> mapList(List<T> source);
}
