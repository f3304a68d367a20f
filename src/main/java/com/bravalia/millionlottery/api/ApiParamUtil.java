/*
 * Builds the JSON request bodies that are posted to the endpoints. Each method fills a
 * `JSONObject` with fixed key names and then serializes it into an OkHttp `RequestBody`. On a
 * `JSONException` the stack trace is printed, and a body is still returned, made from whatever
 * keys were added before the failure. Callers pass the result as the `@Body` of the matching
 * service method.
 */
package com.bravalia.millionlottery.api;

import android.os.Build;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiParamUtil {


    /**
     * 空参数
     */
    public static RequestBody getNullData() {
        // Both the content and the media type string are empty, for calls that send no parameters.
        return RequestBody.create(MediaType.parse(""), "");
    }

    /**
     * 登陆
     */
    public static RequestBody getLogin(String uuid) {
        // `Build.MODEL` is the device model name, so the value sent under "mobile" is the handset
        // model, not a phone number.
        String mobile = Build.MODEL;
        JSONObject jo = new JSONObject();
        try {
            // Android's `JSONObject.put` with a null value removes the key, so a null uuid sends a
            // body without "uuid".
            jo.put("uuid", uuid);
            jo.put("mobile",mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // `toString` yields compact JSON, for example {"uuid":"u1","mobile":"M"} for uuid u1 on
        // model M.
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }
    /**
     * 首页获取广告信息
     */
    public static RequestBody getAd(String type) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }


    /**
     * 页面广告
     */
    public static RequestBody getAds(String type, String show_page) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
            // The two string arguments are sent under the keys "type" and "show_page", in that
            // order.
            jo.put("show_page", show_page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }

    /**
     * 广告详情
     */
    public static RequestBody getAdDetail(String id) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }


    /**
     * 类型对应数据
     */
    public static RequestBody getSearch(String start_time, String stop_time, String type_id, int page) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("start_time", start_time);
            // `stop_time` is sent under the key "end_time", and `type_id` under "type" on the next
            // line.
            jo.put("end_time", stop_time);
            jo.put("type", type_id);
            // `page` is an int, so it is serialized as a JSON number, not a string.
            jo.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }

    /**
     * 首页分页
     */
    public static RequestBody getSearchPage(int page, String type) {
        JSONObject jo = new JSONObject();
        try {
            // `page` goes out as a number and `type` as a string; for example, page 2 with type
            // "1" becomes {"page":2,"type":"1"}.
            jo.put("page", page);
            jo.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }


    /**
     * 页面访问量
     */
    public static RequestBody getPageCount(String pageId, String type) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("page_id", pageId);
            // The second argument, named `type`, is sent under the key "visit_time".
            jo.put("visit_time", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }

    /**
     * 页面离开量
     */
    public static RequestBody getLeave(String page_id) {
        JSONObject jo = new JSONObject();
        try {
            // Only the page id is sent, under "page_id", the same key that `getPageCount` uses.
            jo.put("page_id", page_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(""), jo.toString());
    }

}
