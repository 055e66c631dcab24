/*
 * Checks each calendar cell against the current date by year and day of year, and adds a bold span
 * to the label of each cell that matches.
 */
package decorator;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Marks today in the app's date pickers: its number is bold.
 */
public class CalendarDecorator implements DayViewDecorator {

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is read again on each call rather than stored, so the comparison uses the clock at
        // the moment of the check.
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(day.getDate());
        // Both fields are needed, because day of year alone would also match the same date in
        // other years.
        return date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
