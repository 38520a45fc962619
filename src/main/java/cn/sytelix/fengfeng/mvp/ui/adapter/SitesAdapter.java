/*
 * Renders one flat list that mixes group headers and images: an ArchivesBean.ResultBean entry
 * becomes a header row showing its file type, and an ImgpathBean entry becomes an image row that
 * Glide loads from its address. The row kind is chosen for each position from the element's class,
 * so grouping comes only from the order in which the caller places entries in the list. Taps on
 * any row go to an optional listener along with the row's layout position.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.ArchivesBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 分组图片列表：ArchivesBean.ResultBean 为分组标题（SITES），ResultBean.ImgpathBean 为图片（SITE）
 */
public class SitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int SITES = 0;
    public static final int SITE = 1;
    private Context context;
    private List<Object> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(View itemview, int position);
    }

    public SitesAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // ResultBean is tested first; e.g. a list of [group, image, image] gives the types 0, 1,
        // 1.
        if (items.get(position) instanceof ArchivesBean.ResultBean) {
            return SITES;
        } else if (items.get(position) instanceof ArchivesBean.ResultBean.ImgpathBean) {
            return SITE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == SITES ? R.layout.item_sites : R.layout.item_site, parent, false);
        // The holder is a bare anonymous ViewHolder with no cached views, so onBindViewHolder
        // looks them up with findViewById on every bind.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getLayoutPosition is read when the tap happens, giving the position as
                    // currently drawn rather than the one at creation.
                    onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == SITES) {
            TextView name = (TextView) holder.itemView.findViewById(R.id.name);
            name.setText(((ArchivesBean.ResultBean) items.get(position)).getFileType());
        } else {
            ImageView icon = (ImageView) holder.itemView.findViewById(R.id.icons);
            Glide.with(context).load(((ArchivesBean.ResultBean.ImgpathBean) items.get(position)).getUrl()).into(icon);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
