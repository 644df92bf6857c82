/*
 * Holds the literal-pack base URL, the file-name prefixes and the two endpoint templates that the
 * request formats. Values built from AppUtils.getAppLanguage() are computed once, when the object
 * is first initialised, so a later language change is not reflected in tagName, END_POINT_URL or
 * fileName.
 */
package com.zenrino.literalpack.utils

import com.zenrino.app.utils.AppUtils

object Constant {
    const val BASE_URL = "https://literals.example/"

    /**
     * Fixed prefix plus the app language read at init time.
     */
    val tagName: String = "String_LiteralKey_" + AppUtils.getAppLanguage()

    /**
     * Get-only properties with no backing field, returning the same string on every read.
     */
    val engFileName: String
        get() = "StringLiterals_en"


    val stringLitInitName: String
        get() = "StringLiterals_"

    /**
     * Template for requests without a language: %1s takes the site domain and lang is already
     * fixed, so domain d gives lm/api/literals?site=d&lang= followed by the init-time language;
     * the query lists the literal groups, separated by |.
     */
    var END_POINT_URL = "lm/api/" +
            "literals?site=%1s&lang=" + AppUtils.getAppLanguage() + "&query=PARTY/POKER/MOBILE" +
            "|PARTY/ARA/GC/MAINMENU/DASHBOARD|PARTY/ACCOUNT/mtct/tournament/registraion/buyInTypeValue1" +
            "|PARTY/ACCOUNT/mtct/tournament/registraion/regFailed13|PARTY/ACCOUNT/mtct/tournament/registraion/regFailed33" +
            "|PARTY/ACCOUNT/mtct/tournament/registraion/buyInPartyPoints|PARTY/ACCOUNT/mtct/tournament/registraion/regFailed26" +
            "|PARTY/ACCOUNT/mtct/tournament/registraion/chooseBuyIn3|PARTY/ACCOUNT/mtct/tournament/registraion/buyInTypeValueMsg1" +
            "|PARTY/ACCOUNT/root/validateCodeConfirm/ValidationSuccessLogoutfromclient" +
            "|PARTY/ScreenName" +
            "|PARTY/CASINO/GC/FC/DIALOGS/MAXGAME|PARTY/CASINO/GC/FC/DIALOGS/MAXGAMES" +
            "|PARTY/COMMON/BACKOFFICE|PARTY/COMMON/DB|PARTY/COMMON/GC|PARTY/COMMON/GS|PARTY/POKER/COMMON" +
            "|PARTY/POKER/DB|PARTY/POKER/GC|PARTY/POKER/GS|PARTY/POKER/JC|PARTY/POKER/MC|PARTY/POKER/AN|PARTY/POKER/MTCTREGISTER|PARTY/WELCOME" +
            "&format=json&version=1&sc_mode=value"

    /**
     * Same query, but %2s takes the language passed in, so domain d and language fr give
     * site=d&lang=fr.
     */
    var END_POINT_URL_EN = "lm/api/" +
            "literals?site=%1s&lang=%2s&query=PARTY/POKER/MOBILE" +
            "|PARTY/ARA/GC/MAINMENU/DASHBOARD|PARTY/ACCOUNT/mtct/tournament/registraion/buyInTypeValue1" +
            "|PARTY/ACCOUNT/mtct/tournament/registraion/regFailed13|PARTY/ACCOUNT/mtct/tournament/registraion/regFailed33" +
            "|PARTY/ACCOUNT/mtct/tournament/registraion/buyInPartyPoints|PARTY/ACCOUNT/mtct/tournament/registraion/regFailed26" +
            "|PARTY/ACCOUNT/mtct/tournament/registraion/chooseBuyIn3|PARTY/ACCOUNT/mtct/tournament/registraion/buyInTypeValueMsg1" +
            "|PARTY/ACCOUNT/root/validateCodeConfirm/ValidationSuccessLogoutfromclient" +
            "|PARTY/ScreenName" +
            "|PARTY/CASINO/GC/FC/DIALOGS/MAXGAME|PARTY/CASINO/GC/FC/DIALOGS/MAXGAMES" +
            "|PARTY/COMMON/BACKOFFICE|PARTY/COMMON/DB|PARTY/COMMON/GC|PARTY/COMMON/GS|PARTY/POKER/COMMON" +
            "|PARTY/POKER/DB|PARTY/POKER/GC|PARTY/POKER/GS|PARTY/POKER/JC|PARTY/POKER/MC|PARTY/POKER/AN|PARTY/POKER/MTCTREGISTER|PARTY/WELCOME" +
            "&format=json&version=1&sc_mode=value"
    val fileName: String = "StringLiterals_" + AppUtils.getAppLanguage()

}
