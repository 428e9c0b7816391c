package com.dorreto.monimobile.viewmodel.camera

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.view.TextureView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.model.camera.Dvr
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.DvrMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch

/**
 * The DVRs of the selected customer (GET_CAMERA), the selected DVR and a player for each of its
 * cameras, shown in pages of the chosen layout.
 */
class VMCameras : VMBackendOperation() {

    enum class Layout(val camerasPerPage: Int, val text: String) { L1x1(1, "1x1"), L2x2(4, "2x2"), L3x3(9, "3x3") }

    /**
     * One camera's stream as a camera view shows it: [play] fetches the picture its DVR hands out
     * and draws it on every view attached; a picture that can't be had leaves it needing a retry.
     */
    class Player(val camera: Camera) {
        private val _needRetry = MutableLiveData(false)
        val needRetry: LiveData<Boolean> = _needRetry

        private val _inProgress = MutableLiveData(false)
        val inProgress: LiveData<Boolean> = _inProgress

        private val views = mutableListOf<TextureView>()
        private var picture: Bitmap? = null
        private var request: CustomTarget<Bitmap>? = null

        /**
         * Shows the stream on the view too; the view is named after the camera.
         */
        fun attach(view: TextureView) {
            views += view
            view.contentDescription = camera.description
            view.isOpaque = false
            view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = draw(view)
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = draw(view)
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            draw(view)
        }

        fun detach(view: TextureView) {
            views -= view
        }

        /**
         * Asks the DVR for the stream, again after a failure (the retry button).
         */
        fun play() {
            val context = views.firstOrNull()?.context?.applicationContext ?: return
            stop()
            _needRetry.value = false
            _inProgress.value = true
            request = Glide.with(context).asBitmap().load(camera.url)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Glide takes its bitmap back when the request is cleared
                        picture = resource.copy(Bitmap.Config.ARGB_8888, false)
                        _inProgress.value = false
                        views.forEach { draw(it) }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        request = null
                        _inProgress.value = false
                        _needRetry.value = true
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        /**
         * Stops asking for the stream; the last picture stays on the views.
         */
        fun stop() {
            request?.let { target -> views.firstOrNull()?.let { Glide.with(it.context.applicationContext).clear(target) } }
            request = null
            _inProgress.value = false
        }

        private fun draw(view: TextureView) {
            val picture = picture ?: return
            val canvas = view.lockCanvas() ?: return
            canvas.drawBitmap(picture, null, Rect(0, 0, canvas.width, canvas.height), null)
            view.unlockCanvasAndPost(canvas)
        }
    }

    private val api = FactoryApi.getApi()

    /**
     * The cameras belong to the customers of the alarm centrals, which the alarm view model loads.
     */
    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    private val _selectedCustomer = MutableLiveData<Customer?>(null)
    val selectedCustomer: LiveData<Customer?> = _selectedCustomer

    private val _dvrList = MutableLiveData<List<Dvr>?>(null)
    val dvrList: LiveData<List<Dvr>?> = _dvrList

    /** Whether the customer has a DVR; null until its DVRs are known. */
    private val _hasDvr = MutableLiveData<Boolean?>(null)
    val hasDvr: LiveData<Boolean?> = _hasDvr

    private val _selectedDvr = MutableLiveData<Dvr?>(null)
    val selectedDvr: LiveData<Dvr?> = _selectedDvr

    /** A player for each camera of the selected DVR. */
    private val _livePlayers = MutableLiveData<List<Player>?>(null)
    val livePlayers: LiveData<List<Player>?> = _livePlayers

    private val _layout = MutableLiveData(Layout.L2x2)
    val layout: LiveData<Layout> = _layout

    private val _currentPage = MutableLiveData(0)
    val currentPage: LiveData<Int> = _currentPage

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** Counts the DVR loads, so only the latest one ends the loading. */
    private var loadGeneration = 0

    /** The server's message when the DVRs could not be had. */
    private val _error = MutableLiveData<String?>(null)
    val error: LiveData<String?> = _error

    fun updateCustomers(customers: List<Customer>?) {
        _customers.value = customers
    }

    /**
     * Loads the DVRs of the customer, unless they are those already loaded.
     */
    fun selectCustomer(customer: Customer?) {
        if (customer?.primaryKey == _selectedCustomer.value?.primaryKey && _dvrList.value != null) return
        _selectedCustomer.value = customer
        reload()
    }

    /**
     * Loads the DVRs of the selected customer again; the DVR selected stays so when it is still
     * there, else the first is selected.
     */
    fun reload() {
        val customer = _selectedCustomer.value
        val selected = _selectedDvr.value?.primaryKey
        val idLogin = CurrentSession.instance.idLogin()
        _livePlayers.value?.forEach { it.stop() }
        _livePlayers.value = null
        _selectedDvr.value = null
        _dvrList.value = null
        _hasDvr.value = null
        _error.value = null
        if (customer == null || idLogin == null) return
        val generation = ++loadGeneration
        _loading.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(api.getCameraAsync(idLogin, customer.primaryKey).await()) { result ->
                    // A reply for a customer no longer selected is dropped
                    if (customer != _selectedCustomer.value) return@handleResultAsync
                    if (result is BackendCommand.Result.Completed.Success) {
                        val dvrs = DvrMarshaller().marshalList(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                        _dvrList.value = dvrs
                        _hasDvr.value = dvrs.isNotEmpty()
                        (dvrs.find { it.primaryKey == selected } ?: dvrs.firstOrNull())?.let { selectSpecificDvr(it) }
                    } else {
                        _hasDvr.value = false
                        if (result is BackendCommand.Result.Completed.Fail.FailWithMessage) _error.value = result.message
                    }
                }
            } finally {
                if (generation == loadGeneration) _loading.value = false
            }
        }
    }

    /**
     * Shows the cameras of the DVR from its first page; the players of the DVR shown before stop.
     */
    fun selectSpecificDvr(dvr: Dvr) {
        _livePlayers.value?.forEach { it.stop() }
        _selectedDvr.value = dvr
        _currentPage.value = 0
        _livePlayers.value = dvr.cameras.map { Player(it) }
    }

    /**
     * Shows the cameras in the layout, on the page that holds the first camera of the page shown.
     */
    fun selectLayout(layout: Layout) {
        val first = (_currentPage.value ?: 0) * (_layout.value ?: layout).camerasPerPage
        _layout.value = layout
        _currentPage.value = first / layout.camerasPerPage
    }

    fun calcPagesByCamerasPerPage(totalCameras: Int, camerasPerPage: Int) = (totalCameras + camerasPerPage - 1) / camerasPerPage

    /** The pages of the selected DVR's cameras in the chosen layout. */
    fun pages() = calcPagesByCamerasPerPage(_livePlayers.value?.size ?: 0, (_layout.value ?: Layout.L2x2).camerasPerPage)

    fun updateCurrentPage(page: Int) {
        if (_currentPage.value != page) _currentPage.value = page
    }

    /**
     * The players of a page, one a cell; a cell past the last camera gets none.
     */
    fun playersOfPage(page: Int, camerasPerPage: Int): List<Player?> =
        (0 until camerasPerPage).map { _livePlayers.value?.getOrNull(page * camerasPerPage + it) }

    override fun onCleared() {
        _livePlayers.value?.forEach { it.stop() }
        super.onCleared()
    }
}
