/*
 * Popup window that inflates the same dialog_home layout, fills the full width at content height,
 * and toggles as a drop-down below an anchor view.
 */
package com.bravalia.millionlottery.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bravalia.millionlottery.R;

public class MyPopupWindow extends PopupWindow {
    //视图
    private View contentView;


    public MyPopupWindow(final Activity context) {
        // 声明布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_home, null);

        // 设置MyPopupWindow的View
        this.setContentView(contentView);
        // 设置MyPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置MyPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置MyPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Being focusable and outside-touchable with a non-null background lets a tap outside the
        // popup or the back key dismiss it; the transparent drawable keeps the layout's own look.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(dw);
        // 设置MyPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.MyPopupWindow);

    }


    /**
     * 显示Popupwindow
     */
    public void showPopupWindow(View parent) {
        // Each call flips the state, so a call while showing dismisses. The x offset is the
        // anchor's layout width param, which is -1 or -2 pixels when that param is MATCH_PARENT or
        // WRAP_CONTENT. The popup sits 18 pixels below the anchor.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width , 18);
        } else {
            this.dismiss();
        }
    }

}
