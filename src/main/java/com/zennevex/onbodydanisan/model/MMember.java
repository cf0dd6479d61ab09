/*
 * Holds one member's profile and converts it to and from a JSONObject whose keys match the field
 * names. setData requires every key, toJSON writes all twelve fields, and propertyNames lists the
 * declared field names by reflection.
 */
package com.zennevex.onbodydanisan.model;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MMember {

    public int ID;
    /**
     * Status starts at 1 and BodyType at -1, so a fresh object differs from one read with 0 in
     * those keys; IdentityNumber and Height start at 0.
     */
    public int Status = 1;
    public int IdentityNumber = 0;
    /**
     * Name, Surname, BirthDate, Phone and Email stay null until setData reads them.
     */
    public String Name;
    public String Surname;
    public String BirthDate;
    public String Phone;
    public String Email;
    public int Gender;
    public double Height = 0;
    public int BodyType = -1;
    public String CreateTime = "";

    /**
     * Any missing key stops the parse there with false, leaving the later fields at their previous
     * values. With Status read second, a missing Status leaves everything but ID untouched.
     */
    public boolean setData(JSONObject jsonObject) {
        try {
            this.ID = jsonObject.getInt("ID");
            this.Status = jsonObject.getInt("Status");
            this.IdentityNumber = jsonObject.getInt("IdentityNumber");
            this.Name = jsonObject.getString("Name");
            this.Surname =  jsonObject.getString("Surname");
            this.BirthDate = jsonObject.getString("BirthDate");
            this.Phone = jsonObject.getString("Phone");
            this.Email = jsonObject.getString("Email");
            this.Height = jsonObject.getDouble("Height");
            this.Gender = jsonObject.getInt("Gender");
            this.BodyType = jsonObject.getInt("BodyType");
            this.CreateTime = jsonObject.getString("CreateTime");
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("casey",e.getMessage());
            return false;
        }
    }

    /**
     * Writes in a different order from setData, which JSONObject ignores. put drops a null String
     * field, so a fresh object's JSON lacks Name and the other text keys, and setData on it
     * returns false at Name.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID",this.ID);
            jsonObject.put("IdentityNumber",this.IdentityNumber);
            jsonObject.put("Name",this.Name);
            jsonObject.put("Surname",this.Surname);
            jsonObject.put("Height",this.Height);
            jsonObject.put("BirthDate",this.BirthDate);
            jsonObject.put("Phone",this.Phone);
            jsonObject.put("Email",this.Email);
            jsonObject.put("Gender",this.Gender);
            jsonObject.put("BodyType",this.BodyType);
            jsonObject.put("CreateTime",this.CreateTime);
            jsonObject.put("Status",this.Status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Field names come from reflection in no guaranteed order.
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
