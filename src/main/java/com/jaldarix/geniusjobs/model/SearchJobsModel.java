/*
 * Holds one job entry as the int sL plus thirteen strings: job ID and code, assignment date,
 * title, description, key skills, experience bounds, annual CTC, locations, qualifications,
 * sRCTYPE and application status. All values are set at once through the fourteen-argument
 * constructor. Each can then be read or replaced through its getter and setter. The fields are
 * public as well, so code can change them directly, and the accessors add no checks.
 */
package com.jaldarix.geniusjobs.model;

public class SearchJobsModel {
    public int sL;
    public String jobID;
    public String rMSJobCode;
    /**
     * Kept as a raw string; no date parsing happens in this class.
     */
    public String rMSJobAssignedOn;
    public  String rMSJobTitle;
    public  String rMSJobDescription;
    public  String rMSJobKeySkills;
    /**
     * Experience bounds and CTC are strings, so any numeric use needs parsing elsewhere. Nothing
     * here checks that the minimum is at most the maximum.
     */
    public  String rMSMinJobExperience;
    public  String rMSMaxJobExperience;
    public  String rMSAnnualJobCTC;
    public  String locations;
    public  String qualifications;
    public  String sRCTYPE;
    public  String appStatus;
    /**
     * Parameter order matches field declaration order. Thirteen of the parameters are Strings, so
     * swapping two of them still compiles and silently stores values in the wrong fields. Callers
     * must keep positions aligned, for example putting the minimum experience eighth and the
     * maximum ninth.
     */
    public SearchJobsModel(int sL,String jobID,String rMSJobCode,String rMSJobAssignedOn,String rMSJobTitle,
                           String rMSJobDescription,String rMSJobKeySkills,String rMSMinJobExperience,String rMSMaxJobExperience,String rMSAnnualJobCTC,
                           String locations,String qualifications,String sRCTYPE,String appStatus){
        this.sL=sL;
        this.jobID=jobID;
        this.rMSJobCode=rMSJobCode;
        this.rMSJobAssignedOn=rMSJobAssignedOn;
        this.rMSJobTitle=rMSJobTitle;
        this.rMSJobDescription=rMSJobDescription;
        this.rMSJobKeySkills=rMSJobKeySkills;
        this.rMSMinJobExperience=rMSMinJobExperience;
        this.rMSMaxJobExperience=rMSMaxJobExperience;
        this.rMSAnnualJobCTC=rMSAnnualJobCTC;
        this.locations=locations;
        this.qualifications=qualifications;
        this.sRCTYPE=sRCTYPE;
        this.appStatus=appStatus;
    };

    /**
     * Accessor names keep the field's leading lowercase letter, as in getsL and getrMSJobCode,
     * rather than capitalizing it.
     */
    public int getsL() {
        return sL;
    }

    public void setsL(int sL) {
        this.sL = sL;
    }

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public String getrMSJobCode() {
        return rMSJobCode;
    }

    public void setrMSJobCode(String rMSJobCode) {
        this.rMSJobCode = rMSJobCode;
    }

    public String getrMSJobAssignedOn() {
        return rMSJobAssignedOn;
    }

    public void setrMSJobAssignedOn(String rMSJobAssignedOn) {
        this.rMSJobAssignedOn = rMSJobAssignedOn;
    }

    public String getrMSJobTitle() {
        return rMSJobTitle;
    }

    public void setrMSJobTitle(String rMSJobTitle) {
        this.rMSJobTitle = rMSJobTitle;
    }

    public String getrMSJobDescription() {
        return rMSJobDescription;
    }

    public void setrMSJobDescription(String rMSJobDescription) {
        this.rMSJobDescription = rMSJobDescription;
    }

    public String getrMSJobKeySkills() {
        return rMSJobKeySkills;
    }

    public void setrMSJobKeySkills(String rMSJobKeySkills) {
        this.rMSJobKeySkills = rMSJobKeySkills;
    }

    public String getrMSMinJobExperience() {
        return rMSMinJobExperience;
    }

    public void setrMSMinJobExperience(String rMSMinJobExperience) {
        this.rMSMinJobExperience = rMSMinJobExperience;
    }

    public String getrMSMaxJobExperience() {
        return rMSMaxJobExperience;
    }

    public void setrMSMaxJobExperience(String rMSMaxJobExperience) {
        this.rMSMaxJobExperience = rMSMaxJobExperience;
    }

    public String getrMSAnnualJobCTC() {
        return rMSAnnualJobCTC;
    }

    public void setrMSAnnualJobCTC(String rMSAnnualJobCTC) {
        this.rMSAnnualJobCTC = rMSAnnualJobCTC;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public String getsRCTYPE() {
        return sRCTYPE;
    }

    public void setsRCTYPE(String sRCTYPE) {
        this.sRCTYPE = sRCTYPE;
    }

    public String getAppStatus() {
        return appStatus;
    }

    /**
     * Like every setter here, stores the value as given, including null, with no format check.
     */
    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }
}
