package com.zenrino.poker.common.proposals.state.vo;

/**
 * The table info's sit-in/sit-out button, sent with INFO_SHOW_SIT_IN_OUT_BUTTON: its label and
 * whether pressing it asks to sit out (true) or to come back (false). A press comes back with
 * INFO_SIT_IN_OUT_BUTTON_PRESSED as a Response.
 */
public class TableInfoSitInOutButtonVo {

    public final String label;
    public final boolean isSitOut;

    public TableInfoSitInOutButtonVo(String label, boolean isSitOut) {
        this.label = label;
        this.isSitOut = isSitOut;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInfoSitInOutButtonVo)) return false;
        TableInfoSitInOutButtonVo other = (TableInfoSitInOutButtonVo) o;
        return isSitOut == other.isSitOut && (label == null ? other.label == null : label.equals(other.label));
    }

    @Override
    public int hashCode() {
        return (label == null ? 0 : label.hashCode()) * 31 + (isSitOut ? 1 : 0);
    }

    public static class Response {
        public final boolean isSitOut;

        public Response(boolean isSitOut) {
            this.isSitOut = isSitOut;
        }
    }
}
