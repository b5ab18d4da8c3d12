/*
 * Builds styled character sequences for TextViews by attaching spans to a copy of the given
 * string, either at caller-given ranges, at ranges found by searching for fixed marker text, or at
 * every regex match. Each method returns a new SpannableString or SpannableStringBuilder and keeps
 * no state between calls, apart from the mention pattern and matcher, which dealwithContent stores
 * in static fields. Ranges follow the usual setSpan rules: start must not exceed end, and both
 * must lie within the content, or the call throws.
 */
package com.velmemex.driver.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.velmemex.driver.R;
import com.velmemex.driver.util.clickableSpan.SpanableClickable;
import com.velmemex.driver.util.clickableSpan.UnderLineClickSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 为textView单独某段字符串添加样式工具
 */

public class SpannableStringUtils {

    private static String mentionRegex = "@[\\u4e00-\\u9fa5\\w\\-\\_]+ ";// @人正则

    private static Pattern mentionPattern;
    private static Matcher mentionMatcher;

    /**
     * @param content 内容字符串
     * @param color   选中颜色
     * @param start   开始位置
     * @param end     结束位置
     */
    public static SpannableStringBuilder addAbsoluteSizeSpan(String content, int color, int start, int end) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The second argument true makes the size 14 in dip rather than pixels. The size, bold and
        // colour spans all cover the same start to end range.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置粗体
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置其他颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * 使“数”到“阅读”之间以及“度”之后的字符串加粗变色，“需”到min字符串加粗变色并设为14sp
     */
    public static SpannableStringBuilder addAbsoluteSizeSpans(String content, int color) {

        // Each range is located by the first occurrence of its marker. For "数12阅读", "数" sits at 0
        // and "阅读" at 3, so the styled text is "12" at indexes 1 to 3. A missing start marker
        // gives indexOf -1 plus 1, which is 0, so styling starts at the beginning. A missing end
        // marker passes -1 as the end, and setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        //设置粗体
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("数") + 1, content.indexOf("阅读"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置其他颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), content.indexOf("数") + 1, content.indexOf("阅读"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置粗体
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("度") + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置其他颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), content.indexOf("度") + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置绝对大小
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), content.indexOf("需") + 1, content.indexOf("min"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置粗体
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("需") + 1, content.indexOf("min"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置其他颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), content.indexOf("需") + 1, content.indexOf("min"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableStringBuilder;
    }


    /**
     * 下划线
     *
     * @param start   开始位置
     * @param end     结束位置
     */
    public static SpannableStringBuilder addUnderLineSpan(String content, int start, int end) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }


    /**
     * 使某段字符串前景变色色，点击事件
     *
     * @param content  内容字符串
     * @param color    选中颜色
     * @param start    开始位置
     * @param end      结束位置
     * @param listener 点击事件
     */

    public static SpannableString addForeColorSpan(String content, @ColorInt int color, int start, int end,
                                                   View.OnClickListener listener) {

        SpannableString spannableString = new SpannableString(content);

        spannableString.setSpan(new ForegroundColorSpan(color),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span is given the same colour as the foreground span and covers the same
        // range, so the clickable part matches the coloured part.
        UnderLineClickSpan underLineClickSpan = new UnderLineClickSpan();
        underLineClickSpan.setOnClickListener(listener, color);
        spannableString.setSpan(underLineClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 使从start到结尾的字符串前景变色色，点击事件
     *
     * @param content  内容字符串
     * @param color    选中颜色
     * @param start    开始位置
     * @param listener 点击事件
     */

    public static SpannableString addForeColorSpan(String content, @ColorInt int color, int start,
                                                   View.OnClickListener listener) {

        SpannableString spannableString = new SpannableString(content);

        // The range always runs from start to the end of content, so start may equal
        // content.length(), which yields an empty span.
        spannableString.setSpan(new ForegroundColorSpan(color),
                start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderLineClickSpan underLineClickSpan = new UnderLineClickSpan();
        underLineClickSpan.setOnClickListener(listener, color);
        spannableString.setSpan(underLineClickSpan, start, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 为两段字符串添加变色与点击
     */

    public static SpannableString addMoreForeColorSpan(String content, @ColorInt int color, int start, int end, View.OnClickListener listener,
                                                       int start2, int end2, View.OnClickListener listener2) {

        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(color),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color),
                start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // A span object can be attached to a Spannable only once, and setting it again moves it,
        // so each range gets its own click span instance with its own listener.
        UnderLineClickSpan underLineClickSpan = new UnderLineClickSpan();
        underLineClickSpan.setOnClickListener(listener, color);
        spannableString.setSpan(underLineClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderLineClickSpan underLineClickSpan2 = new UnderLineClickSpan();
        underLineClickSpan2.setOnClickListener(listener2, color);
        spannableString.setSpan(underLineClickSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * 正则表达式：匹配内容中的@人并着色
     */
    public static SpannableStringBuilder dealwithContent(Context context, String str) {

        // The pattern is compiled again on every call, and the pattern and matcher are kept in
        // static fields that the next call replaces.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);

        //@人
        mentionPattern = Pattern.compile(mentionRegex);
        mentionMatcher = mentionPattern.matcher(spannableString.toString());
        // find scans left to right for matches that do not overlap, and each match gets its own
        // colour span taken from the color_22 resource.
        while (mentionMatcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_22)),
                    mentionMatcher.start(), mentionMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }


    /**
     * 为整段文字添加点击span
     *
     * @param content 内容字符串
     */
    public static SpannableStringBuilder addBackGroundColorClickSpan(String content, SpanableClickable spanableClickable) {

        // The span covers the whole content from 0 to its length. For empty content it is a
        // zero-length span, and the result is a builder holding only that span-carrying copy.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(spanableClickable, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append(spannableString);

        return spannable;
    }


}
