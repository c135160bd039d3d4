/*
 * Describes one conference through a user count, a capacity, a state code, a subject, an entity
 * string and a member list, each with a plain getter and setter.
 */
package object;

import common.TupConferenceUser;

import java.util.List;

/**
 * 会议对象
 */
public class TupConferenceInfo {

    /**
     * The counts start at 0 and are never derived from the user list. curusercount and user.size()
     * can disagree unless the caller keeps them in step.
     */
    public int    curusercount = 0;
    public String entity;
    public int    maxusercount = 0;
    public int    state        = 0;
    public String subject;
    public List<TupConferenceUser> user;

    public int getCurusercount() {
        return curusercount;
    }

    public String getEntity() {
        return entity;
    }

    public int getMaxusercount() {
        return maxusercount;
    }

    public int getState() {
        return state;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Returns the stored list itself, which is null until setUser runs. Changes made through it
     * show up in this object.
     */
    public List<TupConferenceUser> getUser() {
        return user;
    }

    public void setCurusercount(int curusercount) {
        this.curusercount = curusercount;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setMaxusercount(int maxusercount) {
        this.maxusercount = maxusercount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUser(List<TupConferenceUser> user) {
        this.user = user;
    }
}
