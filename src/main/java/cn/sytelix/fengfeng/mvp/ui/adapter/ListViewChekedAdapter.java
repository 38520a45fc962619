/*
 * Backs a ListView with a list of SultiSelectBean items, one row each, showing a check box set
 * from the bean's checked flag and a text with its name. The adapter only reads the beans, so a
 * change shows only after the beans are changed and the list is refreshed.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.SultiSelectBean;

import java.util.List;

/**
 * 领导多选列表（SultiSelectActivity）：每行一个勾选框和姓名，勾选状态取自 SultiSelectBean.isCheked()，
 * 点击整行由页面切换状态后刷新。
 */
public class ListViewChekedAdapter extends BaseAdapter {
    private final Context context;
    private final List<SultiSelectBean> list;

    public ListViewChekedAdapter(Context context, List<SultiSelectBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come back through convertView; both widgets are set on every call so a
        // reused row never keeps another item's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewcheked_adapter, parent, false);
        }
        SultiSelectBean bean = list.get(position);
        ((CheckBox) convertView.findViewById(R.id.cheked)).setChecked(bean.isCheked());
        ((TextView) convertView.findViewById(R.id.lingdaoname)).setText(bean.getFname());
        return convertView;
    }
}
