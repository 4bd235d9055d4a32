/*
 * Gson-mapped holder for one advance instalment row: instalment number, amount and pay month, all
 * read and kept as strings.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, the default one leaves all three fields null until set.
 */
public class AdvanceEMI {
    @SerializedName("instalmentno")
    private String instalmentno;
    @SerializedName("emi")
    private String emi;
    @SerializedName("paymonth")
    private String paymonth;

    @Override
    public String toString() {
        return "AdvanceEMI{" +
                "instalmentno='" + instalmentno + '\'' +
                ", emi='" + emi + '\'' +
                ", paymonth='" + paymonth + '\'' +
                '}';
    }

    public String getEmi() {
        return emi;
    }

    public String getInstalmentno() {
        return instalmentno;
    }

    public String getPaymonth() {
        return paymonth;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public void setInstalmentno(String instalmentno) {
        this.instalmentno = instalmentno;
    }

    public void setPaymonth(String paymonth) {
        this.paymonth = paymonth;
    }
}
