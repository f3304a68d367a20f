package com.bravalia.millionlottery.app;

/**
 * App配置类
 */
public class AppConfig {
    /**
     * 上传订单页面拍照图片数量
     */
    public static final int CAR_ORDER_IMAGE_MAXCOUNT = 3;
}
