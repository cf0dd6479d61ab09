/*
 * Holds one body-composition reading as flat public fields and moves it to and from a JSONObject
 * whose keys match the field names. setData fills the fields from JSON, reading four keys strictly
 * and the rest through two lenient helpers that turn a missing or unreadable value into 0. toJSON
 * writes every field back under the same name. propertyNames lists the declared field names by
 * reflection, so a new field shows up there at once, but setData and toJSON each need its key
 * added by hand.
 */
package com.zennevex.onbodydanisan.model;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MMeasurement {
    public int ID;
    /**
     * Age, Clothes, MemberID, MuscleMassTrunk and HeartRate are set to 0 explicitly, the same
     * value Java gives the unmarked numeric fields, so on a fresh object every number is 0.
     */
    public int Age = 0;
    public int BodyType;
    public double Clothes = 0;
    public String CreateTime;
    public int DeviceID;
    public int MemberID = 0;
    public int Gender;
    public double Height;
    public double Weight;


    public double MuscleMass;
    public double FatMass;
    public double FFM;
    public double BoneMass;
    public double MuscleRate;
    public double FatRate;
    public double ProteinRate;
    public double WaterRate;
    public double BMI;
    public double IdealWeight;
    public double WeightControl;
    public double MuscleMassLimbs;
    public double BodyFatSubcut;
    public double FatMassRightArm;
    public double FatMassRightLeg;
    public double FatMassLeftArm;
    public double FatMassLeftLeg;
    public double FatMassTrunk;
    public double MuscleMassRightArm;
    public double MuscleMassRightLeg;
    public double MuscleMassLeftArm;
    public double MuscleMassLeftLeg;
    public double MuscleMassTrunk = 0;

    public int WeightUnit;
    public int BMR;
    public int MetabolicAge;
    public int FatLevel;
    public int UVI;
    public int Arithmetic;
    public int HeartRate = 0;
    public int AdcFoot;
    public int AdcHand;
    public int AdcLeftHand;
    public int AdcRightHand;
    public int AdcLeftFoot;
    public int AdcRightFoot;
    public int AdcLeftBody;
    public int AdcRightBody;
    public int AdcRightHandLeftFoot;
    public int AdcLeftHandRightFoot;
    public int AdcBody;
    /**
     * TestAdc starts as an empty string while CreateTime starts as null, and toJSON drops a null
     * String, so the JSON of a fresh object has no CreateTime key.
     */
    public String TestAdc = "";
    public int Status;


    /**
     * ID, CreateTime, Weight and TestAdc are read strictly; a missing or mistyped one stops the
     * parse with false, and every field after it keeps its previous value. All other keys fall
     * back to 0.
     */
    public boolean setData(JSONObject jsonObject) {
        try {
            // getInt also accepts a numeric string such as "7" and truncates a fractional number;
            // a missing ID throws before any field changes.
            this.ID = jsonObject.getInt("ID");
            this.Age = intNoValue(jsonObject, "Age");
            this.BodyType = intNoValue(jsonObject,"BodyType");
            this.Clothes = doubleNoValue(jsonObject,"Clothes");
            // getString turns a number into its string form rather than failing; an absent key
            // fails here after ID, Age, BodyType and Clothes are already overwritten.
            this.CreateTime = jsonObject.getString("CreateTime");
            this.DeviceID = intNoValue(jsonObject,"DeviceID");
            this.MemberID = intNoValue(jsonObject,"MemberID");
            this.Gender = intNoValue(jsonObject, "Gender");
            this.Height = doubleNoValue(jsonObject, "Height");
            // Weight is strict even though the other measurement values are optional. Example:
            // {"ID":3,"CreateTime":"t","Weight":"70.5","TestAdc":"","Age":"x"} parses with Weight
            // coerced to 70.5 and Age set to 0 by intNoValue.
            this.Weight = jsonObject.getDouble("Weight");

            this.MuscleMass = doubleNoValue(jsonObject,"MuscleMass");
            this.FatMass = doubleNoValue(jsonObject,"FatMass");
            this.FFM = doubleNoValue(jsonObject, "FFM");
            this.BoneMass = doubleNoValue(jsonObject,"BoneMass");
            this.MuscleRate = doubleNoValue(jsonObject,"MuscleRate");
            this.FatRate = doubleNoValue(jsonObject,"FatRate");
            this.ProteinRate = doubleNoValue(jsonObject,"ProteinRate");
            this.WaterRate = doubleNoValue(jsonObject, "WaterRate");
            this.BMI = doubleNoValue(jsonObject, "BMI");
            this.IdealWeight = doubleNoValue(jsonObject,"IdealWeight");
            this.WeightControl = doubleNoValue(jsonObject,"WeightControl");
            this.MuscleMassLimbs = doubleNoValue(jsonObject,"MuscleMassLimbs");
            this.BodyFatSubcut = doubleNoValue(jsonObject,"BodyFatSubcut");
            this.FatMassRightArm = doubleNoValue(jsonObject,"FatMassRightArm");
            this.FatMassRightLeg = doubleNoValue(jsonObject,"FatMassRightLeg");
            this.FatMassLeftArm = doubleNoValue(jsonObject,"FatMassLeftArm");
            this.FatMassLeftLeg = doubleNoValue(jsonObject,"FatMassLeftLeg");
            this.FatMassTrunk = doubleNoValue(jsonObject,"FatMassTrunk");
            this.MuscleMassRightArm = doubleNoValue(jsonObject,"MuscleMassRightArm");
            this.MuscleMassRightLeg = doubleNoValue(jsonObject,"MuscleMassRightLeg");
            this.MuscleMassLeftArm = doubleNoValue(jsonObject,"MuscleMassLeftArm");
            this.MuscleMassLeftLeg = doubleNoValue(jsonObject,"MuscleMassLeftLeg");
            this.MuscleMassTrunk = doubleNoValue(jsonObject,"MuscleMassTrunk");

            this.WeightUnit = intNoValue(jsonObject,"WeightUnit");
            this.BMR = intNoValue(jsonObject,"BMR");
            this.MetabolicAge = intNoValue(jsonObject,"MetabolicAge");
            this.FatLevel = intNoValue(jsonObject,"FatLevel");
            this.UVI = intNoValue(jsonObject,"UVI");
            this.Arithmetic = intNoValue(jsonObject,"Arithmetic");
            this.HeartRate = intNoValue(jsonObject,"HeartRate");
            this.AdcFoot = intNoValue(jsonObject,"AdcFoot");
            this.AdcHand = intNoValue(jsonObject,"AdcHand");

            this.AdcLeftHand = intNoValue(jsonObject,"AdcLeftHand");
            this.AdcRightHand = intNoValue(jsonObject,"AdcRightHand");
            this.AdcLeftFoot = intNoValue(jsonObject,"AdcLeftFoot");
            this.AdcRightFoot = intNoValue(jsonObject,"AdcRightFoot");
            this.AdcLeftBody = intNoValue(jsonObject,"AdcLeftBody");
            this.AdcRightBody = intNoValue(jsonObject,"AdcRightBody");
            this.AdcRightHandLeftFoot = intNoValue(jsonObject,"AdcRightHandLeftFoot");
            this.AdcLeftHandRightFoot = intNoValue(jsonObject,"AdcLeftHandRightFoot");
            this.AdcBody = intNoValue(jsonObject,"AdcBody");

            // TestAdc is the last strict key; if it is missing, every field above is already
            // overwritten, Status keeps its previous value and the call returns false.
            this.TestAdc = jsonObject.getString("TestAdc");
            this.Status = intNoValue(jsonObject,"Status");
            // Reached only after all 53 assignments, so true means every field now reflects this
            // JSON.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("jordan",e.getMessage());
            return false;
        }
    }
    /**
     * Lenient double read: an absent key gives 0 without throwing, and a present value that
     * getDouble cannot coerce, such as true or "abc", is caught and also gives 0, so a stored 0
     * cannot be told apart from a missing or bad value.
     */
    private double doubleNoValue(JSONObject jsonObject,String key){
        if(jsonObject.has(key)){
                try {
                    return jsonObject.getDouble(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
            else{
                return 0;
            }

    }
    /**
     * Returns 0 for an absent key or a non-numeric value; a fractional JSON number is truncated by
     * getInt.
     */
    private int intNoValue(JSONObject jsonObject,String key){
        if(jsonObject.has(key)){
            try {
                // A numeric string such as "12" is coerced to 12 instead of falling back to 0.
                return jsonObject.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        }
        else{
            return 0;
        }

    }

    /**
     * Writes each field under the key setData reads. Android's put rejects NaN and infinite
     * doubles: if BMI is NaN, the catch returns an object holding only the keys put before BMI.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID",this.ID);
            jsonObject.put("Age",this.Age);
            jsonObject.put("BodyType",this.BodyType);
            jsonObject.put("Clothes",this.Clothes);
            // A null CreateTime is dropped rather than stored, so setData on the result returns
            // false after overwriting only ID, Age, BodyType and Clothes.
            jsonObject.put("CreateTime",this.CreateTime);
            jsonObject.put("DeviceID",this.DeviceID);
            jsonObject.put("MemberID",this.MemberID);
            jsonObject.put("Gender",this.Gender);
            jsonObject.put("Height",this.Height);
            jsonObject.put("Weight",this.Weight);
            jsonObject.put("MuscleMass",this.MuscleMass);

            jsonObject.put("FatMass",this.FatMass);
            jsonObject.put("FFM",this.FFM);
            jsonObject.put("BoneMass",this.BoneMass);
            jsonObject.put("MuscleRate",this.MuscleRate);
            jsonObject.put("FatRate",this.FatRate);
            jsonObject.put("ProteinRate",this.ProteinRate);
            jsonObject.put("WaterRate",this.WaterRate);
            jsonObject.put("BMI",this.BMI);
            jsonObject.put("IdealWeight",this.IdealWeight);
            jsonObject.put("WeightControl",this.WeightControl);

            jsonObject.put("MuscleMassLimbs",this.MuscleMassLimbs);
            jsonObject.put("BodyFatSubcut",this.BodyFatSubcut);
            jsonObject.put("FatMassRightArm",this.FatMassRightArm);
            jsonObject.put("FatMassRightLeg",this.FatMassRightLeg);
            jsonObject.put("FatMassLeftArm",this.FatMassLeftArm);
            jsonObject.put("FatMassLeftLeg",this.FatMassLeftLeg);
            jsonObject.put("FatMassTrunk",this.FatMassTrunk);
            jsonObject.put("MuscleMassRightArm",this.MuscleMassRightArm);
            jsonObject.put("MuscleMassRightLeg",this.MuscleMassRightLeg);
            jsonObject.put("MuscleMassLeftArm",this.MuscleMassLeftArm);
            jsonObject.put("MuscleMassLeftLeg",this.MuscleMassLeftLeg);

            jsonObject.put("MuscleMassTrunk",this.MuscleMassTrunk);
            jsonObject.put("WeightUnit",this.WeightUnit);
            jsonObject.put("BMR",this.BMR);
            jsonObject.put("MetabolicAge",this.MetabolicAge);
            jsonObject.put("FatLevel",this.FatLevel);
            jsonObject.put("UVI",this.UVI);
            jsonObject.put("Arithmetic",this.Arithmetic);
            jsonObject.put("HeartRate",this.HeartRate);
            jsonObject.put("AdcFoot",this.AdcFoot);
            jsonObject.put("AdcHand",this.AdcHand);

            jsonObject.put("AdcLeftHand",this.AdcLeftHand);
            jsonObject.put("AdcRightHand",this.AdcRightHand);
            jsonObject.put("AdcLeftFoot",this.AdcLeftFoot);
            jsonObject.put("AdcRightFoot",this.AdcRightFoot);
            jsonObject.put("AdcLeftBody",this.AdcLeftBody);
            jsonObject.put("AdcRightBody",this.AdcRightBody);
            jsonObject.put("AdcRightHandLeftFoot",this.AdcRightHandLeftFoot);
            jsonObject.put("AdcLeftHandRightFoot",this.AdcLeftHandRightFoot);
            jsonObject.put("AdcBody",this.AdcBody);
            jsonObject.put("TestAdc",this.TestAdc);
            jsonObject.put("Status",this.Status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a new list of the names of the fields declared in this class itself;
     * Class.getDeclaredFields gives them in no guaranteed order, so the order need not match the
     * declarations.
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
