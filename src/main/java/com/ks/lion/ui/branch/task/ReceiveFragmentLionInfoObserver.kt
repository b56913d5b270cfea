/*
 * Turns a courier lookup result into exactly one callback per update: onSuccess gets a non-empty
 * list under code 0, and every other case reaches onError with a message.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.lion.repo.data.transfer.LionInfo
import com.ks.lion.repo.data.transfer.LionInfoResult

class ReceiveFragmentLionInfoObserver(private val onError: (String) -> Unit, private val onSuccess:(List<LionInfo>)->Unit) : Observer<Resource<LionInfoResult>> {
    override fun onChanged(t: Resource<LionInfoResult>) {
        if(t.data?.code == 0){
            // Code 0 with a null or empty list still fails, reported as the target being
            // unavailable.
            if (t.data?.data.isNullOrEmpty()) {
                onError.invoke("当前被转单小狮哥不可用")
            }else{
                onSuccess.invoke(t.data?.data?: ArrayList())
            }
        }else{
            // A null data also lands here, since its code is not 0, and gets the not-found text.
            onError.invoke(t.data?.msgText ?: "该小狮哥不存在，请重新输入")
        }
    }
}
