/*
 * Empty presenter for the web screen that adds nothing to WebContract.Presenter.
 */
package com.bravalia.millionlottery.mvp.presenter;

import com.bravalia.millionlottery.mvp.contract.WebContract;

public class WebPresenter extends WebContract.Presenter {
}
