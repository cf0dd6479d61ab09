/*
 * Holds a single Key/Value string setting with an ID and a Status, and converts it to and from a
 * JSONObject with the same keys; propertyNames lists its declared fields by reflection.
 */
package com.zennevex.onbodydanisan.model;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MSettings {
    public int ID = 0;
    public String Key;
    public String Value = "";
    public int Status = 1;

    /**
     * Key must precede Value and Status; a missing Key leaves both at their defaults. A missing key
     * returns false.
     */
    public boolean setData(JSONObject jsonObject) {
        try {
            this.ID = jsonObject.getInt("ID");
            this.Key= jsonObject.getString("Key");
            this.Value = jsonObject.getString("Value");
            this.Status = jsonObject.getInt("Status");
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("casey",e.getMessage());
            return false;
        }
    }

    /**
     * Writes all four fields; a null Key is dropped by put, so setData on that output reads ID,
     * then returns false and leaves Value and Status as they were.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID",this.ID);
            jsonObject.put("Key",this.Key);
            jsonObject.put("Value",this.Value);
            jsonObject.put("Status",this.Status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Field names by reflection, in no guaranteed order.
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
