package com.ks.lion.ui.billing.data

import java.io.Serializable

/**
 * The waybill's extra information. The app reads none of its fields, so it only has to exist, and
 * be Serializable because WaybillInfo is.
 */
class ExtraInfo : Serializable
