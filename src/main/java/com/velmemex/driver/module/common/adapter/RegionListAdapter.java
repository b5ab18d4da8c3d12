/*
 * List adapter that inflates item_region_list for each region in the list it is given.
 */
package com.velmemex.driver.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.RegionItemBean;

import java.util.List;

public class RegionListAdapter extends BaseQuickAdapter<RegionItemBean, BaseViewHolder> {

    public RegionListAdapter(List<RegionItemBean> data) {
        super(R.layout.item_region_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionItemBean item) {
        helper.setText(R.id.region_name, item.name);
    }
}
