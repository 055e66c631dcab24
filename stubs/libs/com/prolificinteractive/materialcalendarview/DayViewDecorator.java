package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for material-calendarview's DayViewDecorator: changes the look of the days it picks.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
