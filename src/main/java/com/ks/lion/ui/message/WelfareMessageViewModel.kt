/*
 * Supplies the welfare message list by passing the injected repository to the generic paging view
 * model, typed by response and item.
 */
package com.ks.lion.ui.message

import com.ks.common.paging.PagingViewModel
import com.ks.lion.repo.data.message.WelfareMessageItem
import com.ks.lion.repo.data.message.WelfareMessageResponse
import com.ks.lion.repo.paging.WelfareMessageRepository

import javax.inject.Inject

class WelfareMessageViewModel @Inject constructor(
    repo: WelfareMessageRepository
) : PagingViewModel<WelfareMessageResponse, WelfareMessageItem>(repo)
