/*
 * Declares a request type that carries no fields or values.
 */
package com.ks.lion.ui.refund.entity.request

class EmptyRequest()
