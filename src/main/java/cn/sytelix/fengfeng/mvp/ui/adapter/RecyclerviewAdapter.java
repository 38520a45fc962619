/*
 * Lays out AddProcessingBean items as selectable text cells, each showing the bean's FDATAVALUE:
 * white text on the blue-style background when the bean is checked, dark grey text on the plain
 * background otherwise. The adapter never changes a checked flag itself, so the caller must update
 * the beans and notify the adapter for the highlight to move.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.AddProcessingBean;

import java.util.List;

/**
 * 处理方式的选择表格：每格一个处理方式，选中的一格高亮；点击只回调位置，选中状态由页面改
 */
public class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder> {
    private final Context context;
    private final List<AddProcessingBean> infos;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int potion);
    }

    public RecyclerviewAdapter(Context context, List<AddProcessingBean> infos) {
        this.context = context;
        this.infos = infos;
    }

    /**
     * Returns the list the adapter draws from, not a copy, so changes made to it show once the
     * adapter is notified.
     */
    public List<AddProcessingBean> getInfos() {
        return infos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AddProcessingBean bean = infos.get(position);
        holder.name.setText(bean.getFDATAVALUE());
        // Both branches set the background and the text colour, because a recycled cell may still
        // carry the other state.
        if (bean.isChecked()) {
            holder.name.setBackgroundResource(R.drawable.xianchang_leixing_style_lan);
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.name.setBackgroundResource(R.drawable.xianchang_leixing_style);
            holder.name.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and NO_POSITION is skipped, so a tap on a cell
                // that is being removed or not yet laid out is dropped rather than sent as -1.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_names);
        }
    }
}
