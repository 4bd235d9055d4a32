/*
 * Result holder for a wallet-balance query: status and session flags, two balances as doubles, and
 * a message. Its constructor takes the two balances before the message. In the other response
 * classes, by contrast, the message comes third.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class WBalanceResponse {

    private boolean status, session ;
    /**
     * Both balances are 0.0 when unset, so a zero alone cannot tell an empty wallet from a field
     * that was never filled; read status alongside them.
     */
    private double walletbalance, cmsTradeBalance ;
    private String message ;

    public WBalanceResponse() {
    }

    /**
     * The argument order is walletbalance, then cmsTradeBalance; both are doubles, so swapping
     * them compiles without any warning.
     */
    public WBalanceResponse(boolean status, boolean session, double walletbalance, double cmsTradeBalance, String message) {
        this.status = status;
        this.session = session;
        this.walletbalance = walletbalance;
        this.cmsTradeBalance = cmsTradeBalance;
        this.message = message;
    }

    @Override
    public String toString() {
        return "WBalanceResponse{" +
                "status=" + status +
                ", session=" + session +
                ", walletbalance=" + walletbalance +
                ", cmsTradeBalance=" + cmsTradeBalance +
                ", message='" + message + '\'' +
                '}';
    }

    public double getCmsTradeBalance() {
        return cmsTradeBalance;
    }

    public String getMessage() {
        return message;
    }

    public double getWalletbalance() {
        return walletbalance;
    }

    public boolean isSession() {
        return session;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCmsTradeBalance(double cmsTradeBalance) {
        this.cmsTradeBalance = cmsTradeBalance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSession(boolean session) {
        this.session = session;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWalletbalance(double walletbalance) {
        this.walletbalance = walletbalance;
    }
}
