/*
 * Shows the driver's notices in a pull-to-refresh list with paged loading, expanding of long text,
 * mark-as-read and delete. The presenter calls back setData for the first page or a refresh, and
 * setMoreData for each later page. A page of 20 or more items is what turns load-more on. Tapping
 * or expanding an item marks it read, and a long press offers delete, after which the whole list
 * reloads. The SwipeRefreshLayout's spinner serves as the progress indicator, driven by
 * showProgress and dismissProgress.
 */
package com.velmemex.driver.module.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.personal.NoticeItemBean;
import com.velmemex.driver.module.personal.adapter.NoticeListAdapter;
import com.velmemex.driver.module.personal.contract.NoticeListContract;
import com.velmemex.driver.module.personal.presenter.NoticeListPresenter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;
import com.talnomex.driver.R;

import java.util.List;

/**
 * 功能:通知列表
 */

public class NoticeListActivity extends BaseActivity<NoticeListPresenter> implements
    NoticeListContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
  /**
   * Starts empty; setData replaces its rows and setMoreData appends to them.
   */
  private NoticeListAdapter noticeAdapter;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @Override
  protected int getLayout() {
    return com.velmemex.driver.R.layout.activity_notice_list;
  }
  //标记为已读
  private void markNoticeRead(BaseQuickAdapter adapter, int position){
    NoticeItemBean itemBean = (NoticeItemBean) adapter.getItem(position);
    if (itemBean != null){
      if (itemBean.readStatus!=1 && !TextUtils.isEmpty(itemBean.noticeId)){
        //设置消息已读
        mPresenter.setNoticeRead(itemBean.noticeId,position);
        itemBean.readStatus = 1;
        noticeAdapter.notifyDataSetChanged();
      }
    }
  }


  @Override
  protected void initEventAndData() {
    SwipeRefreshHelper.init(mSwipeRefreshLayout, this);
    noticeAdapter = new NoticeListAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, noticeAdapter);
    noticeAdapter.bindToRecyclerView(mRecyclerView);
    // The first page loads as soon as the list is set up; onRefresh and deleteSuccess call the
    // same loadData.
    mPresenter.loadData();
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeItemBean noticeItemBean = (NoticeItemBean) adapter.getItem(position);
        if (noticeItemBean == null){
          return;
        }
        switch (view.getId()){
          case com.velmemex.driver.R.id.control_btn:
            TextView tv_content = (TextView) adapter.getViewByPosition(mRecyclerView, position, com.velmemex.driver.R.id.content);
            TextView tv_content_all = (TextView) adapter.getViewByPosition(mRecyclerView, position, com.velmemex.driver.R.id.content_all);
            TextView tv_control_btn = (TextView) adapter.getViewByPosition(mRecyclerView, position, com.velmemex.driver.R.id.control_btn);
            // The visibility of content_all sets the direction. If it is hidden, the full text is
            // shown and the button reads collapse. Otherwise the short text returns. isExpanded
            // records the state on the item itself.
            if (tv_content_all.getVisibility() == View.GONE){
              tv_content_all.setVisibility(View.VISIBLE);
              tv_content.setVisibility(View.GONE);
              tv_control_btn.setText(com.velmemex.driver.R.string.collapsed);
              noticeItemBean.isExpanded = true;
              // Only expanding marks the notice read; collapsing leaves the read state unchanged.
              markNoticeRead(adapter,position);
            }else {
              tv_content_all.setVisibility(View.GONE);
              tv_content.setVisibility(View.VISIBLE);
              tv_control_btn.setText(com.velmemex.driver.R.string.expanded);
              noticeItemBean.isExpanded = false;
            }
            break;
        }
      }
    });

    //监听进入
    noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        markNoticeRead(adapter,position);
      }
    });
    //监听长按
    noticeAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Declared final so the dialog callback, which runs later, can read this item's noticeId.
        final NoticeItemBean noticeItemBean = (NoticeItemBean) adapter.getItem(position);
        if (noticeItemBean != null){
          new MaterialDialog.Builder(mContext)
              .title(com.velmemex.driver.R.string.control_menu_dialog_title)
              .items(getString(com.velmemex.driver.R.string.running_route_menu_delete))
              .itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                  // The dialog lists a single entry, so any selection means delete; the inner
                  // position parameter hides the row position of the outer method.
                  mPresenter.deleteNotice(noticeItemBean.noticeId);
                }
              })
              .show();
          // Returning true reports the long press as handled; a null item returns false and shows
          // no dialog.
          return true;
        }else {
          return false;
        }
      }
    });
  }

  @Override
  public void showProgress() {
    // The spinner changes only when its state differs, so repeated calls have no further effect.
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
  public void showError(int errorCode, String msg) {
    ToastUtil.showToast(msg);
    // If nothing has been loaded yet, the error layout takes the place of the list. If rows exist
    // and a load-more is running, the adapter is told that the load failed. Otherwise only the
    // toast appears.
    if (noticeAdapter.getData().size() == 0) {
      noticeAdapter.getData().clear();
      noticeAdapter.setEmptyView(com.velmemex.driver.R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
      mRecyclerView.setAdapter(noticeAdapter);
    } else if (noticeAdapter.isLoading()) {
      noticeAdapter.loadMoreFail();
    }
  }

  @Override
  public void setData(List<NoticeItemBean> list) {
    // An empty first page clears old rows and shows the no-data layout, then returns before
    // load-more is set up.
    if (list.size() == 0) {
      noticeAdapter.getData().clear();
      noticeAdapter.setEmptyView(com.velmemex.driver.R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
      mRecyclerView.setAdapter(noticeAdapter);
      return;
    }
    noticeAdapter.setNewData(list);
    // 20 is the page size this check assumes. A page of 20 may have more behind it, so load-more
    // is enabled. A page of 13 must be the only page, so load-more is switched off.
    if (list.size() >= 20) {
      noticeAdapter.setOnLoadMoreListener(this, mRecyclerView);
    } else {
      noticeAdapter.setEnableLoadMore(false);
    }
  }

  @Override
  public void setMoreData(List<NoticeItemBean> list) {
    // An empty page ends paging. A short page, such as 7 items, is appended and also ends paging.
    // A page of 20 or more is appended and keeps load-more ready for the next scroll.
    if (list.size() == 0) {
      noticeAdapter.loadMoreEnd();
    } else {
      noticeAdapter.addData(list);
      if (list.size() < 20) {//最后一页,隐藏加载更多
        noticeAdapter.loadMoreEnd();
      } else {
        noticeAdapter.loadMoreComplete();
      }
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

  @Override
  public void setReadSuccess(int position) {

  }

  @Override
  public void deleteSuccess() {
    // After a delete, the list reloads from the first page instead of removing one row locally.
    mPresenter.loadData();
  }
}
