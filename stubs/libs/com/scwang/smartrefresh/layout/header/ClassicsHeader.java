// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout 1.x): a plain
// text strip above the content saying the pull-down state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static final String PULL = "下拉刷新";
    public static final String RELEASE = "释放立即刷新";
    public static final String REFRESHING = "正在刷新...";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setTextSize(14);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        // The text stays PULL here; the library's header retitles itself with each pull state.
        setText(PULL);
    }
}
