/*
 * Carries an alert for an mtctId (int id, short alert type, Timestamp time and email string) as a
 * Message filled by constructor or setters. toString renders all four values after msgNumber in
 * one pipe-delimited line.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class CalendarAlert extends Message 
{
	
	
	private static final String MESSAGE_NAME ="CalendarAlert";
	
	public final String _getMessageName()
	{
		return "CalendarAlert";
	}
	
	public CalendarAlert(){}
	
	/**
	 * Forwards msgNumber to Message; the four-argument form does not and relies on Message's
	 * no-argument constructor.
	 */
	public CalendarAlert(int msgNumber,  int mtctId,  short alertType,  Timestamp alertTime,  String email) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.alertType = alertType;
		this.alertTime = alertTime;
		this.email = email;
	}
	
	public   CalendarAlert( int mtctId,  short alertType,  Timestamp alertTime,  String email) {
		this.mtctId = mtctId;
		this.alertType = alertType;
		this.alertTime = alertTime;
		this.email = email;
	}
	
	
	
	/**
	 * Field mtctId.
	 */
	private int mtctId;
	
	/**
	 * Field alertType.
	 */
	private short alertType;
	
	/**
	 * Field alertTime.
	 */
	private Timestamp alertTime;
	
	/**
	 * Field email.
	 */
	private String email;

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public short getAlertType() {
		return alertType;
	}

	public void setAlertType(short alertType) {
		this.alertType = alertType;
	}

	/**
	 * Returns the stored Timestamp itself; Timestamp is mutable, so changes a caller makes to it
	 * also alter this message's time.
	 */
	public Timestamp getAlertTime() {
		return alertTime;
	}

	public void setAlertTime(Timestamp alertTime) {
		this.alertTime = alertTime;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	/**
	 * "|aT-" labels both alertType and alertTime, in that order, so position tells them apart. The
	 * time segment uses Timestamp.toString and reads as a date-time with fractional seconds rather
	 * than a plain number.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-CalendarAlert");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|mI-");
		tmp_toString.append(mtctId);


		tmp_toString.append("|aT-");
		tmp_toString.append(alertType);


		tmp_toString.append("|aT-");
		tmp_toString.append(alertTime);


		tmp_toString.append("|e-");
		tmp_toString.append(email);

		return tmp_toString.toString();
	}
}
