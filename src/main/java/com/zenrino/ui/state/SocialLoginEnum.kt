/*
 * Social login choices carried by state code; NONE means no social login.
 */
package com.zenrino.ui.state

enum class SocialLoginEnum {
    YAHOO,
    NONE
}
