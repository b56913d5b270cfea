package com.ks.lion.ui.message

import com.ks.common.paging.PagingViewModel
import com.ks.lion.repo.data.message.MessageItem
import com.ks.lion.repo.data.message.MessageResponse
import com.ks.lion.repo.paging.OrderMessageRepository
import javax.inject.Inject

/**
 * desc   : 消息中心 -> 运单消息 VM
 */

class OrderMessageViewModel @Inject constructor(repo: OrderMessageRepository) : PagingViewModel<MessageResponse, MessageItem>(repo)
