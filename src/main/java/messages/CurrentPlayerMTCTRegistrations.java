/*
 * Bundles four raw lists into one message: registered entries, favourite ids, alerts and
 * unregistered entries. Each list is held by reference exactly as passed in. A constructor either
 * sets the message number through Message or leaves it to Message's default constructor. toString
 * then prints the number and each list in a fixed tag order.
 */
package messages;

import common.Message;

import java.util.List;

public class CurrentPlayerMTCTRegistrations extends Message {

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "CurrentPlayerMTCTRegistrations";
	
	/**
	 * Raw List, so element types are not checked here. The reference passed in is kept, not
	 * copied, and later changes to that list show in this message.
	 */
	private List registredMtcts;
	private List favouriteMtctIdList;
	private List alerts;
	private List unregisteredMtcts;
	
	public CurrentPlayerMTCTRegistrations() {
	}

	public CurrentPlayerMTCTRegistrations(int msgNumber,List registredMtcts,List favouriteMtctIdList,List alerts,List unregisteredMtcts) {
		super(msgNumber);
		this.registredMtcts = registredMtcts;
		this.favouriteMtctIdList = favouriteMtctIdList;
		this.alerts = alerts;
		this.unregisteredMtcts = unregisteredMtcts;
	}
	
	/**
	 * Has no msgNumber argument, so Message's no-argument constructor runs implicitly.
	 */
	public CurrentPlayerMTCTRegistrations(List registredMtcts,List favouriteMtctIdList,List alerts,List unregisteredMtcts) {
		this.registredMtcts = registredMtcts;
		this.favouriteMtctIdList = favouriteMtctIdList;
		this.alerts = alerts;
		this.unregisteredMtcts = unregisteredMtcts;
	}

	public List getRegistredMtcts(){
		return registredMtcts;
	}
	
	public void setRegistredMtcts(List registredMtcts){
		this.registredMtcts=registredMtcts;
	}

	public List getFavouriteMtctIdList(){
		return favouriteMtctIdList;
	}
	
	public void setFavouriteMtctIdList(List favouriteMtctIdList){
		this.favouriteMtctIdList=favouriteMtctIdList;
	}

	public List getAlerts(){
		return alerts;
	}
	
	public void setAlerts(List alerts){
		this.alerts=alerts;
	}

	public List getUnregisteredMtcts(){
		return unregisteredMtcts;
	}
	
	public void setUnregisteredMtcts(List unregisteredMtcts){
		this.unregisteredMtcts=unregisteredMtcts;
	}

	/**
	 * Each list prints through its own toString, and a null field prints "null". For example:
	 * "|MN-CurrentPlayerMTCTRegistrations|mN-5|rM-[]|fMIL-null|a-[]|uM-[]".
	 */
	public String toString(){
		StringBuffer msgBuf = new StringBuffer("|MN-");
		msgBuf.append(MESSAGE_NAME);
		msgBuf.append("|mN-");
		msgBuf.append(super.msgNumber);
				
		msgBuf.append("|rM-");
		msgBuf.append(this.registredMtcts);
		
		msgBuf.append("|fMIL-");
		msgBuf.append(this.favouriteMtctIdList);
		
		msgBuf.append("|a-");
		msgBuf.append(this.alerts);
		
		msgBuf.append("|uM-");
		msgBuf.append(this.unregisteredMtcts);
		return msgBuf.toString();
	}
}
