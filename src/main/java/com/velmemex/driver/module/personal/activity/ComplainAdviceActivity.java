/*
 * Collects complaint or advice text from one input field and hands it to the presenter when the
 * submit button is pressed. The presenter reports back through sendComplainAdviceSuccess, which
 * shows a confirmation toast and closes the screen. initInject must supply mPresenter before any
 * submit can be handled.
 */
package com.velmemex.driver.module.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.module.personal.contract.ComplainAdviceContract;
import com.velmemex.driver.module.personal.presenter.ComplainAdvicePresenter;
import com.velmemex.driver.util.BaseUtils;
import com.talnomex.driver.R;

/**
 * 投诉建议
 */

public class ComplainAdviceActivity extends BaseActivity<ComplainAdvicePresenter> implements ComplainAdviceContract.View {


    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_submit)
    Button btn_submit;


    @Override
    protected void initInject() {
        // Dependency injection fills mPresenter here; the submit handler calls it without a null
        // check.
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String content = BaseUtils.getEditText(et_content);
                // Blank input is dropped without a message, and no request is sent.
                if(BaseUtils.isEmptyStr(content)){
                    return;
                }
                mPresenter.sendComplainAdvice(content);
                break;
            default:
        }
    }

    @Override
    public void sendComplainAdviceSuccess() {
        // The reply can arrive after the screen has closed, so the method returns before the toast
        // and finish when BaseUtils reports the activity as destroyed.
        if (BaseUtils.activityIsDestory(this)) return;
        showToast("反馈成功");
        finish();
    }

    @Override
    protected int getLayout() {
        return com.velmemex.driver.R.layout.activity_complain_advice;
    }
}
