/*
 * Shows a paged, pull-to-refresh list of depart records, filtered by a receipt status and a record
 * cycle taken from the fragment arguments. onCreate stores those filters and initEventAndData
 * builds the adapter, wires the click handlers and asks the presenter for the first page. The
 * presenter then calls back into setData, setMoreData, showError and the progress methods, which
 * all work on the one shared adapter. Taps on a row or on its buttons open other activities,
 * passing bundles built from the tapped item.
 */
package com.velmemex.driver.module.record.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseFragment;
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean;
import com.velmemex.driver.module.depart.activity.DepartActivity;
import com.velmemex.driver.module.depart.activity.EvaluateActivity;
import com.velmemex.driver.module.record.activity.SendReceiptActivity;
import com.velmemex.driver.module.record.adapter.DepartRecordListAdapter;
import com.velmemex.driver.module.record.contract.DepartRecordListContract;
import com.velmemex.driver.module.record.presenter.DepartRecordListPresenter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.depart.DepartTypeUtil;

import java.util.List;

public class DepartRecordListFragment extends BaseFragment<DepartRecordListPresenter>
        implements DepartRecordListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Argument keys that onCreate reads; whoever creates this fragment must put the cycle as an
     * int and the receipt status as a String under these keys.
     */
    public static final String ARG_RECORD_CYCLE = "record_cycle";
    public static final String ARG_RECORD_RECEIPT = "receipt_status";

    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    @BindView(com.talnomex.driver.R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Filters passed unchanged to every loadData call; they stay 0 and null when the fragment has
     * no arguments.
     */
    private int recordCycle;
    private String receiptStatus;

    /**
     * Built in initEventAndData and then refilled, appended to or emptied by setData, setMoreData
     * and showError.
     */
    private DepartRecordListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depart_record_list;
    }

    @Override
    protected void initEventAndData() {
        SwipeRefreshHelper.init(mSwipeRefreshLayout, this);
        // Starts with no data, so the list stays blank until the presenter's first response
        // reaches setData.
        adapter = new DepartRecordListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, adapter);
        mPresenter.loadData(receiptStatus, recordCycle);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so the item changed here
                // is the same object the row is bound from.
                final DepartRecordItemBean departRecordItemBean = ((DepartRecordItemBean) adapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.arrow_layout:
                        // Flips the row's expanded flag in place, and notifyItemChanged rebinds
                        // only that row so the change shows without redrawing the list.
                        departRecordItemBean.isExpanded = !departRecordItemBean.isExpanded;
                        DepartRecordListFragment.this.adapter.notifyItemChanged(position);
                        break;
                    case R.id.btn_evaluate:
                        // The evaluate screen receives only the order number.
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("order_no", departRecordItemBean.orderNo);
                        openActivity(EvaluateActivity.class, bundle3);
                        break;
                    case R.id.delivery_btn:
                        // The receipt screen receives the order number together with the item's
                        // existing receipt address and express name, image and number.
                        Bundle bundle = new Bundle();
                        bundle.putString("order_no", departRecordItemBean.orderNo);
                        bundle.putString("receipt_address", departRecordItemBean.receiptAddress);
                        bundle.putString("receipt_name", departRecordItemBean.expressName);
                        bundle.putString("receipt_image", departRecordItemBean.expressImg);
                        bundle.putString("receipt_no", departRecordItemBean.expressNo);
                        openActivity(SendReceiptActivity.class, bundle);
                        break;
                }
            }
        });
        // A plain row tap and the adapter's own custom click callback both lead to the same detail
        // screen through openDepartActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDepartActivity(adapter, position);
            }
        });
        adapter.setOnCustomItemClickListener(new DepartRecordListAdapter.OnCustomItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDepartActivity(adapter, position);
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the filters keep their defaults, so loads are made with cycle 0 and a
        // null status.
        if (getArguments() != null) {
            recordCycle = getArguments().getInt(ARG_RECORD_CYCLE);
            receiptStatus = getArguments().getString(ARG_RECORD_RECEIPT);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(receiptStatus, recordCycle);
    }

    @Override
    public void setData(List<DepartRecordItemBean> dataList) {
        if (dataList.size() == 0) {
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.layout_no_data, ((ViewGroup) mRecyclerView.getParent()));
            mRecyclerView.setAdapter(adapter);
            return;
        }
        adapter.setNewData(dataList);
        if (dataList.size() >= 20)
            adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void setMoreData(List<DepartRecordItemBean> dataList) {
        if (dataList.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(dataList);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showProgress() {
        if (!mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissProgress() {
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
        if (adapter.getData().size() == 0) {
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.layout_load_error, ((ViewGroup) mRecyclerView.getParent()));
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Does nothing for a null item; otherwise it opens the detail screen with a depart type
     * computed from the item's type and sendType, its accept id and pallet number, and is_record
     * set to true.
     */
    private void openDepartActivity(BaseQuickAdapter adapter, int position) {
        final DepartRecordItemBean departRecordItemBean = (DepartRecordItemBean) adapter.getData().get(position);
        if (departRecordItemBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("depart_type", DepartTypeUtil.getDepartType(departRecordItemBean.type, departRecordItemBean.sendType));
        bundle.putString("accept_id", departRecordItemBean.acceptId);
        bundle.putString("pallet_no", departRecordItemBean.palletNo);
        bundle.putBoolean("is_record", true);
        openActivity(DepartActivity.class, bundle);
    }
}
