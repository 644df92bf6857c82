/*
 * Turns currency codes into display symbols. It checks the map given at construction first, then
 * three built-in entries. For a code found in neither, it asks the session's common messages
 * component to fetch details and returns the code itself.
 */
package com.zenrino.context.state.data;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;

import java.util.HashMap;
import java.util.Map;

public class CurrencyCodeMap {

	private final Map<String, String> currencies;

	/**
	 * Shared by every instance and read only after the instance map has no entry.
	 */
	private static Map<String, String> staticCurrencies = new HashMap<String, String>();
	
	static{
		staticCurrencies.put("EUR", "\u20AC"); //u20AC
		staticCurrencies.put("USD", "\u0024"); //u0024 
		staticCurrencies.put("GBP", "\u00A3"); //u00A3
	}
	
	public CurrencyCodeMap(Map<String, String> currencyMap) {
		currencies = currencyMap;
	}

	public Map<String, String> getCurrencies() {
		return currencies;
	}

	public String symbolByCode(String code) {
		if (code == null) {
			return "";
		}
		
		String symbol = null;
		if (currencies != null) {
			symbol = currencies.get(code);
		}
		if (symbol == null) {
			symbol = staticCurrencies.get(code);
		}
		// For example, an unknown code "XYZ" triggers an update request and is returned as "XYZ";
		// a null code already returned "" above.
		if (symbol == null) {
			PGCommonSessionMessagesHandlerComponent pgCommonSessionMessagesHandlerComponent = (PGCommonSessionMessagesHandlerComponent) BaseApplicationController.instance()
					.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
			pgCommonSessionMessagesHandlerComponent.updateCurrencyDetailsList(code);
			return code;
		}
		
		return symbol;
	}

}
