/*
 * Runs the order rating screen. On start it draws all stars empty and asks the presenter for any
 * saved rating of the order number taken from the intent. If a rating comes back,
 * getEvaluateSuccess locks the page to show it. Otherwise the user taps a star to set a grade from
 * 1 to 5 and submits it with the trimmed text. The evaluated flag gates both star taps and submit,
 * so a shown rating cannot be changed or sent again.
 */
package com.velmemex.driver.module.depart.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.EvaluateBean;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.module.depart.contract.EvaluateContract;
import com.velmemex.driver.module.depart.presenter.EvaluatePresenter;
import com.velmemex.driver.util.ToastUtil;

/**
 * 评价运单：已评价的只展示评分和内容，未评价的可以选星级、填写内容后提交
 */
public class EvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateContract.View {

    EditText et_content;
    ImageView iv_star1;
    ImageView iv_star2;
    ImageView iv_star3;
    ImageView iv_star4;
    ImageView iv_star5;
    View btn_submit;

    private String orderNo;
    /**
     * Number of filled stars: 0 until a star is tapped or a saved rating loads, and 0 blocks
     * submit.
     */
    private int grade;
    private boolean evaluated;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        orderNo = getIntent().getStringExtra("order_no");
        showStars();
        mPresenter.getEvaluate(orderNo);
    }

    @Override
    protected void initListeners() {
        btn_submit.setOnClickListener(v -> {
            if (evaluated) {
                return;
            }
            // Submitting without a star only shows a hint.
            if (grade == 0) {
                ToastUtil.showToast(R.string.evaluate_grade_hint);
                return;
            }
            showProgress();
            // The grade is sent as a string, e.g. the third star gives "3".
            mPresenter.sendEvaluate(orderNo, et_content.getText().toString().trim(), String.valueOf(grade));
        });
    }

    public void onClick(View view) {
        if (evaluated) {
            return;
        }
        ImageView[] stars = {iv_star1, iv_star2, iv_star3, iv_star4, iv_star5};
        for (int i = 0; i < stars.length; i++) {
            // The grade becomes the tapped star's index plus one, so the fourth star gives 4; a
            // view that is not a star leaves the grade as it was, but the stars are still redrawn.
            if (stars[i] == view) {
                grade = i + 1;
            }
        }
        showStars();
    }

    private void showStars() {
        ImageView[] stars = {iv_star1, iv_star2, iv_star3, iv_star4, iv_star5};
        for (int i = 0; i < stars.length; i++) {
            // Stars below the grade are filled: grade 3 fills the first three and empties the last
            // two.
            stars[i].setImageResource(i < grade ? R.drawable.ic_star_checked : R.drawable.ic_star_unchecked);
        }
    }

    @Override
    public void getEvaluateSuccess(EvaluateBean evaluate) {
        // The flag is set first so later star taps and submits are ignored; the text box is then
        // disabled and the submit button hidden.
        evaluated = true;
        grade = evaluate.getGrade();
        showStars();
        et_content.setText(evaluate.getContent());
        et_content.setEnabled(false);
        btn_submit.setVisibility(View.GONE);
    }

    @Override
    public void getEvaluateSuccessNoEvaluate() {
        evaluated = false;
        dismissProgress();
    }

    @Override
    public void sendEvaluateSuccess(BaseResponse response) {
        // Falls back to the local success text when the server message is empty.
        ToastUtil.showToast(TextUtils.isEmpty(response.getMessage()) ? getString(R.string.evaluate_success) : response.getMessage());
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void dismissProgress() {
        dismissLoading();
    }
}
