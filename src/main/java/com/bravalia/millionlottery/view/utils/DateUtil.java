/*
 * Static date helpers that convert between epoch timestamps and formatted strings with
 * SimpleDateFormat, in the device's default time zone and locale. Methods taking a timestamp as a
 * String expect seconds and multiply by 1000. getCurTimeLong, getDateToString and getStringToDate
 * work in milliseconds. Each call builds its own formatter, so no formatter state is shared.
 * getTimes renders a count of seconds as a clock string.
 */
package com.bravalia.millionlottery.view.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 获取当前时间long值
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 根据不同的格式获取相应的当前时间
     *
     * @param dateFormat 日期格式，如yyyy-MM-dd 分别代表年月日
     * @return 格式化后的当前时间
     */
    public static String getCurDate(String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date());
    }
    public static String getHour() {

        Date date = new Date();// new Date()为获取当前系统时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
        String time = df.format(date);
        // Characters 11 and 12 of "yyyy-MM-dd HH:mm:ss" are the two-digit 24-hour hour, for
        // example "07" at seven in the morning.
        time = time.substring(11,13);
        return time;

    }

    /**
     * 时间戳转时间
     */
    public static String getDateToString(long time, String format) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    /**
     * 时间转时间戳
     */
    public static long getStringToDate(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // If parsing fails, date keeps its value of now, so a bad string returns the current time
        // in milliseconds instead of throwing.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 时间戳转日期显示00-00 00:00
     */
    public static String MonthDay(String time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        // Integer.parseInt limits input to the int range, and non-numeric text throws
        // NumberFormatException. The 1000L literal makes the multiplication long, so any int
        // second count converts without overflow.
        int it = Integer.parseInt(time);
        String date = format.format(new Date(it * 1000L));
        return date;
    }
    /**
     * 时间戳转日期显示0000-00-00
     */
    public static String timeslashData(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Parsed as a long, so this method accepts second counts beyond the int range, unlike the
        // int-based methods around it.
        long lt = new Long(time);

        String date = format.format(new Date(lt * 1000L));
        return date;
    }

    /**
     * 时间戳转日期显示0000-00-00
     */
    public static String MonthYearDay(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int it = Integer.parseInt(time);
        String date = format.format(new Date(it * 1000L));
        return date;
    }

    /**
     * 时间戳转时间
     */
    public static String Hourmin(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }

    /**
     * 时间戳转时间时分秒
     */
    public static String Hourminx(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
        // Uses the default time zone, so an input of "0" gives the local time at the epoch, for
        // example "08:00:00" in UTC+8.
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }

    /**
     * 时间戳转时间到分钟
     */
    public static String Hour(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }

    /**
     * 获取当前秒级时间戳
     */
    public static String getTime() {
        // Integer division truncates to whole seconds.
        long ts = System.currentTimeMillis() / 1000;
        String res = String.valueOf(ts);
        return res;
    }

    /**
     * 按format格式将时间转换为秒级时间戳
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // A parse failure returns "" instead of a timestamp.
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将秒数格式化为mm:ss或HH:mm:ss
     */
    public static String getTimes(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Under one minute the result is mm:ss with minutes "00", and 0 to 9 get a leading zero,
        // so 7 gives "00:07".
        if (time < 10) {
            timeStr = "00:0" + time;
        } else if (time < 60) {
            timeStr = "00:" + time;
        } else if (time < 3600) {
            // For example, 125 gives minute 2 and second 5, so the result is "02:05".
            minute = time / 60;
            second = time - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    timeStr = "0" + minute + ":0" + second;
                } else {
                    timeStr = "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    timeStr = minute + ":0" + second;
                } else {
                    timeStr = minute + ":" + second;
                }
            }
        } else {
            // From 3600 up the format is HH:mm:ss. For example, 3725 gives hour 1, rest 125,
            // minute 2 and second 5, so "01:02:05". Hours above 99 print more digits.
            hour = time / 3600;
            int rest = time - hour * 3600;
            minute = rest / 60;
            second = rest - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        timeStr = "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        timeStr = "0" + hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        timeStr = "0" + hour + ":" + minute + ":0" + second;
                    } else {
                        timeStr = "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        timeStr = hour + ":0" + minute + ":0" + second;
                    } else {
                        timeStr = hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        timeStr = hour + ":" + minute + ":0" + second;
                    } else {
                        timeStr = hour + ":" + minute + ":" + second;
                    }
                }
            }
        }
        return timeStr;
    }
}
