/*
 * Holds one record with a Type, a Data string, two timestamps and a Status, and converts it to and
 * from a JSONObject with matching keys; propertyNames lists its declared fields by reflection.
 */
package com.zennevex.onbodydanisan.model;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MQueue {
    /**
     * ID defaults to 0, UpdateTime to an empty string and Status to 1; Type, Data and CreateTime
     * stay null until read.
     */
    public int ID = 0;
    public String Type;
    public String Data;
    public String CreateTime;
    public String UpdateTime = "";
    public int Status = 1;
    /**
     * All keys are required; a missing one returns false. UpdateTime is read before Status, so a
     * record without UpdateTime keeps Status at 1.
     */
    public boolean setData(JSONObject jsonObject) {
        try {
            this.ID = jsonObject.getInt("ID");
            this.Type = jsonObject.getString("Type");
            this.Data = jsonObject.getString("Data");
            this.CreateTime = jsonObject.getString("CreateTime");
            this.UpdateTime = jsonObject.getString("UpdateTime");
            this.Status = jsonObject.getInt("Status");
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("casey",e.getMessage());
            return false;
        }
    }
    /**
     * Writes all six fields; put drops a null Type, Data or CreateTime, and setData on such output
     * returns false at the first missing key.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID",this.ID);
            jsonObject.put("Type",this.Type);
            jsonObject.put("Data",this.Data);
            jsonObject.put("CreateTime",this.CreateTime);
            jsonObject.put("UpdateTime",this.UpdateTime);
            jsonObject.put("Status",this.Status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * Names come from Class.getDeclaredFields, which has no set order.
     */
    public ArrayList<String> propertyNames() {

        ArrayList<String> propertyList = new ArrayList<String>();

        Field[] fields = this.getClass().getDeclaredFields();
        for (Field f : fields) {
            propertyList.add(f.getName());
        }
        return propertyList;
    }
}
