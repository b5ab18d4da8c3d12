/*
 * Shows a drill-down list of regions and returns the chosen one to the caller as an activity
 * result. The presenter loads the children of an area code and hands them to setData, which puts a
 * header row first and fills the adapter. Tapping a row either returns at once or loads that
 * region's children. currentDepth, selectedRegion and currentAreaId are shared between the click
 * handler, setData, showError and onRefresh. A result goes back when the target depth is reached,
 * a header row is tapped, a region has no children, or a child load fails with code 0.
 */
package com.velmemex.driver.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.RegionItemBean;
import com.velmemex.driver.module.common.adapter.RegionListAdapter;
import com.velmemex.driver.module.common.contract.RegionListContract;
import com.velmemex.driver.module.common.presenter.RegionListPresenter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;
import com.talnomex.driver.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class RegionListActivity extends BaseActivity<RegionListPresenter> implements RegionListContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Keys of the result bundle built by returnResult; ARGS_SHOW_NATIONWIDE is read from the
     * launching intent.
     */
    public static final String AREA_CODE = "area_code";
    public static final String AREA_NAME = "area_name";
    public static final String AREA_FULL_NAME = "area_full_name";
    public static final String ARGS_SHOW_NATIONWIDE = "show_nationwide";


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    // 0: 初始值 1: 省份  2: 城市  3：县/区
    private int currentDepth = 0;

    /**
     * Id of the last tapped region, so onRefresh reloads the level currently shown rather than the
     * starting one.
     */
    private String currentAreaId;

    private RegionListAdapter adapter;

    /**
     * Parent code of the first level, taken from the launching intent; it may be null.
     */
    private String areaCode;

    /**
     * Depth values that follow the level numbering noted on currentDepth; a caller can pass one as
     * start's depth.
     */
    public final static int DEPTH_PROVINCE = 1;
    public final static int DEPTH_CITY = 2;
    public final static int DEPTH_DISTRICT = 3;
    /**
     * Last tapped region; null until a region row is tapped, and in that case returnResult sends
     * the fixed label with a null code.
     */
    private RegionItemBean selectedRegion;
    /**
     * Level at which a tap returns immediately; 0, the intent default, means no target, so
     * drilling goes on until a level comes back empty.
     */
    private int targetDepth;
    private boolean showNationwide = true;

    @Override
    protected int getLayout() {
        return com.velmemex.driver.R.layout.activity_region_list;
    }

    @Override
    public void showError(int errorCode, String message) {
        // Code 0 on an empty list shows the load-error view; code 0 after rows are already shown
        // returns the current selection, e.g. a tapped city whose children failed to load is
        // returned as the answer.
        if (errorCode == 0) {
            if (adapter.getData().size() == 0) {
                adapter.getData().clear();
                adapter.setEmptyView(com.velmemex.driver.R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
                // The adapter is set again after the empty view is attached, so the view is shown.
                mRecyclerView.setAdapter(adapter);
            } else {
                returnResult();
            }
        } else {
            ToastUtil.showToast(message);
        }
    }

    private void returnResult() {

        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        if (selectedRegion != null) {
            bundle.putString(AREA_FULL_NAME, selectedRegion.fullAddress);
            bundle.putString(AREA_NAME, selectedRegion.name);
            bundle.putString(AREA_CODE, selectedRegion.id);
        } else {
            // Nothing was tapped, so the fixed label is returned for both names and the code is
            // null.
            bundle.putString(AREA_FULL_NAME, "全国");
            bundle.putString(AREA_NAME, "全国");
            bundle.putString(AREA_CODE, null);
        }
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Writes the literal extras "DEPTH" and "AREA_CODE" that initEventAndData reads back; the
     * result arrives in the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int depth, String areaCode, int requestCode) {
        Intent intent = new Intent(activity, RegionListActivity.class);
        intent.putExtra("DEPTH", depth);
        intent.putExtra("AREA_CODE", areaCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showProgress() {
        // Checked first so a refresh started by the user's swipe is not set again.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissProgress() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initEventAndData() {
        areaCode = getIntent().getStringExtra("AREA_CODE");
        showNationwide = getIntent().getBooleanExtra(ARGS_SHOW_NATIONWIDE, true);
        SwipeRefreshHelper.init(swipeRefreshLayout, this);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .colorResId(com.velmemex.driver.R.color.color_dd)
            .size(getResources().getDimensionPixelSize(com.velmemex.driver.R.dimen.divider_height))
            .build());
        // Starts with no data; the first load's rows arrive through setData.
        adapter = new RegionListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, adapter);
        mPresenter.loadData(areaCode);
        // Read after the first load is requested; it is only used by the click handler, which runs
        // later.
        targetDepth = getIntent().getIntExtra("DEPTH", 0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With the flag on, row 0 is always a header row: the top-level header or the one
                // added at deeper levels.
                if (showNationwide) {
                    if (position == 0) {
                        if (selectedRegion == null) {
                            // Both branches return: with nothing selected the fixed label goes
                            // back, otherwise the parent region tapped one level up.
                            returnResult();
                        } else {
                            returnResult();
                        }
                    } else {
                        RegionItemBean selectedArea = (RegionItemBean) adapter.getData().get(position);
                        selectedRegion = selectedArea;
                        currentDepth = selectedArea.level;
                        currentAreaId = selectedArea.id;
                        //已到目标层级 直接返回给页面
                        if (targetDepth > 0 && targetDepth == currentDepth) {
                            returnResult();
                        } else {
                            mPresenter.loadData(selectedArea.id);
                        }
                    }
                } else {
                    // With the flag off the top level has no header, so a header row is found by
                    // its null id instead of its position; setData gives header rows no id.
                    RegionItemBean selectedArea = (RegionItemBean) adapter.getData().get(position);
                    if (selectedArea.id == null) {
                        returnResult();
                    } else {
                        selectedRegion = selectedArea;
                        currentDepth = selectedArea.level;
                        currentAreaId = selectedArea.id;
                        //已到目标层级 直接返回给页面
                        if (targetDepth > 0 && targetDepth == currentDepth) {
                            returnResult();
                        } else {
                            mPresenter.loadData(selectedArea.id);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads the level that is shown: the children of the last tapped region, or of the
        // starting code before any tap.
        mPresenter.loadData(currentAreaId != null ? currentAreaId : areaCode);
    }

    @Override
    public void setData(List<RegionItemBean> items) {
        //为空
        if (items.size() == 0) {
            // An empty first level shows the no-data view; an empty deeper level means the tapped
            // region has no children, so it is returned.
            if (currentDepth == 0) {
                adapter.getData().clear();
                adapter.setEmptyView(com.velmemex.driver.R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
                mRecyclerView.setAdapter(adapter);
            } else { //当选择到 县/区 没下级的情况时
                returnResult();
            }
            return;

        }
        // Header row with no id; the click handler treats it as return the current selection.
        RegionItemBean item = new RegionItemBean();
        if (currentDepth == 0) {
            if (showNationwide) {
                item.name = "全国";
                // Adds into the presenter's list, so the list passed in must accept adds; e.g. a
                // province with 10 cities shows 11 rows, header first.
                items.add(0, item);
            }
        } else {
            item.name = "不限";
            items.add(0, item);
        }
        adapter.setNewData(items);
        mRecyclerView.setAdapter(adapter);

    }

}
