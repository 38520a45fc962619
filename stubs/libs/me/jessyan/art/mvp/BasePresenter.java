// Stand-in for MVPArt (me.jessyan.art), which no registry serves: a presenter over one model.
package me.jessyan.art.mvp;

public class BasePresenter<M extends IModel> implements IPresenter {
    protected M mModel;

    public BasePresenter(M model) {
        this.mModel = model;
        onStart();
    }

    @Override
    public void onStart() {
    }

    /** Requests already sent are not cancelled: a write must outlive the screen that made it. */
    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        mModel = null;
    }
}
