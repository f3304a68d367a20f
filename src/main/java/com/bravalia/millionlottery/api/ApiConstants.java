package com.bravalia.millionlottery.api;

public class ApiConstants {

    public static boolean ISRELEASE;

    public static final String LESESA_URL = "http://api.lottery.example/";

    public static final String RELEASE_URL = ISRELEASE ? "http://api.lottery.example" :"http://api.lottery.example";

}
