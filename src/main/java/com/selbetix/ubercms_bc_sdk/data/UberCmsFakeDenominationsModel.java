/*
 * Mirrors the layout of the other denominations model field for field: thirteen boxed Integer
 * fields, notesType among them, and one primitive double totalAmount, with the same constructors
 * and accessors. The two classes share no supertype or conversion method, so moving values from
 * one to the other means copying every field by hand through getters and setters. Here too
 * totalAmount is stored on its own and is never derived from or checked against the other fields.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsFakeDenominationsModel {
    /**
     * Boxed Integer fields such as this one start null unless set, so code that adds them up must
     * deal with null before unboxing or it throws NullPointerException.
     */
    private Integer denominationsCoins;
    private Integer denominations2000;
    private Integer denominations500;
    private Integer denominations200;
    private Integer denominations1000;
    private Integer denominations100;
    private Integer denominations50;
    private Integer denominations20;
    private Integer denominations10;
    /**
     * Primitive double, default 0.0; setting the per-denomination fields leaves it unchanged, e.g.
     * after setDenominations100(3) on an empty instance getTotalAmount() still returns 0.0.
     */
    private double totalAmount;
    /**
     * Separate Integer whose values this class neither interprets nor range-checks.
     */
    private Integer notesType;
    private Integer denominations5;
    private Integer denominations2;
    private Integer denominations1;

    /**
     * Creates an instance with every Integer field null and totalAmount at 0.0, to be filled
     * through the setters.
     */
    public UberCmsFakeDenominationsModel() {
    }

    /**
     * Positional parameters match declaration order, including denominations1000 placed after
     * denominations200 and totalAmount and notesType placed before denominations5; because
     * thirteen parameters are Integer, reordered arguments still compile and silently go into the
     * wrong fields.
     */
    public UberCmsFakeDenominationsModel(Integer denominationsCoins, Integer denominations2000, Integer denominations500, Integer denominations200, Integer denominations1000, Integer denominations100, Integer denominations50, Integer denominations20, Integer denominations10, double totalAmount, Integer notesType, Integer denominations5, Integer denominations2, Integer denominations1) {
        this.denominationsCoins = denominationsCoins;
        this.denominations2000 = denominations2000;
        this.denominations500 = denominations500;
        this.denominations200 = denominations200;
        this.denominations1000 = denominations1000;
        this.denominations100 = denominations100;
        this.denominations50 = denominations50;
        this.denominations20 = denominations20;
        this.denominations10 = denominations10;
        this.totalAmount = totalAmount;
        this.notesType = notesType;
        this.denominations5 = denominations5;
        this.denominations2 = denominations2;
        this.denominations1 = denominations1;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null Integers print as null and the total prints
        // as a decimal such as 0.0.
        return "UberCmsDenominationsModel{" +
                "denominationsCoins=" + denominationsCoins +
                ", denominations2000=" + denominations2000 +
                ", denominations500=" + denominations500 +
                ", denominations200=" + denominations200 +
                ", denominations1000=" + denominations1000 +
                ", denominations100=" + denominations100 +
                ", denominations50=" + denominations50 +
                ", denominations20=" + denominations20 +
                ", denominations10=" + denominations10 +
                ", totalAmount=" + totalAmount +
                ", notesType=" + notesType +
                ", denominations5=" + denominations5 +
                ", denominations2=" + denominations2 +
                ", denominations1=" + denominations1 +
                '}';
    }

    public Integer getDenominations1() {
        return denominations1;
    }

    public Integer getDenominations10() {
        return denominations10;
    }

    public Integer getDenominations100() {
        return denominations100;
    }

    public Integer getDenominations1000() {
        return denominations1000;
    }

    public Integer getDenominations2() {
        return denominations2;
    }

    public Integer getDenominations20() {
        return denominations20;
    }

    public Integer getDenominations200() {
        return denominations200;
    }

    public Integer getDenominations2000() {
        return denominations2000;
    }

    public Integer getDenominations5() {
        return denominations5;
    }

    public Integer getDenominations50() {
        return denominations50;
    }

    public Integer getDenominations500() {
        return denominations500;
    }

    public Integer getDenominationsCoins() {
        return denominationsCoins;
    }

    public Integer getNotesType() {
        return notesType;
    }

    /**
     * Returns the total exactly as it was stored, not a sum of the breakdown fields.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDenominations1(Integer denominations1) {
        this.denominations1 = denominations1;
    }

    public void setDenominations10(Integer denominations10) {
        this.denominations10 = denominations10;
    }

    public void setDenominations100(Integer denominations100) {
        this.denominations100 = denominations100;
    }

    public void setDenominations1000(Integer denominations1000) {
        this.denominations1000 = denominations1000;
    }

    public void setDenominations2(Integer denominations2) {
        this.denominations2 = denominations2;
    }

    public void setDenominations20(Integer denominations20) {
        this.denominations20 = denominations20;
    }

    public void setDenominations200(Integer denominations200) {
        this.denominations200 = denominations200;
    }

    public void setDenominations2000(Integer denominations2000) {
        this.denominations2000 = denominations2000;
    }

    public void setDenominations5(Integer denominations5) {
        this.denominations5 = denominations5;
    }

    public void setDenominations50(Integer denominations50) {
        this.denominations50 = denominations50;
    }

    public void setDenominations500(Integer denominations500) {
        this.denominations500 = denominations500;
    }

    public void setDenominationsCoins(Integer denominationsCoins) {
        this.denominationsCoins = denominationsCoins;
    }

    public void setNotesType(Integer notesType) {
        this.notesType = notesType;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
