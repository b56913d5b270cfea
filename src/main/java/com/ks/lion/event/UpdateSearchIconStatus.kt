package com.ks.lion.event

// 更新搜索栏的状态。当当前搜索关键字为空时，搜索框位置显示搜索图标。否则显示取消图标
class UpdateSearchIconStatus
