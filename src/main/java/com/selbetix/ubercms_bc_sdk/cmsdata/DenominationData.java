/*
 * Records a denomination label, a count and a total as three independent values, with no
 * arithmetic or checks between them.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class DenominationData {
    private String denomination;
    private int count;
    /**
     * Stored as given and never derived from count and denomination; a caller recording count 4
     * against a "100" label must also set total to 400.0 itself.
     */
    private double total;

    public DenominationData() {
    }


    public DenominationData(String denomination, int count, double total) {
        this.denomination = denomination;
        this.count = count;
        this.total = total;
    }

    @Override
    public String toString() {
        // The denomination string is printed without surrounding quotes, unlike the quoted string
        // fields in the other classes' toString output.
        return "DenominationData{" +
                "denomination=" + denomination +
                ", count=" + count +
                ", total=" + total +
                '}';
    }

    public int getCount() {
        return count;
    }

    public String getDenomination() {
        return denomination;
    }

    public double getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
