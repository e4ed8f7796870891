package com.jaldarix.geniusjobs.model;

/**
 * A city of the location list; also a row of City_Database, whose key is id.
 */
public class CityModel {
    public int id;
    public String cityID;
    public String cityName;
    public String stateID;
    public String state;
    public String countryID;

    public CityModel(String cityID, String cityName, String stateID, String state, String countryID) {
        this.cityID = cityID;
        this.cityName = cityName;
        this.stateID = stateID;
        this.state = state;
        this.countryID = countryID;
    }

    public String getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }
}
