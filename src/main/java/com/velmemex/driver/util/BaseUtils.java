/*
 * Static helpers for null and empty checks, Gson conversion, reading text views, logout and app
 * exit. clearUser and exitApp reach into RuntimeData, which in turn uses the emptiness checks and
 * Gson helpers here, so the two classes depend on each other.
 */
package com.velmemex.driver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.runtime.RuntimeData;

import java.util.List;
import java.util.regex.Pattern;

public class BaseUtils {

    @SuppressLint("NewApi")
    @RequiresApi(api = 17)
    public static boolean activityIsDestory(Activity mActivity) {
        // True means the activity should be skipped because it is null or already finishing.
        return mActivity == null || mActivity.isFinishing();
    }

    public static void clearUser() {
        // The refresh event is posted before the stored keys are removed.
        RxBus.getDefault().post(new RefreshEvent(1001));
        SpUtil.getInstance().remove("token");
        SpUtil.getInstance().remove("login_state");
        SpUtil.getInstance().remove("account");
        RuntimeData.getInstance().clearUserData();
    }

    public static void exitApp() {
        List<BaseActivity> activityList = RuntimeData.getInstance().getActivityList();
        // Only an empty or missing list ends the process. Otherwise each tracked activity is
        // finished and the process is left running.
        if (isEmptyList(activityList)) {
            System.exit(0);
        } else {
            for (BaseActivity baseActivity : activityList) {
                baseActivity.finish();
            }
        }
    }

    /**
     * 获取文本控件输入文本，如为null则返回空字符串
     *
     * @param editText 文本输入控件
     * @return 输入的字符串
     */
    public static String getEditText(View editText) {
        try {
            // Null, a view that is not a TextView, or any thrown exception gives an empty string.
            // EditText is a TextView subclass, so both branches read the same getText value.
            if (isEmptyObj(editText)) {
                return "";
            }
            if (editText instanceof EditText) {
                return ((EditText) editText).getText().toString();
            }
            if (editText instanceof TextView) {
                return ((TextView) editText).getText().toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 将字符串转为gson对象
     *
     * @param json      json字符串
     * @param classOfT  目标对象
     * @param <T>       返回类型
     * @return          目标对象，或null
     */
    public static <T> T getGsonObject(String json, Class<T> classOfT) {
        try {
            return new Gson().fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将实例转为gson字符串
     *
     * @param object 原实例对象
     * @return  json 字符串
     */
    public static String getGsonString(Object object) {
        try {
            // Returns null when serialization throws, so callers can receive null instead of a
            // string.
            return new Gson().toJson(object);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(String str) {
        // Maps null or "" to "" and returns any other input unchanged.
        return isEmptyStr(str) ? "" : str;
    }

    public static boolean isAxBxCmm(String str) {
        // Matches three positive whole numbers without leading zeros, joined by ×, x or X and
        // ending in "mm". The method returns true when the text does not match, so "10x20x30mm"
        // gives false and "10x20mm" gives true.
        Pattern pattern = Pattern.compile("^([1-9]\\d*[×xX][1-9]\\d*[×xX][1-9]\\d*)mm$");
        // 不匹配
        return !pattern.matcher(str).matches();

    }

    public static boolean isEmptyList(List list) {
        return isEmptyObj(list) || list.size() == 0;
    }

    public static boolean isEmptyStr(String str) {
        // Only null and "" count as empty; text made only of whitespace does not.
        return isEmptyObj(str) || str.equals("");
    }

    public static boolean isEmptyObj(Object object) {
        return object == null;
    }
}
