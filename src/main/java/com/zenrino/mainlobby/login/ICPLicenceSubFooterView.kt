/*
 * Contract for receiving sub-footer icon clicks, with the clicked item passed untyped.
 */
package com.zenrino.mainlobby.login

interface ICPLicenceSubFooterView {
    fun onNewRegulationIconClick(data: Any)
}
