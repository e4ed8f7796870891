/*
 * Stores the signed-in job seeker's profile, login details and temporary search choices as strings
 * in one private SharedPreferences file. Each value has a save method that writes one key and
 * commits at once, and a getter that reads the same key. Getters return an empty string when a key
 * was never written, so callers cannot tell "missing" from "saved as empty". No method clears
 * everything; values stay until overwritten or the app's data is removed.
 */
package com.jaldarix.geniusjobs.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {

    /**
     * The stored file name; changing it makes every earlier saved value unreachable.
     */
    private static final String PREF_FILE = "com.deus";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    /**
     * SharedPreferences hands back the same object for the same name within a process, so separate
     * Pref instances see each other's writes.
     */
    private SharedPreferences _pref;
    /**
     * One editor is made per Pref and reused by every save; each commit writes whatever edits are
     * pending on it.
     */
    private SharedPreferences.Editor _editorPref;


    public Pref(Context context) {
        _pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // Opening the file and editor here means any method can be called straight after
        // construction with no other setup.
        _editorPref = _pref.edit();
    }

    //Getter Setter Operation

    public void saveJsUsername(String JsUsername) {
        // Passing null to putString removes the key, after which the getter returns "".
        _editorPref.putString("JsUsername", JsUsername);
        // commit writes to disk synchronously on the calling thread and returns a success flag
        // that is discarded here.
        _editorPref.commit();
    }

    public String getJsUsername() {
        // The key string, not the method name, links a save to its getter; renaming a key orphans
        // values saved under the old one.
        return _pref.getString("JsUsername", "");
    }
    public void saveJsPassword(String JsPassword) {
        _editorPref.putString("JsPassword", JsPassword);
        _editorPref.commit();
    }

    public String getJsPassword() {
        return _pref.getString("JsPassword", "");
    }

    public void saveJsGender(String JsGender) {
        _editorPref.putString("JsGender", JsGender);
        _editorPref.commit();
    }

    public String getJsGender() {
        return _pref.getString("JsGender", "");
    }

    /**
     * The user and resume IDs are kept as strings, exactly as passed in, with no numeric check.
     */
    public void saveUserId(String RMSUserID) {
        _editorPref.putString("RMSUserID", RMSUserID);
        _editorPref.commit();
    }

    public String getUserId(){
        return _pref.getString("RMSUserID", "");
    }

    public void saveResumeID(String RMSResumeID) {
        _editorPref.putString("RMSResumeID", RMSResumeID);
        _editorPref.commit();
    }

    public String getResumeID(){
        return _pref.getString("RMSResumeID", "");
    }

    public void saveDob(String RMSDob) {
        _editorPref.putString("RMSDob", RMSDob);
        _editorPref.commit();
    }

    public String getDob(){
        return _pref.getString("RMSDob", "");
    }

    public void saveCandidateName(String RMSCandidateName) {
        _editorPref.putString("RMSCandidateName", RMSCandidateName);
        _editorPref.commit();
    }

    public String getCandidateName(){
        return _pref.getString("RMSCandidateName", "");
    }

    public void saveCandidateMobileNo(String RMSCandidateMobileNo) {
        _editorPref.putString("RMSCandidateMobileNo", RMSCandidateMobileNo);
        _editorPref.commit();
    }

    public String getCandidateMobileNo(){
        return _pref.getString("RMSCandidateMobileNo", "");
    }

    public void saveCandidateEmailID(String CandidateEmailID) {
        _editorPref.putString("CandidateEmailID", CandidateEmailID);
        _editorPref.commit();
    }

    public String getCandidateEmailID(){
        return _pref.getString("CandidateEmailID", "");
    }

    /**
     * Saved and read back as free text; nothing in this class limits which values it may hold.
     */
    public void saveDbOperation(String DbOperation) {
        _editorPref.putString("DbOperation", DbOperation);
        _editorPref.commit();
    }

    public String getDbOperation(){
        return _pref.getString("DbOperation", "");
    }

    public void saveCandidatQualificationID(String RMSCandidatQualificationID) {
        _editorPref.putString("RMSCandidatQualificationID", RMSCandidatQualificationID);
        _editorPref.commit();
    }

    public String getCandidatQualificationID(){
        return _pref.getString("RMSCandidatQualificationID", "");
    }

    public void saveCandidateCityID(String RMSCandidateCityID) {
        _editorPref.putString("RMSCandidateCityID", RMSCandidateCityID);
        _editorPref.commit();
    }

    public String getCandidateCityID(){
        return _pref.getString("RMSCandidateCityID", "");
    }

    public void saveCandidatQualification(String RMSCandidatQualification) {
        _editorPref.putString("RMSCandidatQualification", RMSCandidatQualification);
        _editorPref.commit();
    }

    public String getCandidatQualification(){
        return _pref.getString("RMSCandidatQualification", "");
    }

    public void saveCandidateCity(String RMSCandidateCity) {
        _editorPref.putString("RMSCandidateCity", RMSCandidateCity);
        _editorPref.commit();
    }

    public String getCandidateCity(){
        return _pref.getString("RMSCandidateCity", "");
    }

    public void savePermanentAddr(String RMSPermanentAddr) {
        _editorPref.putString("RMSPermanentAddr", RMSPermanentAddr);
        _editorPref.commit();
    }

    public String getPermanentAddr(){
        return _pref.getString("RMSPermanentAddr", "");
    }

    public void saveKeySkill(String RMSKeySkill) {
        _editorPref.putString("RMSKeySkill", RMSKeySkill);
        _editorPref.commit();
    }

    public String getKeySkill(){
        return _pref.getString("RMSKeySkill", "");
    }

    /**
     * Saved under "RMSExperience", which getRMSExperience reads.
     */
    public void saveExperience(String RMSExperience) {
        _editorPref.putString("RMSExperience", RMSExperience);
        _editorPref.commit();
    }

    /**
     * Named differently from its setter but reads the same key that saveExperience writes.
     */
    public String getRMSExperience(){
        return _pref.getString("RMSExperience", "");
    }

    public void saveCategoryID(String RMSCategoryID) {
        _editorPref.putString("RMSCategoryID", RMSCategoryID);
        _editorPref.commit();
    }

    public String getCategoryID(){
        return _pref.getString("RMSCategoryID", "");
    }

    public void saveCategoryName(String RMSCategoryName) {
        _editorPref.putString("RMSCategoryName", RMSCategoryName);
        _editorPref.commit();
    }

    public String getCategoryName(){
        return _pref.getString("RMSCategoryName", "");
    }

    /**
     * The key is "File", with a capital letter; keys are case-sensitive.
     */
    public void saveFile(String file) {
        _editorPref.putString("File", file);
        _editorPref.commit();
    }

    public String getFile(){
        return _pref.getString("File", "");
    }

    public void saveAnnualSalary(String RMSAnnualSalary) {
        _editorPref.putString("RMSAnnualSalary", RMSAnnualSalary);
        _editorPref.commit();
    }

    public String getAnnualSalary(){
        return _pref.getString("RMSAnnualSalary", "");
    }

    /**
     * Kept under its own key, apart from "JsPassword", so saving one does not change the other.
     */
    public void saveNewPassword(String RMSNewPassword) {
        _editorPref.putString("RMSNewPassword", RMSNewPassword);
        _editorPref.commit();
    }

    public String getNewPassword(){
        return _pref.getString("RMSNewPassword", "");
    }

    /**
     * The IP, device, browser and device ID values are stored exactly as given; this class does
     * not look them up itself.
     */
    public void saveLoginIP(String JsLoginIP) {
        _editorPref.putString("JsLoginIP", JsLoginIP);
        _editorPref.commit();
    }

    public String getLoginIP(){
        return _pref.getString("JsLoginIP", "");
    }

    public void saveRequestDevice(String JsRequestDevice) {
        _editorPref.putString("JsRequestDevice", JsRequestDevice);
        _editorPref.commit();
    }

    public String getRequestDevice(){
        return _pref.getString("JsRequestDevice", "");
    }

    public void saveBrowserName(String JsBrowserName) {
        _editorPref.putString("JsBrowserName", JsBrowserName);
        _editorPref.commit();
    }

    public String getJsBrowserName(){
        return _pref.getString("JsBrowserName", "");
    }


    public void saveDeviceID(String JsDeviceID) {
        _editorPref.putString("JsDeviceID", JsDeviceID);
        _editorPref.commit();
    }

    public String getDeviceID(){
        return _pref.getString("JsDeviceID", "");
    }

    /**
     * Login status is a string, not a boolean, so callers compare against whatever text they
     * saved; an unsaved status reads as "".
     */
    public void saveLoginStatus(String LoginStatus) {
        _editorPref.putString("LoginStatus", LoginStatus);
        _editorPref.commit();
    }

    public String getLoginStatus(){
        return _pref.getString("LoginStatus", "");
    }

    /**
     * The key is "TempLocation", not the method name, and is separate from "RMSCandidateCityID",
     * so writing one leaves the profile city unchanged.
     */
    public void saveTempCandidateCityID(String tempLocation) {
        _editorPref.putString("TempLocation", tempLocation);
        _editorPref.commit();
    }

    public String getTempCandidateCityID(){
        return _pref.getString("TempLocation", "");
    }

    /**
     * Paired with saveTempCandidateCityID, but each is committed on its own; a caller that saves
     * only one leaves the other unchanged.
     */
    public void saveTempCandidateCityName(String tempLocationName) {
        _editorPref.putString("TempLocationName", tempLocationName);
        _editorPref.commit();
    }

    public String getTempCandidateCityName(){
        return _pref.getString("TempLocationName", "");
    }

    /**
     * The temporary key skill lives under "TempKeySkill", apart from the profile's "RMSKeySkill".
     */
    public void saveTempKeySkill(String KeySkill) {
        _editorPref.putString("TempKeySkill", KeySkill);
        _editorPref.commit();
    }

    public String getTempKeySkill(){
        return _pref.getString("TempKeySkill", "");
    }

    /**
     * The key is "TempCategory", not "TempCategoryID", while the matching name goes under
     * "TempCategoryName".
     */
    public void saveTempCategoryID(String Category) {
        _editorPref.putString("TempCategory", Category);
        _editorPref.commit();
    }

    public String getTempCategoryID(){
        return _pref.getString("TempCategory", "");
    }

    public void saveTempCategoryName(String Category) {
        _editorPref.putString("TempCategoryName", Category);
        _editorPref.commit();
    }

    public String getTempCategoryName(){
        return _pref.getString("TempCategoryName", "");
    }

    /**
     * Stored under the bare key "flag" as a string; an unsaved flag reads as "".
     */
    public void saveRememberMeFlag(String flag) {
        _editorPref.putString("flag", flag);
        _editorPref.commit();
    }

    public String getRememberMeFlag(){
        return _pref.getString("flag", "");
    }

    /**
     * The whole image string goes into the preferences file, and commit writes the full file on
     * the calling thread, so a large image slows each save.
     */
    public void saveProfileImage(String image_string) {
        _editorPref.putString("profile_image", image_string);
        _editorPref.commit();
    }

    /**
     * Returns "" when no image was saved, so callers must check for an empty string before
     * decoding.
     */
    public String getProfileImage(){
        return _pref.getString("profile_image", "");
    }



}
