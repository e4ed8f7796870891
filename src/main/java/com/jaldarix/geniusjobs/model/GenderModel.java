/*
 * Pairs a gender's value string with its display label, both public and read through two getters.
 */
package com.jaldarix.geniusjobs.model;

public class GenderModel {
    public String genderVal;
    public String gender;

    public GenderModel(String genderVal, String gender) {
        this.genderVal = genderVal;
        this.gender = gender;
    }

    public String getGenderVal() {
        return genderVal;
    }

    public String getGender() {
        return gender;
    }
}
