/*
 * Handles the popup menu of one downloaded video file, logging an analytics event before each of
 * delete, rename and share. Delete drops the file's entry from the view model's list and then
 * deletes the file. Rename shows a dialog whose confirm listener receives both the text field and
 * an OnClickListener that moves the file and reloads the list. Share sends the file through a
 * FileProvider content URI to a chooser.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import app.ui.dialog.RenameCancelClickListener
import app.ui.dialog.RenameConfirmClickListener
import com.ralsavel.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.File

class VideoMenuListener(
    private val fragment: VideoFragment,
    private val file: File,
    private val view: View
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Returns true for the three handled item ids and false for any other, which tells the popup
     * the click was not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val context = view.context
        return when (item.itemId) {
            R.id.item_delete -> {
                Firebase.analytics
                    .logEvent("delete_video", null)
                fragment.videoViewModel.run {
                    // Nothing happens if the file is already gone. Entries are matched by path, so
                    // every list item pointing at this file is removed, and a null list becomes an
                    // empty one.
                    if (file.exists()) {
                        (videos.get()?.filter { it.file.path != file.path } ?: listOf())
                            .let {
                                videos.set(it)
                            }
                        file.delete()
                    }
                }
                true
            }
            R.id.item_rename -> {
                Firebase.analytics
                    .logEvent("rename_video", null)
                val activity = fragment.requireActivity()
                val appUtil = fragment.appUtil
                // The user edits only the base name; the extension is added back when the name is
                // confirmed.
                val currentName = file.nameWithoutExtension
                // The listener casts its view to EditText, so it must be invoked with the dialog's
                // text field; any other view throws ClassCastException.
                val onClickListener = View.OnClickListener { v ->
                    // the new name keeps the original file extension
                    val newName = (v as EditText).text.toString().trim() + "." + file.extension
                    val videoViewModel = fragment.videoViewModel
                    // The list is reloaded only when moveAndRescan reports success, so a failed
                    // rename leaves the shown names as they were.
                    if (videoViewModel.fileUtil.moveAndRescan(v.context, file, newName, 0)) {
                        videoViewModel.loadVideos()
                    }
                    // a clash is solved by a prefix, so a failure is a name the disk refused
                    else videoViewModel.renameResult.value = 0
                }

                val editText = EditText(activity)
                editText.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                editText.setText(currentName)
                // Puts the cursor after the last character, so typing extends the name rather than
                // replacing it.
                editText.setSelection(editText.text.length)
                editText.setTextColor(Color.BLACK)
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
                // Plain text with the first letter of each sentence capitalised.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                // Keeps the name on one line, so Enter cannot insert a line break.
                editText.setSingleLine()

                val layout = LinearLayout(activity)
                layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layout.orientation = LinearLayout.VERTICAL
                // The padding values are raw pixels, not dp, so the visible inset changes with
                // screen density.
                layout.setPadding(80, 40, 80, 20)
                layout.addView(editText)
                appUtil.showKeyboard(editText)

                // The cancel and OK listeners both receive appUtil and the activity. Only OK also
                // receives the rename listener and the text field, so a rename can start only from
                // OK.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.video_rename_title))
                    .setView(layout)
                    .setNegativeButton(
                        activity.getString(android.R.string.cancel),
                        RenameCancelClickListener(appUtil, activity)
                    )
                    .setPositiveButton(
                        activity.getString(android.R.string.ok),
                        RenameConfirmClickListener(appUtil, activity, onClickListener, editText)
                    )
                    .create()
                    .show()
                true
            }
            R.id.item_share -> {
                Firebase.analytics
                    .logEvent("share_video", null)
                val share = Intent(Intent.ACTION_SEND)
                // A wildcard video type lets any app that accepts video offer itself.
                share.type = "video/*"
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context, context.packageName + ".provider", file
                    )
                )


                // Starts the chooser only if some activity can handle the send intent; otherwise a
                // short toast is shown.
                if (share.resolveActivityInfo(context.packageManager, 0) != null) {
                    context.startActivity(Intent.createChooser(share, "Share via:"))
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.video_share_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                true
            }
            else -> false
        }
    }
}
