package com.bravalia.millionlottery.api;

/**
 * 参数文件
 */
public class RequestCommonParams {

}
