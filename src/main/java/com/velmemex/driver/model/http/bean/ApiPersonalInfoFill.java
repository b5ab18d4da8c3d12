/*
 * Public-field holder for a driver's personal details, carrier details and image references, with
 * vehicle details in the nested TruckBoEntity. There is no constructor or logic, so every field
 * starts null and is read or written directly.
 */
package com.velmemex.driver.model.http.bean;

public class ApiPersonalInfoFill {

    public String carrierContact;
    public String carrierMobile;
    public String carrierRegisterTime;
    public String roadTransportLicenseNo;

    public String realName;
    public String idCard;
    public String driverLicense;
    public String carrier;
    /**
     * Not created automatically; it stays null until an instance is assigned.
     */
    public TruckBoEntity truckBo;

    public String licenseImg;//	个体户营业执照照片
    public String driverCompanyId;//	所属企业ID
    public String driverCompanyName;//	所属企业
    public String idCardFrontImg;//	身份证正面图
    public String idCardBackImg;//	身份证反面图
    public String personAndIdCardImg;//	本人手持身份证照片
    /**
     * Static, so it can be created without an instance of the outer class and then assigned to
     * truckBo.
     */
    public static class TruckBoEntity {
        public String company;
        public String headImg;
        public String hopperImg;
        public String insuranceEnd;
        public String insuranceImg;
        public String insuranceStart;
        public String length;
        public String licenseBackImg;
        public String licenseImg;
        public String loadWeight;
        public String mobile;
        public String operationImg;
        public String plateNo;
        public String qualificationCertificate;
        public String qualificationCertificateImg;
        public String transportImg;//	道路运输许可证照片
        public String transportNum;

        public String truckLengthName;
        public String truckType;
        public String truckTypeName;
    }

}
