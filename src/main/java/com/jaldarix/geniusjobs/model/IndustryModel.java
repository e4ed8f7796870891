package com.jaldarix.geniusjobs.model;

/**
 * An industry (job category); also a row of Industry_Database, whose key is id.
 */
public class IndustryModel {
    public int id;
    public String industryID;
    public String industryName;

    public IndustryModel(String industryID, String industryName) {
        this.industryID = industryID;
        this.industryName = industryName;
    }

    public String getIndustryID() {
        return industryID;
    }

    public String getIndustryName() {
        return industryName;
    }
}
