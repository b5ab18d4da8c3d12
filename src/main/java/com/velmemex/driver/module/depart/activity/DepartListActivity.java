/*
 * Lists orders with status "3" in a pull-to-refresh, paged RecyclerView. The presenter loads the
 * first page on start and on each pull, answering through setData. It loads later pages when the
 * list end is reached, answering through setMoreData, and any page under 20 rows ends paging. A
 * row click or the adapter's custom item click opens DepartActivity; the arrow only toggles
 * expansion.
 */
package com.velmemex.driver.module.depart.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.order.OrderItemBean;
import com.velmemex.driver.module.depart.contract.DepartListContract;
import com.velmemex.driver.module.depart.presenter.DepartListPresenter;
import com.velmemex.driver.module.order.adapter.OrderListAdapter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.depart.DepartTypeUtil;

import java.util.List;

/**
 * 发车列表：已发车、运输中的运单，点击进入行程页
 */
public class DepartListActivity extends BaseActivity<DepartListPresenter> implements DepartListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // 已发车
    private static final String STATUS_DEPART = "3";

    /**
     * Both views are found by id in initEventAndData rather than bound by annotation, so they are
     * null before that runs.
     */
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private OrderListAdapter departAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_depart_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView = findViewById(com.talnomex.driver.R.id.recycler_view);
        mSwipeRefreshLayout = findViewById(com.talnomex.driver.R.id.swipe_refresh_layout);
        // This activity is the refresh listener, so a pull calls onRefresh, which reloads page
        // one.
        SwipeRefreshHelper.init(mSwipeRefreshLayout, this);
        departAdapter = new OrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, departAdapter);
        departAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // loadMoreData receives no status, so later pages rely on what the presenter keeps from
        // this call.
        mPresenter.loadData(STATUS_DEPART);
    }

    @Override
    protected void initListeners() {
        departAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDepartActivity(position);
            }
        });
        departAdapter.setOnCustomItemClickListener(new OrderListAdapter.OnCustomItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDepartActivity(position);
            }
        });
        departAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the arrow flips isExpanded, and notifyItemChanged redraws just that row.
                if (view.getId() == R.id.arrow_layout) {
                    OrderItemBean item = departAdapter.getItem(position);
                    item.isExpanded = !item.isExpanded;
                    departAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * getItem gives null for a position outside the data, and then nothing opens. The depart type
     * is computed from the order's type and send type. The three bundle keys are what
     * DepartActivity receives.
     */
    private void openDepartActivity(int position) {
        OrderItemBean item = departAdapter.getItem(position);
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("depart_type", DepartTypeUtil.getDepartType(item.type, item.sendType));
        bundle.putString("accept_id", item.acceptId);
        bundle.putString("pallet_no", item.palletNo);
        openActivity(DepartActivity.class, bundle);
    }

    @Override
    public void setData(List<OrderItemBean> data) {
        // A null or empty first page clears the old rows, so a refresh that returns nothing shows
        // the no-data view instead of stale orders.
        if (data == null || data.size() == 0) {
            departAdapter.getData().clear();
            departAdapter.setEmptyView(R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(departAdapter);
        } else {
            departAdapter.setNewData(data);
            // Fewer than 20 rows means there is no further page: 12 rows close load-more at once,
            // while 20 leave it open.
            if (data.size() < 20) {
                departAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setMoreData(List<OrderItemBean> data) {
        // An empty next page ends paging. A page of 1 to 19 rows is appended and ends it. A page
        // of 20 or more is appended and allows another request.
        if (data == null || data.size() == 0) {
            departAdapter.loadMoreEnd();
        } else {
            departAdapter.addData(data);
            if (data.size() < 20) {
                departAdapter.loadMoreEnd();
            } else {
                departAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
        // With no rows, the error view replaces the list. With rows and a load-more running, that
        // load is marked failed. A failed refresh over existing rows keeps them and only shows a
        // toast.
        if (departAdapter.getData().size() == 0) {
            departAdapter.setEmptyView(R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(departAdapter);
        } else if (departAdapter.isLoading()) {
            departAdapter.loadMoreFail();
        }
    }

    @Override
    public void showProgress() {
        // Tolerates calls made before the layout is looked up, and only turns the spinner on when
        // it is off.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissProgress() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(STATUS_DEPART);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreData();
    }
}
