package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.holder.SurveyPhotoHolder
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.viewmodel.base.VMBase
import java.io.File

/**
 * The photos taken for the survey the viewer shows, kept in a folder of their own until the
 * survey is concluded, those selected among them, whether the camera may be used; and the errors
 * met while taking them.
 */
class VMSurveysPhotos : VMBase() {

    private val _photos = MutableLiveData<List<SurveyPhotoHolder>>(emptyList())
    val photos: LiveData<List<SurveyPhotoHolder>> = _photos

    private val _hasPermissionCameraLiveData = MutableLiveData(false)
    val hasPermissionCameraLiveData: LiveData<Boolean> = _hasPermissionCameraLiveData

    private val _hasSelectedLiveData = MutableLiveData(false)
    val hasSelectedLiveData: LiveData<Boolean> = _hasSelectedLiveData

    private val _selectedCount = MutableLiveData(0)
    val selectedCount: LiveData<Int> = _selectedCount

    private val _files = MutableLiveData<List<File>>(emptyList())
    val files: LiveData<List<File>> = _files

    private val _errorMessages = MutableLiveData<List<String>>(emptyList())
    val errorMessages: LiveData<List<String>> = _errorMessages

    /** The folder of the survey's photos, e.g. files/survey/77_3_5001; null before a survey is loaded. */
    var surveyPathKey: String? = null
        private set

    val surveyPath: String?
        get() = surveyPathKey?.plus("/")

    fun load(survey: Survey, filesPath: String?) {
        surveyPathKey = filesPath?.let { "$it/survey/${survey.customerPrimaryKey}_${survey.eventType}_${survey.eventComplement}" }
        loadFiles()
    }

    /** Reads the survey's folder again, oldest photo first; none is selected. */
    fun loadFiles() {
        _files.value = surveyPath?.let { FileUtils.getDirectoryFiles(it) }?.sortedBy { it.lastModified() } ?: emptyList()
        setPhotos(_files.value!!.map { SurveyPhotoHolder(it) })
    }

    fun hasPermissionCamera(value: Boolean) {
        _hasPermissionCameraLiveData.value = value
    }

    /** Adds the photo to the selection, or drops it from it when it was selected. */
    fun select(photo: SurveyPhotoHolder) =
        setPhotos(_photos.value!!.map { if (it == photo) it.copy(selected = !it.selected) else it })

    fun clearSelection() = setPhotos(_photos.value!!.map { it.copy(selected = false) })

    /** Deletes the files of the photos selected. */
    fun removeSelected() {
        _photos.value!!.filter { it.selected }.forEach { FileUtils.deleteFile(it.file.path) }
        loadFiles()
    }

    private fun setPhotos(photos: List<SurveyPhotoHolder>) {
        _photos.value = photos
        _selectedCount.value = photos.count { it.selected }
        _hasSelectedLiveData.value = _selectedCount.value!! > 0
    }

    fun addErrorMessage(message: String) {
        _errorMessages.value = (_errorMessages.value ?: emptyList()) + message
    }

    fun clearErrorMessages() {
        _errorMessages.value = emptyList()
    }
}
