/*
 * Adapts comments and their replies to an ExpandableListView. Each ReplyBean.ResultBean is a
 * group, and its LeaderSubEntity list supplies that group's children. Group and child views are
 * inflated once, then reused through holders kept in the view tag, so every bind has to overwrite
 * each field it displays. The adapter stores the caller's list reference rather than copying it.
 * addTheCommentData and addTheReplyData change that list and then call notifyDataSetChanged, which
 * makes the list view ask again for counts and views.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReplyBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CommentExpandAdapter";
    //可扩展ExpandableListView一级集合
    private List<ReplyBean.ResultBean> commentBeanList;

    private Context context;

    public CommentExpandAdapter(Context context, List<ReplyBean.ResultBean> commentBeanList) {
        this.context = context;
        this.commentBeanList = commentBeanList;
    }

    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A null reply list counts as zero children; otherwise the count is the list's size.
        return commentBeanList.get(i).getLeaderSubEntity()!=null? commentBeanList.get(i).getLeaderSubEntity().size()>0?commentBeanList.get(i).getLeaderSubEntity().size():0:0;
    }

    @Override
    public Object getGroup(int i) {
        return commentBeanList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return commentBeanList.get(i).getLeaderSubEntity().get(i1);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child positions into one long, so child ids do
        // not clash with group ids.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup viewGroup) {
        GroupHolder groupHolder;

        // A new view is inflated only when none is offered for reuse; its holder is stored in the
        // tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.instruction_activity, viewGroup, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // A null or empty head-image URL shows the default drawable; otherwise Glide loads the
        // image circle-cropped, with disk caching turned off.
        if (commentBeanList.get(groupPosition).getInstructorHeadImg()!=null&&!commentBeanList.get(groupPosition).getInstructorHeadImg().equals("")){
            RequestOptions optionspics = new RequestOptions();
            optionspics.fitCenter();
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).load(commentBeanList.get(groupPosition).getInstructorHeadImg()).apply(options).into(groupHolder.logo);
        }else{
            // Clearing first cancels any load still pending on a reused view, which could
            // otherwise replace the default image later.
            Glide.with(context).clear(groupHolder.logo);
            groupHolder.logo.setImageResource(R.drawable.guanzhusa);
        }
        groupHolder.tv_name.setText(commentBeanList.get(groupPosition).getInstructor());
        // The time is formatted with IsToDay.FormattingDate, and the content is URL-decoded before
        // it is shown.
        groupHolder.tv_time.setText(IsToDay.FormattingDate(commentBeanList.get(groupPosition).getInstructionsTime()));
        groupHolder.tv_content.setText(DESUtil.toURLDecoder(commentBeanList.get(groupPosition).getInstructionsContent()));
        groupHolder.tv_zeren.setText(commentBeanList.get(groupPosition).getInstructorRole());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reply_item_layout, viewGroup, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        String replyUser = commentBeanList.get(groupPosition).getLeaderSubEntity().get(childPosition).getReplyPerson();
        String instructor = commentBeanList.get(groupPosition).getLeaderSubEntity().get(childPosition).getInstructor();

        // With reply person A and instructor B the label is "A  回复  B:"; with only A it is "A:".
        // With no reply person it is empty, which also clears text left over in a reused view.
        if (instructor!=null&&replyUser != null) {
            childHolder.tv_name.setText(replyUser + "  回复  " + instructor + ":");
        }else if(replyUser != null){
            childHolder.tv_name.setText(replyUser + ":");
        }else{
            childHolder.tv_name.setText("");
        }

        commentBeanList.get(groupPosition).getLeaderSubEntity().get(commentBeanList.get(groupPosition).getLeaderSubEntity().size() - 1);

        String content = commentBeanList.get(groupPosition).getLeaderSubEntity().get(childPosition).getReplyContent();

        // Reply content is URL-decoded the same way as the group content.
        childHolder.tv_content.setText(DESUtil.toURLDecoder(content));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Holds a reply row's views so reuse skips looking them up again.
     */
    private class ChildHolder {
        private TextView tv_name;
        private TextView tv_content;
        private View huifuxian;


        public ChildHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.name);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            huifuxian = (View) view.findViewById(R.id.huifuxian);
        }
    }

    /**
     * Holds a comment row's views, looked up once when the row is inflated.
     */
    private class GroupHolder {
        private ImageView logo;
        private TextView tv_name, tv_time, tv_content, tv_zeren;
        View pinglinxian;
        AutoLinearLayout data;
        public GroupHolder(View view) {
            logo = (ImageView)view.findViewById(R.id.pishirentouxiang);
            tv_content = (TextView)view.findViewById(R.id.content);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.pishishijian);
            tv_zeren = (TextView) view.findViewById(R.id.zeren);
            pinglinxian = (View)view.findViewById(R.id.pinglinxian);
            data = (AutoLinearLayout)view.findViewById(R.id.data);

        }
    }


    /**
     * 动态的添加评论信息
     * @param commentDetailBean
     */
    public void addTheCommentData(ReplyBean.ResultBean commentDetailBean) {
        // A null comment throws IllegalArgumentException and is never added to the list.
        if (commentDetailBean == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        // Appending to the shared list and then notifying shows the new comment as the last group.
        commentBeanList.add(commentDetailBean);
        notifyDataSetChanged();
    }

    /**
     * 动态的更新评论回复信息
     * @param replyDetailBean
     * @param groupPosition 要刷新到哪条评论
     */
    public void addTheReplyData(ReplyBean.ResultBean.LeaderSubEntityBean replyDetailBean, int groupPosition) {
        if (replyDetailBean == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:" + replyDetailBean.toString());
        //通知刷新回复列表
        if (commentBeanList.get(groupPosition).getLeaderSubEntity() != null) {
            commentBeanList.get(groupPosition).getLeaderSubEntity().add(replyDetailBean);
        } else {
            List<ReplyBean.ResultBean.LeaderSubEntityBean> replyList = new ArrayList<>();
            replyList.add(replyDetailBean);
            commentBeanList.get(groupPosition).setLeaderSubEntity(replyList);
        }
        notifyDataSetChanged();
    }

}
