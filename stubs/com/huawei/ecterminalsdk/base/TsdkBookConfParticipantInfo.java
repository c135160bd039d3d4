package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one participant of a conference booked on an SMC 3.0 server.
 */
public class TsdkBookConfParticipantInfo {
    public String name;
    public String uri;
    public int role;

    public String getName() { return name; }
    public String getUri() { return uri; }
    public int getRole() { return role; }
    public void setName(String name) { this.name = name; }
    public void setUri(String uri) { this.uri = uri; }
    public void setRole(int role) { this.role = role; }
}
