/*
 * Carries a status request that holds a raw List of connected peers. The field keeps the caller's
 * reference, so later changes to that list show in this message.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestPeerConnectivityStatus extends Message {
   private final static String MESSAGE_NAME    = "RequestPeerConnectivityStatus";
   private List peersConnected;

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestPeerConnectivityStatus() {
   }
   /**
    * RequestPeerConnectivityStatus(int, List) Constructor
    */
   public RequestPeerConnectivityStatus(int messageNumber, List peersConnected) {
      super(messageNumber);
      this.peersConnected = peersConnected;
   }
   /**
    * RequestPeerConnectivityStatus(List) Constructor
    */
   public RequestPeerConnectivityStatus(List peersConnected) {
      this.peersConnected = peersConnected;
   }

   public List getPeersConnected() { return peersConnected; }
   /**
    * Replaces the reference; nothing is copied.
    */
   public void setPeersConnected(List peersConnected) { this.peersConnected = peersConnected; }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestPeerConnectivityStatus|mN-");
      buffer.append(msgNumber);
      // Prints the list through its own toString, so an ArrayList of "x" and "y" yields "|pC-[x,
      // y]" and a null list prints "null".
      buffer.append("|pC-").append(peersConnected);
      return buffer.toString();
   }
}
