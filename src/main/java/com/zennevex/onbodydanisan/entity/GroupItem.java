/*
 * A public, mutable holder for one grouped row: type takes TYPE_LIST or TYPE_HISTORY, and the row
 * carries a child list, a curve-data list, a date, a time and a unit byte.
 */
package com.zennevex.onbodydanisan.entity;

import java.util.List;

public class GroupItem {
    public final static int TYPE_LIST = 0;
    public final static int TYPE_HISTORY = 1;

    public int type;
    public long id;
    public String date;
    public String time;
    public List<ChildItem> childrenItem;
    public List<HistoryCurveData> curveDataList;
    public byte unit;

}
