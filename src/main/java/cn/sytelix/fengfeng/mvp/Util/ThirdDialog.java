/*
 * Loading dialog built in code. Its showing flag tracks whether it should be on screen, separately
 * from whether the fragment is added. show sets the flag and adds the fragment, dismiss and cancel
 * clear it, and onStart closes the dialog if the flag was cleared before it started. So a dismiss
 * that arrives before the dialog appears still takes effect, and repeated calls do nothing.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.jessyan.art.utils.ArtUtils;

/**
 * 加载中的弹框。请求返回时会关闭它，所以关闭可以在显示之前，也可以重复
 */
public class ThirdDialog extends DialogFragment {
    private boolean showing;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(getActivity()));
        TextView text = new TextView(getActivity());
        text.setText("加载中…");
        text.setTextColor(Color.DKGRAY);
        layout.addView(text);
        dialog.setContentView(layout);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A second show while one is pending or visible is ignored.
        if (showing || isAdded()) {
            return;
        }
        showing = true;
        // commitAllowingStateLoss lets the dialog show even after the activity has saved its
        // state.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!showing) {//显示之前已经关闭
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showing = false;
        super.onCancel(dialog);
    }

    @Override
    public void dismiss() {
        showing = false;
        // Before the fragment is added, only the flag changes, and onStart later completes the
        // close.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /** 请求失败：在主线程关闭弹框并提示，可以从后台线程调用 */
    public void failed(final Activity activity, final String text) {
        // runOnUiThread is needed because views may only be touched on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
                ArtUtils.makeText(activity, text);
            }
        });
    }
}
