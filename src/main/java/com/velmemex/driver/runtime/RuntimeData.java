/*
 * Process-wide singleton that tracks open BaseActivity instances in the order they were added and
 * keeps the logged-in user as a JSON string under the "user_info" key in SpUtil. Activities
 * register and unregister through addActivity and removeActivity, and the most recently added
 * entry that is still present counts as the current one. getCurrentUser, hasLogin, serCurrentUser
 * and clearUserData all read or write that same key.
 */
package com.velmemex.driver.runtime;

import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.util.BaseUtils;
import com.velmemex.driver.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class RuntimeData {

    /**
     * Ordered from oldest to newest. getActivityList hands out this list itself, and
     * setActivityList replaces it wholesale.
     */
    private List<BaseActivity> activityList = new ArrayList<>();

    private static RuntimeData instance;

    private RuntimeData() {

    }

    /**
     * Creates the instance lazily on the first call. The second null check inside the class lock
     * stops two threads that both saw null from each creating one.
     */
    public static RuntimeData getInstance() {
        if (BaseUtils.isEmptyObj(instance)) {
            synchronized (RuntimeData.class) {
                if (BaseUtils.isEmptyObj(instance)) {
                    instance = new RuntimeData();
                }
            }
        }
        return instance;
    }

    public void addActivity(BaseActivity activity) {
        // Null or finishing activities are not recorded.
        if (BaseUtils.activityIsDestory(activity)) {
            return;
        }
        // A new list replaces the old one when it is empty, not only when it is null.
        if (BaseUtils.isEmptyList(activityList)) {
            activityList = new ArrayList<>();
        }
        activityList.add(activity);
    }

    public void clearUserData() {
        SpUtil.getInstance().remove("user_info");
    }

    public List<BaseActivity> getActivityList() {
        return activityList;
    }

    public BaseActivity getCurrentActivity() {
        if (BaseUtils.isEmptyList(activityList)) {
            return null;
        }
        // The last added activity that has not been removed counts as current.
        return activityList.get(activityList.size() - 1);
    }

    public UserInfoBean getCurrentUser() {
        UserInfoBean userInfo = null;
        try {
            String user = SpUtil.getInstance().getString("user_info", "");
            if (!BaseUtils.isEmptyStr(user)) {
                // A blank stored value and JSON that fails to parse both yield null, which
                // hasLogin reads as logged out.
                userInfo = BaseUtils.getGsonObject(user, UserInfoBean.class);
            }
        } catch (Exception e) {
            userInfo = null;
        }
        return userInfo;
    }

    /**
     * 判断当前是否已经登录
     * @return true为已经登录，false为未登录
     */
    public boolean hasLogin() {
        return !BaseUtils.isEmptyObj(getCurrentUser());
    }

    public void removeActivity(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        if (BaseUtils.isEmptyList(activityList)) {
            activityList = new ArrayList<>();
        }
        activityList.remove(activity);
    }

    public void serCurrentUser(UserInfoBean userInfoBean) {
        try {
            String user = BaseUtils.getGsonString(userInfoBean);
            SpUtil.getInstance().putString("user_info", user);
        } catch (Exception ignored) {
        }
    }

    public void setActivityList(List<BaseActivity> activityList) {
        this.activityList = activityList;
    }

}
