package com.startapp.networkTest.data;

/** Stand-in for StartApp's IspInfo: the result of an ISP lookup. */
public class IspInfo {
    public String AutonomousSystemNumber;
    public String AutonomousSystemOrganization;
    public String IpAddress;
    public String IspName;
    public String IspOrganizationalName;
    public boolean SuccessfulIspLookup;
}
