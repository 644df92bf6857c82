/*
 * Carries a request to open an MTCT lobby, given a lobby status byte, an MTCT id and a tournament
 * category. It is filled by a constructor or the setters, and toString renders the three values as
 * tagged fields after the message number.
 */
package messages;

import common.Message;

public class RequestOpenMTCTLobby extends Message {

   private final static String MESSAGE_NAME    = "RequestOpenMTCTLobby";
   private byte lobbyStatus;
   private int mtctId;
   private int tournamentCategory;

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * lobbyStatus stays (byte) 0 and both ints 0 until set.
    */
   public RequestOpenMTCTLobby() {
   }
   /**
    * RequestOpenMTCTLobby(int, byte, int, int) Constructor
    */
   public RequestOpenMTCTLobby(int messageNumber, byte lobbyStatus, int mtctId, int tournamentCategory) {
      super(messageNumber);
      this.lobbyStatus = lobbyStatus;
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }
   /**
    * RequestOpenMTCTLobby(byte, int, int) Constructor
    */
   public RequestOpenMTCTLobby(byte lobbyStatus, int mtctId, int tournamentCategory) {
      this.lobbyStatus = lobbyStatus;
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }

   public byte getLobbyStatus() { return lobbyStatus; }
   public void setLobbyStatus(byte lobbyStatus) { this.lobbyStatus = lobbyStatus; }
   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestOpenMTCTLobby|mN-");
      buffer.append(msgNumber);
      // StringBuffer has no byte overload, so the byte widens to int and prints as a signed
      // decimal; (byte) 0xFF prints "-1", not "255".
      buffer.append("|lS-").append(lobbyStatus);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|tC-").append(tournamentCategory);
      return buffer.toString();
   }
}
