// Stand-in for com.lljjcoder.style.cityjd.JDCityPicker (CityPicker library, JD style): a dialog with three
// lists, province → city → district, over the small area list below. Choosing a district closes the
// dialog and calls onSelected(province, city, district); cancelling it calls onCancel().
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    /** 地区表：每行 省代码, 省, 市代码, 市, 区代码, 区 */
    private static final String[][] AREAS = {
            {"130000", "河北省", "130100", "石家庄市", "130102", "长安区"},
            {"130000", "河北省", "130100", "石家庄市", "130104", "桥西区"},
            {"130000", "河北省", "130100", "石家庄市", "130105", "新华区"},
            {"130000", "河北省", "130600", "保定市", "130602", "竞秀区"},
            {"140000", "山西省", "140100", "太原市", "140105", "小店区"},
    };

    private Context context;
    private OnCityItemClickListener listener;
    private ProvinceBean province;
    private CityBean city;

    public void init(Context context) {
        this.context = context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        LinearLayout lists = new LinearLayout(context);
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        root.addView(lists, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

        final List<ProvinceBean> provinces = new ArrayList<>();
        final List<CityBean> cities = new ArrayList<>();
        final List<DistrictBean> districts = new ArrayList<>();
        // The table behind all three lists has five districts in two provinces, unlike the
        // library's picker, which lists the areas of all of China.
        for (String[] row : AREAS) {
            if (provinces.isEmpty() || !provinces.get(provinces.size() - 1).getId().equals(row[0])) {
                provinces.add(new ProvinceBean(row[0], row[1]));
            }
        }
        final ArrayAdapter<ProvinceBean> provinceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, provinces);
        final ArrayAdapter<CityBean> cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, cities);
        final ArrayAdapter<DistrictBean> districtAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, districts);
        final ListView provinceList = addList(lists, provinceAdapter);
        final ListView cityList = addList(lists, cityAdapter);
        ListView districtList = addList(lists, districtAdapter);

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = provinces.get(position);
                city = null;
                cities.clear();
                districts.clear();
                for (String[] row : AREAS) {
                    boolean seen = !cities.isEmpty() && cities.get(cities.size() - 1).getId().equals(row[2]);
                    if (row[0].equals(province.getId()) && !seen) cities.add(new CityBean(row[2], row[3]));
                }
                cityList.clearChoices();
                cityAdapter.notifyDataSetChanged();
                districtAdapter.notifyDataSetChanged();
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city = cities.get(position);
                districts.clear();
                for (String[] row : AREAS) {
                    if (row[2].equals(city.getId())) districts.add(new DistrictBean(row[4], row[5]));
                }
                districtAdapter.notifyDataSetChanged();
            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DistrictBean district = districts.get(position);
                dialog.setOnCancelListener(null);
                dialog.dismiss();
                if (listener != null) listener.onSelected(province, city, district);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) listener.onCancel();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private ListView addList(LinearLayout parent, ArrayAdapter<?> adapter) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(adapter);
        parent.addView(list, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return list;
    }
}
