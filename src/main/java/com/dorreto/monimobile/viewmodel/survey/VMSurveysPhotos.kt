package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.holder.SurveyPhotoHolder
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSurveysPhotos : VMBase() {

    private val _photos = MutableLiveData<List<SurveyPhotoHolder>>(emptyList())
    val photos: LiveData<List<SurveyPhotoHolder>> = _photos

    private val _hasPermissionCameraLiveData = MutableLiveData(false)
    val hasPermissionCameraLiveData: LiveData<Boolean> = _hasPermissionCameraLiveData

    private val _hasSelectedLiveData = MutableLiveData(false)
    val hasSelectedLiveData: LiveData<Boolean> = _hasSelectedLiveData

    private val _selectedCount = MutableLiveData(0)
    val selectedCount: LiveData<Int> = _selectedCount
}
