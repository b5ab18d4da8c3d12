package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Stand-in for XPopup's bottom list (XPopup is not served): a title and one row per item. */
public class BottomListPopupView extends BottomPopupView {
    final CharSequence title;
    final String[] data;
    final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // The title row is added even when the title is null or empty, unlike XPopup's bottom
        // list, which hides its title view then.
        box.addView(row(title, Color.parseColor("#FF6F7683"), pad));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(data[i], Color.parseColor("#FF333333"), pad);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onSelect(position, data[position]);
            });
            box.addView(row);
        }
        addView(box);
    }

    private TextView row(CharSequence s, int color, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
