// Stand-in for com.scwang.smartrefresh.layout.footer.ClassicsFooter (SmartRefreshLayout 1.x): a plain
// text strip below the content saying the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A bare TextView here; the library's footer also shows an arrow and a progress icon.
 */
public class ClassicsFooter extends TextView {
    public static final String PULL = "上拉加载更多";
    public static final String RELEASE = "释放立即加载";
    public static final String LOADING = "正在加载...";
    public static final String NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setTextSize(14);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        setText(PULL);
    }
}
