/*
 * Holds the directory fields of one person who can be picked. Lombok's @Data generates the
 * accessors, equals and hashCode, and the generated equals calls this canEqual.
 */
package com.talnolin.cloundlink.bean;

import lombok.Data;

@Data
public class ChoosePersonBean {
    public String baseouname;
    public String displayname;
    public String photourl;
    public String sequenceid;
    public String title;
    public String userguid;
    public String username;

    public boolean canEqual(Object o) {
        return o instanceof ChoosePersonBean;
    }
}
