package chat

import android.content.DialogInterface

/**
 * A [DialogInterface.OnClickListener] used to handle user's agreement
 * to delete a chat.
 */
class DeleteChatClickListener(val fragment: ChatsFragment2, val chatId: String) :
    DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface, which: Int)
    {

        // The delete request reaches the view model before the dialog is closed.
        fragment.viewModel.onDeleteChat(chatId)

        dialog.dismiss()

    }
}
