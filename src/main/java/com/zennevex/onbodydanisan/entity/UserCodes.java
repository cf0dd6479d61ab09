/*
 * Links a stored record id and its sync flag to the FatData held for it, plus a disweek string.
 */
package com.zennevex.onbodydanisan.entity;

public class UserCodes {
    private int id;
    private String syncFlag;
    private FatData fatData;
    /**
     * Starts as an empty string rather than null, so getDisweek is non-null unless setDisweek is
     * given null.
     */
    private String disweek = "";
    
    public UserCodes(){}
    /**
     * This constructor leaves disweek at its empty default, and the no-argument one leaves
     * syncFlag and fatData null.
     */
    public UserCodes(int id, String syncFlag, FatData fatData){
    	this.id = id;
    	this.syncFlag = syncFlag;
    	this.fatData = fatData;
    }
    public int getId() {return id;}
    public void setId(int id){ this.id = id;}
    public String getSyncFlag(){return syncFlag;}
    public void setSyncFlag(String syncFlag){this.syncFlag = syncFlag;}
    public FatData getFatData(){return fatData;}
    public void setFatData(FatData fatData){this.fatData = fatData;}
    public String getDisweek(){return disweek;}
    public void setDisweek(String disweek){this.disweek = disweek;}

    @Override
    public String toString() {
        // disweek is not printed.
        return "UserCodes{" +
        		"id=" + id +
                ", syncFlag='" + syncFlag + '\'' +
                ", bodyFatData=" + fatData +
                '}';
    }
}
