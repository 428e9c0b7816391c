/*
 * Binds each bank slip holder to a card. The layout's binding first gets the holder and the
 * lifecycle owner, then the due date, currency value and expired marks are set directly on the
 * views. submitList swaps the whole list, and a null list empties it. The copy icon reads the
 * typed line's current value when it is clicked, not when the row was bound.
 */
package com.dorreto.monimobile.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.BankslipsItemBinding
import com.dorreto.monimobile.holder.BankSlipDataHolder
import com.dorreto.monimobile.utils.DateTimeUtils
import java.text.NumberFormat

/**
 * The cards of the bank slips screen: due date, value, whether the slip expired and its typed
 * line, which the copy icon puts on the clipboard.
 */
class BankSlipsAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<BankSlipsAdapter.ViewHolder>() {

    private val list = mutableListOf<BankSlipDataHolder>()

    class ViewHolder(val binding: BankslipsItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(holders: List<BankSlipDataHolder>?) {
        list.clear()
        list.addAll(holders ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BankslipsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankSlip = list[position]
        val binding = holder.binding
        binding.bankSlip = bankSlip
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
        // A null due date leaves the date text empty; any other date is formatted with the
        // dd/MM/yyyy pattern.
        binding.tvDate.text = bankSlip.dueDate?.let { DateTimeUtils.fromDate(it, "dd/MM/yyyy") }
        // The currency format comes from the device's default locale, so the symbol and separators
        // follow the user's settings.
        binding.tvMoney.text = NumberFormat.getCurrencyInstance().format(bankSlip.value)
        // GONE takes the icon out of the layout on slips that have not expired, instead of only
        // hiding it.
        binding.ivExpired.visibility = if (bankSlip.expired) View.VISIBLE else View.GONE
        // The drawn view gets the same expired flag, so it can draw the card for either state.
        binding.vwDrawn.expired = bankSlip.expired
        binding.ivCopyBarCode.setOnClickListener {
            val context = it.context
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the localized typed-line word, and the clip text is the typed
            // line's value read at the moment of the click.
            clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.wd_bank_slip_typed_line), bankSlip.typedLineData.value))
            Toast.makeText(context, R.string.ph_bank_slip_typed_line_copied, Toast.LENGTH_SHORT).show()
        }
    }
}
