/*
 * Shows a grid of images that Glide loads from a list of address strings. Each cell is made square
 * from the GridLayoutManager's current width and span count, and taps are passed to an optional
 * listener with the cell's adapter position.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sytelix.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 图片九宫格：按网址列表显示图片，格子为正方形，点击回调位置
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
    private List<String> urls;
    private Context context;
    private GridLayoutManager glm;
    /**
     * Optional; while null, taps on cells are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public MyRecyclerViewAdapter(List<String> urls, Context context, GridLayoutManager glm) {
        this.urls = urls;
        this.context = context;
        this.glm = glm;
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.myrecyclerview_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        //格子宽度 = 列表内容宽度 / 列数，高度与宽度相同
        int width = (glm.getWidth() - glm.getPaddingLeft() - glm.getPaddingRight()) / glm.getSpanCount();
        // Before the grid is laid out its width is 0, so the result is 0 or less and the row keeps
        // its layout height; e.g. 1080 px wide with 30 px padding on each side and 3 spans gives
        // (1080 - 60) / 3 = 340 px.
        if (width > 0) {
            holder.itemView.getLayoutParams().height = width;
        }
        // Disk caching is off for these loads; the placeholder shows while loading, the error
        // drawable on failure, and centre crop fills the square cell.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.yulan)
                .error(R.drawable.jiazaishibai)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(urls.get(position)).apply(options).into(holder.picer);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows later inserts and removals.
                    mOnItemClickListener.onClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picer;

        ViewHolder(View itemView) {
            super(itemView);
            picer = itemView.findViewById(R.id.picer);
        }
    }
}
