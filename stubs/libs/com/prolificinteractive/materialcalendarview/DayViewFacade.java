package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for material-calendarview's DayViewFacade: what a decorator may change on a day, here
 * the spans over its number.
 */
public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    /**
     * Spans are all a decorator can set in this stub; the library's facade can also set
     * backgrounds and disable days.
     */
    public void addSpan(Object span) {
        spans.add(span);
    }
}
