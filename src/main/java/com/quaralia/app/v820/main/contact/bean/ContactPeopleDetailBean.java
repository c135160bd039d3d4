package com.quaralia.app.v820.main.contact.bean;

import java.util.List;

/**
 * A person's details as the platform's getuserdetail answers them; here the work part: the posts
 * held and the responsibility text.
 */
public class ContactPeopleDetailBean {
    public String responsibilitiy;
    public List<WorkInfo> workinfos;

    public String getResponsibilitiy() {
        return responsibilitiy;
    }

    public List<WorkInfo> getWorkinfos() {
        return workinfos;
    }

    /** One post: the unit and the job title in it. */
    public static class WorkInfo {
        public String ouname;
        public String title;
    }
}
