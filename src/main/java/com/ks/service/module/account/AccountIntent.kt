/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.ks.service.module.account

class AccountIntent{
  companion object
}
