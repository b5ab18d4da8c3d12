/*
 * Holds the fields of one intent record as 27 String properties, each behind a plain getter and
 * setter that read or write the field directly. Nothing is validated, parsed or converted, so
 * every value, including amounts, dates and sizes, stays exactly as the caller or a mapper
 * supplied it. A new instance has every property null until its setter is called, and the setters
 * can be called in any order.
 */
package com.velmemex.driver.model.http.bean;

/**
 * No constructor is declared, so code that fills this object through its setters relies on the
 * implicit no-argument one.
 */
public class ApiIntentAdd {

    /**
     * Kept as text, so a value like "12.50" is neither checked nor rounded; any arithmetic must
     * parse it first.
     */
    private String amount;
    private String areaAgent;
    private String buyIntent;
    /**
     * A String rather than a date type, so its format is whatever the sender used; the same holds
     * for houseDate.
     */
    private String createdTime;
    private String custAddress;
    private String custArea;
    private String custId;
    private String custName;
    private String custTel;
    private String houseDate;
    private String houseFloor;
    private String houseMaterial;
    private String houseNature;
    /**
     * The underscore is kept in getHouseNature_other and setHouseNature_other, so a property name
     * derived from the accessors matches this field name exactly.
     */
    private String houseNature_other;
    private String houseNum;
    private String houseOrientation;
    private String houseSquare;
    private String houseStructure;
    private String houseVoltage;
    /**
     * id and no are independent fields; nothing here keeps them in step.
     */
    private String id;
    private String no;
    private String payType;
    private String remarks;
    /**
     * Free text like the rest; no set of allowed values is enforced here.
     */
    private String saler;
    private String status;
    /**
     * villageAgent and villageAgentId are set separately, so nothing here ties the two values to
     * each other.
     */
    private String villageAgent;
    private String villageAgentId;

    /**
     * Each getter returns the stored reference unchanged, which is null for a property that was
     * never set.
     */
    public String getAmount() {
        return amount;
    }

    public String getAreaAgent() {
        return areaAgent;
    }

    public String getBuyIntent() {
        return buyIntent;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public String getCustArea() {
        return custArea;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustTel() {
        return custTel;
    }

    public String getHouseDate() {
        return houseDate;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseMaterial() {
        return houseMaterial;
    }

    public String getHouseNature() {
        return houseNature;
    }

    public String getHouseNature_other() {
        return houseNature_other;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public String getHouseSquare() {
        return houseSquare;
    }

    public String getHouseStructure() {
        return houseStructure;
    }

    public String getHouseVoltage() {
        return houseVoltage;
    }

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSaler() {
        return saler;
    }

    public String getStatus() {
        return status;
    }

    public String getVillageAgent() {
        return villageAgent;
    }

    public String getVillageAgentId() {
        return villageAgentId;
    }

    /**
     * Each setter overwrites the field with the given value, null or blank included, with no
     * trimming or check.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAreaAgent(String areaAgent) {
        this.areaAgent = areaAgent;
    }

    public void setBuyIntent(String buyIntent) {
        this.buyIntent = buyIntent;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    public void setCustArea(String custArea) {
        this.custArea = custArea;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustTel(String custTel) {
        this.custTel = custTel;
    }

    public void setHouseDate(String houseDate) {
        this.houseDate = houseDate;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public void setHouseMaterial(String houseMaterial) {
        this.houseMaterial = houseMaterial;
    }

    public void setHouseNature(String houseNature) {
        this.houseNature = houseNature;
    }

    public void setHouseNature_other(String houseNature_other) {
        this.houseNature_other = houseNature_other;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public void setHouseSquare(String houseSquare) {
        this.houseSquare = houseSquare;
    }

    public void setHouseStructure(String houseStructure) {
        this.houseStructure = houseStructure;
    }

    public void setHouseVoltage(String houseVoltage) {
        this.houseVoltage = houseVoltage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVillageAgent(String villageAgent) {
        this.villageAgent = villageAgent;
    }

    public void setVillageAgentId(String villageAgentId) {
        this.villageAgentId = villageAgentId;
    }
}
