/*
 * A dialog fragment that lets the user pick an optional start and end date and time, then zips the
 * matching log files and hands the archive to the system share chooser. The pickers write their
 * values into VMShareLogs through fillDate. The share button asks the view model to validate, and
 * the view model's validation LiveData drives the error messages on the input layouts. On share,
 * "gpr" files in LogInFile.logsPath are kept when the timestamp in their name falls within the
 * combined start and end instants. Those files are archived into logs.zip and exposed through a
 * FileProvider URI, while the view model's loading flag blocks overlapping runs.
 */
package com.dorreto.monimobile.view.sharelogs

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogSharelogsBinding
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.zipArchive
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs.DateEdition
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs.Validation
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class UIShareLogs : UICustomDialogBase() {

  /**
   * Set in onCreateView and nulled in onDestroyView, so every access uses safe calls and silently
   * does nothing while no view exists.
   */
  private var binding: FragmentDialogSharelogsBinding? = null
  /**
   * Scoped to this fragment, so picked values and the loading flag live as long as the fragment's
   * ViewModelStore, not just the current view.
   */
  private val viewModel: VMShareLogs by lazy {
    ViewModelProvider(this)[VMShareLogs::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_dialog_sharelogs, container,
      false
    )

    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Needed so LiveData expressions in the layout update while the fragment is running.
    binding?.lifecycleOwner = this
    binding?.viewModel = viewModel
    binding?.ibClose?.setOnClickListener {
      dismiss()
    }
    binding?.tieStart?.setOnClickListener {
      configureCalendar(DateEdition.Start)
    }
    binding?.tieStartTime?.setOnClickListener {
      // The start time gets second 0, so picking 08:15 yields 08:15:00.
      configureWatch(DateEdition.StartTime, 0)
    }
    binding?.tieEnd?.setOnClickListener {
      configureCalendar(DateEdition.End)
    }
    binding?.tieEndTime?.setOnClickListener {
      // The end time gets second 59, so picking 14:30 yields 14:30:59 and the whole chosen minute
      // is included.
      configureWatch(DateEdition.EndTime, 59)
    }
    binding?.btShare?.setOnClickListener {
      if (viewModel.checkValidation())
        filterAndShare()
      else
        MoniToast.show(
          requireContext(),
          resources.getString(R.string.ph_share_logs_validation),
          Toast.LENGTH_LONG
        )
    }
    // Each emission first wipes all three error slots, so only the latest problem is shown; values
    // handled by else leave every field without an error.
    viewModel.validation.observe(viewLifecycleOwner) { validation ->
      clearValidation()
      when (validation) {
        Validation.START_REQUIRED -> {
          binding?.tilStart?.error = getString(R.string.ph_valid_field_required)
          binding?.tilStart?.isErrorEnabled = true
        }
        Validation.END_REQUIRED -> {
          binding?.tilEnd?.error = getString(R.string.ph_valid_field_required)
          binding?.tilEnd?.isErrorEnabled = true
        }
        Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE -> {
          binding?.tilEnd?.error =
            getString(R.string.ph_share_logs_validation_date_end_less_than_initial)
          binding?.tilEnd?.isErrorEnabled = true
        }
        Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME -> {
          binding?.tilEndTime?.error =
            getString(R.string.ph_share_logs_validation_time_end_less_than_initial)
          binding?.tilEndTime?.isErrorEnabled = true
        }
        else -> { /* Do nothing */
        }
      }
    }
  }

  private fun clearValidation() {
    binding?.tilStart?.error = ""
    binding?.tilStart?.isErrorEnabled = false
    binding?.tilEnd?.error = ""
    binding?.tilEnd?.isErrorEnabled = false
    binding?.tilEndTime?.error = ""
    binding?.tilEndTime?.isErrorEnabled = false
  }

  /**
   * The value is cleared before the picker opens, so cancelling the dialog leaves the field empty
   * rather than keeping the old choice.
   */
  private fun configureCalendar(dateEdition: DateEdition) {
    clearValue(dateEdition)
    openCalendar(dateEdition)
  }

  private fun configureWatch(dateEdition: DateEdition, seconds: Int) {
    clearValue(dateEdition)
    openWatch(dateEdition, seconds)
  }

  private fun clearValue(dateEdition: DateEdition) {
    viewModel.fillDate(dateEdition, null)
  }

  private fun setValue(dateEdition: DateEdition, date: Date) {
    viewModel.fillDate(dateEdition, date)
  }

  private fun openCalendar(dateEdition: DateEdition) {
    val calendar = Calendar.getInstance()
    // The calendar starts at the current moment, so the stored Date carries the current clock
    // time; later only its ddMMyyyy part is read.
    val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
      calendar[Calendar.YEAR] = year
      calendar[Calendar.MONTH] = month
      calendar[Calendar.DAY_OF_MONTH] = day
      setValue(dateEdition, calendar.time)
    }

    DatePickerDialog(
      requireContext(),
      onDateSetListener,
      calendar[Calendar.YEAR],
      calendar[Calendar.MONTH],
      calendar[Calendar.DAY_OF_MONTH]
    ).show()
  }

  private fun openWatch(dateEdition: DateEdition, seconds: Int) {
    val calendar = Calendar.getInstance()
    // The date part here is today's date and is ignored later, because calcStartDateTime and
    // calcEndDateTime read only HHmmss from time values.
    val timePicker = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
      calendar[Calendar.HOUR_OF_DAY] = hourOfDay
      calendar[Calendar.MINUTE] = minute
      calendar[Calendar.SECOND] = seconds
      setValue(dateEdition, calendar.time)
    }

    // The final true selects the 24-hour picker layout.
    TimePickerDialog(
      requireContext(),
      timePicker,
      calendar[Calendar.HOUR_OF_DAY],
      calendar[Calendar.MINUTE],
      true
    ).show()
  }

  /**
   * Joins the day from startDate with the clock from startTime into one instant. A missing time
   * defaults to "000000", the start of that day. A missing date returns null even if a time was
   * picked, which leaves the lower bound open.
   */
  private fun calcStartDateTime(): Date? {
    val startDate = viewModel.startDate?.let {
      DateTimeUtils.fromDate(
        it, "ddMMyyyy"
      )
    }
    val startTime = viewModel.startTime?.let {
      DateTimeUtils.fromDate(
        it,
        "HHmmss"
      )
    }
    return startDate?.let {
      "$it${startTime ?: "000000"}".let {
        DateTimeUtils.toDate(it, "ddMMyyyyHHmmss")
      }
    }
  }

  /**
   * A missing end time defaults to "235959", so the whole end day is included.
   */
  private fun calcEndDateTime(): Date? {
    val endDate = viewModel.endDate?.let {
      DateTimeUtils.fromDate(
        it, "ddMMyyyy"
      )
    }
    val endTime = viewModel.endTime?.let {
      DateTimeUtils.fromDate(
        it,
        "HHmmss"
      )
    }
    return endDate?.let {
      "$it${endTime ?: "235959"}".let {
        DateTimeUtils.toDate(it, "ddMMyyyyHHmmss")
      }
    }
  }

  private fun getDateByFile(file: File): Date? {
    // The timestamp sits between the 13-character name prefix and the extension
    val dateStr = file.name.substring(13, file.name.lastIndexOf("."))
    // An empty timestamp part gives null, and addFileInList keeps such files regardless of the
    // range.
    return if (dateStr.isNotEmpty()) DateTimeUtils.toDate(
      dateStr,
      "ddMMyyyyHHmmss"
    ) else null
  }

  /**
   * Bounds are inclusive, and a null bound is open-ended. For example, with only a start of
   * 08:15:00, a file stamped 08:15:00 is kept and one stamped 08:14:59 is dropped.
   */
  private fun addFileInList(fileDate: Date?, startDate: Date?, endDate: Date?): Boolean {
    return if (fileDate == null) {
      true
    } else {
      if (startDate != null && endDate != null) {
        fileDate >= startDate && fileDate <= endDate
      } else if (startDate != null) {
        fileDate >= startDate
      } else if (endDate != null) {
        fileDate <= endDate
      } else {
        true
      }
    }
  }

  private fun filterAndShare() {
    // While a previous run is still zipping, further taps are ignored.
    if (!viewModel.isLoading()) {
      viewModel.loading.value = true
      val listFiles = mutableListOf<File>()

      // listFiles returns null when the directory is missing or unreadable; listFiles then stays
      // empty and the empty-list toast is shown.
      File(LogInFile.logsPath).listFiles()?.let { listAux ->
        val list = listAux.filter { it.extension == "gpr" }.toMutableList()
        // The bounds are computed once, outside the loop, rather than per file.
        val startDateTime = calcStartDateTime()
        val endDateTime = calcEndDateTime()
        list.forEach {
          if (addFileInList(getDateByFile(it), startDateTime, endDateTime))
            listFiles.add(it)
        }
      }

      if (listFiles.isNotEmpty()) {
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
          try {
            val zipFile = File(LogInFile.logsPath + "/logs.zip")
            // Any previous archive is removed first. Because it lives in the same directory with a
            // "zip" extension, the gpr filter never packs it into itself.
            if (zipFile.exists()) zipFile.delete()
            zipArchive(listFiles, zipFile)
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the paths configured for this authority, and that exception lands in the catch
            // below.
            val uriFile =
              FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().applicationContext.packageName}.provider",
                zipFile
              )
            share(uriFile)
          } catch (exception: Exception) {
            // Shows the exception's localized message, or the generic error text when the message
            // is null.
            UIErrorDetails.newInstance(
              resources.getString(R.string.ph_share_logs_error_title),
              exception.localizedMessage ?: resources.getString(R.string.ph_share_logs_unknown_error)
            ).show(parentFragmentManager, "error_details")
          }
          // Runs after both success and a caught failure, so the loading flag is reset either way.
          viewModel.loading.value = false
        }
      } else {
        viewModel.loading.value = false
        MoniToast.show(
          requireContext(),
          resources.getString(R.string.ph_share_logs_list_empty),
          Toast.LENGTH_LONG
        )
      }
    }
  }

  internal fun share(uriFile: Uri) {
    val intent = Intent()
    // Lets the receiving app read the content URI without holding storage permission itself.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.action = Intent.ACTION_SEND
    // A wildcard type lets any app accepting a stream appear in the chooser.
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_STREAM, uriFile)
    startActivity(
      Intent.createChooser(
        intent,
        resources.getString(R.string.ph_share_logs_share)
      )
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not retained by the fragment.
    binding = null
  }
}
