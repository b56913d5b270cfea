/*
 * Turns a worker lookup into one callback. Code 0 with a non-empty list goes to onSuccess. Code 0
 * with an empty or null list, or any other code, goes to onError with a message.
 */
package com.ks.lion.ui.branch

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.lion.repo.data.transfer.LionInfo
import com.ks.lion.repo.data.transfer.LionInfoResult

internal class RejectRefundLionInfoObserver(
  val onError: (String) -> Unit,
  val onSuccess: (List<LionInfo>?) -> Unit,
) : Observer<Resource<LionInfoResult>> {
  override fun onChanged(resource: Resource<LionInfoResult>) {
    if (resource.data?.code == 0) {
      if (resource.data?.data.isNullOrEmpty()) {
        onError("当前被转单小狮哥不可用")
      } else {
        onSuccess(resource.data?.data)
      }
    } else {
      onError(resource.data?.msgText ?: "该小狮哥不存在，请重新输入")
    }
  }
}
