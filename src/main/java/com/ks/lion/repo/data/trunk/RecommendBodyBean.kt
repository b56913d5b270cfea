/*
 * Request body holding lineId, corStationId and isForbidTransfer as non-null Ints.
 */
package com.ks.lion.repo.data.trunk

class RecommendBodyBean(val lineId: Int, val corStationId: Int, val isForbidTransfer: Int)
