package com.velmenix.bonny.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListUtil {
    public static boolean isEmpty(List list) {
        // A null list counts as empty.
        return list == null || list.size() == 0;
    }

    /**
     * The values that the keys have in the map, in the keys' order; keys without one are passed
     * over.
     */
    public static List<String> valuesOf(List<String> keys, Map<String, String> values) {
        List<String> found = new ArrayList<>();
        for (String key : keys) {
            if (values.containsKey(key)) {
                found.add(values.get(key));
            }
        }
        return found;
    }
}
