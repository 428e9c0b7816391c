/*
 * Lets the resident pick an equipment, see its current QR code, create or cancel it, and browse
 * former codes. onConfigureViewModels wires the list adapter, the buttons and four observers on
 * VMQrCode, then asks it to load for the realty chosen in VMRealtyViewer; from then on the view
 * model's LiveData drive every widget. image turns a code's value into a bitmap, both for the
 * current code and for the dialog a history row opens. Failures reach the screen through the
 * operation value, which is cleared before the toast so a fresh observer does not replay the same
 * failure.
 */
package com.dorreto.monimobile.view.realty.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.RealtyCadastreAdapter
import com.dorreto.monimobile.databinding.FragmentUiqrcodeBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.QrCode
import com.dorreto.monimobile.selector.UISelectorEquipment
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The resident's QR code for an equipment of the chosen realty, chosen in the equipment selector:
 * the valid one drawn as a QR code beside its digits and its validity, created or cancelled with
 * the buttons, and those made before, each shown the same way when tapped.
 */
class UIQrCode : UIBase<VMQrCode>() {

    /**
     * Set in onCreateView and read only from onConfigureViewModels on, so that hook must run after
     * the view exists.
     */
    private lateinit var binding: FragmentUiqrcodeBinding

    /**
     * Activity-scoped, so it holds the realty chosen on an earlier screen of the same activity.
     */
    private val vmRealty: VMRealtyViewer by lazy { ViewModelProvider(requireActivity())[VMRealtyViewer::class.java] }

    override fun getVMClass() = VMQrCode::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUiqrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The first lambda gives the row text: cancelled codes use the cancelled pattern, the
        // others the valid-until pattern, both fed the value and validity. The second runs on a
        // tap and shows a dialog with the value as title, the matching text and the code redrawn.
        val adapter = RealtyCadastreAdapter<QrCode>({
            getString(if (it.cancelled) R.string.ph_qr_code_cancelled else R.string.ph_qr_code_valid_until, it.value, it.validity)
        }) { code ->
            AlertDialog.Builder(requireContext())
                .setTitle(code.value)
                .setMessage(if (code.cancelled) getString(R.string.ph_qr_code_cancelled, code.value, code.validity)
                    else getString(R.string.ph_qr_code_validity, code.validity))
                .setView(ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    // Caps the image height, e.g. 160 dp × 2.0 density = 320 px, so the 400 px
                    // bitmap shrinks; adjustViewBounds keeps it square while it does.
                    maxHeight = (QR_DIALOG_DP * resources.displayMetrics.density).toInt()
                    setImageBitmap(image(code.value))
                })
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        binding.rvQrCodes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQrCodes.adapter = adapter
        // Opens the equipment selector as a dialog on the parent's fragment manager under the tag
        // equipment.
        binding.tvEquipment.setOnClickListener { UISelectorEquipment().show(parentFragmentManager, "equipment") }
        binding.btCreate.setOnClickListener { viewModel.create() }
        binding.btCancel.setOnClickListener { viewModel.cancel() }
        viewModel.currentEquipment.observe(viewLifecycleOwner) {
            // With no equipment the text tells the resident none was found.
            binding.tvEquipment.text = it?.description ?: getString(R.string.ph_qr_code_no_equipment_found)
        }
        // With a code: its value, image, validity and only the cancel button; without one:
        // placeholder text, no image, empty validity and only the create button, so just one of
        // the two buttons is visible at a time.
        viewModel.qrCode.observe(viewLifecycleOwner) {
            binding.tvQrCode.text = it?.value ?: getString(R.string.ph_qr_code_none)
            // A null bitmap clears the image; each new code is encoded again.
            binding.ivQrCode.setImageBitmap(it?.let { code -> image(code.value) })
            binding.ivQrCode.visibility = if (it == null) View.GONE else View.VISIBLE
            binding.tvValidity.text = it?.let { code -> getString(R.string.ph_qr_code_validity, code.validity) } ?: ""
            binding.btCreate.visibility = if (it == null) View.VISIBLE else View.GONE
            binding.btCancel.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        viewModel.history.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Only failures are handled here; any other operation value is ignored.
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMQrCode.QrCodeOperation.Fail) {
                // Cleared first, because LiveData hands its last value to every new observer, so a
                // kept failure would toast again when the view is recreated.
                viewModel.setOperation(null)
                // A blank message falls back to the connection-error text.
                MoniToast.show(requireContext(), it.message.ifBlank { getString(R.string.ph_error_connect_body) }, Toast.LENGTH_LONG)
            }
        }
        // Runs after every observer is attached; the realty's current value may be null if none
        // was chosen yet.
        viewModel.load(vmRealty.selectedRealty.value)
    }

    /** The value drawn as a QR code, black on white. */
    private fun image(value: String): Bitmap {
        // Requested as QR_SIZE by QR_SIZE whatever the value's length; an encoding error is thrown
        // out of this method to the caller.
        val matrix = QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // Pixels go row by row: index i is column i % QR_SIZE and row i / QR_SIZE, e.g. 401 is
        // column 1 of row 1; the matrix is read as x then y.
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /**
         * Side in pixels of every bitmap drawn, both on screen and in dialogs.
         */
        private const val QR_SIZE = 400

        /** The height of a former QR code in its dialog. */
        private const val QR_DIALOG_DP = 160
    }
}
