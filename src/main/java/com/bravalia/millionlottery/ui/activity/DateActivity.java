/*
 * Shows a date-picker dialog over an activity that uses the same layout as its own content.
 * onCreate builds a title-less Dialog from a separate inflation of that layout and sets the picker
 * to the current time. The dialog closes one second after a date is checked, but the activity
 * stays open. Back does not finish the activity but moves the task to the background, and
 * onDestroy dismisses the dialog.
 */
package com.bravalia.millionlottery.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.view.views.CustomDateView;

public class DateActivity extends AppCompatActivity {
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        //创建Dialog并设置样式主题
        dialog = new Dialog(this, R.style.dialog);
        //获取内容区域根布局
        View areaView = View.inflate(this, R.layout.dialog_date, null);
        //请求无title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(areaView);
        dialog.show();
        final CustomDateView customDateView = areaView.findViewById(R.id.date);
        // Starts the picker at the current time in milliseconds.
        customDateView.setCurrentDate(System.currentTimeMillis());
        customDateView.setOnCheckedListener(new CustomDateView.OnCheckedListener() {
            @Override
            public void onChecked() {
                // Posted on the picker view; only the dialog is dismissed, so the bare activity
                // remains underneath.
                customDateView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1000);

            }
        });

        overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // With false, moveTaskToBack only acts when this activity is the root of its task.
        moveTaskToBack(false);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the task goes to the background instead of the activity
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack( false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
