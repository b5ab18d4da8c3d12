/*
 * Shows a paged list of call entries with pull-to-refresh and lets the user dial the number on an
 * entry. The presenter loads the first page on start and on each refresh, and it loads further
 * pages when the adapter asks for more. Results come back through setData, setMoreData or
 * showError. Tapping the call button opens a confirmation dialog whose positive action passes the
 * number to the presenter's permission check, and callPhone places the call.
 */
package com.velmemex.driver.module.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.find.CallItemBean;
import com.velmemex.driver.module.find.adapter.CallListAdapter;
import com.velmemex.driver.module.find.contract.CallListContract;
import com.velmemex.driver.module.find.presenter.CallListPresenter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;
import com.talnomex.driver.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class CallListActivity extends BaseActivity<CallListPresenter>
        implements CallListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CallListAdapter adapter;

    @Override
    protected int getLayout() {
        return com.velmemex.driver.R.layout.activity_call_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        SwipeRefreshHelper.init(mSwipeRefreshLayout, this);
        // The adapter starts empty and is filled by setData when the presenter's first load
        // returns.
        adapter = new CallListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mPresenter.loadData();
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the call_btn child is handled, and an empty callPhone shows a hint instead
                // of opening the dialog.
                CallItemBean bean = (CallItemBean) adapter.getData().get(position);
                if (view.getId() == com.velmemex.driver.R.id.call_btn) {
                    if (TextUtils.isEmpty(bean.callPhone)) {
                        ToastUtil.showToast(com.velmemex.driver.R.string.mobile_error_hint);
                    } else {
                        showCallDialog(bean.callPhone);
                    }
                }
            }
        });
    }

    private void showCallDialog(final String phone) {
        new MaterialDialog.Builder(this).content(phone)
                .positiveText(com.velmemex.driver.R.string.call_mobile).negativeText(com.velmemex.driver.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The number is not dialled here. The presenter receives an RxPermissions
                        // bound to this activity together with the number.
                        mPresenter.checkPermissions(new RxPermissions(CallListActivity.this), phone);
                    }
                }).show();
    }

    @Override
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码为空!");
            return;
        }
        try {
            // ACTION_CALL dials straight away and needs the call permission. Any failure, such as
            // a denied permission or no app to handle the intent, is caught and shown as a toast.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(com.velmemex.driver.R.string.call_phone_not_available);
            e.printStackTrace();
        }
    }

    @Override
    public void setData(List<CallItemBean> list) {
        // An empty first page clears the adapter and shows the no-data layout in place of the
        // list. Both branches set the adapter again.
        if (list.size() == 0) {
            adapter.getData().clear();
            adapter.setEmptyView(com.velmemex.driver.R.layout.layout_call_list_no_data, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(list);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setMoreData(List<CallItemBean> list) {
        // An empty later page ends paging through loadMoreEnd. Otherwise the rows are appended and
        // the adapter is told the page is finished, so it can request the next one.
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(int code, String errorMsg) {
        ToastUtil.showToast(errorMsg);
        // The error layout replaces the list only when nothing is loaded yet, so a failed refresh
        // or page keeps the rows already shown. The toast appears in both cases.
        if (adapter.getData().size() == 0) {
            adapter.getData().clear();
            adapter.setEmptyView(com.velmemex.driver.R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showProgress() {
        // Both progress methods check the current state first, so repeated show or dismiss calls
        // leave the spinner as it is.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissProgress() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreData();
    }
}
