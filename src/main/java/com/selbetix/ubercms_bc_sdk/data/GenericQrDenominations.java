/*
 * Carries a cash deposit's breakdown: one count per note or coin face value, a total amount and a
 * notesType code, passed between screens or calls through Serializable. Setters store values
 * exactly as given, with no range check and no cross-check between the counts and totalAmount, so
 * the caller must keep them consistent.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.io.Serializable;

public class GenericQrDenominations implements Serializable {
    /**
     * A primitive double, so an unset total reads as 0.0, whereas each Integer count below reads
     * as null when unset; callers must treat a missing count and a zero count separately.
     */
    private double totalAmount;
    private Integer denominations1000;
    private Integer denominations500;
    private Integer denominations200;
    private Integer denominations2000;
    private Integer denominations100;
    private Integer denominations50;
    private Integer denominations20;
    private Integer denominations10;
    private Integer denominations5;
    private Integer denominations2;
    private Integer denominations1;
    private Integer notesType;

    public void setDenominations1000(Integer denominations1000) {
        this.denominations1000 = denominations1000;
    }

    public void setDenominations500(Integer denominations500) {
        this.denominations500 = denominations500;
    }

    public void setDenominations200(Integer denominations200) {
        this.denominations200 = denominations200;
    }

    public void setDenominations2000(Integer denominations2000) {
        this.denominations2000 = denominations2000;
    }

    public void setDenominations100(Integer denominations100) {
        this.denominations100 = denominations100;
    }

    public void setDenominations50(Integer denominations50) {
        this.denominations50 = denominations50;
    }

    public void setDenominations20(Integer denominations20) {
        this.denominations20 = denominations20;
    }

    public void setDenominations10(Integer denominations10) {
        this.denominations10 = denominations10;
    }

    public void setDenominations5(Integer denominations5) {
        this.denominations5 = denominations5;
    }

    public void setDenominations2(Integer denominations2) {
        this.denominations2 = denominations2;
    }

    public void setDenominations1(Integer denominations1) {
        this.denominations1 = denominations1;
    }

    /**
     * Stored as given and never derived from the counts: for example, two 500s and one 100 do not
     * by themselves make getTotalAmount return 1100.0; the caller has to set that total.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setNotesType(Integer notesType) {
        this.notesType = notesType;
    }

    public Integer getDenominations1000() {

        return denominations1000;

    }

    public Integer getDenominations500() {
        return denominations500;
    }

    public Integer getDenominations200() {
        return denominations200;
    }

    public Integer getDenominations2000() {
        return denominations2000;
    }

    public Integer getDenominations100() {
        return denominations100;
    }

    public Integer getDenominations50() {
        return denominations50;
    }

    public Integer getDenominations20() {
        return denominations20;
    }

    public Integer getDenominations10() {
        return denominations10;
    }

    public Integer getDenominations5() {
        return denominations5;
    }

    public Integer getDenominations2() {
        return denominations2;
    }

    public Integer getDenominations1() {
        return denominations1;
    }

    public Integer getNotesType() {
        return notesType;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String toString() {
        // Lists 2000 before 500 and 200, then 1000, so the output order differs from the field
        // order. Unset counts print as "null" rather than 0.
        return "GenericQrDenominations{" +
                "denominations2000=" + denominations2000 +
                ", denominations500=" + denominations500 +
                ", denominations200=" + denominations200 +
                ", denominations1000=" + denominations1000 +
                ", denominations100=" + denominations100 +
                ", denominations50=" + denominations50 +
                ", denominations20=" + denominations20 +
                ", denominations10=" + denominations10 +
                ", denominations5=" + denominations5 +
                ", denominations2=" + denominations2 +
                ", denominations1=" + denominations1 +
                ", totalAmount=" + totalAmount +
                ", notesType=" + notesType +
                '}';
    }
}
