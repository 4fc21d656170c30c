/*
 * Holds one insertion-ordered map, created empty together with the holder. The field is final, so
 * the map is never replaced.
 */
package type.model;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {

    public final LinkedHashMap map = new LinkedHashMap();
}
