/*
 * Declares the geolocation callbacks. Tracker.setup lists each enabled tracker implementing this
 * type, and the same-named static Tracker methods forward to that list in order, with arguments
 * unchanged.
 */
package com.zenrino.trackers.events;

/**
 * Geolocation steps and their failures to be reported.
 */
public interface ILocationEvent {

	void triggerGeolocationEvent();

	void onGeolocationFailedEvent(int retryCount, String exception);

	void triggerOnComponentStateTimeOutEvent(String componentId);

	void onPosLocationRequestFailed(int errorCode, String message);

	void onPosLocationGeoLocationOnIpChange();

	void onPosLocationSuccessResponse(String response);

	void onPosLocationGeoLocationOnIpChangeException(String message);

	void triggerGeolocationExceptionEvent(String message);

	void onPosLocationExceptionResponse(String message);

}
