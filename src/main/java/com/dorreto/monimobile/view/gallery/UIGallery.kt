/*
 * Shows images in a dialog, either one image from a file or Base64 text or every file of a
 * directory, in a swipeable pager with a shrink-and-fade page effect, and writes the current page
 * into the media store to save or share it. onConfigure first has onConfigureView decode the
 * source into _bitmaps, then onConfigureViewPager adds one page per entry, so a list position, a
 * page and a thumbnail all share one index. In directory mode a collapsible thumbnail grid, the
 * pager and VMGalleryImage's selection are kept in step by onPageSelected and onItemClick. Save
 * and share both record _action, ask for storage permission, then run executeAction.
 */
package com.dorreto.monimobile.view.gallery

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.adapter.GalleryImageAdapter
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.view.messages.UIMessagePhotos
import com.dorreto.monimobile.viewholder.GalleryImageHolder
import com.dorreto.monimobile.viewmodel.gallery.VMGallery
import com.dorreto.monimobile.viewmodel.gallery.VMGalleryImage
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class UIGallery : UICustomDialogBase() {

    /**
     * Both view models come from the activity's ViewModelProvider, so they outlive this dialog and
     * keep the selection if the dialog is built again.
     */
    private val vmGallery: VMGallery by lazy {
        ViewModelProvider(requireActivity())[VMGallery::class.java]
    }

    private val vmGalleryImage: VMGalleryImage by lazy {
        ViewModelProvider(requireActivity())[VMGalleryImage::class.java]
    }

    /**
     * The dialog takes no arguments of its own; source type, value, title, start index and the
     * save and share flags are read from VMGallery on each access.
     */
    private val parameters get() = vmGallery.parameters

    /**
     * Set by the save or share button before requestPermission, and read by executeAction to pick
     * a toast or a share.
     */
    private lateinit var _action: ACTIONS
    /**
     * True only when the gallery transition completes with progress exactly 1.
     */
    private var _expandedGallery = false
    private var _index = 0
    /**
     * Set by onItemClick so the next completed collapse scrolls the grid to the chosen thumbnail,
     * then cleared.
     */
    private var _isClicked = false
    private lateinit var galleryImageAdapter: GalleryImageAdapter
    private lateinit var viewPageAdapter: CreatorPageAdapter
    /**
     * Filled once by onConfigureView; the pager and grid index into it directly.
     */
    private val _bitmaps = ArrayList<GalleryImageHolder>()

    enum class TypeSourceImage {
        FILE, DIRECTORY, BASE64
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_gallery, container, false)
    }

    override fun onConfigure() {
        super.onConfigure()

        // Must run before onConfigureViewPager, because createPages iterates _bitmaps and builds
        // one page per entry.
        onConfigureView()
        onConfigureViewPager()

        requireView().findViewById<MotionLayout>(R.id.mlGallery)
            .addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {
                    // The footer is hidden whenever the gallery starts moving and shown again in
                    // onTransitionCompleted if it ends collapsed.
                    requireView().findViewById<MotionLayout>(R.id.mlFooter)
                        .transitionToStart()
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                }

                override fun onTransitionCompleted(
                    motionLayout: MotionLayout?,
                    currentId: Int
                ) {
                    _expandedGallery = motionLayout?.progress == 1.0F

                    // After a thumbnail click has collapsed the grid, the selected item is
                    // scrolled to the top with no offset.
                    if (!_expandedGallery && _isClicked) {
                        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvGallery)
                            .layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(
                            galleryImageAdapter.itemSelected,
                            0
                        )
                        _isClicked = false
                    }

                    if (!_expandedGallery)
                        requireView().findViewById<MotionLayout>(R.id.mlFooter).transitionToEnd()
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }

            })

        requireView().findViewById<ImageButton>(R.id.ibSave).visibility =
            if (parameters.save) View.VISIBLE else View.GONE
        requireView().findViewById<ImageButton>(R.id.ibShare).visibility =
            if (parameters.share) View.VISIBLE else View.GONE

        requireView().findViewById<ImageButton>(R.id.ibSave).setOnClickListener {
            _action = ACTIONS.SAVE
            requestPermission()
        }

        requireView().findViewById<ImageButton>(R.id.ibShare).setOnClickListener {
            _action = ACTIONS.SHARE
            requestPermission()
        }
    }

    private fun configureToolbar() {
        requireView()
            .findViewById<MaterialToolbar>(R.id.mtGallery).title = parameters.title

        requireView()
            .findViewById<MaterialToolbar>(R.id.mtGallery).setNavigationOnClickListener {
                dismiss()
            }
    }

    private fun onConfigureView() {
        requireView().findViewById<MotionLayout>(R.id.mlFooter).transitionToEnd()

        configureToolbar()

        // Loading id 0 leaves the layout with no motion scene, so the single-image sources get no
        // expand animation; only the directory branch loads the scene.
        requireView()
            .findViewById<MotionLayout>(R.id.mlGallery)
            .loadLayoutDescription(0)

        // The else branch covers DIRECTORY.
        when (parameters.typeSourceImage) {
            TypeSourceImage.BASE64 -> forBase64()
            TypeSourceImage.FILE -> forFile()
            else -> {

                requireView()
                    .findViewById<MotionLayout>(R.id.mlGallery)
                    .loadLayoutDescription(R.xml.fragment_dialog_gallery_scene)

                forDirectory()

                galleryImageAdapter = GalleryImageAdapter(_bitmaps, false, { item ->
                    onItemClick(item)
                }).also { it.itemSelected = parameters.imageIndex }

                // A selection already held by the activity-scoped view model wins over the
                // requested start index.
                if (!vmGalleryImage.hasSelected()) vmGalleryImage.select(parameters.imageIndex)

                requireView().findViewById<RecyclerView>(R.id.rvGallery).layoutManager =
                    object : GridLayoutManager(context, resources.getInteger(R.integer.gallery_columns)) {
                        // While collapsed and not just clicked, the grid reports no vertical
                        // scroll range or extent, so it offers nothing to scroll.
                        override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
                            return if (!_expandedGallery && !_isClicked) 0
                            else super.computeVerticalScrollRange(state)
                        }

                        override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
                            return if (!_expandedGallery && !_isClicked) 0
                            else super.computeVerticalScrollExtent(state)
                        }
                    }

                requireView().findViewById<RecyclerView>(R.id.rvGallery).adapter =
                    galleryImageAdapter

                // Two density-independent pixels, rounded: at density 2.75 this is 5.5, giving 6
                // px.
                val spacingInPixels = (2 * resources.displayMetrics.density).roundToInt()
                requireView().findViewById<RecyclerView>(R.id.rvGallery)
                    .addItemDecoration(
                        UIMessagePhotos.SpacesItemDecoration(
                            spacingInPixels
                        )
                    )

                // _expandedGallery is still false here, so this passes true.
                requireView().findViewById<RecyclerView>(R.id.rvGallery)
                    .requestDisallowInterceptTouchEvent(!_expandedGallery)
            }
        }
    }

    private fun createPages(){
        // The creators are lambdas, so UIGalleryImage instances are built only when the pager asks
        // for that page.
        _bitmaps.forEachIndexed { index, item ->
            val bitmap = item.bitmap
            vmGalleryImage.setParameters(VMGalleryImage.Parameters(bitmap))
            // The index is taken from the loop position when the creator is added.
            viewPageAdapter.addCreator { UIGalleryImage.newInstance(index) }
        }

        val viewPage2 = requireView().findViewById<ViewPager2>(R.id.vpImage)
        // The false argument jumps without a smooth scroll; a saved selection is used before
        // parameters.imageIndex.
        if(vmGalleryImage.hasSelected()) viewPage2.setCurrentItem(vmGalleryImage.selectedIndex(), false)
        else viewPage2.setCurrentItem(parameters.imageIndex, false)
    }

    private fun onConfigureViewPager(){
        viewPageAdapter = CreatorPageAdapter(this)

        requireView().findViewById<ViewPager2>(R.id.vpImage).adapter = viewPageAdapter

        val MIN_SCALE = 0.85f

        requireView().findViewById<ViewPager2>(R.id.vpImage).setPageTransformer { page, position ->

            when {
                // Position 0 is the centred page and -1 or 1 is one full page away; pages further
                // out are hidden.
                position < -1 -> page.alpha = 0f
                position <= 1 -> { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    val scaleFactor = max(MIN_SCALE, 1 - abs(position))

                    val dim = page.height.toFloat()

                    val horzMargin = page.width * (1 - scaleFactor) / 2
                    // Halved twice, so the vertical term is a quarter of the height lost to
                    // scaling, e.g. height 1000 at scale 0.85 gives 37.5.
                    val vertMargin = dim * (1 - scaleFactor) / 2 /2

                    page.translationX = if (position < 0) {
                        horzMargin - vertMargin
                    } else {
                        horzMargin + vertMargin
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor

                    // Fade the page relative to its size.
                    page.alpha = (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f + 0.5f
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.alpha = 0f
                }
            }
        }

        requireView().findViewById<ViewPager2>(R.id.vpImage).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only directory mode writes page changes back, and only when the page differs
                // from the stored selection.
                if(parameters.typeSourceImage == TypeSourceImage.DIRECTORY &&
                    position != vmGalleryImage.selectedIndex()) vmGalleryImage.select(position)

                // The grid adapter exists only in directory mode, so the file and Base64 modes
                // skip the highlight.
                if (::galleryImageAdapter.isInitialized) galleryImageAdapter.selectItemView(position)
                super.onPageSelected(position)
            }
        })

        createPages()
    }

    /**
     * An image that fails to decode is still added with a null bitmap, so indices stay aligned;
     * executeAction does nothing for such a page.
     */
    private fun addBitmaps(src: String, bytes: ByteArray) {

        val bitmap: Bitmap? = try {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (ex: Exception) {
            null
        }

        _bitmaps.add(GalleryImageHolder(src, bitmap))
    }

    private fun forFile() {
        val file = FileUtils.getFile(parameters.imageValue)
        // A file that FileUtils cannot resolve leaves _bitmaps empty and the pager with no pages.
        if(file != null) addBitmaps(file.path, file.readBytes())
    }

    private fun forBase64() {
        // Decoded Base64 has no path, so a fixed placeholder is stored as its source.
        addBitmaps(" ", Base64Utils.decode(parameters.imageValue))
    }

    private fun forDirectory(){

        // A null listing is treated as an empty directory.
        val paths = FileUtils.getDirectoryFiles(parameters.imageValue) ?: arrayOf()

        paths.forEach { file ->
            addBitmaps(file.path, file.readBytes())
        }
    }

    /**
     * Selects the item in the view model, jumps the pager, highlights the thumbnail, then
     * collapses the grid; _isClicked makes the completed transition scroll the grid to this item.
     */
    private fun onItemClick(galleryImageHolder: GalleryImageAdapter.ViewHolder) {

        _index = galleryImageHolder.absoluteAdapterPosition

        vmGalleryImage.select(_index)

        requireView().findViewById<ViewPager2>(R.id.vpImage).setCurrentItem(_index, false)

        galleryImageAdapter.selectItemView(_index)

        requireView()
            .findViewById<MotionLayout>(R.id.mlGallery).transitionToStart()

        _expandedGallery = false
        _isClicked = true
    }

    enum class ACTIONS {
        SAVE, SHARE
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API needs; a denial shows a toast.
     */
    private val permissionActivityResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->

        if (isGranted) executeAction()
        else MoniToast.show(requireContext(), R.string.ph_permission_denied, 0)

    }

    private fun executeAction() {
        // The pager's current item indexes _bitmaps because each entry became exactly one page.
        val bitmap = _bitmaps[requireView().findViewById<ViewPager2>(R.id.vpImage).currentItem].bitmap

        if (bitmap != null) {
            val contentResolver = context?.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "title")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            // Creates a new media store row with a fixed title and JPEG type; a null result from
            // insert throws here.
            val uri = contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )!!

            try {
                save(bitmap, uri)
            } catch (e: Exception) {
                // When writing fails, the empty row is deleted and neither the toast nor the share
                // happens.
                contentResolver?.delete(uri, null, null)
                return
            }

            when (_action) {
                ACTIONS.SAVE -> MoniToast.show(requireContext(), R.string.gallery_save_success, 0)
                // Sharing uses the same media store row, so a shared image is also left saved.
                ACTIONS.SHARE -> share(uri)
            }

        }
    }

    private fun share(uri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = IMAGE_TYPE
        share.putExtra(Intent.EXTRA_STREAM, uri)

        // The chooser lets the user pick the receiving app.
        startActivity(Intent.createChooser(share, SHARE_TITLE))
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the row's output stream, which use closes
     * afterwards.
     */
    private fun save(bitmap: Bitmap, uri: Uri) {
        try {
            val stream = context?.contentResolver?.openOutputStream(uri)
            stream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream?.flush()
            }
        } catch (e: Exception) {
            // Failures are printed and rethrown, so executeAction skips its toast or share.
            System.err.println(e.toString())
            throw e
        }
    }

    /**
     * Granted runs the action at once, Disabled launches the system permission request, and other
     * results do nothing.
     */
    private fun requestPermission() {
        PermissionUtils.checkPermission(
            requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) { result ->
            when (result) {
                PermissionUtils.Result.Granted -> executeAction()
                PermissionUtils.Result.Disabled -> permissionActivityResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else -> Unit
            }
        }
    }

    companion object {
        private const val IMAGE_TYPE = "image/jpeg"
        private const val SHARE_TITLE = "Compartilhar imagem"

        /**
         * Takes no arguments; everything the dialog shows comes from VMGallery, which callers fill
         * first.
         */
        fun newInstance(): UIGallery {
            return UIGallery()
        }
    }
}
