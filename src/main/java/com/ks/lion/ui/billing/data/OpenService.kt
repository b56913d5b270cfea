package com.ks.lion.ui.billing.data

import java.io.Serializable

/**
 * The services a shop has opened. The app reads none of its fields; it is Serializable because
 * ShopAddress is.
 */
class OpenService : Serializable
