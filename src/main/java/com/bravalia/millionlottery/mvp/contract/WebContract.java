/*
 * Declares empty view, model and presenter roles on the shared MVP base types, so a screen can use
 * the framework without defining any data calls.
 */
package com.bravalia.millionlottery.mvp.contract;

import com.frame.zxmvp.base.BasePresenter;
import com.frame.zxmvp.base.IModel;
import com.frame.zxmvp.base.IView;

public interface WebContract {

    /**
     * 继承 IView
     */
    interface View extends IView {

    }

    /**
     * 继承 IModel
     */
    interface Model extends IModel {

    }

    /**
     * 继承 BasePresenter<V, M>
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
