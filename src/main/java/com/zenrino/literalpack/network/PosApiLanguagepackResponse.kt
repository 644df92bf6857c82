/*
 * Parses a JSON literal object with Gson into a private StringLiterals holder and copies its id,
 * name and value into read-only fields; build returns null when Gson yields no object.
 */
package com.zenrino.literalpack.network

import com.google.gson.Gson

class PosApiLanguagepackResponse {
    val id: Int?
    val name: String?
    val value: String?

    private constructor(responseVo: StringLiterals) {
        this.id = responseVo.id
        this.name = responseVo.name
        this.value = responseVo.value
    }

    override fun toString(): String {

        return """
            Params:
            id: ${this.id}
            name: ${this.name}
            value: ${this.value}
        """.trimIndent()
    }

    companion object {

        fun build(jsonResponse: String): PosApiLanguagepackResponse? {
            val gson = Gson()
            val responseVo = gson.fromJson(jsonResponse, StringLiterals::class.java)
            if (responseVo != null) {

                return PosApiLanguagepackResponse(responseVo)
            }

            return null
        }
    }


    /**
     * Gson fills these by field name, and any field absent from the JSON stays null.
     */
    private class StringLiterals {
        var id: Int? = null
        var name: String? = null
        var value: String? = null


    }
}
