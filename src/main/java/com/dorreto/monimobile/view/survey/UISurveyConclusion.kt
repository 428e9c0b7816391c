/*
 * Runs the survey conclusion screen: a report text field with tappable suggestions, an error
 * banner, and a conclude button that gathers a location before passing latitude and longitude to
 * ConcludeAction. VMSurveysViewer is shared (isVMShared returns true), and VMSurveysPhotos is
 * scoped to the activity. When the viewer's photoKey becomes non-null, the photo files are copied
 * into the waiting folder and the photo directory is removed. Concluding goes through
 * checkPermission(true, …), then executeAction, then either a location lookup or the settings
 * dialog. Each path ends by invoking the action with coordinates or with 0.0, 0.0.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SimpleRecycleViewAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUisurveyConclusionBinding
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import kotlinx.coroutines.launch

class UISurveyConclusion : UIBase<VMSurveysViewer>() {

    private var suggestionsAdapter: SimpleRecycleViewAdapter? = null
    private var _binding: FragmentUisurveyConclusionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled in
     * onDestroyView and any later access throws.
     */
    private val binding get() = _binding!!

    /**
     * Taken from the activity's ViewModelProvider, so this fragment sees the same instance and
     * file list as other fragments of the activity.
     */
    private val vmSurveyPhotos : VMSurveysPhotos by lazy{
        ViewModelProvider(requireActivity()).run{
            get(VMSurveysPhotos::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_conclusion, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView and drops the field, so neither is kept once
        // the view is destroyed.
        binding.rvSuggestions.adapter = null
        suggestionsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        configureSuggestions()
        // Clears the report-required flag on each configuration; only a failed conclude attempt
        // sets it back to true.
        viewModel.reportRequired(false)
    }

    override fun onResume(){
        super.onResume()
        // Called with request false, so it only refreshes the stored permission state, picking up
        // changes made in system settings while the screen was away.
        checkPermission()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // When this is false, checkPermission skips the permission query entirely and a conclude
        // request gets 0.0, 0.0 at once.
        val hasGPS: Boolean = PermissionUtils.checkHardware(this@UISurveyConclusion.requireContext(), PackageManager.FEATURE_LOCATION_GPS)
        viewModel.hasLocationHardware(hasGPS)
        viewModel.operation.observe(viewLifecycleOwner) { result ->
            when(result){
                is VMCadastreViewer.ViewerOperation.Close -> findNavController().navigateUp()
                else -> {}
            }
        }
        // A null list is replaced by an empty list before it reaches the viewer.
        vmSurveyPhotos.files.observe(viewLifecycleOwner) { result ->
            viewModel.loadFiles(result ?: arrayListOf())
        }

        viewModel.photoKey.observe(viewLifecycleOwner){ key ->
            if(key != null){
                // The key is the number of the first file, and each next file gets the next
                // number. For example, key 40 with three files writes 40.jpg, 41.jpg and 42.jpg
                // under filesDir/survey/waiting/.
                var index: Long = key
                viewModel.files.value?.let{ files ->
                    requireContext().filesDir?.path?.let{ path ->
                        val filesPath = "$path/survey/waiting/"
                        files.forEach {
                            FileUtils.saveFile("$filesPath${index}.jpg", it.readBytes())
                            index += 1
                        }
                        // This runs only when both the file list and filesDir are available.
                        // Clearing the key afterwards stops the observer from copying the same
                        // files again.
                        vmSurveyPhotos.surveyPathKey?.let {
                            FileUtils.deleteDirectory(it)
                        }
                        viewModel.clearPhotoKey()
                    }
                }
            }
        }

        // Only FailWithMessage opens the banner; null and every other result collapse it.
        viewModel.commandResult.observe(viewLifecycleOwner){ command ->
            if(command != null){
                when(command){
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> showErrorMessage(command.message)
                    else -> showErrorMessage("")
                }
            }
            else
                showErrorMessage("")
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.tbSurveyConclusion.ibTopBarBack.setOnClickListener { this.findNavController().navigateUp() }
        binding.btSurveyConclusionConclude.setOnClickListener {
            // If the report check fails, nothing is requested; the required flag is raised
            // instead.
            if (viewModel.checkReportValue()) {
                // ConcludeAction is passed as the (latitude, longitude) callback that runs at the
                // end of the permission and location chain.
                checkPermission(true, ConcludeAction(this))
            }else{
                viewModel.reportRequired(true)
            }
        }
    }

    override fun hideTopBar(): Boolean = true

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMSurveysViewer> {
        return VMSurveysViewer::class.java
    }

    override fun showErrorMessage(message: String){
        // An empty message means the banner is hidden by running its transition back to the start
        // state.
        if(message == ""){
            binding.banner.root.transitionToStart()
        }
        else{
            binding.banner.tvMessage.text = message
            binding.banner.btFirst.text = getString(R.string.ok)
            binding.banner.btFirst.setOnClickListener {
                viewModel.clearCommandResult()
            }
            // INVISIBLE hides the second button but keeps its layout space.
            binding.banner.btSecond.visibility = View.INVISIBLE
            binding.banner.root.transitionToEnd()
        }
    }

    private fun configureSuggestions(){

        val suggestions = resources.getStringArray(R.array.message_survey_conclusion_suggestions).toMutableList()
        // Tapping a suggestion replaces the whole report text and puts the cursor at its end.
        val suggestionsAdapter = SimpleRecycleViewAdapter(suggestions, 0){ text ->
            binding.tieText.setText(text)
            binding.tieText.setSelection(binding.tieText.length())
        }

        binding.rvSuggestions.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSuggestions.adapter = suggestionsAdapter
        // Spacing between the horizontal suggestion items comes from the adapter's decoration,
        // sized by minor_horz_spacing.
        binding.rvSuggestions.addItemDecoration(suggestionsAdapter.itemDecoration(resources.getDimensionPixelSize(R.dimen.minor_horz_spacing)))
        this.suggestionsAdapter = suggestionsAdapter
    }

    /**
     * Choosing yes only opens the system location settings and does not invoke the action, so the
     * user has to press conclude again. Choosing cancel or dismissing the dialog invokes the
     * action with 0.0, 0.0, so the conclusion goes ahead without coordinates.
     */
    private fun openConfiguration(action: ((Double, Double) -> Unit)? = null){
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setTitle(R.string.ph_survey_location_question)
        alertDialogBuilder.setMessage(R.string.ph_survey_location_question_info)
        alertDialogBuilder.setPositiveButton(R.string.wd_yes) { _, _ ->
            requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel) { di, _ ->
            action?.invoke(0.0, 0.0)
        }
        alertDialogBuilder.setOnCancelListener {
            action?.invoke(0.0, 0.0)
        }
        alertDialogBuilder.show()
    }

    private fun checkLocation(): Boolean {

        // The result is stored in the viewer and then read back from it, so the view model's value
        // is what gets returned.
        val locationEnable = LocationUtils.getInstance().isLocationEnabled(requireContext())
        viewModel.locationEnabled(locationEnable)

        return viewModel.locationEnable
    }

    /**
     * A null action does nothing. With location on, the last known location is fetched in
     * lifecycleScope, so the callback can run after a delay; with location off, the settings
     * dialog is shown instead.
     */
    internal fun executeAction(action: ((Double, Double) -> Unit)? = null){
        action?.let{
            if(checkLocation()){
                lifecycleScope.launch {
                    LogInFile.execute("UISurveyConclusion: LocationUtils.getInstance().getLastLocationAsync")
                    val result = LocationUtils.getInstance().getLastLocationAsync(requireActivity())
                    if(result is LocationUtils.LocationResult.Success){
                        LogInFile.execute("UISurveyConclusion: getLastLocationAsync result (success, lat: ${result.latitude}, long: ${result.longitude})")
                        action.invoke(result.latitude, result.longitude)
                    }
                    else{
                        LogInFile.execute("UISurveyConclusion: getLastLocationAsync result (fail)")
                        action.invoke(0.0, 0.0)  //Using the default lat/long
                    }
                }
            }
            else{
                LogInFile.execute("UISurveyConclusion: openConfiguration(action)")
                openConfiguration(action)
            }
        }
    }

    /**
     * With request false, this only records whether fine location is granted. With request true, a
     * granted permission goes on to executeAction. A missing permission starts a request unless
     * requestingPermission is already set, which avoids stacking requests.
     */
    private fun checkPermission(request: Boolean = false, action: ((Double, Double) -> Unit)? = null){
        if(viewModel.hasLocationHardware){
            PermissionUtils.checkPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION){ result ->
                viewModel.hasLocationPermission(result == PermissionUtils.Result.Granted)
                if(request){
                    if(viewModel.hasLocationPermission)
                        executeAction(action)
                    else{
                        if(!viewModel.requestingPermission){
                            viewModel.requestingPermission(true)
                            try{
                                lifecycleScope.launch {
                                    requestLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                                        this@UISurveyConclusion,
                                        action)
                                }
                            } finally {
                                viewModel.requestingPermission(false)
                            }
                        }
                    }
                }
            }
        } else if(request && action != null){
            action.invoke(0.0, 0.0) // Using the default lat/long
        }
    }
}
