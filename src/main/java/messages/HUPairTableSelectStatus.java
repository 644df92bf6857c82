/*
 * Pairs a selected flag with a raw List of tables, which is stored and returned by reference, so
 * later changes made through either side show up in this message.
 */
package messages;

import common.Message;

import java.util.List;

public class HUPairTableSelectStatus extends Message {

	private static final String MESSAGE_NAME = "HUPairTableSelectStatus";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/**	This is an Accessor for the field s
	 *
	 */
	private boolean	selected;

	/**	This is an Accessor for the field t
	 *
	 */
	private List	tables;


	public HUPairTableSelectStatus(){
	}

	public HUPairTableSelectStatus(int msgNumber, boolean selected, List tables ) {
		
		super(msgNumber);
		
		this.selected	=	selected;
		this.tables	=	tables;
	 }

	/**
	 * Sets no message number; that comes from the implicit superclass constructor.
	 */
	public HUPairTableSelectStatus(boolean selected, List tables){
		this.selected	=	selected;
		this.tables	=	tables;
	}

	public boolean getSelected(){
		return selected;
	}

	public void setSelected(boolean selected){
		this.selected = selected;
	}

	public List getTables(){
		return tables;
	}

	public void setTables(List tables){
		this.tables = tables;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		StringBuffer sb = new StringBuffer("|MN-HUPairTableSelectStatus|mN-");
 		sb.append(msgNumber);
		sb.append("|s-").append(selected);
		// The list is appended through String.valueOf, so a null list prints as null and any other
		// list prints through its own toString.
		sb.append("|t-").append(tables);
		return sb.toString();
	}
}
