/*
 * Mutable static holders for a user token and an ad time, both initially null.
 */
package com.bravalia.millionlottery.view.utils;

public class ConstantUtils {
    public static String USER_TOKEN;
    public static String AD_TIME;
}
