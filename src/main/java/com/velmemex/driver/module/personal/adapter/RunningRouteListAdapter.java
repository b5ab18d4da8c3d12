/*
 * Fills each item_running_route row with one route's origin and destination text from the supplied
 * list.
 */
package com.velmemex.driver.module.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;

import java.util.List;

public class RunningRouteListAdapter extends BaseQuickAdapter<RunningRouteItemBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, one row per element.
     */
    public RunningRouteListAdapter(List<RunningRouteItemBean> list) {
        super(R.layout.item_running_route, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunningRouteItemBean item) {
        RunningRouteItemBean bean = (RunningRouteItemBean) item;
        helper.setText(R.id.origin, bean.origin)
                .setText(R.id.destination, bean.destination);
    }

}
