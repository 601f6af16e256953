/*
 * Shows a one-to-one chat with the peer passed in its arguments. newInstance stores the peer in a
 * Bundle, and initConversation reads it back, opens the C2C conversation, asks chatVm to load its
 * messages and fetches the peer's profile for the title. initConversation runs from setupViews and
 * again on every refresh request. initData observes chatListLiveData, adjusts the refresh layout
 * by batch size and prepends each batch to chatAdapter.
 */
package com.valdator.module_chat.chat

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer

import com.valdator.module_chat.base.BaseChatFragment
import com.quararen.module_chat.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack

import app.chat.UserProfileCache

class ChatFragment : BaseChatFragment() {

    companion object Factory {
        /**
         * The peer goes into the arguments under "peer", which initConversation reads back, so it
         * is kept when the fragment is recreated.
         */
        fun newInstance(peer: String): ChatFragment {
            val chatFragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString("peer", peer)
            chatFragment.arguments = bundle
            return chatFragment
        }
    }

    fun initConversation() {
        val peer = arguments?.getString("peer")
        // With no "peer" argument nothing is loaded and the title is left as it is.
        if (peer != null) {
            val conversation: TIMConversation = TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,  // 会话类型：单聊。
                peer
            )
            // messageHelper must already be set by the base class, or the !! throws here.
            chatVm.getChatList(messageHelper!!, TIMConversationType.C2C, conversation.peer)
            UserProfileCache.fetchUserProfile(peer,object : TIMValueCallBack<TIMUserProfile>{
                override fun onSuccess(profile: TIMUserProfile?) {
                    if (profile != null){
                        // The callback may arrive after the view is gone, in which case view is
                        // null and the title update is skipped.
                        view?.findViewById<TextView>(R.id.tvTitle)?.text = profile.nickName
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    val message = code.toString() + "-------" + desc
                }

            })
        }
    }

    override fun setupViews() {
        super.setupViews()
        initConversation()
    }

    override fun initData() {
        super.initData()
        chatVm.chatListLiveData.observe(this, Observer {
            // A batch of 1 to 9 messages takes this branch; an empty batch or one of 10 or more
            // takes the else branch, which also re-enables the layout.
            if (it.isNotEmpty() && it.size < 10){
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).r(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).H(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnabled = true
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).r(true)
            }
            chatAdapter.prependData(it)
        })
    }

    /**
     * A refresh repeats all of initConversation, including the profile request.
     */
    override fun onRefreshRequested() {
        initConversation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
