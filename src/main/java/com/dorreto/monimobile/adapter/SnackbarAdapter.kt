/*
 * Renders a list of Snackbar messages in a RecyclerView, colouring each row by its type and
 * showing an optional icon, description and action button. submitList sorts the incoming messages
 * by priority and then id, and diffs them against the current rows with GenericDiffer. It then
 * replaces the backing list and dispatches the computed changes, so only the affected rows are
 * rebound. onBindViewHolder reads from that same backing list, so the list has to be replaced
 * before the updates are dispatched.
 */
package com.dorreto.monimobile.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.SnackbarItemBinding
import com.dorreto.monimobile.differ.GenericDiffer
import com.dorreto.monimobile.ui.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SnackbarAdapter : RecyclerView.Adapter<SnackbarAdapter.ViewHolder>() {
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Backing list read by getItemCount and onBindViewHolder; only submitList changes it, and it
     * replaces it wholesale.
     */
    private val items = mutableListOf<Snackbar>()

    inner class ViewHolder(val binding: SnackbarItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SnackbarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * Picks a background colour and a foreground colour resource from the message type, then
     * applies that foreground to the title, description and action text. Every visibility is set
     * in both branches because a recycled holder keeps whatever the previous item left behind.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currItem = items[position]
        val background: ColorDrawable
        val foregroundColor: Int

        // Warning and Error have their own palettes; any other type uses the default colours.
        when (currItem.type) {
            Snackbar.Type.Warning -> {
                background = ColorDrawable(
                    ResourcesCompat.getColor(
                        holder.binding.root.resources,
                        R.color.snackBarBackgroundWarning,
                        null
                    )
                )
                // foregroundColor holds a colour resource id, not a resolved colour, and is
                // resolved through ResourcesCompat.getColor at each use below.
                foregroundColor = R.color.snackBarForegroundWarning
            }

            Snackbar.Type.Error -> {
                background = ColorDrawable(
                    ResourcesCompat.getColor(
                        holder.binding.root.resources,
                        R.color.snackBarBackgroundError,
                        null
                    )
                )
                foregroundColor = R.color.snackBarForegroundError
            }

            else -> {
                background = ColorDrawable(
                    ResourcesCompat.getColor(
                        holder.binding.root.resources,
                        R.color.snackBarBackgroundDefault,
                        null
                    )
                )
                foregroundColor = R.color.snackBarForegroundDefault
            }
        }

        holder.binding.root.background = background

        // With a null iconResource the icon is GONE, so it takes up no layout space.
        currItem.iconResource?.let {
            holder.binding.imSnackbarIcon.setImageResource(it)
            holder.binding.imSnackbarIcon.visibility = View.VISIBLE
        } ?: run {
            holder.binding.imSnackbarIcon.visibility = View.GONE
        }

        holder.binding.tvSnackbarTitle.text = currItem.text.title
        holder.binding.tvSnackbarTitle.setTextColor(
            ResourcesCompat.getColor(
                holder.binding.root.resources,
                foregroundColor,
                null
            )
        )

        holder.binding.tvSnackbarDescription.text = currItem.text.message
        holder.binding.tvSnackbarDescription.setTextColor(
            ResourcesCompat.getColor(
                holder.binding.root.resources,
                foregroundColor,
                null
            )
        )
        // An empty message hides the description entirely, leaving a title-only row.
        holder.binding.tvSnackbarDescription.visibility =
            if (currItem.text.message.isNotEmpty()) View.VISIBLE else View.GONE

        holder.binding.tvSnackbarTitle.setTextColor(
            ResourcesCompat.getColor(
                holder.binding.root.resources,
                foregroundColor,
                null
            )
        )

        // The button shows only when an action exists and its text is non-empty; otherwise it is
        // GONE.
        currItem.action?.let { action ->
            if (action.text.isNotEmpty()) {
                holder.binding.btSnackbarAction.text = action.text
                holder.binding.btSnackbarAction.setTextColor(
                    ResourcesCompat.getColor(
                        holder.binding.root.resources,
                        foregroundColor,
                        null
                    )
                )
                // The listener is replaced on every bind, so a recycled button invokes the
                // callback with the item currently bound to it.
                holder.binding.btSnackbarAction.setOnClickListener {
                    action.callback.invoke(currItem)
                }
                holder.binding.btSnackbarAction.visibility = View.VISIBLE
            } else {
                holder.binding.btSnackbarAction.visibility = View.GONE
            }
        } ?: run {
            holder.binding.btSnackbarAction.visibility = View.GONE
        }
    }

    fun submitList(list: List<Snackbar>) {
        val newData = list.toMutableList()
        // The sort works on a copy, leaving the caller's list untouched. For example, (priority 2,
        // id 5), (1, 9) and (1, 3) become (1, 3), (1, 9), (2, 5), because equal priorities fall
        // back to id.
        newData.sortWith(
            compareBy(
                { it.priority },
                { it.id},
            )
        )
        // The diff is computed while items still holds the old contents, since it compares the old
        // list against the new one.
        val result = DiffUtil.calculateDiff(GenericDiffer(listOf("id"), items, newData))
        val filtered = items.filter { newData.contains(it) }
        // The list is swapped before dispatchUpdatesTo, so the binds triggered by the dispatched
        // changes read the new data.
        items.clear()
        items.addAll(newData)
        result.dispatchUpdatesTo(this)
    }
}
