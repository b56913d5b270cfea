package com.ks.lion.repo.data.body

/**
 * Asks whether the batch mixes orders of different kinds.
 */
class CheckMixBody(
    val batchCode: String
)
