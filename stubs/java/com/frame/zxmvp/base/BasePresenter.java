package com.frame.zxmvp.base;

/**
 * Stand-in for the zxmvp framework (not served by any registry): a presenter holds its screen and
 * its model, handed to it by the screen that created both.
 */
public abstract class BasePresenter<V extends IView, M extends IModel> {
    protected V mView;
    protected M mModel;

    public void setVM(V view, M model) {
        this.mView = view;
        this.mModel = model;
    }
}
