// Stand-in for com.lljjcoder.bean.DistrictBean (CityPicker library): one 区县 of the picker's area list (code and name).
package com.lljjcoder.bean;

public class DistrictBean {
    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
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
