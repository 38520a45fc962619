/*
 * Shows a mixed list in a RecyclerView, sorting plain Object items into two row kinds by their
 * class. A FileDataBean.ResultBean becomes a text row showing its file type, and an ImgpathBean
 * becomes an image row that Glide loads from its URL. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the item at the same position. One listener, set through setOnItemClickListener,
 * receives clicks on rows of both kinds.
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
import cn.sytelix.fengfeng.mvp.ui.Bean.FileDataBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SitesPigeonholeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType: SITES marks a ResultBean row and SITE marks an
     * ImgpathBean row.
     */
    public static final int SITES = 0;
    public static final int SITE = 1;
    private Context context;
    /**
     * Read when a row is clicked, not when a holder is made, so it can be set or replaced at any
     * time; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public SitesPigeonholeAdapter(Context context, List<Object> items) {
        // The field initializer runs before this body, so the caller's list replaces the empty
        // ArrayList and is kept by reference.
        this.items = items;
        this.context = context;
    }



    private List<Object> items = new ArrayList<>();

    public interface OnItemClickListener {
        public void onClick(View itemview, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        switch (viewType) {
            case SITES: {
                final SitesHolder holder = new SitesHolder(mInflater.inflate(R.layout.item_sites, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // getLayoutPosition is read at click time, so the reported index
                            // follows the row's current place rather than where the holder was
                            // first bound.
                            onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            }
            case SITE: {
                final SiteHolder holder = new SiteHolder(mInflater.inflate(R.layout.item_site, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                        }
                    }
                });
                return holder;
            }

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's class alone decides the row kind; an item of any other class gets -1.
        if (items.get(position) instanceof FileDataBean.ResultBean) {
            return SITES;
        } else if (items.get(position) instanceof FileDataBean.ResultBean.ImgpathBean) {
            return SITE;
        } else {
            return -1;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, which came from getItemViewType for this position, so
        // each cast matches the holder created for that type.
        switch (holder.getItemViewType()) {
            case SITES: {
                SitesHolder sitesHolder = (SitesHolder) holder;
                sitesHolder.name.setText(((FileDataBean.ResultBean) items.get(position)).getFileType());
                break;
            }
            case SITE: {
                SiteHolder siteHolder = (SiteHolder) holder;
                Glide.with(context).load(((FileDataBean.ResultBean.ImgpathBean) items.get(position)).getUrl()).into(siteHolder.icon);
                break;
            }
        }

    }





    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    private class SiteHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        SiteHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icons);
        }
    }

    private class SitesHolder extends RecyclerView.ViewHolder {
        TextView name;

        SitesHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
