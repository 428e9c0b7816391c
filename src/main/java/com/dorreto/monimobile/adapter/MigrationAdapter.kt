/*
 * Shows one row for each migration progress entry: a localized line with the description, count
 * and total, and a progress bar. Setting items replaces the list and rebinds every row.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.MigrationItemBinding
import com.dorreto.monimobile.viewmodel.migration.VMMigration

/**
 * The conversions of the former app's data, a row each with its progress.
 */
class MigrationAdapter : RecyclerView.Adapter<MigrationAdapter.ViewHolder>() {

    class ViewHolder(val binding: MigrationItemBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<VMMigration.Progress> = emptyList()
        set(value) {
            field = value
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MigrationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // The description is a string resource id, and it is resolved here before it is placed
            // into the progress text.
            val description = root.context.getString(item.description)
            tvMigration.text = root.context.getString(R.string.ph_migration_progress, description, item.count, item.total)
            // The max is set before the progress, because a ProgressBar clamps progress to its
            // current max. Example: a recycled row whose max was 10 would show count 50 of total
            // 200 as only 10 if the order were reversed.
            pbMigration.max = item.total
            pbMigration.progress = item.count
        }
    }
}
