/*
 * Picks the URL an update is downloaded from. Only a build outside the Play Store, with split
 * checks enabled, a density other than "Universal" and a non-empty split URL can get a split URL.
 */
package com.zenrino.config.utils

import com.zenrino.config.PokerAppConfig
import com.zenrino.config.UpdateUrlType
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.utils.StringUtils
import java.util.Locale

class UpdateAppUtils {

    companion object{
        private const val DENSITY = "DENSITY"
        fun getUpdateUrl(config : PokerAppConfig, density: String): String? {
            // The "Universal" comparison ignores case. Every other case falls through to
            // config.updateUrl.
            if (!NativeUtilityFactory.instance().isPlayStoreBuild && config.isSplitApkCheckEnabled && (!density.equals("Universal", ignoreCase = true)) && (!StringUtils.isNullOrEmpty(
                    config.splitApkUpdateUrl))) {
                return when (config.updateUrlType) {
                    // Each "DENSITY" in the template is replaced by the density in lower case, so
                    // "XHDPI" becomes "xhdpi".
                    UpdateUrlType.SPLIT_APK -> config.splitApkUpdateUrl?.replace(DENSITY, density.lowercase(Locale.ROOT), false)
                    else -> config.updateUrl
                }
            }
            return config.updateUrl
        }
    }
}
