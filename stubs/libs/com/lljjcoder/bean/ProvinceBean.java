// Stand-in for com.lljjcoder.bean.ProvinceBean (CityPicker library): one 省 of the picker's area list (code and name).
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String id;
    private final String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 列表里显示名称 */
    @Override
    public String toString() {
        return name;
    }
}
