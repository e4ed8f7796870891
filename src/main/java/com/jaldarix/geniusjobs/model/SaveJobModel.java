/*
 * Serializable record of one saved job: the int id plus job ID, code, title, description, skills,
 * experience range, CTC, location and source type. Search keys (URL, minimum experience, city ID,
 * skill, category, qualification ID) are stored beside them.
 */
package com.jaldarix.geniusjobs.model;

import java.io.Serializable;

public class SaveJobModel implements Serializable {
    public int id;
    public String job_id;
    public String job_code;
    public String job_title;
    public String job_description;
    public String required_skill;
    public String minExperience;
    public String maxExperience;
    public String ctc;
    public String location;
    public String job_src_type;

    // searchKeys
    public String search_url;
    public String search_minExp;
    public String search_city_id;
    public String search_skill;
    public String search_category;
    public String search_qualification_id;
}
