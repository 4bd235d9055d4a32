/*
 * Holds one transaction-history row: id, opening, amount, commission, closing, type, narration and
 * date, all as strings, with a no-argument constructor, a full constructor, getters and setters.
 * TransactionHistoryResponse carries a list of these rows. No arithmetic is done here, so nothing
 * ties the figures together; for example, an opening of "100" and an amount of "20" need not give
 * a closing of "120".
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class HistoryData {


    /**
     * Amounts and the date are kept as text, so a value such as "12.50" comes back exactly as it
     * was set. Callers must parse the values before computing with them, and an unset field is
     * null.
     */
    private String txnid,opening,amount,commission,closing,type,narration,dateadded ;

    public HistoryData() {
    }

    /**
     * The eight arguments are all strings in a fixed order, so passing opening and closing in
     * swapped places compiles silently.
     */
    public HistoryData(String txnid, String opening, String amount, String commission, String closing, String type, String narration, String dateadded) {
        this.txnid = txnid;
        this.opening = opening;
        this.amount = amount;
        this.commission = commission;
        this.closing = closing;
        this.type = type;
        this.narration = narration;
        this.dateadded = dateadded;
    }

    @Override
    public String toString() {
        // Every field is quoted, so a row built with the no-argument constructor prints eight
        // 'null' values.
        return "HistoryData{" +
                "txnid='" + txnid + '\'' +
                ", opening='" + opening + '\'' +
                ", amount='" + amount + '\'' +
                ", commission='" + commission + '\'' +
                ", closing='" + closing + '\'' +
                ", type='" + type + '\'' +
                ", narration='" + narration + '\'' +
                ", dateadded='" + dateadded + '\'' +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public String getClosing() {
        return closing;
    }

    public String getCommission() {
        return commission;
    }

    public String getDateadded() {
        return dateadded;
    }

    public String getNarration() {
        return narration;
    }

    public String getOpening() {
        return opening;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClosing(String closing) {
        this.closing = closing;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDateadded(String dateadded) {
        this.dateadded = dateadded;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
