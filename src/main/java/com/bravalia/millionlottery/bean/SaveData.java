package com.bravalia.millionlottery.bean;

/**
 * A day picked on the calendar, month 1 to 12. Unset, each part is -1 and the string form is
 * "-1-1-1".
 */
public class SaveData {
    private int year = -1;
    private int month = -1;
    private int day = -1;

    public SaveData() {
    }

    public SaveData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        return "" + year + month + day;
    }
}
