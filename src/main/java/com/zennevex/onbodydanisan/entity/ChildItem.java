package com.zennevex.onbodydanisan.entity;

import java.io.Serializable;

/**
 * One shown body value: item id (see DataUtils), icon and title resources, value and unit text, and the state
 * index into the item's hint array (-1 for none).
 */
public class ChildItem implements Serializable {
    /**
     * This id is what toAnalysisData hands the home tab for a row.
     */
    private final int id;
    private final int icon;
    /**
     * The icon and title are resource ids, so they are valid only within the same build of the
     * app.
     */
    private final int title;
    private final String value;
    private final String unit;
    private final int state;
    /**
     * flag has no getter; it shows only in toString.
     */
    private final boolean flag;

    public ChildItem(int id, int icon, int title, String value, String unit, int state, boolean flag) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.state = state;
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "ChildItem{id=" + id + ", value=" + value + ", unit=" + unit + ", state=" + state + ", flag=" + flag
                + '}';
    }
}
