// Stands in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (AndroidPicker, not
// served by any registry here): year, month and day wheels built from android.widget.NumberPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import e.e.a.b.j.d_2;
import e.e.a.b.k.f_2;

/**
 * Three wheels (year, month, day) limited to the range given by u(start, end); the month and day
 * wheels narrow to the part of the range left by the year and month shown. They start at today,
 * clamped into the range.
 */
public class DateWheelLayout extends LinearLayout {
    private final Wheel yearWheel;
    private final Wheel monthWheel;
    private final Wheel dayWheel;
    private f_2 formatter;
    private d_2 start;
    private d_2 end;
    private boolean refreshing;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
    }

    /**
     * 0 shows year, month and day; 1 year and month; 2 month and day.
     */
    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(f_2 formatter) {
        this.formatter = formatter;
        refresh();
    }

    /**
     * Sets the range (both ends included) and moves the wheels to today clamped into it.
     */
    public void u(d_2 start, d_2 end) {
        this.start = start;
        this.end = end;
        Calendar today = Calendar.getInstance();
        int[] date = clamp(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        refreshing = true;
        setRange(yearWheel, start.getYear(), end.getYear(), 0);
        yearWheel.setValue(date[0]);
        setRange(monthWheel, 1, 12, 1);
        monthWheel.setValue(date[1]);
        setRange(dayWheel, 1, 31, 2);
        dayWheel.setValue(date[2]);
        refreshing = false;
        refresh();
    }

    /**
     * The date on the wheels now, clamped into the range.
     */
    public int getSelectedYear() {
        return clamp(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue())[0];
    }

    public int getSelectedMonth() {
        return clamp(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue())[1];
    }

    public int getSelectedDay() {
        return clamp(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue())[2];
    }

    private Wheel addWheel(Context context) {
        Wheel wheel = new Wheel(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> refresh());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Narrows the month and day wheels to what the range allows for the year and month shown.
     */
    private void refresh() {
        if (refreshing || start == null) {
            return;
        }
        refreshing = true;
        int year = yearWheel.getValue();
        setRange(yearWheel, start.getYear(), end.getYear(), 0);
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        setRange(monthWheel, minMonth, maxMonth, 1);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth()
                ? end.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, minDay, maxDay, 2);
        refreshing = false;
    }

    /**
     * Sets a wheel's bounds (its value is kept inside them, and a value set beyond them stops at
     * the nearer end instead of wrapping) and its labels; field 0/1/2 picks the year/month/day
     * label.
     */
    private void setRange(NumberPicker wheel, int min, int max, int field) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            int value = min + i;
            if (formatter == null) {
                labels[i] = String.valueOf(value);
            } else if (field == 0) {
                labels[i] = formatter.formatYear(value);
            } else if (field == 1) {
                labels[i] = formatter.formatMonth(value);
            } else {
                labels[i] = formatter.formatDay(value);
            }
        }
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
    }

    /**
     * The given date made valid (day within its month) and moved into [start, end].
     */
    private int[] clamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        day = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        int value = year * 10000 + month * 100 + day;
        if (value < start.getYear() * 10000 + start.getMonth() * 100 + start.getDay()) {
            return new int[]{start.getYear(), start.getMonth(), start.getDay()};
        }
        if (value > end.getYear() * 10000 + end.getMonth() * 100 + end.getDay()) {
            return new int[]{end.getYear(), end.getMonth(), end.getDay()};
        }
        return new int[]{year, month, day};
    }

    /**
     * A NumberPicker that also narrows the other wheels when its value is set from code.
     */
    private class Wheel extends NumberPicker {
        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            refresh();
        }
    }
}
