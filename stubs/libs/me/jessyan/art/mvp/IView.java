// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the view side of a presenter.
package me.jessyan.art.mvp;

import android.support.annotation.NonNull;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);

    /** Receives a presenter's answer on the main thread. */
    void handleMessage(@NonNull Message message);
}
