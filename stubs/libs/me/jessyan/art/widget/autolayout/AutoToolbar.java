// Stand-in for MVPArt's AutoToolbar (me.jessyan.art): a plain support Toolbar.
package me.jessyan.art.widget.autolayout;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class AutoToolbar extends Toolbar {
    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
