/*
 * Flattens a list of groups, plus the children of expanded groups, into one RecyclerView position
 * sequence. Subclasses supply the group data and the two holder kinds. getItemCount,
 * getItemViewType and onBindViewHolder all map positions through locate, which walks the groups in
 * order and counts child rows only for groups in the expanded set. Clicking a group row toggles
 * its membership in that set and redraws everything; clicking a child row calls the listener. When
 * there are no groups and an empty view producer is set, the whole list is one empty row.
 */
package cn.sytelix.fengfeng.mvp.Videos.expandableadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * 两级可展开列表：每个组一行，展开的组下面跟着它的子行。没有组时显示空视图（setEmptyViewProducer）。
 * 点组行展开/收起，点子行回调 OnChildClickListener。子类提供组数据和两种 ViewHolder。
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.GroupBean<C>, C,
        GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values have to differ from ViewProducer.VIEW_TYPE_EMPTY, because onCreateViewHolder
     * tests that value first.
     */
    private static final int VIEW_TYPE_GROUP = 1;
    private static final int VIEW_TYPE_CHILD = 2;

    public interface GroupBean<C> {
        int getChildCount();

        C getChildAt(int index);
    }

    public interface OnChildClickListener<G, C> {
        void onChildClicked(G group, C child);
    }

    /**
     * Lookups go through the groups' equals and hashCode, so group types that keep the Object
     * defaults are tracked by identity. notifyGroupsChanged clears the set.
     */
    private final Set<G> expanded = new HashSet<>();
    private ViewProducer emptyViewProducer;
    private OnChildClickListener<G, C> listener;

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, G group, boolean isExpanded);

    protected abstract void onBindChildViewHolder(CVH holder, G group, C child);

    public void setEmptyViewProducer(ViewProducer producer) {
        this.emptyViewProducer = producer;
    }

    public void setOnChildClickListener(OnChildClickListener<G, C> listener) {
        this.listener = listener;
    }

    public boolean isExpanded(G group) {
        return expanded.contains(group);
    }

    /** 数据换过之后调用：展开状态清空 */
    public void notifyGroupsChanged() {
        expanded.clear();
        notifyDataSetChanged();
    }

    /**
     * With no producer set, zero groups gives zero items instead of an empty row.
     */
    private boolean showEmpty() {
        return getGroupCount() == 0 && emptyViewProducer != null;
    }

    //列表位置 -> {组序号, 子行序号}，组行的子行序号为 -1
    private int[] locate(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            G group = getGroupItem(g);
            if (isExpanded(group)) {
                if (position < group.getChildCount()) {
                    return new int[]{g, position};
                }
                position -= group.getChildCount();
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        // One row per group plus the child count of each expanded group, matching locate's walk;
        // e.g. 2 groups with the first (3 children) open gives 5.
        int count = getGroupCount();
        for (int g = 0; g < getGroupCount(); g++) {
            G group = getGroupItem(g);
            if (isExpanded(group)) {
                count += group.getChildCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return ViewProducer.VIEW_TYPE_EMPTY;
        }
        return locate(position)[1] < 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewProducer.VIEW_TYPE_EMPTY) {
            return emptyViewProducer.onCreateViewHolder(parent);
        }
        return viewType == VIEW_TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the holder's own view type, so an empty row is always bound through the producer.
        if (holder.getItemViewType() == ViewProducer.VIEW_TYPE_EMPTY) {
            emptyViewProducer.onBindViewHolder(holder);
            return;
        }
        int[] at = locate(position);
        final G group = getGroupItem(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, group, isExpanded(group));
            // The listener is set again on each bind, so it holds the group now at this position.
            // The toggle uses remove's result: an expanded group is removed, any other group is
            // added.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!expanded.remove(group)) {
                        expanded.add(group);
                    }
                    // The whole list is refreshed because every later position shifts when
                    // children appear or disappear.
                    notifyDataSetChanged();
                }
            });
        } else {
            final C child = group.getChildAt(at[1]);
            onBindChildViewHolder((CVH) holder, group, child);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, child clicks do nothing.
                    if (listener != null) {
                        listener.onChildClicked(group, child);
                    }
                }
            });
        }
    }
}
