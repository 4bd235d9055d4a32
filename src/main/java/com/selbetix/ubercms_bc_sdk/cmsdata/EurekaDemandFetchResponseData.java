/*
 * Holds one entry of a demand-fetch result: employee details, an order reference, a collection id
 * and amount, a payment type, two further identifiers and a paid amount. It is a plain
 * Serializable bean with only the implicit no-argument constructor, so every field starts null and
 * is filled through the setters or by a reflective mapper. A list of these forms the data of the
 * demand-fetch response model.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.io.Serializable;

/**
 * Java serialization needs every field to be serializable too; all of them are Strings or a
 * Double, so an instance can be written whole.
 */
public class EurekaDemandFetchResponseData implements Serializable {
    private String empCode;
    private String empName;
    private String contactNo;
    private String empSalesOffice;
    private String josOrder;
    private String collectionID;
    /**
     * collectionAmount is text while paidAmount below is a Double, so comparing the two needs an
     * explicit parse of this string.
     */
    private String collectionAmount;
    private String paymentType;
    private String sapCustomerID;
    private String sapSalesOrder;
    /**
     * A boxed Double that stays null until it is set, and unboxing it to a double while it is
     * unset throws NullPointerException.
     */
    private Double paidAmount;

    @Override
    public String toString() {
        return "EurekaDemandFetchResponseData{" +
                "empCode='" + empCode + '\'' +
                ", empName='" + empName + '\'' +
                ", contactNo='" + contactNo + '\'' +
                ", empSalesOffice='" + empSalesOffice + '\'' +
                ", josOrder='" + josOrder + '\'' +
                ", collectionID='" + collectionID + '\'' +
                ", collectionAmount='" + collectionAmount + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", sapCustomerID='" + sapCustomerID + '\'' +
                ", sapSalesOrder='" + sapSalesOrder + '\'' +
                ", paidAmount=" + paidAmount +
                '}';
    }

    public String getCollectionAmount() {
        return collectionAmount;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpSalesOffice() {
        return empSalesOffice;
    }

    public String getJosOrder() {
        return josOrder;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getSapCustomerID() {
        return sapCustomerID;
    }

    public String getSapSalesOrder() {
        return sapSalesOrder;
    }

    public void setCollectionAmount(String collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpSalesOffice(String empSalesOffice) {
        this.empSalesOffice = empSalesOffice;
    }

    public void setJosOrder(String josOrder) {
        this.josOrder = josOrder;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSapCustomerID(String sapCustomerID) {
        this.sapCustomerID = sapCustomerID;
    }

    public void setSapSalesOrder(String sapSalesOrder) {
        this.sapSalesOrder = sapSalesOrder;
    }
}
