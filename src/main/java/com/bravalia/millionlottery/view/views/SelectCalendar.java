/*
 * A CustomDateView that starts at the current time. On each check it turns the view's start and
 * end Calendar into SaveData for the listener given to setOnTimeListener; checks made before one
 * is set are dropped. onClean nulls both date points and redraws.
 */
package com.bravalia.millionlottery.view.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bravalia.millionlottery.bean.SaveData;

import java.util.Calendar;

/**
 * The range calendar of the 31 days up to today; a start and a later end day are handed to the
 * CalendarTime listener.
 */
public class SelectCalendar extends CustomDateView {
    private CalendarTime mCalendarTime;

    public SelectCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCurrentDate(System.currentTimeMillis());
        setOnCheckedListener(new OnCheckedListener() {
            @Override
            public void onChecked() {
                if (mCalendarTime != null) {
                    mCalendarTime.showData(toSaveData(getStartDate()), toSaveData(getEndDate()));
                }
            }
        });
    }

    public void setOnTimeListener(CalendarTime calendarTime) {
        mCalendarTime = calendarTime;
    }

    /**
     * Clears the chosen days.
     */
    public void onClean() {
        mStartDatePoint = null;
        mEndDatePoint = null;
        invalidate();
    }

    private static SaveData toSaveData(Calendar calendar) {
        // Calendar.MONTH counts from 0, so a day in March (MONTH 2) is stored as month 3, the 1 to
        // 12 range that SaveData holds.
        return new SaveData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public interface CalendarTime {
        void showData(SaveData saveData, SaveData saveEndData);
    }
}
