/*
 * Binds a ConversationVm's conversationList LiveData to a ConversationListAdapter. initData starts
 * loading page 0, and each emitted page replaces the adapter's data. setupViews wires the list and
 * opens a row's chat through the router.
 */
package com.valdator.module_chat

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ConversationListManager
import com.alibaba.android.arouter.launcher.ARouter
import com.common.router.NavigationUtils
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseFragment
import com.quararen.module_chat.R
import com.valdator.module_chat.adapter.ConversationListAdapter
import com.valdator.module_chat.vm.ConversationVm

/**
 * The private chats, newest first (BottomMessage shows it over the live room; [from] names the
 * place). A row opens that chat.
 */
class ConversationListFragment(val from: String = "") : BaseFragment() {

    private val conversationVm by viewModels<ConversationVm> {
        // The factory gets the application, this fragment's arguments and the fragment itself.
        FragmentVmFac(requireActivity().application, arguments, this)
    }

    private val adapter = ConversationListAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_conversation_list

    override fun setupViews() {
        val list = requireView().findViewById<RecyclerView>(R.id.conversationList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The tapped row's conversationId goes to the chat route as peer.
        adapter.setOnItemClickListener { _, _, position ->
            val postcard = ARouter.getInstance().build("/message/private_chat")
                .withString("peer", adapter.data[position].conversationId)
            NavigationUtils.navigate(context, postcard)
        }
    }

    override fun initData() {
        // Observing with viewLifecycleOwner ends the observer along with the view; a null page
        // leaves the list as it is.
        conversationVm.conversationList.observe(viewLifecycleOwner) { page ->
            page?.let { adapter.setNewData(it) }
        }
        conversationVm.loadConversationList(ConversationListManager(), 0)
    }
}
