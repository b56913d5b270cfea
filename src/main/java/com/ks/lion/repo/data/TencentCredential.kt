package com.ks.lion.repo.data

/**
 * Temporary cloud storage credential handed out by the server for one upload.
 */
class TencentCredential(
    val data: Data
) {
    class Data(
        val credentials: Credentials,
        /**
         * Validity window in epoch seconds.
         */
        val startTime: Long,
        val expiredTime: Long
    )

    class Credentials(
        val tmpSecretId: String,
        val tmpSecretKey: String,
        val sessionToken: String
    )
}
