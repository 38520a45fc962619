// Stand-in for MVPArt (me.jessyan.art), which no registry serves: a row bound by ButterKnife whose click
// goes to the adapter's item listener.
package me.jessyan.art.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Called when the list is released. */
    protected void onRelease() {
    }

    void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) mOnViewClickListener.onViewClick(view, getAdapterPosition());
    }
}
