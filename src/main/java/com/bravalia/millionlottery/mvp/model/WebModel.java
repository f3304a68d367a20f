/*
 * Empty model for the web screen that defines no requests beyond BaseModel.
 */
package com.bravalia.millionlottery.mvp.model;

import com.frame.zxmvp.base.BaseModel;
import com.bravalia.millionlottery.mvp.contract.WebContract;

public class WebModel extends BaseModel implements WebContract.Model {
}
