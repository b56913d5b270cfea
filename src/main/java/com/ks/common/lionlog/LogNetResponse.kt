/*
 * Records one network exchange and renders it as a single-line JSON-like string, with the request
 * and response bodies embedded raw rather than quoted.
 */
package com.ks.common.lionlog

class LogNetResponse( var requestUrl: String? = "",
                          var Authorization: String? = "",
                          var UserAgent: String? = "",
                          var requestObject: String? = "",
                          var responseObject: String? = "" ):LogBase()
{
    override fun toString(): String {
        try {
            // Empty bodies are overwritten with {} in the fields themselves, so the embedded value
            // is never blank.
            if (this.requestObject.isNullOrEmpty())
                this.requestObject = "{}"
            if (this.responseObject.isNullOrEmpty())
                this.responseObject = "{}"
            var logString_ctrlLine:String = "{\"LogNetResponse\":{" +
                    "\"logTime\":\"" + this.logTime + "\"," +
                    "\"requestUrl\":\"" + this.requestUrl + "\"," +
                    "\"Authorization\":\"" + this.Authorization + "\"," +
                    "\"UserAgent\":\"" + this.UserAgent + "\"," +
                    "\"requestObject\":" + this.requestObject + "," +
                    "\"responseObject\":" + this.responseObject + "}" + "}"
            // Stripping newlines keeps the whole record on one log line.
            logString_ctrlLine = logString_ctrlLine.replace("\n", "")
            logString_ctrlLine = logString_ctrlLine.replace("\r","")
            return logString_ctrlLine
        }
        catch (e: Exception) {
            // Any exception yields a fixed marker instead of propagating.
            return "toString Error"
        }
    }
}
