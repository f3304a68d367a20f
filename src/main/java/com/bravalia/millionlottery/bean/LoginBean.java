/*
 * Carries fourteen String values and is the result type of every ad, ad-details, login, config and
 * list call in the contracts, either alone or inside a List. Every setter except setToken returns
 * this, so most values can be set in one chained expression.
 */
package com.bravalia.millionlottery.bean;

/**
 * Unlike ListBean it does not implement Serializable, so it cannot be passed where a Serializable
 * value is required.
 */
public class LoginBean {

    private String id;
    private String img;
    private String type;
    private String uuid;
    private String link;
    private String show_time;
    private String ad_req_time;
    private String img_link;
    private String number;
    private String AmountMoney;
    private String winNumbers;
    private String winOrder;
    private String winDescription;
    private String token;

    public String getWinDescription() {
        return winDescription;
    }

    public LoginBean setWinDescription(String winDescription) {
        this.winDescription = winDescription;
        return this;
    }

    public String getWinOrder() {
        return winOrder;
    }

    public LoginBean setWinOrder(String winOrder) {
        this.winOrder = winOrder;
        return this;
    }

    public String getWinNumbers() {
        return winNumbers;
    }

    public LoginBean setWinNumbers(String winNumbers) {
        this.winNumbers = winNumbers;
        return this;
    }

    public String getAmountMoney() {
        return AmountMoney;
    }

    public LoginBean setAmountMoney(String amountMoney) {
        // The field name starts with a capital letter, so it differs from the parameter
        // amountMoney and needs no this. prefix; giving both the same spelling would turn this
        // line into a self-assignment.
        AmountMoney = amountMoney;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public LoginBean setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getType() {
        return type;
    }

    public LoginBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getShow_time() {
        return show_time;
    }

    public LoginBean setShow_time(String show_time) {
        this.show_time = show_time;
        return this;
    }

    public String getAd_req_time() {
        return ad_req_time;
    }

    public LoginBean setAd_req_time(String ad_req_time) {
        this.ad_req_time = ad_req_time;
        return this;
    }

    public String getLink() {
        return link;
    }

    public LoginBean setLink(String link) {
        this.link = link;
        return this;
    }

    public String getId() {
        return id;
    }

    public LoginBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getImg_link() {
        return img_link;
    }

    public LoginBean setImg_link(String img_link) {
        this.img_link = img_link;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public LoginBean setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getImg() {
        return img;
    }

    public LoginBean setImg(String img) {
        this.img = img;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns void, so in a chain it has to come last, for example new
     * LoginBean().setId(i).setToken(t).
     */
    public void setToken(String token) {
        this.token = token;
    }
}
