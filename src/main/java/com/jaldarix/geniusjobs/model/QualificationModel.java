/*
 * Holds a qualification's id, name, type name and type id as public strings; the constructor sets
 * all four, and getters expose only id and name.
 */
package com.jaldarix.geniusjobs.model;

public class QualificationModel {
    public String QualificationID;
    public String Qualification;
    public String QualificationType;
    public String QTypeID;

    public QualificationModel(String QualificationID, String Qualification, String QualificationType, String QTypeID) {
        this.QualificationID = QualificationID;
        this.Qualification = Qualification;
        this.QualificationType = QualificationType;
        this.QTypeID = QTypeID;
    }

    public String getQualificationID() {
        return QualificationID;
    }

    public String getQualification() {
        return Qualification;
    }
}
