// Stand-in for MVPArt's AutoScrollView (me.jessyan.art): a plain ScrollView.
package me.jessyan.art.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class AutoScrollView extends ScrollView {
    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
