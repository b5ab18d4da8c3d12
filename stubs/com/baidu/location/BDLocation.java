package com.baidu.location;

/** Stand-in for the Baidu location result (the SDK is not served): the fields its listeners read. */
public class BDLocation {
    /** The SDK's code for a successful GPS fix. */
    public static final int TypeGpsLocation = 61;
    /** The SDK's failure codes that the listeners' diagnostics name. */
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String street;

    public BDLocation(double latitude, double longitude, String province, String city, String district, String street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public int getLocType() { return TypeGpsLocation; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getTown() { return ""; }
    public String getStreet() { return street; }
    public String getAddrStr() { return province + city + district + street; }
}
