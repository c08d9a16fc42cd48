/*
 * Wraps one address list; the getter returns the stored list itself, and it stays null until set.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 用户的收货地址列表 (the Body of a CommonBean).
 */
public class AddressManagerBean {

    private ArrayList<AddressBean> AddressList;

    public ArrayList<AddressBean> getAddressList() {
        return AddressList;
    }

    public void setAddressList(ArrayList<AddressBean> AddressList) {
        this.AddressList = AddressList;
    }
}
