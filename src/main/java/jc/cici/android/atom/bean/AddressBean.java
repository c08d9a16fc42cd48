/*
 * Plain holder for one delivery address: ten fields, each read and written only through its own
 * getter and setter, with no checks or derived values. Numeric fields start at 0 and text fields
 * at null until set, so a caller reading a partly filled object must handle both.
 */
package jc.cici.android.atom.bean;

/**
 * 一条收货地址 (the same keys as OrderSettlementBean.BodyBean.AddressBean).
 */
public class AddressBean {

    /**
     * Key of the address record; 0 means it was never set, since int fields default to 0.
     */
    private int AddressPKID;
    private String AddressName;
    /**
     * Phone, postcode and email are kept as text, so leading zeros survive but no format is
     * enforced.
     */
    private String AddressMobile;
    private String AddressPostcode;
    private String AddressProvince;
    private String AddressCity;
    private String AddressDetail;
    /**
     * Owner id, stored as given; nothing here ties it to the current user.
     */
    private int AddressStudentID;
    /**
     * Kept as an int, not a boolean, so any value the caller sets is stored unchanged.
     */
    private int AddressIsDefault;
    private String AddressEmail;

    public int getAddressPKID() {
        return AddressPKID;
    }

    public void setAddressPKID(int AddressPKID) {
        this.AddressPKID = AddressPKID;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String AddressName) {
        this.AddressName = AddressName;
    }

    public String getAddressMobile() {
        return AddressMobile;
    }

    public void setAddressMobile(String AddressMobile) {
        this.AddressMobile = AddressMobile;
    }

    public String getAddressPostcode() {
        return AddressPostcode;
    }

    public void setAddressPostcode(String AddressPostcode) {
        this.AddressPostcode = AddressPostcode;
    }

    public String getAddressProvince() {
        return AddressProvince;
    }

    public void setAddressProvince(String AddressProvince) {
        this.AddressProvince = AddressProvince;
    }

    public String getAddressCity() {
        return AddressCity;
    }

    public void setAddressCity(String AddressCity) {
        this.AddressCity = AddressCity;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String AddressDetail) {
        this.AddressDetail = AddressDetail;
    }

    public int getAddressStudentID() {
        return AddressStudentID;
    }

    public void setAddressStudentID(int AddressStudentID) {
        this.AddressStudentID = AddressStudentID;
    }

    public int getAddressIsDefault() {
        return AddressIsDefault;
    }

    public void setAddressIsDefault(int AddressIsDefault) {
        this.AddressIsDefault = AddressIsDefault;
    }

    public String getAddressEmail() {
        return AddressEmail;
    }

    public void setAddressEmail(String AddressEmail) {
        this.AddressEmail = AddressEmail;
    }
}
