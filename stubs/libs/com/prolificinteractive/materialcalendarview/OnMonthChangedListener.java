package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for material-calendarview's OnMonthChangedListener: another month is shown; date is
 * its first day.
 */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
