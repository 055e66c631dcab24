/*
 * Changes the shown month only through goToPrevious, goToNext, setCurrentDate or a StateBuilder
 * commit. The library's top bar has arrow buttons and its months can be swiped. This title bar is
 * plain text, and the month grid does not page.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for material-calendarview 1.4: one month at a time (a title bar, the week days, then a
 * row of seven tiles per week). Days between the minimum and maximum dates can be picked; the
 * others show greyed out. A picked day is drawn in the selection colour and reported to the
 * OnDateSelectedListener; each change of the shown month is reported to the
 * OnMonthChangedListener.
 */
public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout weeks;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final State state = new State();
    private CalendarDay month;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private CalendarDay selectedDate;
    private int selectionColor = Color.GRAY;
    private int tileHeight;
    private boolean dynamicHeight;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(0, dp(8), 0, dp(8));
        addView(title);
        weekDays = new LinearLayout(context);
        addView(weekDays);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[(firstDay - 1 + i) % 7 + 1]);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        month = firstOfMonth(CalendarDay.from(new Date()));
        showMonth();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        return new CalendarDay(day.year, day.month, 1);
    }

    public State state() {
        return state;
    }

    public CalendarDay getMinimumDate() {
        return minimumDate;
    }

    public CalendarDay getMaximumDate() {
        return maximumDate;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWeekDayTextAppearance(int resourceId) {
        for (int i = 0; i < weekDays.getChildCount(); i++) {
            ((TextView) weekDays.getChildAt(i)).setTextAppearance(resourceId);
        }
    }

    /** Days outside the month are never shown, and days outside the range always show greyed. */
    public void setShowOtherDates(int showOtherDates) {
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        showMonth();
    }

    /** With dynamic height the month has as many rows as it has weeks, otherwise always six. */
    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeight = enabled;
        showMonth();
    }

    public void setTileHeightDp(int height) {
        tileHeight = dp(height);
        showMonth();
    }

    /** Adds a decorator. */
    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth();
    }

    /** Shows the month of this date. */
    public void setCurrentDate(Date date) {
        goToMonth(firstOfMonth(CalendarDay.from(date)));
    }

    /** Marks this day as picked, without telling the listener. */
    public void setSelectedDate(Date date) {
        selectedDate = date == null ? null : CalendarDay.from(date);
        showMonth();
    }

    /** Goes to the previous month, unless that is before the minimum date's. */
    public void goToPrevious() {
        CalendarDay previous = month.month == 0 ? new CalendarDay(month.year - 1, 11, 1) : new CalendarDay(month.year, month.month - 1, 1);
        if (minimumDate == null || previous.compareTo(firstOfMonth(minimumDate)) >= 0) {
            goToMonth(previous);
        }
    }

    /** Goes to the next month, unless that is after the maximum date's. */
    public void goToNext() {
        CalendarDay next = month.month == 11 ? new CalendarDay(month.year + 1, 0, 1) : new CalendarDay(month.year, month.month + 1, 1);
        if (maximumDate == null || next.compareTo(maximumDate) <= 0) {
            goToMonth(next);
        }
    }

    private void goToMonth(CalendarDay first) {
        boolean changed = !first.equals(month);
        month = first;
        showMonth();
        if (changed && onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, month);
        }
    }

    private boolean inRange(CalendarDay day) {
        return (minimumDate == null || day.compareTo(minimumDate) >= 0)
                && (maximumDate == null || day.compareTo(maximumDate) <= 0);
    }

    private void showMonth() {
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.getDate()));
        weeks.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month.getDate());
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = dynamicHeight ? (lead + days + 6) / 7 : 6;
        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(getContext());
            weeks.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, tileHeight));
            for (int column = 0; column < 7; column++) {
                int dayOfMonth = row * 7 + column - lead + 1;
                TextView tile = new TextView(getContext());
                tile.setGravity(Gravity.CENTER);
                week.addView(tile, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                if (dayOfMonth >= 1 && dayOfMonth <= days) {
                    showDay(tile, new CalendarDay(month.year, month.month, dayOfMonth));
                }
            }
        }
    }

    private void showDay(TextView tile, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.day));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tile.setText(text);
        if (!inRange(day)) {
            tile.setTextColor(Color.LTGRAY);
            return;
        }
        if (day.equals(selectedDate)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectionColor);
            tile.setBackground(circle);
            tile.setTextColor(Color.WHITE);
        } else {
            tile.setTextColor(Color.DKGRAY);
        }
        tile.setOnClickListener(v -> {
            selectedDate = day;
            showMonth();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(this, day, true);
            }
        });
    }

    /** The calendar's settings. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes to the settings, applied by commit(). */
    public class StateBuilder {
        private CalendarDay minimum = minimumDate;
        private CalendarDay maximum = maximumDate;

        /** Sets the minimum date. */
        public StateBuilder setMinimumDate(Date date) {
            minimum = date == null ? null : CalendarDay.from(date);
            return this;
        }

        /** Sets the maximum date. */
        public StateBuilder setMaximumDate(Date date) {
            maximum = date == null ? null : CalendarDay.from(date);
            return this;
        }

        /** Applies the changes; a shown month outside the range moves into it. */
        public void commit() {
            minimumDate = minimum;
            maximumDate = maximum;
            CalendarDay shown = month;
            if (minimumDate != null && shown.compareTo(firstOfMonth(minimumDate)) < 0) {
                shown = firstOfMonth(minimumDate);
            }
            if (maximumDate != null && shown.compareTo(maximumDate) > 0) {
                shown = firstOfMonth(maximumDate);
            }
            goToMonth(shown);
        }
    }
}
