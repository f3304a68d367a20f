/*
 * Holds the base URLs used for the Retrofit client.
 */
package com.bravalia.millionlottery.api;

public class ApiConstants {

    public static boolean ISRELEASE;

    public static final String LESESA_URL = "https://api.lottery.example/";

    /**
     * This is evaluated once when the class initializes, with `ISRELEASE` still at its default of
     * false, so assigning `ISRELEASE` later leaves `RELEASE_URL` unchanged.
     */
    public static final String RELEASE_URL = ISRELEASE ? "https://api.lottery.example" :"https://api.lottery.example";

}
