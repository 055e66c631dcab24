package com.velmenix.bonny.util;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List list) {
        // A null list counts as empty.
        return list == null || list.size() == 0;
    }
}
