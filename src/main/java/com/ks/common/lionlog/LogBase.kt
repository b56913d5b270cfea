/*
 * Base for log records, stamping each with its creation time.
 */
package com.ks.common.lionlog

import java.text.SimpleDateFormat
import java.util.Date

open class LogBase {
    var logTime: String? = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:").format(Date())
}
