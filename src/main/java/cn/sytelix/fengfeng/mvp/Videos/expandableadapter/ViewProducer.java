/*
 * Contract for an object that creates and binds one RecyclerView row, with reserved view-type
 * values for header and empty rows.
 */
package cn.sytelix.fengfeng.mvp.Videos.expandableadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public interface ViewProducer {

    /**
     * Each constant is a distinct single bit: 536870912 for header, 1073741824 for empty.
     */
    int VIEW_TYPE_HEADER = 1 << 29;
    int VIEW_TYPE_EMPTY = 1 << 30;

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup);
    void onBindViewHolder(RecyclerView.ViewHolder viewHolder);

    class DefaultEmptyViewHolder extends RecyclerView.ViewHolder {
        public DefaultEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
