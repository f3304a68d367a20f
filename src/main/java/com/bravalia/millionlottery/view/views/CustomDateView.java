/*
 * Draws a month-style calendar grid ending at a given day and lets the user tap a start and an end
 * cell to pick a range. setCurrentDate fills a 6×7 grid of day numbers backwards from that day and
 * resets any earlier selection. onMeasure derives the cell sizes that onDraw, getPoint and the
 * range painters all share. onTouchEvent stores the chosen cells and notifies the listener once an
 * end is set. The getters then turn those cells back into Calendar values or day numbers, so they
 * must run only after setCurrentDate and, for the two date getters, after a start or end cell
 * exists.
 */
package com.bravalia.millionlottery.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bravalia.millionlottery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomDateView extends View {

    private Paint mTitlePaint, mTitleTextPaint, mNormalTextPaint,
            mCheckedPaint, mTodayTextPaint, mIndicatorPaint, mCirclePaintBg, mRectPaintBg;
    /**
     * Start, end and month-start points hold the column in x and the row in y, while mLastDayPoint
     * holds the row in x and the column in y, so the two kinds of point can't be compared
     * directly.
     */
    protected Point mLastDayPoint, mShowMonthPoint, mStartDatePoint, mEndDatePoint;
    private String mDateStr, mCurrentMonthStr;
    /**
     * setCurrentDate walks mCurrentWeek and mCurrentDay back through the grid, so afterwards they
     * describe the earliest filled cell, not today; only mCurrentYear and mCurrentMonth still
     * describe the given date.
     */
    private int mCurrentYear, mCurrentMonth, mCurrentWeek, mCurrentDay;
    private float cellWidth, cellHeight, mWeekHeight;
    /**
     * Rows are weeks and columns are weekdays; a 0 means an empty cell, which is not drawn and
     * can't be selected.
     */
    private int[][] date = new int[6][7];
    /**
     * Sunday comes first so that Calendar.DAY_OF_WEEK - 1 is the column index.
     */
    private String[] mWeeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    private String[] mMonths = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

    /**
     * view configurations
     */
    private float mTitleSize = 60f, mDateSize = 50f, mIndicatorSize = 30f;
    private int mTitleBackgroundColor = 0xFF047DFE, mTitleTextColor = Color.WHITE, mDateTextColor = Color.BLACK,
            mCheckedTextColor = Color.WHITE, mTodayColor = 0xFF047DFE, mIndicatorColor = Color.BLACK,
            mCircleColor = 0xFFFF8900, mRectColor = 0xFFFFEDD9;
    /**
     * Height of the title band in raw pixels, not scaled by density; every y position below the
     * title is offset by it.
     */
    private static final float TITLE_HEIGHT = 200f;
    private int measuredHeight;

    public CustomDateView(Context context) {
        this(context, null);
    }

    public CustomDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Each attribute falls back to the field's default when absent, and the TypedArray is
        // recycled in finally even if reading fails.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomDateView);
        try {
            mTitleSize = ta.getDimension(R.styleable.CustomDateView_dateTitleSize, mTitleSize);
            mDateSize = ta.getDimension(R.styleable.CustomDateView_dateTextSize, mDateSize);
            mIndicatorSize = ta.getDimension(R.styleable.CustomDateView_dateIndicatorSize, mIndicatorSize);
            mTitleBackgroundColor = ta.getColor(R.styleable.CustomDateView_dateTitleBackgroundColor, mTitleBackgroundColor);
            mTitleTextColor = ta.getColor(R.styleable.CustomDateView_dateTitleTextColor, mTitleTextColor);
            mDateTextColor = ta.getColor(R.styleable.CustomDateView_dateTextColor, mDateTextColor);
            mCheckedTextColor = ta.getColor(R.styleable.CustomDateView_dateCheckedTextColor, mCheckedTextColor);
            mTodayColor = ta.getColor(R.styleable.CustomDateView_dateTodayColor, mTodayColor);
            mIndicatorColor = ta.getColor(R.styleable.CustomDateView_dateIndicatorColor, mIndicatorColor);
            mCircleColor = ta.getColor(R.styleable.CustomDateView_dateCircleColor, mCircleColor);
            mRectColor = ta.getColor(R.styleable.CustomDateView_dateRectColor, mRectColor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }
        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setColor(mTitleBackgroundColor);
        mTitleTextPaint = new Paint();
        mTitleTextPaint.setColor(mTitleTextColor);
        mTitleTextPaint.setAntiAlias(true);
        mTitleTextPaint.setTextSize(mTitleSize);
        mTitleTextPaint.setTextAlign(Paint.Align.CENTER);
        mNormalTextPaint = new Paint();
        mNormalTextPaint.setColor(mDateTextColor);
        mNormalTextPaint.setTextAlign(Paint.Align.CENTER);
        mNormalTextPaint.setAntiAlias(true);
        mNormalTextPaint.setTextSize(mDateSize);
        mCheckedPaint = new Paint();
        mCheckedPaint.setColor(mCheckedTextColor);
        mCheckedPaint.setTextAlign(Paint.Align.CENTER);
        mCheckedPaint.setAntiAlias(true);
        mCheckedPaint.setTextSize(mDateSize);
        mTodayTextPaint = new Paint();
        mTodayTextPaint.setAntiAlias(true);
        mTodayTextPaint.setTextAlign(Paint.Align.CENTER);
        mTodayTextPaint.setColor(mTodayColor);
        mTodayTextPaint.setTextSize(mDateSize);
        mIndicatorPaint = new Paint();
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setTextSize(mIndicatorSize);
        mCirclePaintBg = new Paint();
        mCirclePaintBg.setColor(mCircleColor);
        mCirclePaintBg.setAntiAlias(true);
        mRectPaintBg = new Paint();
        mRectPaintBg.setColor(mRectColor);
        mRectPaintBg.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // 日历表格 宽度
        float gridWidth = viewWidth / date[0].length;
        cellWidth = gridWidth;
        // Extra height under each day number leaves room for the month label.
        cellHeight = gridWidth + mIndicatorSize;
        mWeekHeight = gridWidth;
        // Six grid rows plus one row for the weekday names, the title band and bottom padding:
        // with the numbers above, 184 × 7 + 200 = 1488.
        measuredHeight = (int) (cellHeight * (date.length + 1) + TITLE_HEIGHT + getPaddingBottom());
        setMeasuredDimension(widthMeasureSpec, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画背景色块
        drawRect(canvas);
        // 画选择圆形
        drawCircle(canvas);
        // 画标题背景色
        mTitlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, getMeasuredWidth(), TITLE_HEIGHT, mTitlePaint);
        // 画标题
        Rect textBounds = new Rect();
        Rect weekBounds = new Rect();
        if (!TextUtils.isEmpty(mDateStr)) {
            mTitleTextPaint.getTextBounds(mDateStr, 0, mDateStr.length(), textBounds);
            canvas.drawText(mDateStr, getMeasuredWidth() / 2, TITLE_HEIGHT / 2 + textBounds.height() / 2, mTitleTextPaint);
        }
        // 画星期前缀
        drawWeekText(canvas, weekBounds);
        // drawDateText leaves textBounds holding the bounds of the last cell it measured; the
        // month label reuses them unless mCurrentMonthStr is non-empty and re-measured.
        drawDateText(canvas, textBounds);
        // 画月份前缀
        if (!TextUtils.isEmpty(mCurrentMonthStr)) {
            mIndicatorPaint.getTextBounds(mCurrentMonthStr, 0, mCurrentMonthStr.length(), textBounds);
        }
        // Centred on the column of the month's first day, with the baseline a quarter of the text
        // height below the bottom edge of that row.
        if (mShowMonthPoint != null) {
            canvas.drawText(mCurrentMonthStr, getPaddingLeft() + cellWidth / 2f + mShowMonthPoint.x * cellWidth,
                    TITLE_HEIGHT + mWeekHeight + textBounds.height() / 4 + (mShowMonthPoint.y + 1) * cellHeight, mIndicatorPaint);
        }
    }

    private void drawWeekText(Canvas canvas, Rect textBounds) {
        // 获取星期标志的高度
        int weekTextHeight = 0;
        // The tallest weekday glyph sets one baseline for all seven names so they line up in the
        // weekday row.
        for (int i = 0; i < mWeeks.length; i++) {
            mNormalTextPaint.getTextBounds(mWeeks[i], 0, mWeeks[i].length(), textBounds);
            if (textBounds.height() > weekTextHeight)
                weekTextHeight = textBounds.height();
        }
        for (int i = 0; i < mWeeks.length; i++) {
            canvas.drawText(mWeeks[i], getPaddingLeft() + cellWidth / 2f + i * cellWidth,
                    TITLE_HEIGHT + weekTextHeight / 2 + mWeekHeight / 2f, mNormalTextPaint);
        }
    }

    /**
     * Today's colour wins over the checked colour, so if today is the start or end cell it keeps
     * today's colour on the circle.
     */
    private void drawDateText(Canvas canvas, Rect textBounds) {
        // 画日期
        for (int i = 0; i < date.length; i++) {
            for (int j = 0; j < date[0].length; j++) {
                mNormalTextPaint.getTextBounds(date[i][j] + "", 0, String.valueOf(date[i][j]).length(), textBounds);
                if (date[i][j] != 0) {
                    // Only reached for non-zero cells, and those exist only after setCurrentDate,
                    // which also sets mLastDayPoint.
                    if (i == mLastDayPoint.x && j == mLastDayPoint.y) {
                        canvas.drawText(date[i][j] + "", getPaddingLeft() + cellWidth / 2f + j * cellWidth,
                                TITLE_HEIGHT + mWeekHeight + cellHeight / 2f + i * cellHeight + textBounds.height() / 2,
                                mTodayTextPaint);
                    } else {
                        if ((mStartDatePoint != null && i == mStartDatePoint.y && j == mStartDatePoint.x)
                                || (mEndDatePoint != null && i == mEndDatePoint.y && j == mEndDatePoint.x)) {
                            canvas.drawText(date[i][j] + "", getPaddingLeft() + cellWidth / 2f + j * cellWidth,
                                    TITLE_HEIGHT + mWeekHeight + cellHeight / 2f + i * cellHeight + textBounds.height() / 2,
                                    mCheckedPaint);
                        } else {
                            canvas.drawText(date[i][j] + "", getPaddingLeft() + cellWidth / 2f + j * cellWidth,
                                    TITLE_HEIGHT + mWeekHeight + cellHeight / 2f + i * cellHeight + textBounds.height() / 2,
                                    mNormalTextPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taps are ignored once both ends are set; only setCurrentDate clears the
                // selection again.
                if (mStartDatePoint == null || mEndDatePoint == null) {
                    if (mStartDatePoint == null) {
                        if (getPoint(event.getX(), event.getY()) != null)
                            mStartDatePoint = getPoint(event.getX(), event.getY());
                    } else {
                        Point point = getPoint(event.getX(), event.getY());
                        if (point != null) {
                            // With a start in row 2 column 4, a tap in row 1, or in row 2 at
                            // column 4 or less, moves the start instead of ending the range, so
                            // the end is always strictly after the start in row-major order.
                            if (point.y < mStartDatePoint.y)
                                mStartDatePoint = point;
                            else if (point.x <= mStartDatePoint.x && point.y == mStartDatePoint.y)
                                mStartDatePoint = point;
                            else {
                                mEndDatePoint = point;
                                // The listener is told once, at the moment the end cell is chosen.
                                if (mOnCheckedListener != null) mOnCheckedListener.onChecked();
                            }
                        }
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps this view receiving the touch stream.
        return true;
    }

    private Point getPoint(float x, float y) {
        Point point = new Point();
        // Rounded down, so a touch above or left of the grid (the weekday row) maps to a negative
        // row or column and selects nothing.
        point.x = (int) Math.floor((x - getPaddingLeft()) / cellWidth);
        point.y = (int) Math.floor((y - TITLE_HEIGHT - mWeekHeight) / cellHeight);
        Log.d("fxxk", "进入getPoint x = " + point.x + "y = " + point.y);
        // Cells outside the grid or holding 0 (before the filled days) yield null, so they can be
        // neither start nor end.
        if (point.y >= date.length || point.x >= date[0].length || point.y < 0 || point.x < 0) return null;
        else return date[point.y][point.x] == 0 ? null : point;
    }

    private void drawCircle(Canvas canvas) {
        // Radius is 30% of the cell height, centred in the cell so it lies under the day number.
        if (mStartDatePoint != null)
            canvas.drawCircle(mStartDatePoint.x * cellWidth + cellWidth / 2f + getPaddingLeft(),
                    mStartDatePoint.y * cellHeight + cellHeight / 2f + mWeekHeight + TITLE_HEIGHT,
                    (float) (cellHeight * 0.3),
                    mCirclePaintBg);
        if (mEndDatePoint != null)
            canvas.drawCircle(mEndDatePoint.x * cellWidth + cellWidth / 2f + getPaddingLeft(),
                    mEndDatePoint.y * cellHeight + cellHeight / 2f + mWeekHeight + TITLE_HEIGHT,
                    (float) (cellHeight * 0.3),
                    mCirclePaintBg);
    }

    private void drawRect(Canvas canvas) {
        if (mEndDatePoint != null && mStartDatePoint != null) {
            // Reduces to (end row − start row) × 7 + end column − start column + 1, the cells from
            // start to end inclusive in row-major order; start at column 5 row 2 and end at column
            // 1 row 3 gives 3 + 7 − 7 + 1 = 4.
            int count = date[0].length - mStartDatePoint.x + 1 + (mEndDatePoint.y - mStartDatePoint.y) * date[0].length - date[0].length + mEndDatePoint.x;
            int x = mStartDatePoint.x, y = mStartDatePoint.y;
            for (int i = 0; i < count; i++) {
                // The first cell is filled only from its centre rightwards and the last only up to
                // its centre, so the band joins the two circles; it is inset 21% of the cell
                // height top and bottom.
                if (i == 0)
                    canvas.drawRect(x * cellWidth + cellWidth / 2f + getPaddingLeft(),
                            (float) (y * cellHeight + TITLE_HEIGHT + mWeekHeight + cellHeight * 0.21),
                            (x * cellWidth + cellWidth + getPaddingLeft()),
                            (float) (y * cellHeight + cellHeight + mWeekHeight + TITLE_HEIGHT - cellHeight * 0.21),
                            mRectPaintBg);
                else if (i == count - 1)
                    canvas.drawRect(x * cellWidth + getPaddingLeft(),
                            (float) (y * cellHeight + TITLE_HEIGHT + mWeekHeight + cellHeight * 0.21),
                            (x * cellWidth + cellWidth / 2f + getPaddingLeft()),
                            (float) (y * cellHeight + cellHeight + mWeekHeight + TITLE_HEIGHT - cellHeight * 0.21),
                            mRectPaintBg);
                else
                    canvas.drawRect(x * cellWidth + getPaddingLeft(),
                            (float) (y * cellHeight + TITLE_HEIGHT + mWeekHeight + cellHeight * 0.21),
                            (x * cellWidth + cellWidth + getPaddingLeft()),
                            (float) (y * cellHeight + cellHeight + mWeekHeight + TITLE_HEIGHT - cellHeight * 0.21),
                            mRectPaintBg);
                x++;
                // Wraps to column 0 of the next row after Saturday.
                if (x % date[0].length == 0) {
                    y++;
                    x = 0;
                }
            }
        }
    }


    private int distance(Point start, Point end) {
        int count = 0;
        if (end.y > start.y)
            count = (date.length - start.x + 1) + (end.y - start.y) * date.length - date.length + end.x;
        else if (end.y == start.y) count = Math.abs(end.x - start.x);
        else if (end.y < start.y)
            count = (date.length - end.x + 1) + (start.y - end.y) * date.length - date.length + start.x;
        return count;
    }

    public void setCurrentDate(long currentDate) {
        // A new date replaces the days, the month start and the choice of an earlier one.
        this.date = new int[6][7];
        mShowMonthPoint = mStartDatePoint = mEndDatePoint = null;
        Date date = new Date(currentDate);
        // Formatted and split into fields with the default locale and time zone.
        mDateStr = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mCurrentYear = calendar.get(Calendar.YEAR);
        mCurrentMonth = calendar.get(Calendar.MONTH);
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 gives the column.
        mCurrentWeek = calendar.get(Calendar.DAY_OF_WEEK);
        mCurrentDay = calendar.get(Calendar.DAY_OF_MONTH);
        mCurrentMonthStr = mMonths[mCurrentMonth];
        // The given day always goes in the bottom row, so the grid ends with it.
        this.date[this.date.length - 1][mCurrentWeek - 1] = mCurrentDay;
        mLastDayPoint = new Point(this.date.length - 1, mCurrentWeek - 1);
        int row = this.date.length;
        // When the given day is itself the 1st, the month start is its own cell and the loop won't
        // replace it.
        if (mCurrentDay == 1) mShowMonthPoint = new Point(mCurrentWeek - 1, row - 1);
        // Fills the 30 cells before the given day, 31 in total; for Wednesday the 3rd, today sits
        // at row 5 column 3, the 2nd at column 2, the 1st at column 1 (the month start) and the
        // last day of the month before at column 0, then the walk moves to row 4 column 6.
        for (int i = 30; i > 0; i--) {
            mCurrentWeek -= 1;
            // Stepping back from Sunday moves up a row and to Saturday.
            if (mCurrentWeek == 0) {
                row -= 1;
                mCurrentWeek = 7;
            }
            mCurrentDay -= 1;
            if (mCurrentDay == 0) {
                if ((mCurrentYear % 4 == 0 && mCurrentYear % 100 != 0) || (
                        mCurrentYear % 400 == 0)) {
                    // Keyed by the given month (1-based) but sets the length of the month before
                    // it, e.g. 3 gives February's 29 or 28, 5 gives April's 30, and 1 gives
                    // December's 31.
                    switch (mCurrentMonth + 1) {
                        case 4:
                        case 6:
                        case 9:
                        case 11:
                        case 1:
                        case 8:
                        case 2:
                            mCurrentDay = 31;
                            break;
                        case 3:
                            mCurrentDay = 29;
                            break;
                        case 5:
                        case 7:
                        case 10:
                        case 12:
                            mCurrentDay = 30;
                            break;
                    }
                } else {
                    switch (mCurrentMonth + 1) {
                        case 4:
                        case 6:
                        case 9:
                        case 11:
                        case 1:
                        case 8:
                        case 2:
                            mCurrentDay = 31;
                            break;
                        case 3:
                            mCurrentDay = 28;
                            break;
                        case 5:
                        case 7:
                        case 10:
                        case 12:
                            mCurrentDay = 30;
                            break;
                    }
                }
            }
            if (mCurrentDay == 1 && mShowMonthPoint == null) {
                // Marks where the month named by mCurrentMonthStr begins (the first day 1 back
                // from today, today included). The date getters use it to tell which cells belong
                // to the previous month.
                mShowMonthPoint = new Point(mCurrentWeek - 1, row - 1);
                Log.d("fxxk", (row - 1) + "   " + (mCurrentWeek - 1));
            }
            this.date[row - 1][mCurrentWeek - 1] = mCurrentDay;
        }
        invalidate();
    }

    /**
     * A start at or after the month-start cell in row-major order is in mCurrentMonth, one before
     * it in the month before; Calendar's lenient default turns month −1 into December of the year
     * before. Hour and minute stay at the current time, and a missing start or month start throws
     * NullPointerException.
     */
    public Calendar getStartDate() {
        Calendar calendar = Calendar.getInstance();
        if ((mStartDatePoint.x >= mShowMonthPoint.x && mStartDatePoint.y == mShowMonthPoint.y) || mStartDatePoint.y > mShowMonthPoint.y)
            calendar.set(mCurrentYear, mCurrentMonth, date[mStartDatePoint.y][mStartDatePoint.x]);
        else if ((mStartDatePoint.x < mShowMonthPoint.x && mStartDatePoint.y == mShowMonthPoint.y) || mStartDatePoint.y < mShowMonthPoint.y) {
            calendar.set(mCurrentYear, mCurrentMonth - 1, date[mStartDatePoint.y][mStartDatePoint.x]);
        }
        return calendar;
    }

    /**
     * Same rule as getStartDate applied to the end cell.
     */
    public Calendar getEndDate() {
        Calendar calendar = Calendar.getInstance();
        if ((mEndDatePoint.x >= mShowMonthPoint.x && mEndDatePoint.y == mShowMonthPoint.y) || mEndDatePoint.y > mShowMonthPoint.y)
            calendar.set(mCurrentYear, mCurrentMonth, date[mEndDatePoint.y][mEndDatePoint.x]);
        else if ((mEndDatePoint.x < mShowMonthPoint.x && mEndDatePoint.y == mShowMonthPoint.y) || mEndDatePoint.y < mShowMonthPoint.y) {
            calendar.set(mCurrentYear, mCurrentMonth - 1, date[mEndDatePoint.y][mEndDatePoint.x]);
        }
        return calendar;
    }

    public List<Integer> getDurationNumbers() {
        List<Integer> list = new ArrayList<>();
        if (mEndDatePoint != null && mStartDatePoint != null) {
            // Same cell count and row-major walk as drawRect, so the list matches the painted
            // band.
            int count = date[0].length - mStartDatePoint.x + 1 + (mEndDatePoint.y - mStartDatePoint.y) * date[0].length - date[0].length + mEndDatePoint.x;
            int x = mStartDatePoint.x, y = mStartDatePoint.y;
            for (int i = 0; i < count; i++) {
                // Only day-of-month numbers are collected, e.g. a range over cells holding 30, 31,
                // 1 and 2 gives [30, 31, 1, 2]; the list stays empty until both ends are chosen.
                list.add(date[y][x]);
                x++;
                if (x % date[0].length == 0) {
                    y++;
                    x = 0;
                }
            }
        }
        return list;
    }

    private OnCheckedListener mOnCheckedListener;

    public void setOnCheckedListener(OnCheckedListener listener) {
        mOnCheckedListener = listener;
    }

    public interface OnCheckedListener {
        void onChecked();
    }
}
