package com.velmemex.driver.module.jpush;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

/**
 * Sets the push alias. A plain stand-in for the push SDK's alias call (its servers can't be reached
 * here): it records the alias last set.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;
    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private String alias;

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        if (tagAliasBean.action == ACTION_SET) {
            alias = tagAliasBean.alias;
            LogUtils.d("set alias " + alias + " (sequence " + sequence + ")");
        }
    }

    public String getAlias() {
        return alias;
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
