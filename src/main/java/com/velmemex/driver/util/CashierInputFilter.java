/*
 * InputFilter for amount fields that accepts only digits and one decimal point and keeps at most
 * two digits after the point. It also rejects a leading point, rejects any digit after a lone "0"
 * and blocks values above maxAmount. Returning "" drops the typed text, and returning
 * dest.subSequence(dstart, dend) leaves the replaced range as it was. Returning that range plus
 * the typed text accepts the input.
 */
package com.velmemex.driver.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    private Pattern numberPattern;
    /**
     * 最大输入金额，默认为2147483647
     */
    private static final int maxAmount = 2147483647;
    /**
     * 小数点的字符串
     */
    private static final String decimalPoint = ".";
    /**
     * 0的字符串
     */
    private static final String zeroString = "0";
    /**
     * 最多保留小数点的位数，默认为2
     */
    private static final int decimalDigits = 2;

    public CashierInputFilter() {
        super();
        // Matches any run of digits and dots, so it checks which characters appear but not how
        // many points there are.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标，一般为source长度-1
     * @param dest   输入之前文本框内容
     * @param dstart 原内容起始坐标，一般为0
     * @param dend   原内容终点坐标，一般为dest长度-1
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Deletions arrive with an empty source, and returning "" lets them go through.
        String current_text = source.toString();
        String ori_text = dest.toString();
        // 删除等特殊字符，直接返回
        if (TextUtils.isEmpty(current_text))
            return "";
        Matcher matcher = numberPattern.matcher(source);
        // 已经输入小数点的情况下，只能输入数字
        if (ori_text.contains(decimalPoint)) {
            // 只能输入数字和小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (decimalPoint.equals(source.toString())) { // 只能输入一个小数点
                    return "";
                } // 小数点后保留位数
                else if (dend - ori_text.indexOf(decimalPoint) > decimalDigits) {
                    // Compares the cursor end with the position of the point. In "12.34" the point
                    // is at 2, so typing at 5 gives 3, which exceeds two places and is refused.
                    // Typing at 4 gives 2 and is allowed.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else { // 未输入小数点的情况下，可以输入小数点和数字
            // 只能输入数字和小数点
            if (!matcher.matches()) {
                return "";
            } else {// 第一个不能输入小数点，如果第一个输入的是0，后面就只能输入小数点了
                if (decimalPoint.equals(source.toString()) && TextUtils.isEmpty(ori_text)) {
                    return "";
                } else if (!decimalPoint.equals(source.toString()) && zeroString.equals(ori_text)) {
                    // When the field is exactly "0", only "." may follow, so "0" then "5" is
                    // refused and "0" then "." is accepted.
                    return "";
                }
            }
        }
        //最大数值
        double sumText;
        try {
            // The typed text is appended to the old text whatever the cursor position. A string
            // that does not parse, such as one with two points, is refused.
            sumText = Double.parseDouble(ori_text + current_text);
        } catch (NumberFormatException e) {
            return "";
        }
        // maxAmount equals Integer.MAX_VALUE, so "2147483647" followed by "0" gives 21474836470,
        // which is refused.
        if (sumText > maxAmount) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + current_text;
    }

}
