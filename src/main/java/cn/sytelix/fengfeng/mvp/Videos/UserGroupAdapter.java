/*
 * Shows video platform users grouped under their user groups in a two-level expandable list. The
 * static group method builds the Group list from the SDK's group and user arrays by matching each
 * user's sGroupId to a group's sId. The caller passes that list to the constructor, and the base
 * adapter asks getGroupCount, getGroupItem and the bind methods to draw group rows with a member
 * count and expand/collapse text, and user rows with name and id. The list is held by reference,
 * so the caller refills it and then calls notifyGroupsChanged.
 */
package cn.sytelix.fengfeng.mvp.Videos;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Videos.expandableadapter.BaseExpandableRecyclerViewAdapter;

import com.mivibex.adapter.BVCU_UCFG_User;
import com.mivibex.adapter.BVCU_UCFG_UserGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频接访人员：按视频平台的用户组分组，展开后列出组内人员
 */
public class UserGroupAdapter extends BaseExpandableRecyclerViewAdapter<UserGroupAdapter.Group, BVCU_UCFG_User,
        UserGroupAdapter.GroupHolder, UserGroupAdapter.UserHolder> {

    /**
     * The same list object the activity passes in and later clears and refills; the constructor
     * only stores the reference, so changes show after a notify call.
     */
    private final List<Group> groups;

    public UserGroupAdapter(List<Group> groups) {
        this.groups = groups;
    }

    /** 按 sGroupId 把人员归到组下，没有人员的组不列出 */
    public static List<Group> group(BVCU_UCFG_UserGroup[] userGroups, BVCU_UCFG_User[] users) {
        List<Group> list = new ArrayList<>();
        for (BVCU_UCFG_UserGroup userGroup : userGroups) {
            Group group = new Group(userGroup);
            for (BVCU_UCFG_User user : users) {
                if (userGroup.sId.equals(user.sGroupId)) {
                    group.users.add(user);
                }
            }
            if (!group.users.isEmpty()) {
                list.add(group);
            }
        }
        return list;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public Group getGroupItem(int groupIndex) {
        return groups.get(groupIndex);
    }

    @Override
    protected GroupHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videocall_group_adapter, parent, false));
    }

    @Override
    protected UserHolder onCreateChildViewHolder(ViewGroup parent) {
        return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videocall_user_adapter, parent, false));
    }

    @Override
    protected void onBindGroupViewHolder(GroupHolder holder, Group group, boolean isExpanded) {
        // The header is the group name followed by the member count, e.g. a group of 3 users shows
        // 3 in the parentheses; the arrow text switches with isExpanded.
        holder.name.setText(group.group.sName + "（" + group.users.size() + "人）");
        holder.arrow.setText(isExpanded ? "收起" : "展开");
    }

    @Override
    protected void onBindChildViewHolder(UserHolder holder, Group group, BVCU_UCFG_User child) {
        holder.name.setText(child.sName);
        holder.id.setText(child.sId);
    }

    /**
     * A group item is one SDK user group plus the users that group() matched to it, read by the
     * base adapter through getChildCount and getChildAt. There is no equals or hashCode override,
     * so the base adapter's expanded set tracks groups by identity, and newly built Group objects
     * start collapsed.
     */
    public static class Group implements BaseExpandableRecyclerViewAdapter.GroupBean<BVCU_UCFG_User> {
        final BVCU_UCFG_UserGroup group;
        final List<BVCU_UCFG_User> users = new ArrayList<>();

        Group(BVCU_UCFG_UserGroup group) {
            this.group = group;
        }

        @Override
        public int getChildCount() {
            return users.size();
        }

        @Override
        public BVCU_UCFG_User getChildAt(int index) {
            return users.get(index);
        }
    }

    /**
     * Looks up the two text views of the group row once, so binding only sets text.
     */
    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView arrow;

        GroupHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.group_name);
            arrow = itemView.findViewById(R.id.group_arrow);
        }
    }

    /**
     * Looks up the name and id views of a user row once, for reuse on each bind.
     */
    static class UserHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView id;

        UserHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.user_name);
            id = itemView.findViewById(R.id.user_id);
        }
    }
}
