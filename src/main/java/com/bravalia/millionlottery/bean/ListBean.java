/*
 * Holds six String values, each with a getter and a setter; every setter returns this, so several
 * values can be set in one chained expression such as new ListBean().setName(n).setType(t).
 */
package com.bravalia.millionlottery.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape; adding, removing or renaming a field changes it, and previously serialized
 * instances then fail to load.
 */
public class ListBean implements Serializable{
    private String result;
    private String winning_result;
    private String name;
    private String opening_time;
    private String type;
    private String select;

    public String getSelect() {
        return select;
    }

    public ListBean setSelect(String select) {
        this.select = select;
        return this;
    }

    public String getResult() {
        return result;
    }

    public ListBean setResult(String result) {
        this.result = result;
        return this;
    }

    public String getWinning_result() {
        return winning_result;
    }

    public ListBean setWinning_result(String winning_result) {
        this.winning_result = winning_result;
        return this;
    }

    public String getName() {
        return name;
    }

    public ListBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public ListBean setOpening_time(String opening_time) {
        this.opening_time = opening_time;
        return this;
    }

    public String getType() {
        return type;
    }

    public ListBean setType(String type) {
        this.type = type;
        return this;
    }
}
