/*
 * Carries a request to monitor one table of an MTCT, keyed by MTCT id, table number and tournament
 * category. A constructor or the setters fill it, and toString prints the three values after the
 * message number.
 */
package messages;

import common.Message;

public class RequestMonitorMTCTTable extends Message {
   private final static String MESSAGE_NAME    = "RequestMonitorMTCTTable";
   private int mtctId;
   private int tableNo;
   private int tournamentCategory;

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * All three ints stay 0 until set.
    */
   public RequestMonitorMTCTTable() {
   }
   /**
    * RequestMonitorMTCTTable(int, int, int, int) Constructor
    */
   public RequestMonitorMTCTTable(int messageNumber, int mtctId, int tableNo, int tournamentCategory) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.tableNo = tableNo;
      this.tournamentCategory = tournamentCategory;
   }
   /**
    * RequestMonitorMTCTTable(int, int, int) Constructor
    */
   public RequestMonitorMTCTTable(int mtctId, int tableNo, int tournamentCategory) {
      // Omits super(messageNumber), so msgNumber is whatever the Message no-argument constructor
      // leaves.
      this.mtctId = mtctId;
      this.tableNo = tableNo;
      this.tournamentCategory = tournamentCategory;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public int getTableNo() { return tableNo; }
   public void setTableNo(int tableNo) { this.tableNo = tableNo; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }

   public String toString() {
      // msgNumber 6, mtctId 42, table 3 and category 1 give
      // "|MN-RequestMonitorMTCTTable|mN-6|mI-42|tN-3|tC-1".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMonitorMTCTTable|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|tN-").append(tableNo);
      buffer.append("|tC-").append(tournamentCategory);
      return buffer.toString();
   }
}
