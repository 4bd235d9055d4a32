/*
 * Result holder for a settlement call, carrying a status flag, a session flag and a message, with
 * no payload beyond the text.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class SettlementResponse {


    /**
     * Both flags read false under the no-argument constructor until they are set.
     */
    private boolean status, session ;
    private String message ;

    public SettlementResponse() {
    }

    public SettlementResponse(boolean status, boolean session, String message) {
        this.status = status;
        this.session = session;
        this.message = message;
    }

    @Override
    public String toString() {
        // Only the message is quoted, for example status=true, session=false, message='ok'.
        return "SettlementResponse{" +
                "status=" + status +
                ", session=" + session +
                ", message='" + message + '\'' +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public boolean isSession() {
        return session;
    }

    public boolean isStatus() {
        return status;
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
}
