/*
 * Looks up a literal key through the shared DynamicStringLiteralHelper instance, and returns null
 * when the key or the instance is null.
 */
package com.zenrino.literalpack.interfaceimpl

import com.zenrino.core.ui.state.LiteralHelperInterface
import com.zenrino.literalpack.helper.DynamicStringLiteralHelper

class LiteralHelper : LiteralHelperInterface {
    override fun fetchLiteralPacks(key: String?): String? {
        return key?.let { DynamicStringLiteralHelper.getInstance()?.fetchValue(it) }
    }
}
