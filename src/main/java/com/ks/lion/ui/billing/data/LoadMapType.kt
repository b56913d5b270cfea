package com.ks.lion.ui.billing.data

/**
 * How the address map opens: on a known location, or searching with or without a keyword.
 */
enum class LoadMapType {
    EDIT_ADDRESS,
    ADD_ADDRESS_WITH_KEYWORD,
    ADD_ADDRESS_WITHOUT_KEYWORD
}
