/*
 * Checks an 18-character ID number in three stages: 17 digits plus a digit or X, a real birth date
 * from 1900 up to today, and the checksum over the first 17 digits. Each failure returns a Result
 * with legal set to false.
 */
package cn.sytelix.fengfeng.mvp.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18位身份证号校验：格式、出生日期、校验码（GB 11643）
 */
public class JiaoYanShenFenZhengUtil {
    //前17位的加权因子
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    //余数 0-10 对应的校验码
    private static final String CHECK_CODE = "10X98765432";

    public static Result validateIDNum(String idNum) {
        if (idNum == null || !idNum.matches("\\d{17}[0-9Xx]")) {
            return new Result(false);
        }
        //出生日期：真实存在、不早于1900年、不晚于今天
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects month 13, or day 31 in a 30-day month, instead of rolling it
        // into the next month.
        format.setLenient(false);
        try {
            Date birth = format.parse(idNum.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(idNum.substring(6, 10)) < 1900) {
                return new Result(false);
            }
        } catch (ParseException e) {
            return new Result(false);
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNum.charAt(i) - '0') * WEIGHT[i];
        }
        // The weighted sum modulo 11 picks the expected last character; a remainder of 2 expects
        // X, and a lowercase x is accepted.
        return new Result(CHECK_CODE.charAt(sum % 11) == Character.toUpperCase(idNum.charAt(17)));
    }
}
