package com.startapp.networkTest.b;

/** The ISP lookup's JSON response, as a_2 reads it. */
public class b_2 {
    public String AutonomousSystemNumber;
    public String AutonomousSystemOrganization;
    public String IpAddress;
    public String IspName;
    public String IspOrganizationalName;
}
