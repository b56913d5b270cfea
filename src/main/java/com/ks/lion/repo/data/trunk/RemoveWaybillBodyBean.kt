/*
 * Request body pairing id with waybillId, both non-null Ints.
 */
package com.ks.lion.repo.data.trunk

class RemoveWaybillBodyBean(val id: Int,val waybillId: Int)
