/*
 * A Serializable pair of a key and a name, both nullable, describing one refund reason.
 */
package com.ks.lion.ui.dialog

import java.io.Serializable

data class RefundReason(var key: String?, var name: String?) : Serializable
