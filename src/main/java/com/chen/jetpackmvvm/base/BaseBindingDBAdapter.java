/*
 * Rows flow through two steps: onCreateViewHolder inflates the layout that getLayoutResId names
 * for the view type, and onBindViewHolder recovers that binding from the row view, lets onBindVH
 * fill it and flushes it at once. mList holds the rows; setNewDatas, addData and clear each change
 * it and send the matching change notice.
 */
package com.chen.jetpackmvvm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：每行是一个数据绑定布局，子类给出布局（getLayoutResId）并在 onBindVH 里绑定数据。
 *
 * @param <M> 行数据
 * @param <B> 行布局的绑定类
 */
public abstract class BaseBindingDBAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * setNewDatas copies into this list instead of keeping the caller's list, so later changes to
     * that list do not reach the rows.
     */
    protected List<M> mList = new ArrayList<>();

    public BaseBindingDBAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutResId(int viewType);

    public abstract void onBindVH(B binding, @NonNull RecyclerView.ViewHolder holder, int position);

    public List<M> getMList() {
        return mList;
    }

    /**
     * 替换全部数据
     */
    public void setNewDatas(List<M> list) {
        mList.clear();
        // A null list leaves the adapter empty and still refreshes it.
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addData(List<M> list) {
        // Nothing to insert, so no notice is sent.
        if (list == null || list.isEmpty()) return;
        // Example: with 20 rows shown and a page of 10 added, start is 20 and
        // notifyItemRangeInserted(20, 10) lays out only the new rows.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the binding is
        // found again later through the row's root view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindVH(binding, holder, position);
        // Applies what onBindVH set now instead of on the next frame, so the row is measured with
        // its new content; a row view that data binding did not inflate yields a null binding.
        if (binding != null) binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
