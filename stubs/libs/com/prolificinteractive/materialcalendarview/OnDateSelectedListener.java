package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for material-calendarview's OnDateSelectedListener: the user picked a day.
 */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
