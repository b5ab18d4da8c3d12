/*
 * Binds each notice into an item_notice_list row. It fills in the title and formatted time, dims
 * the text once the notice is read, and puts the message in both content (clipped) and content_all
 * (full). The item's isExpanded flag picks which of the two is visible. A one-shot pre-draw check
 * on content then decides whether control_btn shows and how many lines content may use.
 */
package com.velmemex.driver.module.personal.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.personal.NoticeItemBean;
import com.velmemex.driver.util.TimeUtils;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeItemBean, BaseViewHolder> {

    public NoticeListAdapter(List<NoticeItemBean> list) {
        super(R.layout.item_notice_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeItemBean item) {
        NoticeItemBean bean = (NoticeItemBean) item;
        final TextView content = helper.getView(R.id.content);
        final TextView contentAll = helper.getView(R.id.content_all);
        final TextView controlBtn = helper.getView(R.id.control_btn);
        // Read items (readStatus 1) use color_99 for the title and both message views; any other
        // status uses color_22 for the title and color_55 for the message. Clicks on control_btn
        // go to the adapter's child click listener.
        helper.setText(R.id.title, bean.title)
                .setTextColor(R.id.title, mContext.getResources().getColor(bean.readStatus == 1 ? R.color.color_99 : R.color.color_22))
                .setTextColor(R.id.content, mContext.getResources().getColor(bean.readStatus == 1 ? R.color.color_99 : R.color.color_55))
                .setTextColor(R.id.content_all, mContext.getResources().getColor(bean.readStatus == 1 ? R.color.color_99 : R.color.color_55))
                .addOnClickListener(R.id.control_btn)
                .setText(R.id.time, TimeUtils.format(bean.date));
        content.setText(bean.message);
        contentAll.setText(bean.message);
        // The line count is only known after content is laid out, so the check waits for the
        // pre-draw pass.
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the check run once per bind rather
                        // than on every frame.
                        content.getViewTreeObserver().removeOnPreDrawListener(this);
                        // A visible 2-line message gives 0, which hides control_btn and allows 3
                        // lines. A 5-line message, or an expanded item whose content is GONE,
                        // gives 1, which shows control_btn and clips content to 2 lines.
                        int ellipsisCount = content.getLineCount() <= 2 && content.getVisibility() != View.GONE ? 0 : 1;
                        controlBtn.setVisibility(ellipsisCount != 0 ? View.VISIBLE : View.GONE);
                        content.setMaxLines(ellipsisCount == 0 ? 3 : 2);
                        return false;
                    }

                });
        // These run before the pre-draw fires, so the check above sees this item's expanded state.
        content.setVisibility(bean.isExpanded ? View.GONE : View.VISIBLE);
        contentAll.setVisibility(bean.isExpanded ? View.VISIBLE : View.GONE);
    }

}
