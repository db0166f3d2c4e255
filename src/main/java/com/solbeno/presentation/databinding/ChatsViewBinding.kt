package com.solbeno.presentation.databinding

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** Views of chats_view (made by chat.ChatsViewInflater): the chat list, its empty text and progress, the add button and the toolbar. */
class ChatsViewBinding(
    private val rootView: FrameLayout,
    val emptyText: AppCompatTextView,
    val progressBar: ProgressBar,
    val recyclerView: RecyclerView,
    val addButton: FloatingActionButton,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
