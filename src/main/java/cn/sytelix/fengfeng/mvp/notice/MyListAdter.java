/*
 * Binds a list of MessageBean rows into swipe-to-delete rows and forwards the two row actions to
 * one callback. getView reuses or inflates a row whose root must be a SwipeMenuLayout. It closes
 * any menu left open from an earlier binding, fills the title, the formatted date and the unread
 * dot, and then wires the content and delete taps to the CheckInterfaces given through
 * setCheckInterface. The callback is read when a tap happens, not when the row is bound, so it can
 * be set before or after the list is shown.
 */
package cn.sytelix.fengfeng.mvp.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.Bean.MessageBean;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 消息列表适配器（MessageActivity）：每行显示发送方、时间，未读消息前有红点；
 * 左滑出“删除”，点删除交给 checkGroup，点内容交给 intentActivitys 打开对应单据
 */
public class MyListAdter extends BaseAdapter {
    /**
     * The caller's list itself is kept, not copied, so later changes to it appear once the adapter
     * is told its data changed.
     */
    private final Context context;
    private final List<MessageBean> list;
    private CheckInterfaces checkInterface;

    public MyListAdter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckInterface(CheckInterfaces checkInterface) {
        this.checkInterface = checkInterface;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty one.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.message_adapter, parent, false);
        }
        // The cast needs the root of message_adapter to be a SwipeMenuLayout. position is final,
        // so each listener below keeps the row index from this binding. Setting the listeners on
        // every call replaces those left by an earlier position on a reused row.
        final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) convertView;
        swipeMenuLayout.quickClose();//复用的行先收起菜单
        MessageBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.biaoti)).setText(bean.getItemTitle());
        ((TextView) convertView.findViewById(R.id.shijian)).setText(IsToDay.FormattingDate(bean.getCreatedate()));
        // viewState 0 shows the dot. INVISIBLE rather than GONE keeps the dot's space, so the text
        // does not shift between read and unread rows.
        convertView.findViewById(R.id.weidu).setVisibility(bean.getViewState() == 0 ? View.VISIBLE : View.INVISIBLE);
        convertView.findViewById(R.id.neirong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap does nothing.
                if (checkInterface != null) {
                    checkInterface.intentActivitys(position);
                }
            }
        });
        convertView.findViewById(R.id.shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInterface != null) {
                    checkInterface.checkGroup(position, swipeMenuLayout);
                }
            }
        });
        return convertView;
    }

    /**
     * 行操作回调：checkGroup 删除第 position 条，intentActivitys 打开第 position 条
     */
    public interface CheckInterfaces {
        void checkGroup(int position, SwipeMenuLayout swipeMenuLayout);

        void intentActivitys(int position);
    }
}
