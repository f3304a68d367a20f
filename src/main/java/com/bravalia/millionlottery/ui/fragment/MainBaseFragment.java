/*
 * Abstract fragment base, generic over presenter and model, that writes an error-level log line
 * with the concrete subclass name whenever the fragment resumes or is destroyed.
 */
package com.bravalia.millionlottery.ui.fragment;

import android.util.Log;

import com.frame.zxmvp.base.BaseModel;
import com.frame.zxmvp.base.BasePresenter;

public abstract class MainBaseFragment<T extends BasePresenter, E extends BaseModel> extends BaseFragment<T,E> {

    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onresume",getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("ondestory",getClass().getName());

    }

}
