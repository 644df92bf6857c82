/*
 * Request carrying an active flag, a raw list of tab snapshot times and one long table-info
 * snapshot time. The two constructors that take fields store the same three values and differ only
 * in whether msgNumber is passed to Message. Getters, setters and toString all read the same
 * fields.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestFeatureGamesLobbyUpdate extends Message {
	private static final String MESSAGE_NAME = "RequestFeatureGamesLobbyUpdate";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private boolean active;
	/**
	 * Raw List with no element type, so nothing here checks its contents; constructors and the
	 * setter keep the caller's reference, not a copy, so later changes to that list show up in
	 * toString.
	 */
	private List tabSnapshotTimeInNanosList;
	private long tableInfoSnapShotTimeInNanos;

	/**
	 * Constructs a new RequestFeatureGamesLobbyUpdate message object to be sent
	 * to the server
	 */
	public RequestFeatureGamesLobbyUpdate() {
		// All three fields keep Java defaults here: active false, the list null and the long 0.
		super();
	}

	public RequestFeatureGamesLobbyUpdate(int msgNumber, boolean active,
			List tabSnapshotTimeInNanosList, long tableInfoSnapShotTimeInNanos) {
		super(msgNumber);

		this.active = active;
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
		this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;

	}

	public RequestFeatureGamesLobbyUpdate(boolean active,
			List tabSnapshotTimeInNanosList, long tableInfoSnapShotTimeInNanos) {
		super();

		this.active = active;
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
		this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public List getTabSnapshotTimeInNanosList() {
		return tabSnapshotTimeInNanosList;
	}

	public void setTabSnapshotTimeInNanosList(List tabSnapshotTimeInNanosList) {
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
	}

	public long getTableInfoSnapShotTimeInNanos() {
		return tableInfoSnapShotTimeInNanos;
	}

	public void setTableInfoSnapShotTimeInNanos(
			long tableInfoSnapShotTimeInNanos) {
		this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("a-");
		buffer.append(active);
		buffer.append("|");
		buffer.append("tSTINL-");
		// Printed through the list's own toString, so an ArrayList holding 5 and 9 gives
		// tSTINL-[5, 9], and a null list gives tSTINL-null.
		buffer.append(tabSnapshotTimeInNanosList);
		buffer.append("|");
		buffer.append("tISSTIN-");
		buffer.append(tableInfoSnapShotTimeInNanos);

		return buffer.toString();
	}

}
