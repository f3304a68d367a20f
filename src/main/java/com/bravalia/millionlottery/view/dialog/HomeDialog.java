/*
 * Bottom-anchored dialog wrapping a SelectCalendar, which reports a picked date range to an
 * OnDateClickListener as two "year-month-day" strings. onCreate sets the layout first, then
 * adjusts the window, then wires the views, so that findViewById runs only after setContentView.
 * The calendar calls back into showData, and the dialog forwards the range only when an end date
 * is set and a listener is registered. Tapping the view with id "view" dismisses the dialog.
 * clean() lets callers reset the calendar between showings.
 */
package com.bravalia.millionlottery.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.bean.SaveData;
import com.bravalia.millionlottery.view.views.SelectCalendar;

public class HomeDialog extends Dialog implements View.OnClickListener, SelectCalendar.CalendarTime {

    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; showData checks it before use.
     */
    private OnDateClickListener onDateClickListener;
    private SelectCalendar calendar;
    private View view;

    public HomeDialog(Context context) {
        super(context, R.style.HomeDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home);
        initDialog();
        initView();
    }

    public void setOnItemClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    /**
     * Can be called before onCreate: calendar stays null until initView runs, and until then the
     * reset is skipped.
     */
    public void clean(){
        if (calendar!=null){
            calendar.onClean();
        }
    }

    private void initView() {
        findViewById(R.id.calendar).setOnClickListener(this);
        calendar=findViewById(R.id.calendar);
        calendar.setOnTimeListener(this);
        view=findViewById(R.id.view);
        view.setOnClickListener(this);
    }

    private void initDialog() {
        // Writes the window's own attributes back unchanged, so only the bottom gravity alters
        // placement.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.view){
            dismiss();
        }
    }

    @Override
    public void showData(SaveData saveData, SaveData saveEndData) {
        // An end date whose toString is "-1-1-1" counts as not chosen yet, and nothing is reported
        // for it.
        if (!saveEndData.toString().equals("-1-1-1")) {
            if (onDateClickListener != null) {
                onDateClickListener.onClick(saveData.getYear()+"-"+saveData.getMonth()+"-"+saveData.getDay(), saveEndData.getYear()+"-"+saveEndData.getMonth()+"-"+saveEndData.getDay());
            }
        }
    }

    public interface OnDateClickListener {
        void onClick(String start, String end);
    }
}
