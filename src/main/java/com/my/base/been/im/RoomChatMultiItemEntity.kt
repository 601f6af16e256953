package com.my.base.been.im

/**
 * 系统提示
 */
val pub_chat_tip: Int = 1
/**
 * 送礼
 */
val pub_chat_send_gift: Int = 2
/**
 * 中奖
 */
val pub_chat_win: Int = 3
/**
 * 公聊文字
 */
val pub_chat_text: Int = 4
